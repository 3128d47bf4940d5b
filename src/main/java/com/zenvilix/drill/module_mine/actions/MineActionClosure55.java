package com.zenvilix.drill.module_mine.actions;

import com.garyliang.retrofitnet.lib.listener.callback.BaseView;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;

class MineActionClosure55 extends WaitCallback {
    final MineAction mineAction;

    MineActionClosure55(MineAction action, BaseView view) {
        super(view);
        this.mineAction = action;
    }
}
