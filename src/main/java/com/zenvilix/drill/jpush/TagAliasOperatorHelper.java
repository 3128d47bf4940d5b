/*
 * Forwards alias requests to the JPush SDK through one shared instance. A bean marked as an alias
 * action with ACTION_SET sets the given alias, and one with ACTION_DELETE clears the current
 * alias. Anything else is ignored. App uses it to delete the alias on logout.
 */
package com.zenvilix.drill.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的别名操作（经销商以商户 id 为别名接收推送）
 */
public class TagAliasOperatorHelper {
    /*** 设置别名 */
    public static final int ACTION_SET = 2;
    /*** 删除别名 */
    public static final int ACTION_DELETE = 3;

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param sequence 操作序号，推送 SDK 回调时带回
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Both branches require isAliasAction. A bean with it false, or with any other action
        // value, does nothing.
        if (tagAliasBean.isAliasAction && tagAliasBean.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else if (tagAliasBean.isAliasAction && tagAliasBean.action == ACTION_DELETE) {
            // deleteAlias takes no alias. It clears whatever alias the device currently holds.
            JPushInterface.deleteAlias(context, sequence);
        }
    }

    public static class TagAliasBean {
        /**
         * Only ACTION_SET and ACTION_DELETE have an effect in handleAction.
         */
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
