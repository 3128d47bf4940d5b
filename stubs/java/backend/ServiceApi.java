package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

/** The customer's services: appointments, test reports, stores, sharing, announcements and system messages. */
class ServiceApi {
    private final Store store;

    ServiceApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "reservationRecords/reservation", this::activity);
        server.route("POST", "reservationRecords/createReservation", this::reserve);
        server.route("GET", "reservationRecords/list", this::reservations);
        server.route("GET", "reservationRecords/detail", this::reservationDetail);
        server.route("GET", "report/employerList", this::reportUsers);
        server.route("POST", "report/upload", this::uploadReport);
        server.route("GET", "report/list", this::reports);
        server.route("GET", "merchant/list", this::stores);
        server.route("GET", "merchant/detail", this::storeDetail);
        server.route("GET", "sharingRecords/sharePoster", request -> {
            request.account();
            List<JsonObject> posters = store.rows("posters", row -> true);
            return posters.get(posters.size() - 1);
        });
        server.route("POST", "sharingRecords/getInfo", this::share);
        server.route("GET", "announcement/list", this::announcements);
        server.route("GET", "announcement/detail", this::announcement);
        server.route("GET", "message/myMessageList", request -> {
            int accountId = request.account().get("id").getAsInt();
            JsonObject data = new JsonObject();
            data.add("page", Store.page(Store.newestFirst(store.rows("messages", row -> row.get("accountId").getAsInt() == accountId), "createTime"),
                    request.intParam("pageNo", 1), request.intParam("pageSize", 10)));
            return data;
        });
        server.route("PUT", "message/read", request -> {
            request.owned("messages", request.intParam("id", 0), "消息不存在").addProperty("messageStatus", 2);
            return null;
        });
    }

    /** query {type: 1 activity, 2 experience}: the latest activity of that type. */
    private Object activity(BackendServer.Request request) {
        request.account();
        int type = request.intParam("type", 0);
        List<JsonObject> activities = store.rows("activities", row -> row.get("type").getAsInt() == type);
        if (activities.isEmpty()) {
            throw new BackendServer.ApiException("暂无可预约的活动");
        }
        return activities.get(activities.size() - 1);
    }

    /** body AppointPost: activityType 0 books an activity/experience, 1 an after-sale service with pictures. */
    private Object reserve(BackendServer.Request request) {
        JsonObject account = request.account();
        JsonObject shop = store.find("merchants", request.intParam("shopId", 0));
        if (shop == null) {
            throw new BackendServer.ApiException("门店不存在");
        }
        String name = request.param("name");
        String mobile = request.param("mobile");
        if (name == null || name.isEmpty() || mobile == null || !mobile.matches("1\\d{10}")) {
            throw new BackendServer.ApiException("请输入正确的姓名和手机号");
        }
        JsonObject reservation = new JsonObject();
        int activityType = request.intParam("activityType", 0);
        if (activityType == 1) {
            String images = request.param("images");
            if (request.param("reason") == null || images == null || images.isEmpty()) {
                throw new BackendServer.ApiException("请填写售后原因并上传图片");
            }
            reservation.addProperty("reason", request.param("reason"));
            reservation.addProperty("detail", request.param("detail") == null ? "" : request.param("detail"));
            reservation.add("images", new Gson().toJsonTree(images.split(",")));
        } else if (store.find("activities", request.intParam("activityId", 0)) == null) {
            throw new BackendServer.ApiException("活动不存在");
        } else {
            reservation.addProperty("activityId", request.intParam("activityId", 0));
        }
        reservation.addProperty("accountId", account.get("id").getAsInt());
        reservation.addProperty("activityType", activityType);
        reservation.add("shopId", shop.get("id"));
        reservation.addProperty("name", name);
        reservation.addProperty("mobile", mobile);
        reservation.addProperty("createTime", System.currentTimeMillis());
        return appointment(request, store.insert("reservations", reservation));
    }

    private Object reservations(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        List<JsonObject> rows = Store.newestFirst(store.rows("reservations", row -> row.get("accountId").getAsInt() == accountId), "createTime");
        rows.replaceAll(row -> appointment(request, row));
        JsonObject data = new JsonObject();
        data.add("page", Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10)));
        return data;
    }

    private Object reservationDetail(BackendServer.Request request) {
        JsonObject reservation = request.owned("reservations", request.intParam("id", 0), "预约不存在");
        JsonObject detail = reservation.deepCopy();
        if (reservation.has("activityId")) {
            detail.add("activity", store.find("activities", reservation.get("activityId").getAsInt()));
        }
        JsonArray imgList = new JsonArray();
        if (reservation.has("images")) {
            reservation.getAsJsonArray("images").forEach(name -> imgList.add(request.file(name.getAsString())));
        }
        detail.add("imgList", imgList);
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        return data;
    }

    /** A reservation as the list and the booking answer show it, with its share link. */
    private JsonObject appointment(BackendServer.Request request, JsonObject reservation) {
        JsonObject shop = store.find("merchants", reservation.get("shopId").getAsInt());
        JsonObject appointment = new JsonObject();
        appointment.add("id", reservation.get("id"));
        appointment.add("activityType", reservation.get("activityType"));
        if (reservation.has("activityId")) {
            appointment.add("activity", store.find("activities", reservation.get("activityId").getAsInt()));
        }
        JsonObject shopBean = new JsonObject();
        for (String key : new String[]{"agentImage", "realName", "address", "mobile"}) {
            shopBean.add(key, shop.get(key));
        }
        appointment.add("shop", shopBean);
        appointment.add("createTime", reservation.get("createTime"));
        appointment.addProperty("address", request.baseUrl + "share/reservation/" + reservation.get("id").getAsInt());
        return appointment;
    }

    /** The account's users with the number of test reports uploaded for each. */
    private Object reportUsers(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        List<JsonObject> rows = store.rows("employers", row -> row.get("accountId").getAsInt() == accountId);
        rows.replaceAll(employer -> {
            JsonObject user = employer.deepCopy();
            int id = user.get("id").getAsInt();
            user.addProperty("num", store.rows("reports", row -> row.get("employerId").getAsInt() == id).stream()
                    .mapToInt(row -> row.getAsJsonArray("images").size()).sum());
            return user;
        });
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** body {images: "n1;n2", id: user, num}: one upload of test-report pictures. */
    private Object uploadReport(BackendServer.Request request) {
        JsonObject employer = UserApi.owned(request, request.param("id"));
        String images = request.param("images");
        if (images == null || images.isEmpty()) {
            throw new BackendServer.ApiException("请上传报告图片");
        }
        JsonObject report = new JsonObject();
        report.add("employerId", employer.get("id"));
        report.add("images", new Gson().toJsonTree(images.split(";")));
        report.addProperty("createTime", System.currentTimeMillis());
        store.insert("reports", report);
        return null;
    }

    private Object reports(BackendServer.Request request) {
        int employerId = UserApi.owned(request, request.param("id")).get("id").getAsInt();
        List<JsonObject> rows = Store.newestFirst(store.rows("reports", row -> row.get("employerId").getAsInt() == employerId), "createTime");
        rows.replaceAll(row -> {
            JsonObject report = new JsonObject();
            report.add("createTime", row.get("createTime"));
            JsonArray imageList = new JsonArray();
            for (JsonElement name : row.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.addProperty("image", request.file(name.getAsString()));
                imageList.add(image);
            }
            report.add("imageList", imageList);
            return report;
        });
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** query {city, latitude, longitude[, name]}: the city's shops, nearest first, with their distance in metres. */
    private Object stores(BackendServer.Request request) {
        JsonObject account = request.account();
        String city = request.param("city");
        String name = request.param("name");
        account.addProperty("latitude", Double.parseDouble(request.param("latitude")));
        account.addProperty("longitude", Double.parseDouble(request.param("longitude")));
        List<JsonObject> rows = store.rows("merchants", row -> city != null && row.get("address").getAsString().startsWith(city)
                && (name == null || row.get("realName").getAsString().contains(name)));
        rows.replaceAll(row -> withDistance(row, account));
        rows.sort(Comparator.comparingDouble(row -> row.get("distance").getAsDouble()));
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** A shop, its distance from the account's last searched position, and the appointments it takes (activityType). */
    private Object storeDetail(BackendServer.Request request) {
        JsonObject account = request.account();
        JsonObject merchant = store.find("merchants", request.intParam("id", 0));
        if (merchant == null) {
            throw new BackendServer.ApiException("门店不存在");
        }
        JsonObject data = new JsonObject();
        data.add("merchant", withDistance(merchant, account));
        data.addProperty("activityType", merchant.has("activityType") ? merchant.get("activityType").getAsInt() : 3);
        return data;
    }

    private static JsonObject withDistance(JsonObject merchant, JsonObject account) {
        JsonObject copy = merchant.deepCopy();
        double distance = 0;
        if (account.has("latitude")) {
            double lat1 = Math.toRadians(account.get("latitude").getAsDouble());
            double lat2 = Math.toRadians(merchant.get("latitude").getAsDouble());
            double dLng = Math.toRadians(merchant.get("longitude").getAsDouble() - account.get("longitude").getAsDouble());
            distance = 6371000 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        }
        copy.addProperty("distance", distance);
        return copy;
    }

    /** body {type: 1 WeChat, 2 QQ}: a sharing record and the link it is shared under. */
    private Object share(BackendServer.Request request) {
        int type = request.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw new BackendServer.ApiException("分享类型错误");
        }
        JsonObject record = new JsonObject();
        record.add("accountId", request.account().get("id"));
        record.addProperty("type", type);
        record.addProperty("createTime", System.currentTimeMillis());
        int id = store.insert("sharingRecords", record).get("id").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("address", request.baseUrl + "share/" + id);
        data.addProperty("sharingRecordsId", id);
        return data;
    }

    /** Announcements, newest first; status 1 = not yet read by the account. */
    private Object announcements(BackendServer.Request request) {
        JsonPrimitive accountId = new JsonPrimitive(request.account().get("id").getAsInt());
        List<JsonObject> rows = Store.newestFirst(store.rows("announcements", row -> true), "createTime");
        rows.replaceAll(row -> {
            JsonObject announcement = row.deepCopy();
            announcement.addProperty("status", announcement.remove("readBy").getAsJsonArray().contains(accountId) ? 2 : 1);
            return announcement;
        });
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** One announcement; reading it marks it read for the account. */
    private Object announcement(BackendServer.Request request) {
        JsonPrimitive accountId = new JsonPrimitive(request.account().get("id").getAsInt());
        JsonObject announcement = store.find("announcements", request.intParam("id", 0));
        if (announcement == null) {
            throw new BackendServer.ApiException("公告不存在");
        }
        if (!announcement.getAsJsonArray("readBy").contains(accountId)) {
            announcement.getAsJsonArray("readBy").add(accountId);
        }
        JsonObject data = announcement.deepCopy();
        data.remove("readBy");
        data.addProperty("status", 2);
        return data;
    }
}
