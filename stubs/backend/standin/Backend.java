package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the maker's HTTP API (app-api/..., user/v1/common/version, prd-api/user/login), which
 * cannot be had here: a JDK HttpServer on 127.0.0.1 (port 18080 unless told otherwise) with
 * in-memory state. The app's paths live in {@link Routes}. What the platform's staff decide or
 * publish, and what customers do in their own app, is set through the static methods below (tests
 * call them in the same JVM) or through the admin paths POST /admin/... ({@link #admin}).
 */
public final class Backend {

    public static final int DEFAULT_PORT = 18080;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final SecureRandom RND = new SecureRandom();
    static final Map<String, Routes.Route> ROUTES = new HashMap<>();

    static Model st = new Model();
    static String base = "http://127.0.0.1:" + DEFAULT_PORT + "/";
    private static HttpServer server;

    static {
        Routes.register();
    }

    private Backend() {
    }

    /** Starts the server on the port in system property backend.port (default 18080); returns its base URL. */
    public static String start() {
        return start(Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) unless it already runs; returns its base URL. */
    public static synchronized String start(int port) {
        if (server != null) return base;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", Backend::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            base = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            return base;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Forgets everything (users, stores, coupons, ...); the server keeps running. */
    public static void reset() {
        synchronized (LOCK) {
            st = new Model();
        }
    }

    public static String baseUrl() {
        return base;
    }

    /** Start command: {@code java -cp ... standin.Backend [port]}; serves until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        String url = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println("backend stand-in listening on " + url);
        Thread.currentThread().join();
    }

    // ---- Java API: the platform's staff and the customers' side ----

    /** The last SMS code sent to this mobile (login or market sign-up), or null. */
    public static String smsCode(String mobile) {
        synchronized (LOCK) {
            return st.lastSms.get(mobile);
        }
    }

    /** Staff review of the merchant's pending store application; returns the new store's id (0 when refused). */
    public static long reviewStore(String mobile, boolean approve, String reason) {
        synchronized (LOCK) {
            return Routes.reviewStore(mobile, approve, reason);
        }
    }

    /** The id of the merchant's first store, 0 if none. */
    public static long storeOf(String mobile) {
        synchronized (LOCK) {
            Model.User u = Routes.userByMobile(mobile);
            return u == null || u.stores.isEmpty() ? 0 : u.stores.get(0);
        }
    }

    /** Ends every session (e.g. the account signed in elsewhere): later requests with an old token get 401. */
    public static void expireSessions() {
        synchronized (LOCK) {
            st.tokens.clear();
        }
    }

    /** Publishes an app version (appType 2, the merchant app) with its APK, served under files/. */
    public static void publishVersion(int versionCode, String versionName, String title, String description,
                                      boolean force, byte[] apk) {
        synchronized (LOCK) {
            Routes.publishVersion(versionCode, versionName, title, description, force, apk);
        }
    }

    /** Publishes an announcement shown on the home page. */
    public static void announce(String content) {
        synchronized (LOCK) {
            Model.Notice n = new Model.Notice();
            n.id = st.id();
            n.content = content;
            n.createTime = st.now();
            st.notices.add(0, n);
        }
    }

    public static long addCouponTag(String name) {
        synchronized (LOCK) {
            Model.Named t = new Model.Named(st.id(), name);
            st.tags.add(t);
            return t.id;
        }
    }

    public static long addMainBusiness(String name) {
        synchronized (LOCK) {
            Model.Named t = new Model.Named(st.id(), name);
            st.businesses.add(t);
            return t.id;
        }
    }

    /**
     * Publishes a market open for sign-up. JSON fields as ExhibitionDetailsInfo (name required;
     * mainBanner, longitude, latitude, locationAddress, addressDetail, concatPhone[], enrollPrice
     * (cents), enrollStartTime/enrollEndTime/activityStartTime/activityEndTime (ms; default: sign-up
     * from now for 7 days, activity from now for 14 days), descDetail, shareAppId, sharePath).
     */
    public static long publishMarket(String json) {
        synchronized (LOCK) {
            return Routes.publishMarket(JsonParser.parseString(json).getAsJsonObject());
        }
    }

    /** Staff review of a store's pending market sign-up. */
    public static void reviewSignUp(long marketId, long storeId, boolean approve, String reason) {
        synchronized (LOCK) {
            Routes.reviewSignUp(marketId, storeId, approve, reason);
        }
    }

    /**
     * Creates a published service package (a coupon of type 4) for the store. JSON: name, price and
     * originalPrice (cents), services [{serviceName, serviceNum}], optional totalNum (100), limitNum
     * (1), brochureImg[], useRule, descDetail, receiveStartTime/receiveEndTime (now .. +30 days),
     * validType (0 永久, 1 validStartTime..validEndTime, 2 validDay days after receiving).
     */
    public static long addServicePackage(long storeId, String json) {
        synchronized (LOCK) {
            return Routes.addServicePackage(storeId, JsonParser.parseString(json).getAsJsonObject());
        }
    }

    /** A customer receives a published coupon in the customers' app; returns its verification code. */
    public static String receiveCoupon(long couponId, String nickname, String mobile, String remark) {
        synchronized (LOCK) {
            return Routes.receiveCoupon(couponId, nickname, mobile, remark);
        }
    }

    /** The text of the QR code the customers' app shows for a received coupon. */
    public static String couponQr(String code) {
        synchronized (LOCK) {
            return Routes.couponQr(code);
        }
    }

    /** A customer buys num of a product linked to the market, and pays; returns the order id. */
    public static long placeMarketOrder(long marketId, long productId, int num, String userName, String mobile) {
        synchronized (LOCK) {
            return Routes.placeMarketOrder(marketId, productId, num, userName, mobile);
        }
    }

    /** The verification code of a market order (its QR code reads "J" + code). */
    public static String orderCode(long orderId) {
        synchronized (LOCK) {
            return Routes.order(orderId).verifyCode;
        }
    }

    public static void refundOrder(long orderId, String reason) {
        synchronized (LOCK) {
            Routes.refundOrder(orderId, reason);
        }
    }

    /** Staff disable a store product (showStatus 2). */
    public static void disableProduct(long productId) {
        synchronized (LOCK) {
            Routes.product(productId).showStatus = 2;
        }
    }

    /** The invited person answers a ground-promotion invitation in the customers' app. */
    public static void answerGroupInvite(long groupPushId, String mobile, boolean accept) {
        synchronized (LOCK) {
            Routes.answerGroupInvite(groupPushId, mobile, accept);
        }
    }

    /** A group member of the ground promotion invites a customer. */
    public static void recordInvite(long groupPushId, String memberMobile, String customerMobile) {
        synchronized (LOCK) {
            Routes.recordInvite(groupPushId, memberMobile, customerMobile);
        }
    }

    /**
     * Publishes a body test report for the store. JSON as DetectionRecordInfo: name, mobile, age, sex,
     * tall, weight, heartRate, risk, bmi, compressBlood, diastoleBlood, bodyStatusName. Returns its id.
     */
    public static String addTestReport(long storeId, String json) {
        synchronized (LOCK) {
            return Routes.addTestReport(storeId, JsonParser.parseString(json).getAsJsonObject());
        }
    }

    /** A wallet movement: type 1 income (frozen or not), 2 expense (withdrawal); cents > 0. Returns its id. */
    public static long walletMove(long storeId, int type, String bizTypeName, long cents, boolean frozen) {
        synchronized (LOCK) {
            return Routes.walletMove(storeId, type, bizTypeName, cents, frozen);
        }
    }

    /** Releases a frozen income into the balance. */
    public static void unfreeze(long logId) {
        synchronized (LOCK) {
            Routes.unfreeze(logId);
        }
    }

    /** The picture URL of the customer manager's QR code (customerService/getQrCode). */
    public static void setCustomerServiceQr(String url) {
        synchronized (LOCK) {
            st.customerServiceQr = url;
        }
    }

    /** Moves the stand-in's clock (dates decide coupon, market and ground-promotion states). */
    public static void advanceClock(long millis) {
        synchronized (LOCK) {
            st.clockOffset += millis;
        }
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                Model.Blob b;
                synchronized (LOCK) {
                    b = st.files.get(path.substring(6));
                }
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, b.type, b.bytes);
                return;
            }
            Req r = new Req(ex, path, body);
            int status = 200;
            Object answer;
            synchronized (LOCK) {
                if (path.startsWith("admin/")) {
                    answer = admin(r);
                } else {
                    Routes.Route route = ROUTES.get(path);
                    if (route == null) {
                        status = 404;
                        answer = envelope(404, "接口不存在: " + path, null);
                    } else if (!route.method.equals(ex.getRequestMethod())) {
                        status = 405;
                        answer = envelope(405, "请求方法不支持: " + ex.getRequestMethod(), null);
                    } else if (route.session && (r.user = Routes.session(r)) == null) {
                        status = 401;
                        answer = envelope(401, "登录已过期，请重新登录", null);
                    } else {
                        answer = run(route, r);
                    }
                }
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(envelope(500, "服务器异常: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Object run(Routes.Route route, Req r) {
        try {
            Object data = route.fn.run(r);
            return envelope(0, r.msg, data);
        } catch (Refused e) {
            // A Boolean answer says false when refused, so that callers reading data as a boolean get one.
            return envelope(1, e.getMessage(), route.bool ? Boolean.FALSE : null);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("message", msg);
        m.put("data", data);
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * Admin paths (no session): POST /admin/NAME with a JSON body whose fields are the Java API's
     * arguments; GET /admin/sms-code?mobile=; POST /admin/version?versionCode=&versionName=&title=
     * &description=&force= with the APK bytes as body. Answer: the envelope, data = the result.
     */
    private static Object admin(Req r) {
        String name = r.path.substring("admin/".length());
        try {
            if (name.equals("sms-code")) return envelope(0, "ok", smsCode(r.q("mobile")));
            if (name.equals("version")) {
                Routes.publishVersion((int) r.ql("versionCode", 0), r.q("versionName"), r.q("title"),
                        r.q("description"), "1".equals(r.q("force")) || "true".equals(r.q("force")), r.body);
                return envelope(0, "ok", null);
            }
            JsonObject j = r.json();
            Object out;
            switch (name) {
                case "review-store": out = Routes.reviewStore(Json.s(j, "mobile"), Json.b(j, "approve"), Json.s(j, "reason")); break;
                case "announcement": announce(Json.s(j, "content")); out = null; break;
                case "coupon-tag": out = addCouponTag(Json.s(j, "name")); break;
                case "main-business": out = addMainBusiness(Json.s(j, "name")); break;
                case "market": out = Routes.publishMarket(j); break;
                case "review-signup": Routes.reviewSignUp(Json.l(j, "marketId", 0), Json.l(j, "storeId", 0), Json.b(j, "approve"), Json.s(j, "reason")); out = null; break;
                case "service-package": out = Routes.addServicePackage(Json.l(j, "storeId", 0), j); break;
                case "receive-coupon": out = Routes.receiveCoupon(Json.l(j, "couponId", 0), Json.s(j, "nickname"), Json.s(j, "mobile"), Json.s(j, "remark")); break;
                case "market-order": out = Routes.placeMarketOrder(Json.l(j, "marketId", 0), Json.l(j, "productId", 0), (int) Json.l(j, "num", 1), Json.s(j, "userName"), Json.s(j, "mobile")); break;
                case "refund-order": Routes.refundOrder(Json.l(j, "orderId", 0), Json.s(j, "reason")); out = null; break;
                case "disable-product": Routes.product(Json.l(j, "productId", 0)).showStatus = 2; out = null; break;
                case "group-invite-answer": Routes.answerGroupInvite(Json.l(j, "groupPushId", 0), Json.s(j, "mobile"), Json.b(j, "accept")); out = null; break;
                case "group-invite": Routes.recordInvite(Json.l(j, "groupPushId", 0), Json.s(j, "memberMobile"), Json.s(j, "customerMobile")); out = null; break;
                case "test-report": out = Routes.addTestReport(Json.l(j, "storeId", 0), j); break;
                case "wallet": out = Routes.walletMove(Json.l(j, "storeId", 0), (int) Json.l(j, "type", 1), Json.s(j, "bizTypeName"), Json.l(j, "changeMoney", 0), Json.b(j, "frozen")); break;
                case "unfreeze": Routes.unfreeze(Json.l(j, "logId", 0)); out = null; break;
                case "customer-service": st.customerServiceQr = Json.s(j, "url"); out = null; break;
                case "clock": st.clockOffset += Json.l(j, "advance", 0); out = st.now(); break;
                case "expire-sessions": expireSessions(); out = null; break;
                case "reset": st = new Model(); out = null; break;
                default: return envelope(404, "no admin path " + name, null);
            }
            return envelope(0, "ok", out);
        } catch (IllegalArgumentException | IllegalStateException | Refused e) {
            return envelope(1, e.getMessage(), null);
        }
    }

    /** A refused request: answered with code 1 and the reason as msg. */
    static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg, null, false, false);
        }
    }

    /** One request: path, query, body and (for session paths) the signed-in user. */
    static final class Req {
        final String path;
        final byte[] body;
        final String contentType, authorization;
        final Map<String, String> query = new HashMap<>();
        Model.User user;
        String msg = "操作成功";
        private JsonObject json;

        Req(HttpExchange ex, String path, byte[] body) {
            this.path = path;
            this.body = body;
            this.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String q(String k) {
            return query.get(k);
        }

        long ql(String k, long def) {
            String v = query.get(k);
            if (v == null || v.isEmpty()) return def;
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new Refused("参数错误: " + k);
            }
        }

        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw new Refused("请求格式错误");
                }
            }
            return json;
        }
    }
}
