package backend;

import com.google.gson.JsonObject;

import java.util.List;

/** Accounts: SMS codes, register, login, passwords, logout, profile, real-name check, merchant entry. */
class AccountApi {
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", "security/login", this::login);
        server.route("GET", "security/getUserInfo", this::userInfo);
        server.route("GET", "mobile/sendRegisterCode", this::sendRegisterCode);
        server.route("GET", "mobile/sendForgetPasswordCode", this::sendForgetPasswordCode);
        server.route("POST", "mobile/check/code", this::checkCode);
        server.route("POST", "security/register", this::register);
        server.route("PUT", "security/forgetPassword", request -> changePassword(request, byMobile(request.param("mobile"))));
        server.route("PUT", "security/modifyPassword", this::modifyPassword);
        server.route("POST", "security/logout", this::logout);
        server.route("PUT", "security/modifyUserInfo", this::modifyUserInfo);
        server.route("POST", "security/authentication", this::authentication);
        server.route("POST", "security/merchant/entry", this::merchantEntry);
        server.route("GET", "security/get/agent/info", this::agentInfo);
        server.route("GET", "announcement/myAnnouncement", this::unread);
    }

    /** A distributor's own merchant record. */
    private Object agentInfo(BackendServer.Request request) {
        JsonObject account = request.account();
        if (!account.has("merchantId")) {
            throw new BackendServer.ApiException("非代理商账号");
        }
        return store.find("merchants", account.get("merchantId").getAsInt());
    }

    /** {unreadNum}: announcements and system messages the account has not read. */
    private Object unread(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("unreadNum", store.rows("announcements", row -> !row.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(accountId))).size()
                + store.rows("messages", row -> row.get("accountId").getAsInt() == accountId && row.get("messageStatus").getAsInt() == 1).size());
        return data;
    }

    private JsonObject byMobile(String mobile) {
        List<JsonObject> accounts = store.rows("accounts", row -> row.get("mobile").getAsString().equals(mobile));
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    private static String mobileOf(BackendServer.Request request) {
        String mobile = request.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new BackendServer.ApiException("请输入正确的手机号");
        }
        return mobile;
    }

    private Object sendRegisterCode(BackendServer.Request request) {
        String mobile = mobileOf(request);
        if (byMobile(mobile) != null) {
            throw new BackendServer.ApiException("该手机号已注册");
        }
        store.sendCode(mobile);
        return null;
    }

    private Object sendForgetPasswordCode(BackendServer.Request request) {
        String mobile = mobileOf(request);
        if (byMobile(mobile) == null) {
            throw new BackendServer.ApiException("账号不存在");
        }
        store.sendCode(mobile);
        return null;
    }

    /** A right code verifies the mobile for registration or merchant entry. */
    private Object checkCode(BackendServer.Request request) {
        String mobile = mobileOf(request);
        if (!store.checkCode(mobile, request.param("code"))) {
            throw new BackendServer.ApiException("验证码错误");
        }
        store.markVerified(mobile);
        return null;
    }

    /** body {mobile, password: MD5}: a customer account for a verified mobile, logged in. */
    private Object register(BackendServer.Request request) {
        String mobile = mobileOf(request);
        if (byMobile(mobile) != null) {
            throw new BackendServer.ApiException("该手机号已注册");
        }
        if (!store.takeVerified(mobile)) {
            throw new BackendServer.ApiException("请先验证手机号");
        }
        JsonObject account = new JsonObject();
        account.addProperty("mobile", mobile);
        account.addProperty("password", request.param("password"));
        account.addProperty("userType", 1);
        account.addProperty("nickname", "用户" + mobile.substring(7));
        account.addProperty("avatar", "");
        account.addProperty("employerNum", 10);
        store.insert("accounts", account);
        JsonObject data = new JsonObject();
        data.addProperty("token", store.login(account));
        data.addProperty("userType", 1);
        return data;
    }

    /** Three steps {mobile, step}: 1 the account exists, 2 the SMS code is right, 3 {password: MD5, code} sets it. */
    private Object changePassword(BackendServer.Request request, JsonObject account) {
        if (account == null) {
            throw new BackendServer.ApiException("账号不存在");
        }
        int step = request.intParam("step", 0);
        if (step >= 2 && !store.checkCode(account.get("mobile").getAsString(), request.param("code"))) {
            throw new BackendServer.ApiException("验证码错误");
        }
        if (step == 3) {
            String password = request.param("password");
            if (password == null || password.isEmpty()) {
                throw new BackendServer.ApiException("请输入新密码");
            }
            account.addProperty("password", password);
        }
        return null;
    }

    private Object modifyPassword(BackendServer.Request request) {
        JsonObject account = request.account();
        if (!account.get("mobile").getAsString().equals(request.param("mobile"))) {
            throw new BackendServer.ApiException("请输入当前账号的手机号");
        }
        return changePassword(request, account);
    }

    private Object logout(BackendServer.Request request) {
        request.account();
        store.logout(request.session);
        return null;
    }

    private Object modifyUserInfo(BackendServer.Request request) {
        JsonObject account = request.account();
        for (String key : new String[]{"nickname", "province", "city", "area", "detailAddress"}) {
            if (request.param(key) != null) {
                account.addProperty(key, request.param(key));
            }
        }
        return null;
    }

    /** body {realName, idCard}: the account's real name, once. */
    private Object authentication(BackendServer.Request request) {
        JsonObject account = request.account();
        String realName = request.param("realName");
        String idCard = request.param("idCard");
        if (realName == null || realName.isEmpty() || idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            throw new BackendServer.ApiException("请输入正确的姓名和身份证号");
        }
        if (account.has("idCard")) {
            throw new BackendServer.ApiException("已实名认证");
        }
        account.addProperty("realName", realName);
        account.addProperty("idCard", idCard);
        return null;
    }

    /** A merchant's application (pending review) for a mobile with a right SMS code. */
    private Object merchantEntry(BackendServer.Request request) {
        String mobile = mobileOf(request);
        if (!store.checkCode(mobile, request.param("code"))) {
            throw new BackendServer.ApiException("验证码错误");
        }
        for (String key : new String[]{"realName", "licenseNo", "licenseImage", "agentImage", "address"}) {
            String value = request.param(key);
            if (value == null || value.isEmpty()) {
                throw new BackendServer.ApiException("请完善入驻信息");
            }
        }
        JsonObject application = request.body.deepCopy();
        application.addProperty("status", 0);
        store.insert("merchantApplications", application);
        return null;
    }

    /** body {mobile, password: MD5 of the password}: a new session token and the account's type. */
    private Object login(BackendServer.Request request) {
        String mobile = request.param("mobile");
        List<JsonObject> accounts = store.rows("accounts", row -> row.get("mobile").getAsString().equals(mobile));
        if (accounts.isEmpty()) {
            throw new BackendServer.ApiException("账号不存在");
        }
        JsonObject account = accounts.get(0);
        if (!account.get("password").getAsString().equalsIgnoreCase(request.param("password"))) {
            throw new BackendServer.ApiException("密码错误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", store.login(account));
        data.addProperty("userType", account.get("userType").getAsInt());
        return data;
    }

    private Object userInfo(BackendServer.Request request) {
        JsonObject account = request.account();
        JsonObject info = new JsonObject();
        for (String key : new String[]{"avatar", "nickname", "realName", "mobile", "detailAddress", "employerNum"}) {
            if (account.has(key)) {
                info.add(key, account.get(key));
            }
        }
        int accountId = account.get("id").getAsInt();
        info.addProperty("relevanceNum", store.rows("employers", row -> row.get("accountId").getAsInt() == accountId).size());
        info.addProperty("equipmentNum", store.rows("equipment", row -> row.get("accountId").getAsInt() == accountId).size());
        return info;
    }
}
