package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * News (type 1 articles, 2 videos), their comments, comment likes and news collects. Likes and collects
 * are account-id arrays on the rows ("likedBy" on comments, "collectedBy" on news); a comment row is
 * {id, newsId, accountId, text, createTime (millis), likedBy}. Answers are built in the shape of the app's
 * NewsBean / CommentsBean, with the per-session flags (collect, comment, likes) filled in.
 */
class NewsApi {
    /** Comments shown on the detail page (newest first); the full list is news/comment/list. */
    static final int DETAIL_COMMENTS = 3;

    private final Store store;

    NewsApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "news/list", this::list);
        server.route("GET", "news/detail", this::detail);
        server.route("GET", "news/comment/list", this::commentList);
        server.route("POST", "news/comment", this::comment);
        server.route("GET", "news/comment/likes", this::like);
        server.route("GET", "news/collect", this::collect);
        server.route("GET", "news/my/collect", this::myCollects);
    }

    /** query {type, pageNo, pageSize, title?}: a page of that type's news whose title contains title, newest first. */
    private Object list(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        int type = request.intParam("type", 0);
        String keyword = request.param("title");
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        return page(request, accountId, row -> (type == 0 || row.get("type").getAsInt() == type)
                && row.get("title").getAsString().toLowerCase(Locale.ROOT).contains(key));
    }

    /** query {pageNo, pageSize}: the news the session account has collected, newest first. */
    private Object myCollects(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        return page(request, accountId, row -> row.getAsJsonArray("collectedBy").contains(new JsonPrimitive(accountId)));
    }

    private JsonObject page(BackendServer.Request request, int accountId, Predicate<JsonObject> filter) {
        List<JsonObject> news = store.rows("news", filter);
        news.sort(Comparator.comparingLong((JsonObject row) -> row.get("updateTime").getAsLong())
                .thenComparingInt(row -> row.get("id").getAsInt()).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : news) {
            rows.add(newsBean(row, accountId));
        }
        return Store.page(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10));
    }

    /** {news: NewsBean, comments: its newest DETAIL_COMMENTS comments} */
    private Object detail(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        JsonObject news = news(request, "id");
        JsonArray comments = new JsonArray();
        List<JsonObject> rows = comments(news.get("id").getAsInt());
        for (JsonObject comment : rows.subList(0, Math.min(DETAIL_COMMENTS, rows.size()))) {
            comments.add(commentBean(comment, accountId));
        }
        JsonObject data = new JsonObject();
        data.add("news", newsBean(news, accountId));
        data.add("comments", comments);
        return data;
    }

    /** {page: the news' comments, newest first; myComment: the session account's comment on it or null} */
    private Object commentList(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        JsonObject news = news(request, "id");
        List<JsonObject> beans = new ArrayList<>();
        JsonElement mine = JsonNull.INSTANCE;
        for (JsonObject comment : comments(news.get("id").getAsInt())) {
            JsonObject bean = commentBean(comment, accountId);
            beans.add(bean);
            if (mine.isJsonNull() && comment.get("accountId").getAsInt() == accountId) {
                mine = bean;
            }
        }
        JsonObject data = new JsonObject();
        data.add("page", Store.page(beans, request.intParam("pageNo", 1), request.intParam("pageSize", 10)));
        data.add("myComment", mine);
        return data;
    }

    /** body {newsId, text}: one comment per account per news. */
    private Object comment(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        JsonObject news = news(request, "newsId");
        int newsId = news.get("id").getAsInt();
        String text = request.param("text");
        if (text == null || text.trim().isEmpty()) {
            throw new BackendServer.ApiException("请输入评论内容");
        }
        if (!store.rows("comments", row -> row.get("newsId").getAsInt() == newsId
                && row.get("accountId").getAsInt() == accountId).isEmpty()) {
            throw new BackendServer.ApiException("您已经评论过了");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("newsId", newsId);
        comment.addProperty("accountId", accountId);
        comment.addProperty("text", text.trim());
        comment.addProperty("createTime", System.currentTimeMillis());
        comment.add("likedBy", new JsonArray());
        store.insert("comments", comment);
        return null;
    }

    /** query {id: comment id}: toggles the session account's like; {type: 1 liked now, 0 not}. */
    private Object like(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        JsonObject comment = store.find("comments", id(request, "id"));
        if (comment == null) {
            throw new BackendServer.ApiException("评论不存在");
        }
        return toggle(comment.getAsJsonArray("likedBy"), accountId);
    }

    /** query {id: news id}: toggles the session account's collect; {type: 1 collected now, 0 not}. */
    private Object collect(BackendServer.Request request) {
        int accountId = request.account().get("id").getAsInt();
        return toggle(news(request, "id").getAsJsonArray("collectedBy"), accountId);
    }

    private static JsonObject toggle(JsonArray accountIds, int accountId) {
        JsonPrimitive id = new JsonPrimitive(accountId);
        boolean on = !accountIds.remove(id);
        if (on) {
            accountIds.add(id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", on ? 1 : 0);
        return data;
    }

    private JsonObject news(BackendServer.Request request, String param) {
        JsonObject news = store.find("news", id(request, param));
        if (news == null) {
            throw new BackendServer.ApiException("资讯不存在");
        }
        return news;
    }

    private static int id(BackendServer.Request request, String param) {
        try {
            return request.intParam(param, 0);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiException("参数错误: " + param);
        }
    }

    /** A news' comment rows, newest first. */
    private List<JsonObject> comments(int newsId) {
        List<JsonObject> comments = store.rows("comments", row -> row.get("newsId").getAsInt() == newsId);
        comments.sort(Comparator.comparingLong((JsonObject row) -> row.get("createTime").getAsLong())
                .thenComparingInt(row -> row.get("id").getAsInt()).reversed());
        return comments;
    }

    private JsonObject newsBean(JsonObject news, int accountId) {
        int newsId = news.get("id").getAsInt();
        JsonObject bean = new JsonObject();
        bean.addProperty("id", newsId);
        bean.add("title", news.get("title"));
        bean.addProperty("subTitle", string(news, "subTitle"));
        bean.add("type", news.get("type"));
        bean.addProperty("url", string(news, "url"));
        bean.addProperty("image", string(news, "image"));
        bean.addProperty("coverImg", string(news, "coverImg"));
        bean.addProperty("duration", news.has("duration") ? news.get("duration").getAsNumber() : 0);
        List<JsonObject> comments = store.rows("comments", row -> row.get("newsId").getAsInt() == newsId);
        bean.addProperty("commentNum", comments.size());
        bean.add("createTime", news.get("createTime"));
        bean.add("updateTime", news.get("updateTime"));
        bean.addProperty("recommend", news.has("recommend") && news.get("recommend").getAsBoolean());
        bean.addProperty("collect", news.getAsJsonArray("collectedBy").contains(new JsonPrimitive(accountId)));
        bean.addProperty("comment", comments.stream().anyMatch(row -> row.get("accountId").getAsInt() == accountId));
        bean.addProperty("content", string(news, "content"));
        return bean;
    }

    private JsonObject commentBean(JsonObject comment, int accountId) {
        JsonObject author = store.find("accounts", comment.get("accountId").getAsInt());
        JsonArray likedBy = comment.getAsJsonArray("likedBy");
        JsonObject bean = new JsonObject();
        bean.add("id", comment.get("id"));
        bean.addProperty("avatar", author == null ? "" : string(author, "avatar"));
        bean.addProperty("nickname", author == null ? "" : string(author, "nickname"));
        bean.add("text", comment.get("text"));
        bean.addProperty("createTime", formatTime(comment.get("createTime").getAsLong()));
        bean.addProperty("likesNum", likedBy.size());
        bean.addProperty("likes", likedBy.contains(new JsonPrimitive(accountId)));
        return bean;
    }

    /** "yyyy-MM-dd HH:mm" in China time (the app's audience), whatever the host's zone. */
    static String formatTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(millis));
    }

    private static String string(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
