package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server (BuildConfig.SERVER_HOST, which can't be had): a plain JDK HTTP server
 * on 127.0.0.1 with real logic over an in-memory store loaded from backend-seed.json. Every answer is
 * the envelope the app reads: {"result":1,"msg":"","data":...}; -2 when the session is missing or stale;
 * otherwise a msg. The session is the login token, sent back by the app in the JSESSIONID header.
 * Run on its own: java -cp ... backend.BackendServer [port]
 */
public class BackendServer {
    private final HttpServer server;
    private final Store store = Store.seed();
    private final Map<String, Handler> routes = new HashMap<>();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        new AccountApi(store).register(this);
        new DeviceApi(store).register(this);
        new ContentApi(store).register(this);
        new UserApi(store).register(this);
        new WorkbenchApi(store).register(this);
        new NewsApi(store).register(this);
        new ServiceApi(store).register(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("backend stand-in on " + server.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /*** The address to give the app (its SERVER_HOST setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/files/")) {
            serveFile(exchange);
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Request request = new Request(exchange, store);
            Handler handler = routes.get(exchange.getRequestMethod() + " " + request.path);
            if (handler == null) {
                throw new ApiException(404, "no such endpoint: " + request.path);
            }
            JsonElement data;
            synchronized (store) {
                data = new Gson().toJsonTree(handler.handle(request));
            }
            answer.addProperty("result", 1);
            answer.addProperty("msg", "");
            answer.add("data", data);
        } catch (ApiException e) {
            answer.addProperty("result", e.result);
            answer.addProperty("msg", e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Uploaded pictures and the update package, by name. */
    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] bytes = store.file(exchange.getRequestURI().getPath().substring("/files/".length()));
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    interface Handler {
        Object handle(Request request);
    }

    static class ApiException extends RuntimeException {
        final int result;

        ApiException(int result, String msg) {
            super(msg);
            this.result = result;
        }

        ApiException(String msg) {
            this(0, msg);
        }
    }

    /** One call: path without the leading '/', query parameters, JSON body, the session's account. */
    static class Request {
        final String path;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final String session;
        private final Store store;
        /** This server's address as the caller reached it. */
        final String baseUrl;

        Request(HttpExchange exchange, Store store) throws IOException {
            this.store = store;
            path = exchange.getRequestURI().getPath().substring(1);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
            session = exchange.getRequestHeaders().getFirst("JSESSIONID");
            baseUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        }

        /*** The logged-in account; result -2 without a live session. */
        JsonObject account() {
            JsonObject account = store.sessionAccount(session);
            if (account == null) {
                throw new ApiException(-2, "登录已失效，请重新登录");
            }
            return account;
        }

        /** A row of the logged-in account's own (its accountId); the error {@code missing} for any other id. */
        JsonObject owned(String table, int id, String missing) {
            int accountId = account().get("id").getAsInt();
            JsonObject row = store.find(table, id);
            if (row == null || row.get("accountId").getAsInt() != accountId) {
                throw new ApiException(missing);
            }
            return row;
        }

        /** The address of a stored picture or file. */
        String file(String name) {
            return baseUrl + "files/" + name;
        }

        int intParam(String name, int defaultValue) {
            String value = query.containsKey(name) ? query.get(name)
                    : body.has(name) ? body.get(name).getAsString() : null;
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }

        String param(String name) {
            return query.containsKey(name) ? query.get(name) : body.has(name) ? body.get(name).getAsString() : null;
        }
    }
}
