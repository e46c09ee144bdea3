/*
 * Stand-in for the app's backend, which cannot be had here. Written for local runs and tests:
 * the lawyer-service (FB_*, bidding) operations. States follow
 * global/ServiceOrderStatus: 1 bidding, 3 agreement sent, 4 signed, 5 paid, 6 serving, 7 ended,
 * 9 confirmed, 10 evaluated, -8 extra time owed; 11 cancelled and 12 refunded.
 */
package server;

import static server.Backend.money;
import static server.Backend.obj;
import static server.Backend.parseMoney;
import static server.Backend.str;
import static server.StubServer.Auth.PUBLIC;
import static server.StubServer.Auth.USER;
import static server.StubServer.Auth.USER_5021;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import server.StubServer.Reply;

final class ServiceOps {

    /** How long lawyers may bid on a new order. */
    static final long BIDDING_SECONDS = 30 * 60;

    private ServiceOps() { }

    static void register(StubServer.Routes r, Backend b) {
        r.add("/service/products", PUBLIC, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seed.getAsJsonArray("serviceProducts")) {
                JsonObject p = e.getAsJsonObject();
                if (!"0".equals(str(p, "parentId"))) continue;
                list.add(obj("productDto", Backend.fbProduct(p), "productDtoList", Backend.array(b.serviceChildren(str(p, "id")))));
            }
            return Reply.ok(obj("productListVo", list));
        });
        r.add("/service/children", PUBLIC, c -> {
            JsonObject p = b.serviceProduct(c.p("productId"));
            if (p == null) return Reply.fail(2, "服务产品不存在");
            return Reply.ok(obj("product", Backend.fbProduct(p), "childrenProductList", Backend.array(b.serviceChildren(str(p, "id")))));
        });
        r.add("/service/form", PUBLIC, c -> {
            JsonObject p = b.serviceProduct(c.p("productId"));
            if (p == null) return Reply.fail(2, "服务产品不存在");
            JsonObject forms = b.seed.getAsJsonObject("serviceForms");
            JsonArray fields = forms.has(str(p, "id")) ? forms.getAsJsonArray(str(p, "id")) : forms.getAsJsonArray("default");
            JsonObject dto = obj("id", str(p, "id"), "awaitTime", str(p, "awaitTime"), "bussName", str(p, "bussName"),
                    "descri", str(p, "descri"), "flowimgUrl", "", "imgUrl", "", "parentId", str(p, "parentId"),
                    "aliasName", str(p, "aliasName"), "quoRangeLower", str(p, "quoRangeLower"), "quoRangeUpper", str(p, "quoRangeUpper"));
            return Reply.ok(obj("productDto", dto, "fbProductColDto", fields.deepCopy()));
        });
        r.add("/service/order", USER, c -> {
            JsonObject p = b.serviceProduct(c.p("productId"));
            if (p == null || "0".equals(str(p, "parentId"))) return Reply.fail(210, "该服务暂不能下单");
            // A product marked realNameRequired is refused (210) until the user has given a real
            // name and ID card number (/user/realName), which the app then asks for.
            if ("1".equals(str(p, "realNameRequired")) && (c.user.realName.isEmpty() || c.user.cardId.isEmpty())) {
                return Reply.fail(210, "该服务需要实名认证，请填写真实姓名和身份证号");
            }
            for (Backend.SOrder o : b.sorders.values()) {
                if (o.phone.equals(c.user.phone) && o.productId.equals(str(p, "id")) && o.state == 4) {
                    return Reply.fail(211, "您有未支付的同类服务订单", obj("orderId", o.id, "payId", o.payId));
                }
            }
            Backend.SOrder o = new Backend.SOrder();
            o.id = b.nextId();
            o.phone = c.user.phone;
            o.productId = str(p, "id");
            o.parentId = c.p("parentId").isEmpty() ? str(p, "parentId") : c.p("parentId");
            o.productName = str(p, "bussName");
            try {
                o.form = JsonParser.parseString(c.p("formJson"));
            } catch (RuntimeException e) {
                return Reply.fail(2, "表单数据格式错误");
            }
            if (!o.form.isJsonArray()) o.form = new JsonArray();
            o.created = Backend.now();
            o.sentAt = System.currentTimeMillis();
            o.stateTimes.put(1, o.created);
            b.sorders.put(o.id, o);
            return Reply.ok(obj("orderId", o.id, "payId", ""));
        });
        r.add("/service/bids", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            JsonArray bids = new JsonArray();
            if (o.state == 1) for (JsonObject l : b.lawyers()) bids.add(b.fbLawyer(l, o));
            else if (o.lawyer != null) bids.add(b.fbLawyer(o.lawyer, o));
            long left = Math.max(0, BIDDING_SECONDS - (System.currentTimeMillis() - o.sentAt) / 1000);
            return Reply.ok(obj("biddingList", bids, "orderSendTime", String.valueOf(left), "orderState", String.valueOf(o.state)));
        });
        r.add("/service/bidDetail", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            JsonObject l = b.lawyer(c.p("lawyerFabaoId"));
            if (l == null) return Reply.fail(2, "律师不存在");
            JsonObject bid = l.getAsJsonObject("bid");
            JsonArray template = new JsonArray();
            template.add(field("B01", "报价", "3", money(parseMoney(str(bid, "amount"))) + "元"));
            template.add(field("B02", "收费方式", "3", "2".equals(str(bid, "chargeWay")) ? "按小时收费" : "按次收费"));
            template.add(field("B03", "预计服务时长", "3", str(bid, "serHour") + "小时"));
            JsonArray comments = new JsonArray();
            comments.add(obj("user_feedback", "律师很专业，解答耐心。", "user_phone", "138****0001", "star_level", "5"));
            comments.add(obj("user_feedback", "回复及时，问题解决了。", "user_phone", "139****0002", "star_level", "4"));
            return Reply.ok(obj("orderId", o.id, "fabaoId", "FB-" + str(l, "id"), "lawyerFabaoId", "FB-" + str(l, "id"),
                    "bidAmount", money(parseMoney(str(bid, "amount"))), "chargeWay", str(bid, "chargeWay"), "serHour", str(bid, "serHour"),
                    "biddingTempleJson", template, "solution", str(bid, "solution"), "userFeedbackDetails", comments,
                    "state", String.valueOf(o.state)));
        });
        r.add("/service/freeCall", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            JsonObject l = b.lawyer(c.p("lawyerId"));
            if (l == null) return Reply.fail(2, "律师不存在");
            if (o.state != 1) return Reply.fail(5039, "抢单已结束，不能再免费通话");
            if (!o.freeCalls.add(str(l, "id"))) return Reply.fail(5039, "您已申请过与该律师免费通话");
            return Reply.ok();
        });
        r.add("/service/chooseLawyer", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.state != 1) return Reply.fail(5040, "该订单已选定律师");
            JsonObject l = b.lawyer(c.p("lawyerFabaoId"));
            if (l == null) return Reply.fail(2, "律师不存在");
            o.lawyer = l;
            o.price = parseMoney(str(l.getAsJsonObject("bid"), "amount"));
            b.setServiceState(o, 3);
            return Reply.ok(obj("orderId", o.id, "groupId", o.groupId(), "lawyerName", str(l, "real_name"), "lawyerOffice", str(l, "office")));
        });
        r.add("/service/price", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            boolean second = "2".equals(c.p("payFrom"));
            Backend.Payment p = b.payments.get(second ? o.owedPayId : o.payId);
            if (p == null) return Reply.fail(2, second ? "当前订单没有待补缴的费用" : "请先签署服务协议");
            return Reply.ok(obj("id", p.id, "orderId", o.id, "amount", money(p.total), "money", money(c.user.balance),
                    "couponPrice", money(p.coupon), "coupon", money(p.coupon), "realPrice", money(p.real()), "totalPrice", money(p.total)));
        });
        r.add("/service/pay", USER, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            Backend.Payment p = b.payments.get(o.payId);
            if (p == null || (o.state != 4 && !p.paid)) return Reply.fail(2, "当前订单状态无需支付");
            return Reply.ok(b.pay(c.user, p, null, c.p("payChannel")));
        });
        r.add("/service/payBalance", USER, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            Backend.Payment p = b.payments.get(o.owedPayId);
            if (p == null) return Reply.fail(2, "当前订单没有待补缴的费用");
            return Reply.ok(b.pay(c.user, p, null, c.p("payChannel")));
        });
        r.add("/service/agreement", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.lawyer == null) return Reply.fail(2, "律师尚未发送协议");
            JsonObject bid = o.lawyer.getAsJsonObject("bid");
            JsonArray fields = new JsonArray();
            fields.add(field("G01", "服务项目", "3", o.productName));
            fields.add(field("G02", "服务律师", "3", str(o.lawyer, "real_name") + "（" + str(o.lawyer, "office") + "）"));
            fields.add(field("G03", "服务费用", "3", money(o.price) + "元"));
            String text = "<p>甲方（委托人）委托乙方（" + str(o.lawyer, "office") + "）律师" + str(o.lawyer, "real_name")
                    + "提供“" + o.productName + "”法律服务。</p><p>服务费用：" + money(o.price) + "元，甲方签署本协议后支付。</p>"
                    + "<p>乙方应勤勉尽责，保守甲方秘密；甲方应如实陈述案情并提供相关材料。</p>";
            return Reply.ok(obj("agreementJson", fields, "amName", o.productName + "服务协议", "ageement", text,
                    "bidAmount", money(o.price), "chargWay", str(bid, "chargeWay"), "id", "AG" + o.id, "orderId", o.id,
                    "preSerHour", str(bid, "serHour"), "signState", o.state == 3 ? "1" : "2"));
        });
        r.add("/service/agreement/sign", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.state != 3) return Reply.fail(2, o.state > 3 ? "协议已签署" : "律师尚未发送协议");
            Backend.Payment p = b.newPayment(o.phone, "service", o.id, o.productName, o.price, BigDecimal.ZERO.setScale(2), tip -> {
                if (o.state == 4) b.setServiceState(o, 5);
            });
            o.payId = p.id;
            b.setServiceState(o, 4);
            return Reply.ok();
        });
        r.add("/service/status", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            return Reply.ok(obj("payId", o.state == -8 ? o.owedPayId : o.payId, "groupId", o.groupId(),
                    "state", String.valueOf(o.state), "stateName", Backend.serviceStateName(o.state)));
        });
        r.add("/service/lawyer", USER, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.lawyer == null) return Reply.fail(2, "尚未选择律师");
            return Reply.ok(b.fbLawyer(o.lawyer, o));
        });
        r.add("/service/callLawyer", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.state < 5 || o.state > 7) return Reply.fail(5034, "当前订单状态不能联系律师");
            if (o.state == 5) b.setServiceState(o, 6);
            return Reply.ok();
        });
        r.add("/service/confirm", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.state != 7 && o.state != 8) return Reply.fail(2, "当前订单状态不能确认服务");
            b.setServiceState(o, 9);
            return Reply.okText("1");
        });
        r.add("/service/complete", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.state != 7 && o.state != 8) return Reply.fail(2, "当前订单状态不能确认服务完成");
            b.setServiceState(o, 9);
            return Reply.ok();
        });
        r.add("/service/cancel", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.state >= 1 && o.state <= 4) {
                Backend.Payment p = b.payments.get(o.payId);
                if (p != null) p.closed = true;
                b.setServiceState(o, 11);
                return Reply.ok();
            }
            if (o.state == 5 || o.state == 6) {
                Backend.Payment p = b.payments.get(o.payId);
                c.user.balance = c.user.balance.add(p.real());
                b.addBalanceLine(c.user, 1, "服务订单退款", p.real(), o.id, o.productName);
                b.setServiceState(o, 12);
                return Reply.ok();
            }
            return Reply.fail(2, "当前订单状态不能取消");
        });
        r.add("/service/schedule", USER_5021, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            return Reply.ok(obj("orderState", schedule(o), "solution", o.lawyer == null ? "" : str(o.lawyer.getAsJsonObject("bid"), "solution")));
        });
        r.add("/service/evaluate", USER, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.state == 10) return Reply.fail(2, "您已评价过该订单");
            if (o.state != 9) return Reply.fail(2, "请先确认服务完成再评价");
            o.evaluation = obj("serviceScore", c.p("serviceScore"), "professionScore", c.p("professionScore"), "content", c.p("content"));
            b.setServiceState(o, 10);
            return Reply.ok();
        });
        r.add("/service/orders", USER, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Backend.SOrder o : b.sorders.values()) if (o.phone.equals(c.user.phone)) list.add(0, o.entity(b));
            return Reply.ok(obj("orderList", Backend.array(list)));
        });
        r.add("/service/orderDetail", USER, c -> {
            Backend.SOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.lawyer == null) return Reply.fail(2, "订单尚未选择律师");
            // money is the part beyond the bid (the extra time owed), which the app lists as
            // 其他费用 under the bid's 服务费用; totalAmount is the two together.
            return Reply.ok(obj("orderId", o.id, "orderTime", o.created, "amount", money(o.price), "totalAmount", money(o.price.add(o.owed)),
                    "money", money(o.owed), "isFeedBack", o.evaluation == null ? "0" : "1", "state", String.valueOf(o.state),
                    "productName", o.productName, "solution", str(o.lawyer.getAsJsonObject("bid"), "solution"),
                    "lawyerInfo", b.fbLawyer(o.lawyer, o), "feedbackMJsonValue", o.form.deepCopy()));
        });
    }

    private static Backend.SOrder order(Backend b, StubServer.Call c) {
        Backend.SOrder o = b.sorders.get(c.p("orderId"));
        return o == null || !o.phone.equals(c.user.phone) ? null : o;
    }

    /** A read-only ViewInfo row (colType 3 shows its values[].value as text). */
    static JsonObject field(String id, String name, String colType, String value) {
        JsonArray values = new JsonArray();
        values.add(obj("value", value));
        return obj("id", id, "colName", name, "colKeyType", id, "colType", colType, "inputRegex", "", "sort", id.substring(1),
                "colDefaultWd", value, "isAllowCustom", "0", "isSendView", "1", "isWtView", "1", "isRequir", "0",
                "values", values, "productColValDto", new JsonArray());
    }

    /** FB_Schedule steps: flag "1" reached, "0" pending; action "1" marks the user's own steps (-8: pay what is owed). */
    static JsonArray schedule(Backend.SOrder o) {
        Object[][] steps = {
            {1, "发布需求", "0"}, {2, "律师抢单", "0"}, {3, "签署协议", "1"}, {4, "支付服务费", "1"},
            {6, "律师服务", "0"}, {7, "确认服务", "1"}, {-8, "补缴工时费", "1"}, {9, "评价律师", "1"}, {10, "服务完成", "0"}};
        int reached = o.state == -8 ? 7 : o.state;
        JsonArray out = new JsonArray();
        for (Object[] s : steps) {
            int state = (Integer) s[0];
            // The extra payment is a step only while it is owed.
            if (state == -8 && o.state != -8) continue;
            boolean done = reached >= state && reached < 11;
            String time = o.stateTimes.getOrDefault(state, done ? o.created : "");
            out.add(obj("action", s[2], "currentState", String.valueOf(o.state), "flag", done ? "1" : "0", "name", s[1],
                    "orderTime", time, "state", String.valueOf(state)));
        }
        return out;
    }
}
