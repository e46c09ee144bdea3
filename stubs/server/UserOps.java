/*
 * Stand-in for the app's backend, which cannot be had here. Written for local runs and tests:
 * verify code, login, session, push binding, IM token, config, upgrade, home page, areas, user
 * info, feedback and notification log.
 */
package server;

import static server.Backend.obj;
import static server.Backend.str;
import static server.StubServer.Auth.PUBLIC;
import static server.StubServer.Auth.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import server.StubServer.Reply;

final class UserOps {

    /** The IV of the app's util.AesDecryptor. */
    static final byte[] IV = {0x0a, 0x01, 0x0b, 0x05, 0x0c, 0x04, 0x0f, 0x07, 0x0d, 0x09, 0x17, 0x03, 0x02, 0x0e, 0x08, 0x0c};
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;

    private UserOps() { }

    static void register(StubServer.Routes r, Backend b) {
        // session
        r.add("/user/cityCode", PUBLIC, c -> {
            if (c.user != null && !c.p("cityCode").isEmpty()) c.user.cityCode = c.p("cityCode");
            return Reply.ok();
        });
        r.add("/user/sendVerifyCode", PUBLIC, c -> {
            String phone = c.p("phone");
            if (!PHONE.matcher(phone).matches()) return Reply.fail(2, "手机号格式不正确");
            String code = b.randomText(6, "0123456789");
            b.codes.put(phone, new Backend.VerifyCode(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
            b.lastCodes.put(phone, code);
            // The code only goes to standard output here: no text message reaches the phone, so a
            // test reads it back through the server's last-verify-code reader instead.
            System.out.println("[stub-server] SMS to " + phone + ": 您的验证码是" + code + "，5分钟内有效，请勿泄露。");
            return Reply.ok();
        });
        r.add("/user/login", PUBLIC, c -> {
            String phone = c.p("phone");
            Backend.VerifyCode code = b.codes.get(phone);
            if (!PHONE.matcher(phone).matches()) return Reply.fail(2, "手机号格式不正确");
            if (code == null || !code.code.equals(c.p("verifyCode"))) return Reply.fail(2, "验证码错误");
            if (code.expires < System.currentTimeMillis()) return Reply.fail(2, "验证码已过期，请重新获取");
            String requestId = c.p("requestId");
            int n = requestId.getBytes(StandardCharsets.UTF_8).length;
            if (n != 16 && n != 24 && n != 32) return Reply.fail(3, "requestId无效");
            b.codes.remove(phone);
            Backend.User u = b.user(phone);
            u.logins++;
            if (!c.p("cityCode").isEmpty()) u.cityCode = c.p("cityCode");
            String token = b.randomText(32, "0123456789abcdef");
            String secureKey = b.randomKey(16);
            String accessToken = b.randomText(32, "0123456789abcdef");
            b.sessions.put(token, new Backend.Session(token, phone, secureKey, accessToken));
            return Reply.ok(obj("accessToken", accessToken, "appId", str(b.seed, "appId"),
                    "secureKey", wrapSecureKey(secureKey, requestId), "token", token,
                    "firstTime", u.logins == 1 ? "1" : "0"));
        });
        r.add("/user/logout", PUBLIC, c -> {
            b.sessions.remove(c.p("token"));
            return Reply.ok();
        });
        r.add("/push/bind", USER, c -> {
            if (c.p("cid").isEmpty()) return Reply.fail(3, "cid不能为空");
            c.user.cid = c.p("cid");
            return Reply.ok();
        });
        r.add("/push/receipt", PUBLIC, c -> {
            if (c.p("id").isEmpty()) return Reply.fail(3, "id不能为空");
            b.pushReceipts.add(c.p("id"));
            if (c.user != null) c.user.pushReceipts.add(c.p("id"));
            return Reply.ok();
        });
        // The user id and the IM token are the same text built from the phone, and no IM service
        // is asked for a token, so this value is not one an IM service issued.
        r.add("/im/rongToken", USER, c -> Reply.ok(obj("userId", "user-" + c.user.phone, "rongyunToken", "user-" + c.user.phone)));

        // config / upgrade / home page / areas
        r.add("/config/get", PUBLIC, c -> Reply.ok(b.seedObject("config")));
        r.add("/app/upgrade", PUBLIC, c -> {
            JsonObject up = b.seedObject("upgrade");
            if (!isOlder(c.p("version"), str(up, "version"))) {
                return Reply.ok(obj("forceupdate", "0", "version", str(up, "version"), "downloadurl", "", "fileSize", "",
                        "tips", "当前已是最新版本"));
            }
            return Reply.ok(up);
        });
        r.add("/home/indexCards", PUBLIC, c -> {
            JsonObject cards = b.seedObject("indexCards");
            JsonObject fast = cards.getAsJsonObject("fastFindLawyer");
            JsonArray products = b.seed.getAsJsonObject("products").getAsJsonArray(str(fast, "productId"));
            fast.add("productDetailList", products == null ? new JsonArray() : products.deepCopy());
            return Reply.ok(cards);
        });
        r.add("/app/startPic", PUBLIC, c -> Reply.ok(b.seedObject("startPic")));
        r.add("/home/slides", PUBLIC, c -> Reply.ok(b.seedObject("slides")));
        r.add("/home/products", PUBLIC, c -> Reply.ok(b.seedObject("homeProducts")));
        r.add("/home/activities", PUBLIC, c -> Reply.ok(b.seedObject("userActions")));
        r.add("/forum/replies", PUBLIC, c -> {
            int page = Backend.parseInt(c.p("pageNumber"), 1);
            int size = Backend.parseInt(c.p("pageSize"), 5);
            return Reply.ok(obj("pageNumber", String.valueOf(Math.max(page, 1)), "pageSize", String.valueOf(size),
                    "replies", Backend.page(b.seedArray("replies"), page, size)));
        });
        r.add("/area/query", PUBLIC, c -> {
            JsonObject areas = b.seedObject("areas");
            // The client sends the version it holds; the same version needs no new tree.
            if (c.p("version").equals(str(areas, "version"))) areas.add("tree", new JsonArray());
            return Reply.ok(areas);
        });

        // user info / feedback / notification log
        r.add("/user/info", USER, c -> Reply.ok(b.personalInfo(c.user)));
        r.add("/user/update", USER, c -> {
            Backend.User u = c.user;
            if (c.params.containsKey("name")) {
                if (c.p("name").isEmpty()) return Reply.fail(2, "昵称不能为空");
                u.name = c.p("name");
            }
            if (c.params.containsKey("favoriteLanguage")) u.favoriteLanguage = c.p("favoriteLanguage");
            if (c.params.containsKey("sex")) {
                String sex = c.p("sex");
                if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2") && !sex.equals("3")) return Reply.fail(2, "性别取值错误");
                if (!sex.isEmpty()) u.sex = sex;
            }
            if (c.params.containsKey("email")) u.email = c.p("email");
            if (c.params.containsKey("realName")) u.realName = c.p("realName");
            if (c.params.containsKey("cardId")) u.cardId = c.p("cardId");
            return Reply.ok(b.personalInfo(u));
        });
        r.add("/user/realName", USER, c -> {
            if (c.p("realName").isEmpty() || c.p("cardId").isEmpty()) return Reply.fail(2, "请填写真实姓名和身份证号");
            c.user.realName = c.p("realName");
            c.user.cardId = c.p("cardId");
            return Reply.ok();
        });
        r.add("/feedback/submit", USER, c -> {
            if (c.p("content").isEmpty()) return Reply.fail(2, "反馈内容不能为空");
            c.user.feedback.add(c.p("content"));
            return Reply.ok();
        });
        r.add("/log/notification", PUBLIC, c -> {
            JsonElement entry;
            try {
                entry = JsonParser.parseString(c.p("json"));
            } catch (RuntimeException e) {
                entry = new JsonPrimitive(c.p("json"));
            }
            if (c.user != null) {
                c.user.notificationLogs.add(entry);
                if (entry.isJsonObject()) {
                    String msgId = str(entry.getAsJsonObject(), "msgId");
                    for (JsonObject m : c.user.messages) if (msgId.equals(str(m, "msgid"))) m.addProperty("readFlag", 1);
                }
            }
            return Reply.ok();
        });
    }

    /** Base64(Base64(AES/CBC/PKCS5Padding(key = requestId, iv = IV, secureKey))), what LoginResponseListener unwraps. */
    static String wrapSecureKey(String secureKey, String requestId) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(requestId.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
        byte[] encrypted = cipher.doFinal(secureKey.getBytes(StandardCharsets.UTF_8));
        String inner = Base64.getEncoder().encodeToString(encrypted);
        return Base64.getEncoder().encodeToString(inner.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * True when the app's version is older than the seed's (numeric compare of dot parts, e.g.
     * "1.0" == "1.0.0" < "1.2"). An empty or unreadable version counts as current: no upgrade.
     */
    static boolean isOlder(String app, String latest) {
        if (app == null || !app.matches("\\d+(\\.\\d+)*")) return false;
        String[] a = app.split("\\.");
        String[] l = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, l.length); i++) {
            long x = i < a.length ? Long.parseLong(a[i]) : 0;
            long y = i < l.length ? Backend.parseInt(l[i], 0) : 0;
            if (x != y) return x < y;
        }
        return false;
    }
}
