package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/** A distributor's workbench: its merchants, stock, stock movements, sales, and the city list. */
class WorkbenchApi {
    private final Store store;

    WorkbenchApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "agent/city/list", request -> merchants(request, "alliance"));
        server.route("GET", "agent/merchant/list", request -> merchants(request, "store"));
        server.route("GET", "agent/detail", request -> merchantUnder(request, request.intParam("id", 0)));
        server.route("GET", "agent/my/inventory/list", request -> inventory(request, agent(request).get("id").getAsInt()));
        server.route("GET", "agent/inventory/list", request -> inventory(request, merchantUnder(request, request.intParam("id", 0)).get("id").getAsInt()));
        server.route("GET", "agent/inventory/record", this::records);
        server.route("GET", "agent/inventory/record/detail", request -> owned(request, "inventoryRecords", request.intParam("id", 0)));
        server.route("GET", "agent/sale/list", this::sales);
        server.route("GET", "agent/sale/detail", request -> owned(request, "sales", request.intParam("id", 0)));
        server.route("GET", "region/city", request -> store.table("cities"));
    }

    /** The session's own merchant record (distributor accounts only). */
    private JsonObject agent(BackendServer.Request request) {
        JsonObject account = request.account();
        if (!account.has("merchantId")) {
            throw new BackendServer.ApiException("非代理商账号");
        }
        return store.find("merchants", account.get("merchantId").getAsInt());
    }

    /** A merchant under the session's agent, or the agent itself (also when no id is given). */
    private JsonObject merchantUnder(BackendServer.Request request, int id) {
        int agentId = agent(request).get("id").getAsInt();
        if (id == 0) {
            id = agentId;
        }
        JsonObject merchant = store.find("merchants", id);
        if (merchant == null || (id != agentId && (!merchant.has("superiorId") || merchant.get("superiorId").getAsInt() != agentId))) {
            throw new BackendServer.ApiException("商户不存在");
        }
        return merchant;
    }

    private Object merchants(BackendServer.Request request, String kind) {
        int agentId = agent(request).get("id").getAsInt();
        String name = request.param("name");
        List<JsonObject> rows = store.rows("merchants", row -> row.has("superiorId") && row.get("superiorId").getAsInt() == agentId
                && row.get("kind").getAsString().equals(kind) && (name == null || row.get("realName").getAsString().contains(name)));
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    private Object inventory(BackendServer.Request request, int merchantId) {
        String name = request.param("name");
        List<JsonObject> rows = store.rows("inventory", row -> row.get("merchantId").getAsInt() == merchantId
                && (name == null || row.get("name").getAsString().contains(name) || row.get("modelNum").getAsString().contains(name)));
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** Stock movements, newest first; filters: type 1 in / 2 out, name (product or order no), date "yyyy-MM-dd-yyyy-MM-dd". */
    private Object records(BackendServer.Request request) {
        int agentId = agent(request).get("id").getAsInt();
        int type = request.intParam("type", 0);
        String name = request.param("name");
        long[] range = range(request.param("date"));
        Predicate<JsonObject> filter = row -> row.get("merchantId").getAsInt() == agentId
                && (type == 0 || row.get("type").getAsInt() == type)
                && (name == null || row.get("productName").getAsString().contains(name) || row.get("orderNo").getAsString().contains(name))
                && row.get("createTime").getAsLong() >= range[0] && row.get("createTime").getAsLong() < range[1];
        List<JsonObject> rows = Store.newestFirst(store.rows("inventoryRecords", filter), "createTime");
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** A merchant's sales, newest first, each with its month. */
    private Object sales(BackendServer.Request request) {
        int merchantId = merchantUnder(request, request.intParam("id", 0)).get("id").getAsInt();
        List<JsonObject> rows = Store.newestFirst(store.rows("sales", row -> row.get("merchantId").getAsInt() == merchantId), "createTime");
        JsonObject page = Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
        for (JsonElement sale : page.getAsJsonArray("result")) {
            JsonObject row = sale.getAsJsonObject();
            row.addProperty("yearMonth", new SimpleDateFormat("yyyy-MM").format(new Date(row.get("createTime").getAsLong())));
        }
        return page;
    }

    private JsonObject owned(BackendServer.Request request, String table, int id) {
        JsonObject row = store.find(table, id);
        if (row == null) {
            throw new BackendServer.ApiException("记录不存在");
        }
        merchantUnder(request, row.get("merchantId").getAsInt());
        return row;
    }

    private static long[] range(String date) {
        if (date == null || date.length() != 21) {
            return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return new long[]{format.parse(date.substring(0, 10)).getTime(), format.parse(date.substring(11)).getTime() + 86400000L};
        } catch (ParseException e) {
            throw new BackendServer.ApiException("日期格式错误");
        }
    }
}
