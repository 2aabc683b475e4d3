// Stand-in for the app's remote servers (api.backend.example, api.vendor.example and the vendor
// account SDK's server; none is reachable here): a small HTTP server on 127.0.0.1 built on the
// JDK's com.sun.net.httpserver. It answers the endpoints the app's screens and the account SDK
// stand-in call, from the state it keeps in memory (recommended apps from the data file
// "clock.product.data", default stubs/backend/product-data.json). Pay endpoints always
// answer "unpaid"; only a test's own call to grantForTest() records a subscription.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every path goes through one handler. handle strips leading slashes, parses the query and reads
 * the body as JSON; a body that does not start with "{" becomes an empty object. It then runs
 * route under this object's lock, the same lock that start, stop, grantForTest, account and
 * resetCode take, and turns any exception into a 500 JSON reply. Legacy paths identify the caller
 * by a "token" header equal to the userId that legacyLogin returns. v1 paths look up a "Bearer"
 * UUID, made by session, in accessTokens. Both families share the accounts map, so an account
 * registered through one can sign in through the other, and deleteAccount also drops its v1
 * tokens. url and useAsAppBackend need start to have run, since server is null until then.
 */
public final class LocalBackendServer {

    /** System properties the app's URL builders read (the given URLs stay their defaults). */
    public static final String PROP_BACKEND = "clock.api.backend";
    public static final String PROP_VENDOR = "clock.api.vendor";
    public static final String PROP_VIVO = "clock.api.vivo";
    public static final String PROP_OPPO = "clock.api.oppo";
    public static final String PROP_SDK = "nm.api.base";

    /** Answers GET /v1/weather for a subscribed user; set by whoever serves weather data. */
    public interface WeatherSource {
        /** Returns the JSON body, or null when there is no data for this place. */
        String weather(Map<String, String> query);
    }

    public static final class Account {
        public final String userId;
        public String account;
        public String password;
        public String nickname;
        public String email;
        /** productId ("vipsub"/"weathersub") → end date yyyy-MM-dd. */
        public final Map<String, String> perks = new LinkedHashMap<>();

        Account(String userId, String account, String password) {
            this.userId = userId;
            this.account = account;
            this.password = password;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new LinkedHashMap<>();   // account name → account
    private final Map<String, String> accessTokens = new HashMap<>();     // SDK access token → userId
    private final Map<String, String> orders = new LinkedHashMap<>();     // order id → userId
    private final Map<String, String> resetCodes = new HashMap<>();       // account → code
    private final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> products = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> goods = new ArrayList<>();            // subscription catalogue
    private volatile WeatherSource weatherSource;
    private int nextId = 1001;
    private HttpServer server;

    public LocalBackendServer() {
        goods.add(goodsItem(5, "会员", "悬浮窗、去广告、整点悬浮提醒等会员权益", "18.00", "30.00"));
        goods.add(goodsItem(6, "天气服务", "闹钟与提醒播报天气、首页显示天气", "6.00", "12.00"));
    }

    private static JsonObject goodsItem(int id, String name, String introduction, String salePrice, String costPrice) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("introduction", introduction);
        g.addProperty("desc", "按年订阅，到期后需续订");
        g.addProperty("salePrice", salePrice);
        g.addProperty("costPrice", costPrice);
        return g;
    }

    public synchronized LocalBackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points every base URL setting of the app and the account SDK stand-in at this server. */
    public LocalBackendServer useAsAppBackend() {
        for (String p : new String[]{PROP_BACKEND, PROP_VENDOR, PROP_VIVO, PROP_OPPO, PROP_SDK}) {
            System.setProperty(p, url());
        }
        return this;
    }

    public void setWeatherSource(WeatherSource source) {
        weatherSource = source;
    }

    /** Test-only: records a paid subscription; nothing in the app or the server calls it. */
    public synchronized void grantForTest(String account, String productId, String endDate) {
        Account a = accounts.get(account);
        if (a != null) a.perks.put(productId, endDate);
    }

    public synchronized Account account(String account) {
        return accounts.get(account);
    }

    public List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized String resetCode(String account) {
        return resetCodes.get(account);
    }

    public void addProduct(int sort, String name, String packageName, String introduction) {
        JsonObject p = new JsonObject();
        p.addProperty("sort", sort);
        p.addProperty("name", name);
        p.addProperty("packageName", packageName);
        p.addProperty("introduction", introduction);
        p.addProperty("content", introduction);
        products.add(p);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            JsonObject json = readJson(ex);
            Reply r;
            synchronized (this) {
                r = route(ex, path, query, json);
            }
            status = r.status;
            body = r.body;
        } catch (Exception e) {
            status = 500;
            body = "{\"success\":false,\"message\":\"" + e + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private Reply ok(Object o) {
        return new Reply(200, o instanceof JsonElement ? o.toString() : gson.toJson(o));
    }

    private Reply err(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new Reply(status, o.toString());
    }

    private Reply route(HttpExchange ex, String path, Map<String, String> q, JsonObject in) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        switch (path) {
            // ---- app backend (legacy Retrofit services)
            case "apiLogin/register": return legacyRegister(in);
            case "apiLogin/login": return legacyLogin(in);
            case "apiLogin/loginOut": return legacyResult(byUserId(token) != null, "退出成功", "登录状态已失效", "");
            case "api/user/updateUserPwd":
            case "product/api/user/updateUserPwd": return legacyUpdatePassword(byUserId(token), in);
            case "product/api/user/resetCheck": return legacyResetCheck(in);
            case "apiLogin/sendEmailCode": return legacySendCode(in);
            case "api/user/resetUserPwd": return legacyResetPassword(in);
            case "api/user/saveFeedback": {
                feedback.add(in);
                return legacyResult(true, "提交成功", "", "");
            }
            case "api/user/logOutAccount": {
                Account a = byUserId(token);
                if (a != null) deleteAccount(a);
                JsonObject o = new JsonObject();
                o.addProperty("success", a != null);
                o.addProperty("message", a != null ? "账号已注销" : "登录状态已失效");
                return ok(o);
            }
            case "api/user/getUserInfo": {
                Account a = byUserId(token);
                JsonObject o = new JsonObject();
                o.add("result", a == null ? JsonNull.INSTANCE : legacyUser(a));
                return ok(o);
            }
            case "api/user/getUserSubList": {
                Account a = byUserId(token);
                JsonObject o = legacyBase(a != null, a != null ? "" : "登录状态已失效");
                o.add("result", a == null ? new JsonArray() : legacyGoods(a));
                return ok(o);
            }
            case "api/order/createOrder": {
                Account a = byUserId(token);
                if (a == null) return ok(legacyBase(false, "请先登录"));
                JsonObject g = goodsById(str(in, "goodsId"));
                String payType = str(in, "payType");
                if (g == null || !(payType.equals("alipay") || payType.equals("wxpay"))) return ok(legacyBase(false, "订单创建失败"));
                String orderNo = "order-" + UUID.randomUUID();
                orders.put(orderNo, a.userId);
                JsonObject o = legacyBase(true, "");
                JsonObject info = payType.equals("alipay") ? alipayOrder(orderNo, g) : wxpayOrder(orderNo);
                info.addProperty("orderNo", orderNo);
                o.add("result", info);
                return ok(o);
            }
            case "api/goods/getGoodsList": {
                JsonObject o = legacyBase(true, "");
                JsonArray arr = new JsonArray();
                for (JsonObject g : goods) arr.add(g);
                o.add("result", arr);
                return ok(o);
            }
            case "api/order/checkOrder": {
                // Payment never completes against this stand-in.
                JsonObject o = legacyBase(true, "未支付");
                o.addProperty("result", false);
                return ok(o);
            }
            case "api/product/getRecommendList": {
                JsonObject o = legacyBase(true, "");
                JsonArray arr = new JsonArray();
                synchronized (products) {
                    for (JsonObject p : products) arr.add(p);
                }
                arr.addAll(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty(
                        "clock.product.data", "stubs/backend/product-data.json"))), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("products"));
                o.add("result", arr);
                return ok(o);
            }
            // ---- account SDK server
            case "v1/auth/register": return sdkRegister(in);
            case "v1/auth/login": return sdkLogin(in);
            case "v1/auth/native": return err(403, "该登录方式不可用");
            case "v1/auth/logout": {
                accessTokens.remove(bearer(ex));
                return ok(new JsonObject());
            }
            case "v1/me": {
                Account a = bySdkToken(ex);
                return a == null ? err(401, "未登录") : ok(profile(a));
            }
            case "v1/auth/password": {
                Account a = bySdkToken(ex);
                if (a == null) return err(401, "未登录");
                if (!a.password.equals(str(in, "old_password"))) return err(403, "原密码错误");
                a.password = str(in, "new_password");
                return ok(new JsonObject());
            }
            case "v1/account/delete": {
                Account a = bySdkToken(ex);
                if (a == null) return err(401, "未登录");
                deleteAccount(a);
                return ok(new JsonObject());
            }
            case "v1/entitlements": {
                Account a = bySdkToken(ex);
                if (a == null) return err(401, "未登录");
                JsonObject o = new JsonObject();
                JsonArray arr = new JsonArray();
                for (Map.Entry<String, String> e : a.perks.entrySet()) {
                    JsonObject p = new JsonObject();
                    p.addProperty("kind", "subscription");
                    p.addProperty("product_id", e.getKey());
                    p.addProperty("name", e.getKey().equals("vipsub") ? "会员" : "天气服务");
                    p.addProperty("end_date", e.getValue());
                    arr.add(p);
                }
                o.add("entitlements", arr);
                return ok(o);
            }
            case "v1/pay/order": {
                JsonObject o = new JsonObject();
                o.addProperty("state", "unpaid");
                return ok(o);
            }
            case "v1/feedback": {
                feedback.add(in);
                return ok(new JsonObject());
            }
            case "v1/weather": {
                Account a = bySdkToken(ex);
                if (a == null) return err(401, "未登录");
                if (!a.perks.containsKey("weathersub")) return err(402, "未订阅天气服务");
                WeatherSource src = weatherSource;
                String w = src == null ? null : src.weather(q);
                return w == null ? err(404, "无天气数据") : new Reply(200, w);
            }
            default:
                return err(404, "no such endpoint: " + path);
        }
    }

    // ---------------------------------------------------------------- legacy endpoints

    private JsonObject legacyBase(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", success ? "0" : "1");
        o.addProperty("message", message);
        o.addProperty("deviceIdentify", "");
        return o;
    }

    private Reply legacyResult(boolean success, String okMessage, String failMessage, String result) {
        JsonObject o = legacyBase(success, success ? okMessage : failMessage);
        o.addProperty("result", result);
        return ok(o);
    }

    private Reply legacyRegister(JsonObject in) {
        String account = str(in, "account");
        String password = str(in, "password");
        if (account.isEmpty() || password.isEmpty()) return ok(legacyBase(false, "账号或密码为空"));
        if (!password.equals(str(in, "confirmPwd"))) return ok(legacyBase(false, "两次密码不一致"));
        if (accounts.containsKey(account)) return ok(legacyBase(false, "账号已注册"));
        register(account, password);
        JsonObject o = legacyBase(true, "注册成功");
        o.addProperty("result", 1);
        return ok(o);
    }

    private Reply legacyLogin(JsonObject in) {
        Account a = accounts.get(str(in, "account"));
        if (a == null || !a.password.equals(str(in, "password"))) {
            JsonObject o = legacyBase(false, "账号或密码错误");
            o.addProperty("code", 1002);
            return ok(o);
        }
        JsonObject o = legacyBase(true, "登录成功");
        o.addProperty("code", 0);
        JsonObject r = new JsonObject();
        r.addProperty("token", a.userId);
        r.addProperty("userIdentify", a.userId);
        r.addProperty("existBind", 1);
        o.add("result", r);
        return ok(o);
    }

    private Reply legacyUpdatePassword(Account a, JsonObject in) {
        JsonObject o;
        if (a == null) {
            o = legacyBase(false, "登录状态已失效");
        } else if (in.has("verifyType") && in.get("verifyType").getAsInt() == 1) {
            o = setPassword(a, in);
        } else if (!a.password.equals(str(in, "oldPwd"))) {
            o = legacyBase(false, "原密码错误");
        } else {
            o = setPassword(a, in);
        }
        o.addProperty("result", o.get("success").getAsBoolean());
        return ok(o);
    }

    private JsonObject setPassword(Account a, JsonObject in) {
        String newPwd = str(in, "newPwd");
        if (newPwd.isEmpty() || !newPwd.equals(str(in, "confirmNewPwd"))) {
            return legacyBase(false, "两次密码不一致");
        }
        a.password = newPwd;
        return legacyBase(true, "修改成功");
    }

    private Reply legacyResetCheck(JsonObject in) {
        Account a = accounts.get(str(in, "account"));
        JsonObject o = legacyBase(a != null, a != null ? "" : "账号不存在");
        o.addProperty("code", a != null ? 0 : 1);
        if (a != null) o.addProperty("result", a.email == null || a.email.isEmpty() ? 3 : 1);
        return ok(o);
    }

    private Reply legacySendCode(JsonObject in) {
        String email = str(in, "email");
        for (Account a : accounts.values()) {
            if (email.equals(a.email) || email.equals(a.account)) {
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                resetCodes.put(a.account, code);
                return legacyResult(true, "验证码已发送", "", "");
            }
        }
        return legacyResult(false, "", "邮箱未绑定账号", "");
    }

    private Reply legacyResetPassword(JsonObject in) {
        Account a = accounts.get(str(in, "account"));
        JsonObject o;
        if (a == null) o = legacyBase(false, "账号不存在");
        else if (!str(in, "code").equals(resetCodes.get(a.account))) o = legacyBase(false, "验证码错误");
        else {
            o = setPassword(a, in);
            resetCodes.remove(a.account);
        }
        o.addProperty("result", o.get("success").getAsBoolean());
        return ok(o);
    }

    private JsonObject legacyUser(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("token", a.userId);
        u.addProperty("userId", a.userId);
        u.addProperty("account", a.account);
        u.addProperty("nickname", a.nickname);
        u.addProperty("email", a.email);
        return u;
    }

    private JsonArray legacyGoods(Account a) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, String> e : a.perks.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("goodsTypeId", e.getKey().equals("vipsub") ? 5 : 6);
            g.addProperty("status", 1);
            g.addProperty("effictEndTime", e.getValue());
            g.addProperty("token", a.userId);
            g.addProperty("userId", a.userId);
            arr.add(g);
        }
        return arr;
    }

    private JsonObject goodsById(String id) {
        for (JsonObject g : goods) {
            if (g.get("id").getAsString().equals(id)) return g;
        }
        return null;
    }

    /**
     * Alipay: the signed order string the app hands to PayTask.payV2 (OrderInfo.body). The stand-in
     * holds no merchant key, so "sign" is a digest of the unsigned string.
     */
    private JsonObject alipayOrder(String orderNo, JsonObject g) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNo);
        biz.addProperty("total_amount", g.get("salePrice").getAsString());
        biz.addProperty("subject", g.get("name").getAsString());
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String unsigned = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + enc(biz.toString()) + "&charset=utf-8&format=json"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                + "&version=1.0";
        JsonObject info = new JsonObject();
        info.addProperty("body", unsigned + "&sign=" + enc(Base64.getEncoder().encodeToString(sha256(unsigned))));
        return info;
    }

    /** WeChat: the fields of the app's PayReq; "sign" is a digest, as above. */
    private JsonObject wxpayOrder(String orderNo) {
        JsonObject info = new JsonObject();
        info.addProperty("appId", "YOUR_WECHAT_APP_ID");
        info.addProperty("partnerId", "YOUR_WECHAT_MCH_ID");
        info.addProperty("prepayId", "wx" + orderNo.replaceAll("[^0-9a-f]", ""));
        info.addProperty("packageValue", "Sign=WXPay");
        info.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        info.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        String unsigned = "appid=" + str(info, "appId") + "&noncestr=" + str(info, "nonceStr") + "&package=" + str(info, "packageValue")
                + "&partnerid=" + str(info, "partnerId") + "&prepayid=" + str(info, "prepayId") + "&timestamp=" + str(info, "timeStamp");
        StringBuilder sign = new StringBuilder();
        for (byte b : sha256(unsigned)) sign.append(String.format("%02X", b));
        info.addProperty("sign", sign.toString());
        return info;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- SDK endpoints

    private Reply sdkRegister(JsonObject in) {
        String account = str(in, "account");
        String password = str(in, "password");
        if (account.isEmpty() || password.isEmpty()) return err(400, "请输入账号和密码");
        if (accounts.containsKey(account)) return err(409, "账号已注册");
        return ok(session(register(account, password)));
    }

    private Reply sdkLogin(JsonObject in) {
        Account a = accounts.get(str(in, "account"));
        if (a == null || !a.password.equals(str(in, "password"))) return err(401, "账号或密码错误");
        return ok(session(a));
    }

    private JsonObject session(Account a) {
        String t = UUID.randomUUID().toString();
        accessTokens.put(t, a.userId);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.userId);
        o.addProperty("access_token", t);
        o.add("profile", profile(a));
        return o;
    }

    private JsonObject profile(Account a) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", a.userId);
        boolean phone = a.account.matches("\\d{11}");
        p.addProperty("phone", phone ? a.account : null);
        p.addProperty("email", a.email != null ? a.email : (a.account.contains("@") ? a.account : null));
        p.addProperty("display_name", a.nickname);
        p.addProperty("fallback_name", a.account);
        p.addProperty("avatar_url", (String) null);
        return p;
    }

    // ---------------------------------------------------------------- state helpers

    private Account register(String account, String password) {
        Account a = new Account("u" + (nextId++), account, password);
        accounts.put(account, a);
        return a;
    }

    private void deleteAccount(Account a) {
        accounts.remove(a.account);
        accessTokens.values().removeIf(id -> id.equals(a.userId));
    }

    private Account byUserId(String userId) {
        if (userId == null) return null;
        for (Account a : accounts.values()) if (a.userId.equals(userId)) return a;
        return null;
    }

    private Account bySdkToken(HttpExchange ex) {
        String id = accessTokens.get(bearer(ex));
        return id == null ? null : byUserId(id);
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7) : null;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject readJson(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
        String s = out.toString("UTF-8").trim();
        if (!s.startsWith("{")) return new JsonObject();
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }
}
