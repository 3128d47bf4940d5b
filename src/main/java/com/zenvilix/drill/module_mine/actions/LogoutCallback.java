/*
 * A WaitCallback over the given BaseView that only stores the supplied MineAction alongside it for
 * later use.
 */
package com.zenvilix.drill.module_mine.actions;

import com.garyliang.retrofitnet.lib.listener.callback.BaseView;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;

class LogoutCallback extends WaitCallback {
    final MineAction mineAction;

    LogoutCallback(MineAction action, BaseView view) {
        super(view);
        this.mineAction = action;
    }
}
