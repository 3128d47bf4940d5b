/*
 * Wraps the shared waiting callback for the merchant entry request that LoginAction.enterCall
 * sends, and keeps a reference back to that action.
 */
package com.zenvilix.drill.module_mine.actions;

import com.garyliang.retrofitnet.lib.listener.callback.BaseView;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;

class EnterCallback extends WaitCallback{

    final LoginAction loginAction;

    EnterCallback(LoginAction loginAction, BaseView baseView) {
        super(baseView);
        this.loginAction = loginAction;
    }



}
