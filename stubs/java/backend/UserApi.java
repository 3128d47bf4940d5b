package backend;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** The account's users (employers): list, create, physical-exam records, training and test records. */
class UserApi {
    private final Store store;

    UserApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "home/employerList", this::employerList);
        server.route("POST", "employer/setup/v2", this::createEmployer);
        server.route("POST", "employerDetail/add", request -> addDetail(owned(request, request.param("employerId")), request));
        server.route("GET", "employerDetail/list", request -> records(request, "employerDetails", "id", "createTime", false));
        server.route("POST", "upload/employer/avatar", request -> {
            request.account();
            return ContentApi.upload(store, request);
        });
        server.route("GET", "trainData/list", request -> records(request, "trainData", "eid", "startTime", true));
        server.route("GET", "trainRecord/getTrainList", request -> records(request, "trainRecords", "employerId", "startTime", true));
        server.route("GET", "optometry/sight/list", request -> records(request, "sightRecords", "employerId", "createTime", false));
        server.route("GET", "optometry/colorBlindness/list", request -> records(request, "colorBlindnessRecords", "employerId", "createTime", false));
        server.route("GET", "optometry/businessDisinhibition/list", request -> records(request, "disinhibitionRecords", "employerId", "createTime", false));
    }

    private Object employerList(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        return Store.page(store.rows("employers", row -> row.get("accountId").getAsInt() == accountId),
                request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** body CreateUserPost: a new user (up to the account's limit) with a first physical-exam record. */
    private Object createEmployer(BackendServer.Request request) {
        JsonObject account = request.account();
        int accountId = account.get("id").getAsInt();
        if (store.rows("employers", row -> row.get("accountId").getAsInt() == accountId).size() >= account.get("employerNum").getAsInt()) {
            throw new BackendServer.ApiException("使用者数量已达上限");
        }
        String realName = request.param("realName");
        if (realName == null || realName.isEmpty()) {
            throw new BackendServer.ApiException("请输入使用者姓名");
        }
        JsonObject employer = new JsonObject();
        employer.addProperty("accountId", accountId);
        employer.addProperty("realName", realName);
        employer.addProperty("sex", request.intParam("sex", 0));
        employer.addProperty("age", request.intParam("jsonAge", 0));
        employer.addProperty("avatar", request.param("avatar") == null ? "" : request.param("avatar"));
        store.insert("employers", employer);
        return addDetail(employer, request);
    }

    private Object addDetail(JsonObject employer, BackendServer.Request request) {
        JsonObject detail = new JsonObject();
        detail.addProperty("employerId", employer.get("id").getAsInt());
        detail.addProperty("createTime", System.currentTimeMillis());
        for (String key : new String[]{"leftEyeAxis", "leftCornealCurvatureLevel", "leftCornealCurvatureVertical", "leftDiopter",
                "leftAstigmatism", "rightEyeAxis", "rightCornealCurvatureLevel", "rightCornealCurvatureVertical", "rightDiopter",
                "rightAstigmatism", "height", "weight"}) {
            String value = request.param(key);
            if ((value == null || value.isEmpty()) && !key.equals("height") && !key.equals("weight")) {
                throw new BackendServer.ApiException("请填写完整体检数据");
            }
            detail.addProperty(key, value == null ? "" : value);
        }
        store.insert("employerDetails", detail);
        return null;
    }

    /** A user (employer) of the session's account; test reports look theirs up the same way. */
    static JsonObject owned(BackendServer.Request request, String employerId) {
        return request.owned("employers", employerId == null || employerId.isEmpty() ? 0 : Integer.parseInt(employerId), "使用者不存在");
    }

    /**
     * A user's records, newest first, within [startTime, endTime] (days "yyyy-M-d", either may be left out)
     * and, where the records have modes, of the pattern asked (0 all).
     */
    private Object records(BackendServer.Request request, String table, String employerParam, String timeKey, boolean byPattern) {
        int employerId = owned(request, request.param(employerParam)).get("id").getAsInt();
        long from = day(request.param("startTime"), 0);
        long to = day(request.param("endTime"), 1);
        int pattern = request.intParam("pattern", 0);
        List<JsonObject> rows = store.rows(table, row -> row.get("employerId").getAsInt() == employerId
                && row.get(timeKey).getAsLong() >= from && row.get(timeKey).getAsLong() < to
                && (!byPattern || pattern == 0 || row.get("pattern").getAsInt() == pattern));
        return Store.page(Store.newestFirst(rows, timeKey), request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** Start of the day (plus days), or no bound when absent. */
    private static long day(String value, int plusDays) {
        if (value == null || value.isEmpty()) {
            return plusDays == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-M-d").parse(value));
            calendar.add(Calendar.DAY_OF_MONTH, plusDays);
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            throw new BackendServer.ApiException("日期格式错误");
        }
    }
}
