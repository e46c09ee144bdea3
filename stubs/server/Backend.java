/*
 * Stand-in for the app's backend, which cannot be had here. Written for local runs and tests:
 * the in-memory state of server.StubServer (users, sessions, orders, payments) and the seed data
 * it starts from (seed.json beside this file), plus the entity JSON the operations answer with.
 * Callers hold the Backend's monitor.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

final class Backend {

    static final String ALIPAY = "alipay_app";
    static final String WXPAY = "wxpay_app";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

    final String baseUrl;
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    private long seq = 100000;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, VerifyCode> codes = new HashMap<>();
    final Map<String, QOrder> qorders = new LinkedHashMap<>();
    final Map<String, MOrder> morders = new LinkedHashMap<>();
    final Map<String, SOrder> sorders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final List<String> pushReceipts = new ArrayList<>();

    Backend(String baseUrl) {
        this.baseUrl = baseUrl;
        this.seed = JsonParser.parseString(readSeed().replace("{base}", baseUrl)).getAsJsonObject();
    }

    private static String readSeed() {
        try (InputStream in = Backend.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Path file = Paths.get("stubs/server/seed.json");
            if (Files.isRegularFile(file)) return Files.readString(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found: neither class-path /server/seed.json nor stubs/server/seed.json");
    }

    // ---------------------------------------------------------------- state

    static final class Session {
        final String token, phone, secureKey, accessToken;
        Session(String token, String phone, String secureKey, String accessToken) {
            this.token = token; this.phone = phone; this.secureKey = secureKey; this.accessToken = accessToken;
        }
    }

    static final class VerifyCode {
        final String code; final long expires;
        VerifyCode(String code, long expires) { this.code = code; this.expires = expires; }
    }

    static final class User {
        final String phone;
        String name, email = "", sex = "2", favoriteLanguage = "100", realName = "", cardId = "", location = "";
        String cid = "", cityCode = "";
        /** The mediation order this session last opened (its status asked); a new form clears it. */
        String openMediation = "";
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        int logins;
        final List<JsonObject> coupons = new ArrayList<>();
        final Set<String> redeemedCodes = new HashSet<>();
        final List<JsonObject> balanceLines = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();
        final List<JsonElement> notificationLogs = new ArrayList<>();
        final List<String> pushReceipts = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<String> articleOrders = new ArrayList<>();
        User(String phone) {
            this.phone = phone;
            this.name = "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone);
        }
    }

    /** A quick phone consultation (Order entity). */
    static final class QOrder {
        String id, phone, simpleProductId, productId, productName, parentName, couponId = "", couponName = "", couponType = "";
        String dialect, proxyFlag, orderParentId, isAnewAsk, contactPhone, content, contractId, forcePush;
        BigDecimal total, coupon, bounty = BigDecimal.ZERO;
        String status, payId = "", created, begin = "", end = "", recoverFlag = "0";
        JsonObject lawyer;
        Payment payment;
        JsonObject evaluation;
        final List<JsonObject> appended = new ArrayList<>();

        JsonObject entity(Backend b) {
            BigDecimal real = total.subtract(coupon).max(BigDecimal.ZERO);
            JsonArray priceDetail = new JsonArray();
            priceDetail.add("基础服务费：￥" + money(total));
            if (coupon.signum() > 0) priceDetail.add("优惠券抵扣：-￥" + money(coupon));
            if (bounty.signum() > 0) priceDetail.add("打赏律师：￥" + money(bounty));
            return obj("id", id, "root_id", orderParentId.isEmpty() ? id : orderParentId, "product_id", productId,
                    "product_parent_id", simpleProductId, "product_parent_name", parentName, "payId", payId,
                    "gmt_created", created, "user_phone", contactPhone, "order_desc", productName,
                    "status", status, "statusName", quickStatusName(status), "recover_call_flag", recoverFlag,
                    "service_begin_time", begin, "service_end_time", end, "service_totaltime", begin.isEmpty() || end.isEmpty() ? "0" : "15",
                    "count", "1", "cut_coupon_price", money(real), "orderDiscount", "10", "totalPrice", money(total),
                    // Before a lawyer is chosen the entity still carries a lawyerInfo, its fields empty:
                    // the order detail's pay button needs one.
                    "lawyerInfo", b.lawyerInfo(lawyer, id), "category", parentName, "about_law", "",
                    "user_addcontent", content, "force_push_produt", forcePush, "service_voice_url", "",
                    "priceDetail", priceDetail, "operationFlag", operationFlag(status), "isCanNewAsk", "44".equals(status) ? "1" : "0",
                    "bounty_price", money(bounty),
                    "lawyerFeedBackParam", "44".equals(status) || "41".equals(status) || "40".equals(status)
                            ? obj("problemCase", content, "relatedLaws", "《中华人民共和国民法典》", "content", "律师已电话解答，建议保留相关证据。", "userProblem", content)
                            : null);
        }
    }

    /** A mediation order (MediationOrder entity). */
    static final class MOrder {
        String id, phone, productId, parentProductId, productName, userName, disputePhone, disputeName, couponId = "";
        BigDecimal total, coupon;
        String payId, status = "501", created;
        boolean paid;
        JsonObject lawyer;
        JsonObject evaluation;

        BigDecimal due() { return total.subtract(coupon).max(BigDecimal.ZERO); }

        JsonObject entity(Backend b) {
            User u = b.users.get(phone);
            return obj("id", id, "user_name", userName, "user_phone", phone, "total_price", money(total),
                    "cut_coupon_price", money(due()), "coupon_id", couponId, "coupon_price", money(coupon), "payId", payId,
                    "lawyerInfo", lawyer == null ? null : b.lawyerInfo(lawyer, id), "lawyer_advise", lawyer == null ? "" : "建议双方协商分期还款，并签订书面还款协议。",
                    "category_name", productName, "dispute_name", disputeName, "dispute_phone", disputePhone,
                    "gmt_created", created, "entrust_claim", "", "has_user_feedback", evaluation == null ? "0" : "1",
                    "has_lawyer_feedback", "523".equals(status) ? "1" : "0", "feedback_result", "523".equals(status) ? "调解成功" : "",
                    "ispay_flag", paid ? "1" : "0", "status", status, "statusName", mediationStatusName(status),
                    "userBalancePrice", money(u == null ? BigDecimal.ZERO : u.balance));
        }
    }

    /** A lawyer-service (bidding) order (FB_Order entity). */
    static final class SOrder {
        String id, phone, productId, parentId, productName, created;
        JsonElement form;
        int state = 1;
        long sentAt;
        JsonObject lawyer;
        BigDecimal price = BigDecimal.ZERO, owed = BigDecimal.ZERO;
        String payId = "", owedPayId = "";
        final Set<String> freeCalls = new HashSet<>();
        final Map<Integer, String> stateTimes = new HashMap<>();
        JsonObject evaluation;

        String groupId() { return lawyer == null || state >= 10 || state == -1 ? "" : "group-" + id; }

        JsonObject entity(Backend b) {
            return obj("orderId", id, "productName", productName, "state", String.valueOf(state), "orderTime", created,
                    "stateName", serviceStateName(state), "lawyerInfo", lawyer == null ? null : b.fbLawyer(lawyer, this), "groupId", groupId());
        }
    }

    /** Something to pay: a consultation, a tip, a mediation or service order. */
    static final class Payment {
        String id, phone, kind, refId, name, isPrePay = "1";
        BigDecimal total = BigDecimal.ZERO, coupon = BigDecimal.ZERO;
        boolean paid, closed;
        /** Runs once paid, with the tip paid on top (0 when none). */
        Consumer<BigDecimal> onPaid = extra -> { };
        BigDecimal real() { return total.subtract(coupon).max(BigDecimal.ZERO); }
    }

    /** A payment or recharge waiting for Alipay/WeChat (completed by a test through completePayment). */
    static final class Trade {
        String no, phone, channel, subject;
        BigDecimal amount;
        boolean done;
        Runnable onDone;
    }

    // ---------------------------------------------------------------- helpers

    String nextId() { return String.valueOf(++seq); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String later(int days) { return LocalDateTime.now().plusDays(days).format(TIME); }

    String randomText(int length, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    String randomKey(int length) { return randomText(length, ALNUM); }

    static String money(BigDecimal v) { return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    /** Lenient money parse: "" is 0, anything unparsable is null. */
    static BigDecimal parseMoney(String s) {
        if (s == null || s.trim().isEmpty()) return BigDecimal.ZERO.setScale(2);
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Builds a JsonObject from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static List<JsonObject> copies(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) out.add(o.deepCopy());
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    JsonObject seedObject(String key) { return seed.getAsJsonObject(key).deepCopy(); }

    JsonArray seedArray(String key) { return seed.getAsJsonArray(key).deepCopy(); }

    /** A page of a list: page is 1-based. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        if (page < 1) page = 1;
        if (size < 1) size = all.size();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    // ---------------------------------------------------------------- users and sessions

    /** The user of this phone, created on first use with the seed's new-user balance, coupons and messages. */
    User user(String phone) {
        User u = users.get(phone);
        if (u != null) return u;
        u = new User(phone);
        users.put(phone, u);
        JsonObject gift = seed.getAsJsonObject("newUser");
        BigDecimal start = parseMoney(str(gift, "balance"));
        if (start != null && start.signum() > 0) {
            u.balance = start;
            addBalanceLine(u, 1, str(gift, "balanceName"), start, "", "");
        }
        for (JsonElement c : gift.getAsJsonArray("coupons")) u.coupons.add(newCoupon(c.getAsJsonObject()));
        for (JsonElement m : seed.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject().deepCopy();
            msg.addProperty("phone", phone);
            u.messages.add(msg);
        }
        return u;
    }

    String newestToken(String phone) {
        String token = null;
        for (Session s : sessions.values()) if (s.phone.equals(phone)) token = s.token;
        return token;
    }

    JsonObject personalInfo(User u) {
        int usable = 0;
        for (JsonObject c : u.coupons) if ("1".equals(str(c, "status"))) usable++;
        return obj("name", u.name, "phone", u.phone, "email", u.email, "score", "0", "picUrl", "",
                "balance", money(u.balance), "ticketNum", String.valueOf(usable), "realName", u.realName, "status", "1",
                "location", u.location, "cardId", u.cardId, "sex", u.sex, "favoriteLanguage", u.favoriteLanguage);
    }

    /** A Coupon entity from a seed template (ticketName, ticketAmount, ticketType, scope, validDays, notice). */
    JsonObject newCoupon(JsonObject template) {
        String id = nextId();
        int days = template.has("validDays") ? template.get("validDays").getAsInt() : 30;
        return obj("ticketId", id, "ticketNo", "TK" + id, "ticketName", str(template, "ticketName"),
                "ticketAmount", str(template, "ticketAmount"), "effectiveTime", now(), "expirationTime", later(days),
                "status", "1", "ticketType", str(template, "ticketType"), "notice", str(template, "notice"),
                "scope", str(template, "scope"));
    }

    /** The user's usable coupon with this id, or null. */
    static JsonObject usableCoupon(User u, String ticketId) {
        if (ticketId == null || ticketId.isEmpty()) return null;
        for (JsonObject c : u.coupons) if (ticketId.equals(str(c, "ticketId")) && "1".equals(str(c, "status"))) return c;
        return null;
    }

    /** What a coupon takes off a price: type "1" its amount, type "2" everything. */
    static BigDecimal couponValue(JsonObject coupon, BigDecimal price) {
        if (coupon == null) return BigDecimal.ZERO.setScale(2);
        BigDecimal off = "2".equals(str(coupon, "ticketType")) ? price : parseMoney(str(coupon, "ticketAmount"));
        return (off == null ? BigDecimal.ZERO : off).min(price).setScale(2, RoundingMode.HALF_UP);
    }

    /** Balance lines: type 1 money in, type 2 money out. */
    void addBalanceLine(User u, int type, String name, BigDecimal amount, String orderId, String productName) {
        String id = nextId();
        JsonObject line = obj("id", id, "oid", orderId, "name", name, "type", type, "remark", name, "amount", money(amount),
                "gmtCreated", now(), "balance", money(u.balance), "sn", "SN" + id, "amountType", String.valueOf(type),
                "orderId", orderId, "productName", productName, "flowType", String.valueOf(type),
                "flowName", type == 1 ? "收入" : "支出", "operBalance", (type == 1 ? "+" : "-") + money(amount));
        u.balanceLines.add(0, line);
    }

    // ---------------------------------------------------------------- seed look-ups

    /** The seed lawyer with this id (or service id "FB-<id>"), or null. */
    JsonObject lawyer(String id) {
        if (id == null) return null;
        String plain = id.startsWith("FB-") ? id.substring(3) : id;
        for (JsonElement e : seed.getAsJsonArray("lawyers")) {
            if (plain.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    List<JsonObject> lawyers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("lawyers")) out.add(e.getAsJsonObject());
        return out;
    }

    /** LawyerInfo entity; its fields are empty when l is null (no lawyer yet). */
    JsonObject lawyerInfo(JsonObject l, String orderId) {
        return obj("id", str(l, "id"), "level", str(l, "level"), "location", str(l, "location"), "work_years", str(l, "work_years"),
                "is_consult", str(l, "is_consult"), "photoPic", "", "highOpinion", str(l, "highOpinion"),
                "expert_category", str(l, "expert_category"), "honor", str(l, "honor"), "lawyer_tag", str(l, "lawyer_tag"),
                "got_count", str(l, "got_count"), "orderId", orderId, "real_name", str(l, "real_name"));
    }

    /** FB_LawyerInfo entity: the lawyer as a bidder on a service order. */
    JsonObject fbLawyer(JsonObject l, SOrder o) {
        JsonObject bid = l.getAsJsonObject("bid");
        return obj("uid", "uid-" + str(l, "id"), "lawyerId", str(l, "id"), "lawyerFabaoId", "FB-" + str(l, "id"),
                "lawyerName", str(l, "real_name"), "lawyerOffice", str(l, "office"), "lawyerTag", str(l, "lawyer_tag"),
                "shortIntro", str(l, "intro"), "imageUrl", "", "lawyerPhone", str(l, "phone"), "good", str(l, "highOpinion"),
                "serverNum", str(l, "got_count"), "level", str(l, "level"), "location", str(l, "location"),
                "orderId", o.id, "amount", money(parseMoney(str(bid, "amount"))), "productName", o.productName);
    }

    /** The quick-consultation or mediation product with this id, or null. */
    JsonObject product(String productId) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("products").entrySet()) {
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                if (productId.equals(str(p.getAsJsonObject(), "productId"))) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Name of the home-page product (simple product) a consultation product belongs to. */
    String parentName(String parentId) {
        JsonObject cards = seed.getAsJsonObject("indexCards");
        for (String list : new String[] {"allProductList", "middleProductList", "specialProductList"}) {
            for (JsonElement e : cards.getAsJsonArray(list)) {
                if (parentId.equals(str(e.getAsJsonObject(), "productId"))) return str(e.getAsJsonObject(), "title");
            }
        }
        return "法律咨询";
    }

    /** The lawyer-service product (seed serviceProducts) with this id, or null. */
    JsonObject serviceProduct(String id) {
        for (JsonElement e : seed.getAsJsonArray("serviceProducts")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** FB_Product entity. */
    static JsonObject fbProduct(JsonObject p) {
        return obj("id", str(p, "id"), "parentId", str(p, "parentId"), "productType", str(p, "productType"),
                "bussName", str(p, "bussName"), "imgUrl", "", "descri", str(p, "descri"), "aliasName", str(p, "aliasName"),
                "flowimgUrl", "");
    }

    List<JsonObject> serviceChildren(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("serviceProducts")) {
            if (parentId.equals(str(e.getAsJsonObject(), "parentId"))) out.add(fbProduct(e.getAsJsonObject()));
        }
        return out;
    }

    // ---------------------------------------------------------------- payments

    Payment newPayment(String phone, String kind, String refId, String name, BigDecimal total, BigDecimal coupon, Consumer<BigDecimal> onPaid) {
        Payment p = new Payment();
        p.id = nextId();
        p.phone = phone; p.kind = kind; p.refId = refId; p.name = name;
        p.total = total; p.coupon = coupon; p.onPaid = onPaid;
        payments.put(p.id, p);
        return p;
    }

    /**
     * Pays {@code p} plus {@code extra} (a tip): from the balance when it covers the amount
     * (result "1"), else through Alipay/WeChat when that channel was chosen (result "4", ext
     * carries the third party's order text; the balance part is taken when the trade completes),
     * else "2" (balance too low). An already paid payment answers "3", or takes just the tip when
     * one comes with it. Returns APIOrderPayInfo.
     */
    JsonObject pay(User u, Payment p, BigDecimal extra, String channel) {
        BigDecimal tip = extra == null || extra.signum() < 0 ? BigDecimal.ZERO.setScale(2) : extra;
        // A paid payment only takes a tip on top (TipOrderActivity tips a prepaid consultation
        // through the payId it paid with); without one it answers "3".
        if (p.paid && tip.signum() == 0) return payResult("3", "");
        boolean tipOnly = p.paid;
        BigDecimal due = (tipOnly ? BigDecimal.ZERO : p.real()).add(tip);
        if (u.balance.compareTo(due) >= 0) {
            settle(u, p, due, tip);
            return payResult("1", "");
        }
        if (ALIPAY.equals(channel) || WXPAY.equals(channel)) {
            BigDecimal fromBalance = u.balance;
            Trade t = newTrade(u.phone, channel, due.subtract(fromBalance), p.name, () -> {
                User owner = users.get(p.phone);
                BigDecimal part = owner.balance.min(due);
                if (!p.paid || tipOnly) settle(owner, p, part, tip);
            });
            return payResult("4", tradeText(t));
        }
        return payResult("2", "");
    }

    private void settle(User u, Payment p, BigDecimal fromBalance, BigDecimal tip) {
        if (fromBalance.signum() > 0) {
            u.balance = u.balance.subtract(fromBalance);
            addBalanceLine(u, 2, p.name, fromBalance, p.refId, p.name);
        }
        p.paid = true;
        p.onPaid.accept(tip);
    }

    static JsonObject payResult(String result, String ext) {
        return obj("payResult", obj("result", result, "ext", ext));
    }

    Trade newTrade(String phone, String channel, BigDecimal amount, String subject, Runnable onDone) {
        Trade t = new Trade();
        t.no = "T" + nextId();
        t.phone = phone; t.channel = channel; t.amount = amount; t.subject = subject; t.onDone = onDone;
        trades.put(t.no, t);
        return t;
    }

    /** The text handed to the pay SDK: a JSON PayReq for WeChat, an order string for Alipay. */
    String tradeText(Trade t) {
        if (WXPAY.equals(t.channel)) {
            return obj("appid", "stub-wechat-app", "partnerid", "stub-partner", "prepayid", t.no, "package", "Sign=WXPay",
                    "noncestr", randomKey(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", randomText(32, "0123456789ABCDEF")).toString();
        }
        return "partner=\"stub-partner\"&seller_id=\"stub-seller\"&out_trade_no=\"" + t.no + "\"&subject=\"" + t.subject
                + "\"&total_fee=\"" + money(t.amount) + "\"&notify_url=\"" + baseUrl + "pay/notify\"&service=\"mobile.securitypay.pay\"";
    }

    boolean completeTrade(String no) {
        Trade t = trades.get(no);
        if (t == null || t.done) return false;
        t.done = true;
        t.onDone.run();
        return true;
    }

    // ---------------------------------------------------------------- status tables and transitions

    static String quickStatusName(String status) {
        switch (status) {
            case "10": return "待支付";
            case "20": return "等待律师接单";
            case "23": return "已取消";
            case "30": return "服务中";
            case "40": return "服务结束";
            case "41": return "待评价";
            case "44": return "已完成";
            default: return "未知状态";
        }
    }

    /** MyOrderDetailActivity: 1 evaluate, 2 pay, 3 continue asking, 0 nothing. */
    static String operationFlag(String status) {
        switch (status) {
            case "10": return "2";
            case "40": case "41": return "1";
            case "44": return "3";
            default: return "0";
        }
    }

    static String mediationStatusName(String status) {
        switch (status) {
            case "501": return "待支付";
            case "502": return "已支付";
            case "503": return "退款中";
            case "504": return "退款完成";
            case "510": return "已放弃";
            case "521": return "已受理";
            case "522": return "服务中";
            case "523": return "服务已完成";
            case "531": return "待审核";
            default: return "未知状态";
        }
    }

    static String serviceStateName(int state) {
        switch (state) {
            case -8: return "确认工作时长，有欠款";
            case -5: return "支付超时";
            case -4: return "协议超时";
            case -2: return "未签署协议";
            case -1: return "无人抢单";
            case 1: return "抢单中";
            case 2: return "已抢单待协议";
            case 3: return "律师已发送协议";
            case 4: return "用户已签署协议";
            case 5: return "已支付";
            case 6: return "开始服务";
            case 7: return "服务已结束";
            case 8: return "确认工作时长，无欠款";
            case 9: return "支付确认";
            case 10: return "评价完成";
            case 11: return "已取消";
            case 12: return "已退款";
            default: return "未知状态";
        }
    }

    void setOrderStatus(QOrder o, String status) {
        if (o == null) throw new IllegalArgumentException("no such order");
        if ("30".equals(status) && o.lawyer == null) o.lawyer = lawyers().get(0);
        if ("30".equals(status) && o.begin.isEmpty()) o.begin = now();
        if (("40".equals(status) || "41".equals(status)) && o.end.isEmpty()) {
            o.end = now();
            // After the call the order's payment is the (optional) tip for the lawyer.
            Payment tip = newPayment(o.phone, "tip", o.id, "打赏律师", BigDecimal.ZERO.setScale(2), BigDecimal.ZERO.setScale(2),
                    extra -> o.bounty = o.bounty.add(extra));
            tip.isPrePay = "0";
            o.payId = tip.id;
        }
        o.status = status;
    }

    void setMediationStatus(MOrder o, String status) {
        if (o == null) throw new IllegalArgumentException("no such mediation order");
        int s = parseInt(status, 0);
        if (s >= 521 && s <= 523 && o.lawyer == null) o.lawyer = lawyers().get(0);
        o.status = status;
    }

    void setServiceState(SOrder o, int state) {
        if (o == null) throw new IllegalArgumentException("no such service order");
        if ((state >= 2 || state == -8) && o.lawyer == null) {
            o.lawyer = lawyers().get(0);
            o.price = parseMoney(str(o.lawyer.getAsJsonObject("bid"), "amount"));
        }
        if ((state >= 4 && state <= 10 || state == -8) && o.payId.isEmpty()) {
            Payment p = newPayment(o.phone, "service", o.id, o.productName, o.price, BigDecimal.ZERO.setScale(2), tip -> {
                if (o.state == 4) setServiceState(o, 5);
            });
            p.paid = state != 4;
            o.payId = p.id;
        }
        if (state == -8 && o.owedPayId.isEmpty()) {
            // The lawyer worked longer than agreed: the extra time is paid in a second payment.
            o.owed = parseMoney("100");
            o.owedPayId = newPayment(o.phone, "service-extra", o.id, o.productName + "（补缴工时费）", o.owed,
                    BigDecimal.ZERO.setScale(2), tip -> {
                        if (o.state == -8) setServiceState(o, 9);
                    }).id;
        }
        o.state = state;
        o.stateTimes.put(state, now());
    }
}
