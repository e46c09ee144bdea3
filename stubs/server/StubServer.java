/*
 * Stand-in for the app's backend, which cannot be had here. Written for local runs and tests:
 * a small HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1. This class is the
 * HTTP plumbing (form-encoded POST, the {"status":{"code","desp"},"result"} envelope, the request
 * signature check, static H5 pages) and the API that tests use; the operations themselves live in
 * UserOps, OrderOps, MediationOps and ServiceOps, the state in Backend.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Who may call an operation: anyone, a logged-in user (else 202), or a user whose listener knows 5021. */
    enum Auth { PUBLIC, USER, USER_5021 }

    /** One operation's handler; {@code c.user} is non-null unless the route is PUBLIC. */
    interface Handler { Reply handle(Call c) throws Exception; }

    record Route(Auth auth, Handler handler) { }

    /** The decoded form params of one request, and the caller's user when the token is known. */
    static final class Call {
        final Map<String, String> params;
        final Backend.User user;
        Call(Map<String, String> params, Backend.User user) { this.params = params; this.user = user; }
        String p(String name) { String v = params.get(name); return v == null ? "" : v.trim(); }
    }

    /** The envelope's content: status code, desp and result (JsonObject, array or a plain string). */
    static final class Reply {
        final int code;
        final String desp;
        final JsonElement result;
        Reply(int code, String desp, JsonElement result) { this.code = code; this.desp = desp; this.result = result; }
        static Reply ok(JsonElement result) { return new Reply(1, "成功", result == null ? new JsonObject() : result); }
        static Reply ok() { return ok(new JsonObject()); }
        static Reply okText(String text) { return new Reply(1, "成功", new JsonPrimitive(text)); }
        static Reply fail(int code, String desp) { return new Reply(code, desp, new JsonObject()); }
        static Reply fail(int code, String desp, JsonElement result) { return new Reply(code, desp, result); }
    }

    /** Operation table, filled by the *Ops classes. */
    static final class Routes {
        final Map<String, Route> byPath = new HashMap<>();
        void add(String path, Auth auth, Handler h) { byPath.put(path, new Route(auth, h)); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final Routes routes = new Routes();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final boolean verbose = Boolean.getBoolean("stub.server.verbose");

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        backend = new Backend(baseUrl());
        UserOps.register(routes, backend);
        OrderOps.register(routes, backend);
        MediationOps.register(routes, backend);
        ServiceOps.register(routes, backend);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            System.out.println("[stub-server] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs until killed. Port from args[0], default 8089. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8089;
        StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("GET".equalsIgnoreCase(method) && path.equals("/coupon/page")) {
                serveCouponPage(ex, parseForm(ex.getRequestURI().getRawQuery()).get("token"));
            } else if ("GET".equalsIgnoreCase(method)) {
                servePage(ex, path);
            } else if ("POST".equalsIgnoreCase(method)) {
                Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
                params.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                Reply reply = dispatch(path, params);
                calls.add(path);
                if (verbose) System.out.println("[stub-server] POST " + path + " -> " + reply.code);
                JsonObject status = new JsonObject();
                status.addProperty("code", reply.code);
                status.addProperty("desp", reply.desp == null ? "" : reply.desp);
                JsonObject env = new JsonObject();
                env.add("status", status);
                env.add("result", reply.result == null ? new JsonObject() : reply.result);
                send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(String path, Map<String, String> params) {
        Route route = routes.byPath.get(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
        if (route == null) return Reply.fail(404, "未知接口: " + path);
        synchronized (backend) {
            String token = params.getOrDefault("token", "").trim();
            Backend.Session session = token.isEmpty() ? null : backend.sessions.get(token);
            int expired = route.auth == Auth.USER_5021 ? 5021 : 202;
            // A token this server does not know has no key to check a signature against: the
            // session is gone, which is what a user operation reports.
            if (!token.isEmpty() && session == null && route.auth != Auth.PUBLIC) {
                return Reply.fail(expired, "登录已失效，请重新登录");
            }
            if (!signatureValid(params, session == null ? "" : session.secureKey)) {
                return Reply.fail(4001, "invalid sign");
            }
            Backend.User user = session == null ? null : backend.users.get(session.phone);
            if (user == null && route.auth != Auth.PUBLIC) {
                return Reply.fail(expired, "请先登录");
            }
            try {
                return route.handler.handle(new Call(params, user));
            } catch (Exception e) {
                e.printStackTrace();
                return Reply.fail(500, "服务器内部错误: " + e.getMessage());
            }
        }
    }

    /** The H5 coupon list the app's coupon screen shows: the coupons of the token's user. */
    private void serveCouponPage(HttpExchange ex, String token) throws IOException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>我的优惠券</title></head><body>");
        synchronized (backend) {
            Backend.Session session = token == null ? null : backend.sessions.get(token);
            Backend.User user = session == null ? null : backend.users.get(session.phone);
            if (user == null) {
                html.append("<p>请先登录</p>");
            } else if (user.coupons.isEmpty()) {
                html.append("<p>暂无优惠券</p>");
            }
            for (JsonObject c : user == null ? List.<JsonObject>of() : user.coupons) {
                html.append("<div class=\"coupon\"><h3>").append(Backend.str(c, "ticketName")).append("</h3><p>￥")
                        .append(Backend.str(c, "ticketAmount")).append(" · 有效期至 ").append(Backend.str(c, "expirationTime"))
                        .append("1".equals(Backend.str(c, "status")) ? " · 可用" : " · 已使用").append("</p></div>");
            }
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void servePage(HttpExchange ex, String path) throws IOException {
        String rel = path.startsWith("/") ? path.substring(1) : path;
        if (rel.isEmpty() || rel.endsWith("/")) rel = rel + "index.html";
        byte[] body = null;
        if (!rel.contains("..") && !rel.contains("\\")) {
            try (InputStream in = StubServer.class.getResourceAsStream("/server/pages/" + rel)) {
                if (in != null) body = readAll(in);
            }
            Path file = Paths.get("stubs/server/pages").resolve(rel);
            if (body == null && Files.isRegularFile(file)) body = Files.readAllBytes(file);
        }
        if (body == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, contentType(rel), body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html") || name.endsWith(".htm")) return "text/html; charset=utf-8";
        if (name.endsWith(".css")) return "text/css; charset=utf-8";
        if (name.endsWith(".js")) return "application/javascript; charset=utf-8";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".pdf")) return "application/pdf";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    // ---------------------------------------------------------------- signature

    /**
     * The text the client signs: every param but {@code sign}, in key order, as "k=v&" each, then
     * "secureKey=" + key (nothing at all when there are no params, as DefaultRequestSigner does).
     */
    static String signText(Map<String, String> params, String secureKey) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            b.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        if (b.length() > 0) b.append("secureKey=").append(secureKey == null ? "" : secureKey);
        return b.toString();
    }

    /** Lower-case hex of SHA-256 over the UTF-8 sign text. */
    static String expectedDigest(Map<String, String> params, String secureKey) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(signText(params, secureKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : d) hex.append(String.format("%02x", x & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean signatureValid(Map<String, String> params, String secureKey) {
        String sign = params.get("sign");
        if (sign == null) return false;
        try {
            byte[] raw = Base64.getDecoder().decode(sign.replaceAll("\\s", ""));
            return expectedDigest(params, secureKey).equalsIgnoreCase(new String(raw, StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The {@code sign} value a client sends for these params (all but "sign") and key: Base64 of
     * the hex digest, with the line breaks android.util.Base64.DEFAULT puts in. For tests.
     */
    public static String signFor(Map<String, String> params, String secureKey) {
        byte[] hex = expectedDigest(params, secureKey).getBytes(StandardCharsets.US_ASCII);
        return Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(hex) + "\n";
    }

    // ---------------------------------------------------------------- test API (state readers and drivers)

    /** The last verify code issued to this phone (the text message is printed to System.out). */
    public String lastVerifyCode(String phone) { synchronized (backend) { return backend.lastCodes.get(phone); } }

    /** The newest token issued to this phone, or null. */
    public String tokenOf(String phone) { synchronized (backend) { return backend.newestToken(phone); } }

    /** Forgets every token of this phone, so its next user call answers 202 (or 5021). */
    public void expireSession(String phone) { synchronized (backend) { backend.sessions.values().removeIf(s -> s.phone.equals(phone)); } }

    /** Account balance as "0.00" text, or null for an unknown phone. */
    public String balance(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? null : Backend.money(u.balance); } }

    public void setBalance(String phone, String amount) { synchronized (backend) { backend.user(phone).balance = Backend.parseMoney(amount); } }

    public JsonObject personalInfo(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? null : backend.personalInfo(u); } }

    public List<JsonObject> coupons(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? List.of() : Backend.copies(u.coupons); } }

    public List<JsonObject> balanceLines(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? List.of() : Backend.copies(u.balanceLines); } }

    /** Quick-consultation orders (Order entity JSON), oldest first. */
    public List<JsonObject> orders(String phone) {
        synchronized (backend) {
            List<JsonObject> out = new ArrayList<>();
            for (Backend.QOrder o : backend.qorders.values()) if (o.phone.equals(phone)) out.add(o.entity(backend));
            return out;
        }
    }

    public JsonObject order(String orderId) { synchronized (backend) { Backend.QOrder o = backend.qorders.get(orderId); return o == null ? null : o.entity(backend); } }

    /** Moves a quick order on as the lawyer side would (e.g. "41" service ended, to evaluate). */
    public void setOrderStatus(String orderId, String status) { synchronized (backend) { backend.setOrderStatus(backend.qorders.get(orderId), status); } }

    public List<JsonObject> mediationOrders(String phone) {
        synchronized (backend) {
            List<JsonObject> out = new ArrayList<>();
            for (Backend.MOrder o : backend.morders.values()) if (o.phone.equals(phone)) out.add(o.entity(backend));
            return out;
        }
    }

    /** Moves a mediation order on as the mediator would (e.g. "521" lawyer assigned, "523" finished). */
    public void setMediationStatus(String orderId, String status) { synchronized (backend) { backend.setMediationStatus(backend.morders.get(orderId), status); } }

    /** Lawyer-service orders (FB_Order JSON), oldest first. */
    public List<JsonObject> serviceOrders(String phone) {
        synchronized (backend) {
            List<JsonObject> out = new ArrayList<>();
            for (Backend.SOrder o : backend.sorders.values()) if (o.phone.equals(phone)) out.add(o.entity(backend));
            return out;
        }
    }

    /** The form a service order was placed with (the app's ViewInfo list, with the values it filled in). */
    public JsonElement serviceOrderForm(String orderId) { synchronized (backend) { return backend.sorders.get(orderId).form.deepCopy(); } }

    /** Moves a service order on as the lawyer would (e.g. 7 service ended, -8 extra time owed). */
    public void setServiceOrderState(String orderId, int state) { synchronized (backend) { backend.setServiceState(backend.sorders.get(orderId), state); } }

    /** Trade numbers of Alipay/WeChat payments and recharges still waiting for the third party. */
    public List<String> pendingPayments(String phone) {
        synchronized (backend) {
            List<String> out = new ArrayList<>();
            for (Backend.Trade t : backend.trades.values()) if (!t.done && (phone == null || t.phone.equals(phone))) out.add(t.no);
            return out;
        }
    }

    /** The third party reports a trade paid: the order becomes paid or the recharge is credited. */
    public boolean completePayment(String tradeNo) { synchronized (backend) { return backend.completeTrade(tradeNo); } }

    public List<String> feedback(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? List.of() : new ArrayList<>(u.feedback); } }

    public String boundCid(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? null : u.cid; } }

    public String cityCode(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? null : u.cityCode; } }

    public List<JsonElement> notificationLogs(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? List.of() : new ArrayList<>(u.notificationLogs); } }

    /** Push ids confirmed through /push/receipt (by anyone, when phone is null). */
    public List<String> pushReceipts(String phone) {
        synchronized (backend) {
            if (phone == null) return new ArrayList<>(backend.pushReceipts);
            Backend.User u = backend.users.get(phone);
            return u == null ? List.of() : new ArrayList<>(u.pushReceipts);
        }
    }

    /** Notification messages kept for this user (UserMessage JSON). */
    public List<JsonObject> messages(String phone) { synchronized (backend) { Backend.User u = backend.users.get(phone); return u == null ? List.of() : Backend.copies(u.messages); } }

    /** Paths of the API calls received so far, in order. */
    public List<String> calls() { synchronized (calls) { return new ArrayList<>(calls); } }
}
