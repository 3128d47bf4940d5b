/*
 * A WaitCallback created from the given BaseView that holds the passed MineAction in a final field
 * and adds no logic.
 */
package com.zenvilix.drill.module_mine.actions;

import com.garyliang.retrofitnet.lib.listener.callback.BaseView;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;

class AuthenticateCallback extends WaitCallback {
    final MineAction mineAction;

    AuthenticateCallback(MineAction action, BaseView view) {
        super(view);
        this.mineAction = action;
    }
}
