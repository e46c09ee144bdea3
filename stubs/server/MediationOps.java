/*
 * Stand-in for the app's backend, which cannot be had here. Written for local runs and tests:
 * the mediation operations (submit, status, detail, cancel, pay, pending payment, list). Status codes follow global/MediationOrderStatus (501 to pay, 502 paid, 510 given
 * up, 521 accepted with a lawyer, 522 serving, 523 finished).
 */
package server;

import static server.Backend.obj;
import static server.Backend.str;
import static server.StubServer.Auth.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StubServer.Reply;

final class MediationOps {

    private MediationOps() { }

    static void register(StubServer.Routes r, Backend b) {
        r.add("/mediation/submit", USER, c -> {
            JsonObject product = b.product(c.p("productId"));
            JsonArray siblings = b.seed.getAsJsonObject("products").getAsJsonArray(c.p("parentProductId"));
            if (product == null || siblings == null || !siblings.contains(product)) return Reply.fail(2, "调解产品不存在");
            if (c.p("userName").isEmpty()) return Reply.fail(2, "请填写您的姓名");
            if (c.p("disputeName").isEmpty() || c.p("disputePhone").isEmpty()) return Reply.fail(2, "请填写对方姓名和电话");
            JsonObject coupon = Backend.usableCoupon(c.user, c.p("couponId"));
            if (!c.p("couponId").isEmpty() && (coupon == null || !"1".equals(str(coupon, "scope")))) return Reply.fail(2, "优惠券不可用");
            Backend.MOrder o = new Backend.MOrder();
            o.id = b.nextId();
            o.phone = c.user.phone;
            o.productId = c.p("productId");
            o.parentProductId = c.p("parentProductId");
            o.productName = str(product, "productName");
            o.userName = c.p("userName");
            o.disputeName = c.p("disputeName");
            o.disputePhone = c.p("disputePhone");
            o.total = Backend.parseMoney(str(product, "basicPrice"));
            o.coupon = Backend.couponValue(coupon, o.total);
            o.created = Backend.now();
            if (coupon != null) {
                coupon.addProperty("status", "2");
                o.couponId = str(coupon, "ticketId");
            }
            Backend.Payment p = b.newPayment(o.phone, "mediation", o.id, o.productName, o.total, o.coupon, tip -> {
                o.paid = true;
                if ("501".equals(o.status)) o.status = "502";
                else if ("521".equals(o.status)) o.status = "522";
            });
            o.payId = p.id;
            b.morders.put(o.id, o);
            return Reply.ok(obj("orderId", o.id, "payId", o.payId));
        });
        r.add("/mediation/order", USER, c -> {
            Backend.MOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "调解订单不存在");
            c.user.openMediation = o.id;
            return Reply.ok(obj("mediateProxy", o.entity(b)));
        });
        r.add("/mediation/detail", USER, c -> {
            Backend.MOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "调解订单不存在");
            JsonArray voices = new JsonArray();
            // Serving: the mediator's first call, to the user. Finished: four calls, to the user
            // (call_type 1) and to the other party (2) in turn.
            int calls = "522".equals(o.status) ? 1 : "523".equals(o.status) || "531".equals(o.status) ? 4 : 0;
            for (int i = 1; i <= calls; i++) {
                String type = i % 2 == 1 ? "1" : "2";
                voices.add(obj("id", o.id + "-" + i, "titleName", "1".equals(type) ? "调解员联系您" : "调解员联系对方", "processName", "电话调解",
                        "processResult", i == 4 ? "双方达成一致" : "调解进行中", "syn_time", o.created,
                        "service_begin_time", o.created, "service_end_time", o.created, "service_voice_url", "",
                        "syn_response", "", "status", "1", "type", "1", "gmt_created", o.created, "creator", "system",
                        "modifier", "system", "order_id", o.id, "service_totaltime", String.valueOf(300 * i), "call_type", type,
                        "call_status", "1", "hangup_by", "", "audio_url", "", "remote_syn_url", "", "gmt_modified", o.created,
                        "is_deleted", "0", "voice_path", ""));
            }
            return Reply.ok(obj("mediateProxy", o.entity(b), "voiceList", voices));
        });
        r.add("/mediation/cancel", USER, c -> {
            Backend.MOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "调解订单不存在");
            switch (o.status) {
                case "501":
                    o.status = "510";
                    restoreCoupon(c.user, o);
                    b.payments.get(o.payId).closed = true;
                    return Reply.ok();
                case "502":
                    Backend.Payment p = b.payments.get(o.payId);
                    c.user.balance = c.user.balance.add(p.real());
                    b.addBalanceLine(c.user, 1, "调解订单退款", p.real(), o.id, o.productName);
                    o.status = "504";
                    return Reply.ok();
                case "521":
                case "522":
                    return Reply.fail(5026, "调解员已受理，不能取消", obj("lawyerInfo", b.lawyerInfo(o.lawyer, o.id)));
                case "503":
                case "504":
                case "510":
                    return Reply.fail(5024, "订单已取消");
                default:
                    return Reply.fail(5025, "订单已完成，无法取消");
            }
        });
        r.add("/mediation/pay", USER, c -> {
            Backend.MOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "调解订单不存在");
            Backend.Payment p = b.payments.get(o.payId);
            if (p.closed) return Reply.fail(2, "订单已关闭，无需支付");
            return Reply.ok(b.pay(c.user, p, null, c.p("payChannel")));
        });
        r.add("/mediation/pending", USER, c -> {
            Backend.MOrder pending = null;
            for (Backend.MOrder o : b.morders.values()) {
                // The order the session has open is the one being paid, not one standing in the way.
                if (o.phone.equals(c.user.phone) && !o.paid && ("501".equals(o.status) || "521".equals(o.status))
                        && !o.id.equals(c.user.openMediation)) pending = o;
            }
            if (pending == null) return Reply.ok(obj());
            return Reply.ok(obj("orderId", pending.id, "payId", pending.payId));
        });
        r.add("/mediation/list", USER, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Backend.MOrder o : b.morders.values()) if (o.phone.equals(c.user.phone)) list.add(0, o.entity(b));
            return Reply.ok(obj("listData", Backend.array(list)));
        });
    }

    private static Backend.MOrder order(Backend b, StubServer.Call c) {
        Backend.MOrder o = b.morders.get(c.p("orderId"));
        return o == null || !o.phone.equals(c.user.phone) ? null : o;
    }

    private static void restoreCoupon(Backend.User u, Backend.MOrder o) {
        if (o.couponId.isEmpty()) return;
        for (JsonObject coupon : u.coupons) if (o.couponId.equals(str(coupon, "ticketId"))) coupon.addProperty("status", "1");
    }
}
