package backend;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

/** Texts (protocol, about us, the test-report reminder), the latest version, and picture uploads. */
class ContentApi {
    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "protocol", request -> text("protocol" + request.intParam("type", 1)));
        server.route("GET", "aboutUs", request -> text("aboutUs"));
        server.route("GET", "reportRemind", request -> text("reportRemind"));
        server.route("GET", "version/latest", this::latestVersion);
        server.route("POST", "upload/avatar", this::uploadAvatar);
        server.route("POST", "upload/merchant", request -> upload(store, request));
        server.route("POST", "upload/image", request -> {
            request.account();
            return upload(store, request);
        });
    }

    /** {content: HTML} of the text row with that key. */
    private Object text(String key) {
        List<JsonObject> rows = store.rows("texts", row -> row.get("key").getAsString().equals(key));
        if (rows.isEmpty()) {
            throw new BackendServer.ApiException("内容不存在");
        }
        JsonObject data = new JsonObject();
        data.add("content", rows.get(0).get("content"));
        return data;
    }

    /** The newest version of the app type; its package is served under files/. */
    private Object latestVersion(BackendServer.Request request) {
        int type = request.intParam("type", 1);
        JsonObject latest = null;
        for (JsonObject row : store.rows("versions", row -> row.get("type").getAsInt() == type)) {
            if (latest == null || row.get("versionNum").getAsInt() > latest.get("versionNum").getAsInt()) {
                latest = row;
            }
        }
        if (latest == null) {
            throw new BackendServer.ApiException("暂无版本信息");
        }
        JsonObject data = latest.deepCopy();
        String name = "app-" + latest.get("versionName").getAsString() + ".apk";
        if (store.file(name) == null) {
            store.saveFile(name, ("package " + name).getBytes());
        }
        data.addProperty("downloadUrl", request.file(name));
        return data;
    }

    private Object uploadAvatar(BackendServer.Request request) {
        JsonObject account = request.account();
        JsonObject data = upload(store, request);
        account.add("avatar", data.get("src"));
        return data;
    }

    /** body {image: base64} -> {src: its address, name: its stored name}; merchant entry uploads before any login. */
    static JsonObject upload(Store store, BackendServer.Request request) {
        String image = request.param("image");
        if (image == null || image.isEmpty()) {
            throw new BackendServer.ApiException("请选择图片");
        }
        String name = store.saveFile(null, Base64.getMimeDecoder().decode(image));
        JsonObject data = new JsonObject();
        data.addProperty("src", request.file(name));
        data.addProperty("name", name);
        return data;
    }
}
