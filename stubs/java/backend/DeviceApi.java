package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The account's devices (equipment) and the users (employers) bound to each. */
class DeviceApi {
    private final Store store;

    DeviceApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "equipment/list", this::list);
        server.route("GET", "equipment/employerList", this::employerList);
        server.route("GET", "equipment/employers", this::unboundEmployers);
        server.route("POST", "equipment/bindEmployer", this::bind);
        server.route("PUT", "equipment/unBind", this::unbind);
    }

    private Object list(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject equipment : store.rows("equipment", row -> row.get("accountId").getAsInt() == accountId)) {
            rows.add(summary(equipment));
        }
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** {equipment: summary, page: the bound users} */
    private Object employerList(BackendServer.Request request) {
        JsonObject equipment = owned(request, request.intParam("eid", 0));
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement id : equipment.getAsJsonArray("employerIds")) {
            users.add(store.find("employers", id.getAsInt()));
        }
        JsonObject data = new JsonObject();
        data.add("equipment", summary(equipment));
        data.add("page", Store.page(users, request.intParam("pageNo", 1), request.intParam("pageSize", 10)));
        return data;
    }

    /** The account's users not bound to the device yet. */
    private Object unboundEmployers(BackendServer.Request request) {
        JsonObject equipment = owned(request, request.intParam("id", 0));
        JsonArray bound = equipment.getAsJsonArray("employerIds");
        int accountId = equipment.get("accountId").getAsInt();
        return store.rows("employers", row -> row.get("accountId").getAsInt() == accountId && !bound.contains(row.get("id")));
    }

    private Object bind(BackendServer.Request request) {
        JsonObject equipment = owned(request, request.intParam("equipmentId", 0));
        JsonArray bound = equipment.getAsJsonArray("employerIds");
        JsonArray chosen = request.body.has("employerDTOList") ? request.body.getAsJsonArray("employerDTOList") : new JsonArray();
        if (chosen.isEmpty()) {
            throw new BackendServer.ApiException("请选择使用者");
        }
        if (bound.size() + chosen.size() > equipment.get("employerNum").getAsInt()) {
            throw new BackendServer.ApiException("超出设备可关联人数");
        }
        for (JsonElement element : chosen) {
            JsonObject employer = store.find("employers", element.getAsJsonObject().get("id").getAsInt());
            if (employer == null || employer.get("accountId").getAsInt() != equipment.get("accountId").getAsInt()) {
                throw new BackendServer.ApiException("使用者不存在");
            }
        }
        for (JsonElement element : chosen) {
            JsonElement id = element.getAsJsonObject().get("id");
            if (!bound.contains(id)) {
                bound.add(id);
            }
        }
        return null;
    }

    private Object unbind(BackendServer.Request request) {
        JsonObject equipment = owned(request, request.intParam("equipmentId", 0));
        if (!equipment.getAsJsonArray("employerIds").remove(request.body.get("employerId"))) {
            throw new BackendServer.ApiException("该使用者未关联此设备");
        }
        return null;
    }

    private JsonObject owned(BackendServer.Request request, int equipmentId) {
        return request.owned("equipment", equipmentId, "设备不存在");
    }

    private static JsonObject summary(JsonObject equipment) {
        JsonObject row = new JsonObject();
        row.addProperty("equipmentId", equipment.get("id").getAsInt());
        row.add("name", equipment.get("name"));
        row.add("sno", equipment.get("sno"));
        row.addProperty("num", equipment.getAsJsonArray("employerIds").size());
        row.add("employerNum", equipment.get("employerNum"));
        return row;
    }
}
