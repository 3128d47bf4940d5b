package com.zenvilix.drill.module_mine.actions;

import com.garyliang.retrofitnet.lib.listener.callback.BaseView;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;

class MineActionClosure48 extends WaitCallback {
    final MineAction mineAction;

    MineActionClosure48(MineAction action, BaseView view) {
        super(view);
        this.mineAction = action;
    }
}
