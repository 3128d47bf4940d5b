/*
 * Holds the string event keys, grouped into static nested classes by app module: login, user,
 * home, workbench, mine and device. Each key is a public static final String initialised with a
 * literal, so it is a compile-time constant that javac copies into every class reading it;
 * changing a value only takes effect once those callers are rebuilt. Most values spell their own
 * field name, but a few do not, so anything that matches keys as strings must go by the value. The
 * classes hold no state and no methods.
 */
package com.syrator.res;

/**
 * 事件key值
 */
public class EventConstants {

    /**
     * 登录模块
     */
    public static class LoginBean {
        /**
         * 登录登出
         */
        public static final String EVENT_KEY_LOGIN = "EVENT_KEY_LOGIN";
        public static final String EVENT_KEY_LOGOUT = "EVENT_KEY_LOGOUT";
        /**
         * Has its own value, so equals against EVENT_KEY_LOGIN is false and the two act as
         * separate keys.
         */
        public static final String EVENT_KEY_LOGIN2 = "EVENT_KEY_LOGIN2";
        /**
         * 修改密码
         */
        public static final String EVENT_KEY_MODIFYPWD_1 = "EVENT_KEY_MODIFYPWD_1";
        /**
         * The three MODIFYPWD keys differ only in their numeric suffix, which is enough to make
         * them distinct strings.
         */
        public static final String EVENT_KEY_MODIFYPWD_2 = "EVENT_KEY_MODIFYPWD_2";
        public static final String EVENT_KEY_MODIFYPWD_3 = "EVENT_KEY_MODIFYPWD_3";
        /**
         * 验证码
         */
        public static final String EVENT_KEY_REGISTER_CODE = "EVENT_KEY_REGISTER_CODE";
        /**
         * 注册
         */
        public static final String EVENT_KEY_REGISTER = "EVENT_KEY_REGISTER";
        /**
         * 忘记密码
         */
        public static final String EVENT_KEY_FORGETPWD = "EVENT_KEY_FORGETPWD";
        /**
         * FORGETPWD_CODE, _1 and _2 are each a separate key from the plain EVENT_KEY_FORGETPWD
         * above, despite the shared start.
         */
        public static final String EVENT_KEY_FORGETPWD_CODE = "EVENT_KEY_FORGETPWD_CODE";
        public static final String EVENT_KEY_FORGETPWD_1 = "EVENT_KEY_FORGETPWD_1";
        public static final String EVENT_KEY_FORGETPWD_2 = "EVENT_KEY_FORGETPWD_2";

        /*****商家入驻*****/
        public static final String EVENT_KEY_STORE_ENTER = "EVENT_KEY_STORE_ENTER";
        /**
         * Every store-enter key starts with EVENT_KEY_STORE_ENTER, but each full string differs,
         * so none equals another.
         */
        public static final String EVENT_KEY_STORE_ENTER_CHECK_CODE = "EVENT_KEY_STORE_ENTER_CHECK_CODE";
        /**
         * The value is EVENT_KEY_STORE_ENTER_CODE, not the field name; search for that string when
         * tracing where this key is matched.
         */
        public static final String EVENT_KEY_STORE_ENTER_GET_CODE = "EVENT_KEY_STORE_ENTER_CODE";
        /**
         * License and image upload for store entry use two distinct keys, kept apart from the
         * other upload keys by the STORE_ENTER prefix.
         */
        public static final String EVENT_KEY_STORE_ENTER_UPLOAD_LICENSE = "EVENT_KEY_STORE_ENTER_UPLOAD_LICENSE";
        public static final String EVENT_KEY_STORE_ENTER_UPLOAD_IMG = "EVENT_KEY_STORE_ENTER_UPLOAD_IMG";
    }


    /**
     * Every key in this class uses the EVENT_KEY_HOME_ prefix, and each value equals its field
     * name.
     */
    public static class UserBean {
        public static final String EVENT_KEY_HOME_CREATE_USER = "EVENT_KEY_HOME_CREATE_USER";
        public static final String EVENT_KEY_HOME_GET_USER_LIST = "EVENT_KEY_HOME_GET_USER_LIST";
        /**
         * The data-list keys below each end in a different word, so each names its own key.
         */
        public static final String EVENT_KEY_HOME_GET_COLORBLINDNESS_DATA_LIST = "EVENT_KEY_HOME_GET_COLORBLINDNESS_DATA_LIST";
        public static final String EVENT_KEY_HOME_GET_TRAIN_DATA_LIST = "EVENT_KEY_HOME_GET_TRAIN_DATA_LIST";
        public static final String EVENT_KEY_HOME_GET_TELEPHOTO_DATA_LIST = "EVENT_KEY_HOME_GET_TELEPHOTO_DATA_LIST";
        public static final String EVENT_KEY_HOME_GET_VISIONTESTRECORD_DATA_LIST = "EVENT_KEY_HOME_GET_VISIONTESTRECORD_DATA_LIST";
        public static final String EVENT_KEY_HOME_GET_PHYSICAL_EXAMINATION_LIST = "EVENT_KEY_HOME_GET_PHYSICAL_EXAMINATION_LIST";
        public static final String EVENT_KEY_HOME_GET_DISINHIBITION_DATA_LIST = "EVENT_KEY_HOME_GET_DISINHIBITION_DATA_LIST";
        public static final String EVENT_KEY_HOME_ADD_DETAIL = "EVENT_KEY_HOME_ADD_DETAIL";
        /**
         * The string differs from both MineBean upload keys, so this key stays separate from them.
         */
        public static final String EVENT_KEY_HOME_UPLOADIMG = "EVENT_KEY_HOME_UPLOADIMG";



    }
    /**
     * The update key in this class has the value HOME_EVENT_KEY_UPDATE_VERSON, while MineBean's
     * has EVENT_KEY_UPDATE_VERSON, so the two same-named fields hold different strings.
     */
    public static class HomeBean {
        /**
         * 新闻列表、详情
         */
        public static final String EVENT_KEY_NEWS_LIST = "EVENT_KEY_NEWS_LIST";
        public static final String EVENT_KEY_NEWS_DETAIL = "EVENT_KEY_NEWS_DETAIL";

        /**
         * 赞、评论
         */
        public static final String EVENT_KEY_LIKE = "EVENT_KEY_LIKE";
        public static final String EVENT_KEY_COMMENT = "EVENT_KEY_COMMENT";
        public static final String EVENT_KEY_COMMENT_LIST = "EVENT_KEY_COMMENT_LIST";
        public static final String EVENT_KEY_COLLECT = "EVENT_KEY_COLLECT";
        /**
         * The HOMEBEAN part keeps this value distinct from the workbench and mine unread keys.
         */
        public static final String EVENT_KEY_HOMEBEAN_MSG_UNREAD = "EVENT_KEY_HOMEBEAN_MSG_UNREAD";

        /**
         * Holds the same string as LoginBean.EVENT_KEY_REGISTER, so equals between the two is true
         * and they act as one key wherever keys are compared by value.
         */
        public static final String EVENT_KEY_REGISTER = "EVENT_KEY_REGISTER";

        /**
         * 版本升级
         */
        public static final String EVENT_KEY_UPDATE_VERSON = "HOME_EVENT_KEY_UPDATE_VERSON";



        /*****商家信息*****/
        public static final String EVENT_KEY_HOME_MERCHANT_INFO = "EVENT_KEY_HOME_MERCHANT_INFO";

    }

    /**
     * Every value here starts with EVENT_KEY_WORKBENCH_, which keeps these keys apart from the
     * same-topic keys in HomeBean and MineBean.
     */
    public static class WorkbenchBean {

        public static final String EVENT_KEY_WORKBENCH_MSG_UNREAD = "EVENT_KEY_WORKBENCH_MSG_UNREAD";
        /*****进销存*****/
        public static final String EVENT_KEY_WORKBENCH_CITY_AND_SALE = "EVENT_KEY_WORKBENCH_CITY_AND_SALE";
        /**
         * A separate key from EVENT_KEY_WORKBENCH_CITY_AND_SALE; only the full string counts for
         * equality.
         */
        public static final String EVENT_KEY_WORKBENCH_CITY = "EVENT_KEY_WORKBENCH_CITY";
        /******商户信息***********/
        public static final String EVENT_KEY_WORKBENCH_MERCHANT_INFO = "EVENT_KEY_WORKBENCH_MERCHANT_INFO";


        /******商家盟友***********/
        public static final String EVENT_KEY_WORKBENCH_ALLIANCE_LIST = "EVENT_KEY_WORKBENCH_ALLIANCE_LIST";
        /**
         * Alliance keys come as a list and detail pair, each with its own value.
         */
        public static final String EVENT_KEY_WORKBENCH_ALLIANCE_DETAIL = "EVENT_KEY_WORKBENCH_ALLIANCE_DETAIL";

        /******库存管理***********/
        public static final String EVENT_KEY_WORKBENCH_INVENTORY_LIST = "EVENT_KEY_WORKBENCH_INVENTORY_LIST";
        /**
         * The MY_ part makes this a different key from EVENT_KEY_WORKBENCH_INVENTORY_LIST.
         */
        public static final String EVENT_KEY_WORKBENCH_MY_INVENTORY_LIST = "EVENT_KEY_WORKBENCH_MY_INVENTORY_LIST";

        /******销售记录***********/
        public static final String EVENT_KEY_WORKBENCH_SALE_RECORD_LIST = "EVENT_KEY_WORKBENCH_SALE_RECORD_LIST";
        /**
         * The sale-record list and detail keys are distinct strings.
         */
        public static final String EVENT_KEY_WORKBENCH_SALE_RECORD_DETAIL = "EVENT_KEY_WORKBENCH_SALE_RECORD_DETAIL";

        /******进货记录***********/
        public static final String EVENT_KEY_WORKBENCH_INVENTORY_RECORD_LIST = "EVENT_KEY_WORKBENCH_INVENTORY_RECORD_LIST";
        /**
         * The INVENTORY_RECORD keys are distinct from the INVENTORY_LIST keys above.
         */
        public static final String EVENT_KEY_WORKBENCH_INVENTORY_RECORD_DETAIL = "EVENT_KEY_WORKBENCH_INVENTORY_RECORD_DETAIL";


    }

    public static class MineBean {
        /**
         * COMMON_UPLOADIMG and the later EVENT_KEY_MINE_UPLOADIMG are different strings, so they
         * are two keys.
         */
        public static final String EVENT_KEY_MINE_COMMON_UPLOADIMG = "EVENT_KEY_MINE_COMMON_UPLOADIMG";
        /**
         * 验光单列表
         */
        public static final String EVENT_KEY_MINE_GET_REPORT_LIST = "EVENT_KEY_MINE_GET_REPORT_LIST";
        public static final String EVENT_KEY_MINE_GET_SHARE_POSTER = "EVENT_KEY_MINE_GET_SHARE_POSTER";
        /**
         * SHARE_DATA and SHARE_POSTER are separate keys.
         */
        public static final String EVENT_KEY_MINE_GET_SHARE_DATA = "EVENT_KEY_MINE_GET_SHARE_DATA";

        public static final String EVENT_KEY_MINE_AUTHENTICATION = "EVENT_KEY_MINE_AUTHENTICATION";


        /**
         * 上传验光单
         */
        public static final String EVENT_KEY_MINE_REPORT_UPLOAD = "EVENT_KEY_MINE_REPORT_UPLOAD";


        /**
         * 验光单详情
         */
        public static final String EVENT_KEY_MINE_REPORT_DETAIL = "EVENT_KEY_MINE_REPORT_DETAIL";


        /**
         * 通用图片上传
         */
        public static final String EVENT_KEY_MINE_UPLOADIMG = "EVENT_KEY_MINE_UPLOADIMG";



        /** 店家 **/
        public static final String EVENT_KEY_MINE_STORE_LIST = "EVENT_KEY_MINE_STORE_LIST";
        public static final String EVENT_KEY_MINE_STORE_DETAIL = "EVENT_KEY_MINE_STORE_DETAIL";

        /** 个人信息 **/
        public static final String EVENT_KEY_MINE_USERINFO = "EVENT_KEY_MINE_USERINFO";
        /**
         * USERINFO2 is its own key, not equal to EVENT_KEY_MINE_USERINFO.
         */
        public static final String EVENT_KEY_MINE_USERINFO2 = "EVENT_KEY_MINE_USERINFO2";
        public static final String EVENT_KEY_MINE_UPDATE_USERINFO = "EVENT_KEY_MINE_UPDATE_USERINFO";

        /** 升级版本 **/
        public static final String EVENT_KEY_UPDATE_VERSON = "EVENT_KEY_UPDATE_VERSON";


        /*****预约验光*****/
        public static final String EVENT_KEY_MINE_APPOINT_TYPE = "EVENT_KEY_MINE_APPOINT_TYPE";
        public static final String EVENT_KEY_MINE_EXPERIENCE_APPOINT = "EVENT_KEY_MINE_EXPERIENCE_APPOINT";
        /**
         * The value is EVENT_KEY_MINE_ACT_APPOINT, not the field name; match on that string.
         */
        public static final String EVENT_KEY_MINE_AFTER_SALE_APPOINT = "EVENT_KEY_MINE_ACT_APPOINT";
        /**
         * A separate key from the after-sale appointment key above.
         */
        public static final String EVENT_KEY_MINE_AFTER_SALE_PICTURE_APPOINT = "EVENT_KEY_MINE_AFTER_SALE_PICTURE_APPOINT";
        public static final String EVENT_KEY_MINE_APPOINT_LIST = "EVENT_KEY_MINE_APPOINT_LIST";
        /**
         * The experience and after-sale detail keys have distinct values.
         */
        public static final String EVENT_KEY_MINE_EXPERIENCE_APPOINT_DETAIL = "EVENT_KEY_MINE_EXPERIENCE_APPOINT_DETAIL";
        public static final String EVENT_KEY_MINE_AFTER_SALE_APPOINT_DETAIL = "EVENT_KEY_MINE_AFTER_SALE_APPOINT_DETAIL";
        public static final String EVENT_KEY_MINE_COLLECT = "EVENT_KEY_MINE_COLLECT";
        /**
         * Cancelling a collection has its own key, separate from EVENT_KEY_MINE_COLLECT.
         */
        public static final String EVENT_KEY_MINE_COLLECT_CANCEL = "EVENT_KEY_MINE_COLLECT_CANCEL";

        public static final String EVENT_KEY_MINE_MSG_UNREAD = "EVENT_KEY_MINE_MSG_UNREAD";
        /**
         * The read-marking key is distinct from the unread key above it.
         */
        public static final String EVENT_KEY_MINE_SET_MSG_READ = "EVENT_KEY_MINE_SET_MSG_READ";

        /******用户协议*******/
        public static final String EVENT_KEY_MINE_USER_PROTOCOL = "EVENT_KEY_MINE_USER_PROTOCOL";
        /******关于我们*******/
        public static final String EVENT_KEY_MINE_ABOUT_US = "EVENT_KEY_MINE_ABOUT_US";
        /******系统通知*******/
        public static final String EVENT_KEY_MINE_SYSTEM_INFORM_LIST = "EVENT_KEY_MINE_SYSTEM_INFORM_LIST";

        /******公告栏消息*******/
        public static final String EVENT_KEY_MINE_MSG_ANNOUNCE = "EVENT_KEY_MINE_MSG_ANNOUNCE";
        /**
         * The announce list and detail keys are distinct strings.
         */
        public static final String EVENT_KEY_MINE_MSG_ANNOUNCE_DETAIL = "EVENT_KEY_MINE_MSG_ANNOUNCE_DETAIL";

        /******商户信息*******/
        public static final String EVENT_KEY_MINE_MERCHANT_INFO = "EVENT_KEY_MINE_MERCHANT_INFO";

        /**
         * Each value in this class starts with EVENT_KEY_MINE_ except EVENT_KEY_UPDATE_VERSON.
         */
        public static final String EVENT_KEY_MINE_UPLOAD_TIP = "EVENT_KEY_MINE_UPLOAD_TIP";
    }

    /**
     * 设备模块
     */
    public static class DeviceBean {
        /**
         * 设备列表
         */
        public static final String EVENT_KEY_DEVICE_LIST = "EVENT_KEY_DEVICE_LIST";
        /**
         * 关联、解绑用户
         */
        public static final String EVENT_KEY_DEVICE_RELATE_USER = "EVENT_KEY_DEVICE_RELATE_USER";
        /**
         * Binding and unbinding a user use two separate keys.
         */
        public static final String EVENT_KEY_DEVICE_UNBIND_USER = "EVENT_KEY_DEVICE_UNBIND_USER";
        /**
         * Its value differs from EVENT_KEY_HOME_GET_USER_LIST, so the two user-list keys stay
         * apart.
         */
        public static final String EVENT_KEY_DEVICE_USER_LIST = "EVENT_KEY_DEVICE_USER_LIST";

        /**
         * 设备详情
         */
        public static final String EVENT_KEY_DEVICE_DETAIL = "EVENT_KEY_DEVICE_DETAIL";
    }




}
