package backend;

import com.google.gson.JsonObject;

import java.util.List;

/** security/login and security/getUserInfo. */
class AccountApi {
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", "security/login", this::login);
        server.route("GET", "security/getUserInfo", this::userInfo);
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
        return info;
    }
}
