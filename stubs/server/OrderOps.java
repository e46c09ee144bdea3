/*
 * Stand-in for the app's backend, which cannot be had here. Written for local runs and tests:
 * products, coupons, quick consultation orders, payment, lawyer selection, cancel, evaluation,
 * contracts, balance and recharge.
 */
package server;

import static server.Backend.money;
import static server.Backend.obj;
import static server.Backend.parseMoney;
import static server.Backend.str;
import static server.StubServer.Auth.PUBLIC;
import static server.StubServer.Auth.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import server.StubServer.Reply;

final class OrderOps {

    /** Quick-order statuses that still block a new order for the same product. */
    private static final Set<String> UNFINISHED = Set.of("10", "20", "30");

    private OrderOps() { }

    static void register(StubServer.Routes r, Backend b) {
        // products and coupons
        r.add("/product/list", PUBLIC, c -> {
            JsonArray list = b.seed.getAsJsonObject("products").getAsJsonArray(c.p("productId"));
            if (list == null) return Reply.fail(2, "产品不存在");
            // A form for a new order is loading: no existing mediation order is open any more.
            if (c.user != null) c.user.openMediation = "";
            return Reply.ok(obj("productDetailList", list.deepCopy()));
        });
        r.add("/coupon/list", USER, c -> {
            String scope = c.p("type").isEmpty() ? "0" : c.p("type");
            JsonArray list = new JsonArray();
            for (JsonObject coupon : c.user.coupons) {
                if ("1".equals(str(coupon, "status")) && scope.equals(str(coupon, "scope"))) list.add(couponEntity(coupon));
            }
            return Reply.ok(obj("couponList", list));
        });
        r.add("/coupon/exchange", USER, c -> {
            String code = c.p("code").toUpperCase();
            if (code.isEmpty()) return Reply.fail(2, "请输入兑换码");
            for (JsonElement e : b.seed.getAsJsonArray("couponCodes")) {
                JsonObject template = e.getAsJsonObject();
                if (!code.equals(str(template, "code").toUpperCase())) continue;
                if (!c.user.redeemedCodes.add(code)) return Reply.fail(2, "该兑换码已使用");
                c.user.coupons.add(b.newCoupon(template));
                return Reply.ok();
            }
            return Reply.fail(2, "兑换码无效");
        });

        // quick consultation orders
        r.add("/order/submit", USER, c -> {
            JsonObject product = b.product(c.p("productId"));
            if (product == null) return Reply.fail(2, "产品不存在");
            // A follow-up ("ask again") names the order it follows; the app never sets isAnewAsk.
            boolean anew = "1".equals(c.p("isAnewAsk")) || !c.p("orderParentId").isEmpty();
            if (!anew) {
                for (Backend.QOrder o : b.qorders.values()) {
                    if (o.phone.equals(c.user.phone) && o.productId.equals(c.p("productId")) && UNFINISHED.contains(o.status)) {
                        return Reply.fail(5001, "您有未完成的同类订单", obj("id", o.id, "payId", o.status.equals("10") ? o.payId : ""));
                    }
                }
            }
            JsonObject coupon = Backend.usableCoupon(c.user, c.p("couponId"));
            if (!c.p("couponId").isEmpty() && coupon == null) return Reply.fail(2, "优惠券不可用");
            if (coupon != null && !"0".equals(str(coupon, "scope"))) return Reply.fail(2, "该优惠券不适用于此产品");
            Backend.QOrder o = new Backend.QOrder();
            o.id = b.nextId();
            o.phone = c.user.phone;
            o.simpleProductId = c.p("simpleProductId");
            o.productId = c.p("productId");
            o.productName = str(product, "productName");
            o.parentName = b.parentName(o.simpleProductId);
            o.dialect = c.p("dialect").isEmpty() ? "100" : c.p("dialect");
            o.proxyFlag = c.p("proxyFlag").isEmpty() ? "0" : c.p("proxyFlag");
            o.orderParentId = anew ? c.p("orderParentId") : "";
            o.isAnewAsk = anew ? "1" : "0";
            o.contactPhone = c.p("phone").isEmpty() ? c.user.phone : c.p("phone");
            o.content = c.p("user_addcontent");
            o.contractId = c.p("contractId");
            o.forcePush = str(product, "forcePushProduct");
            o.total = parseMoney(str(product, "basicPrice"));
            o.coupon = Backend.couponValue(coupon, o.total);
            o.created = Backend.now();
            if (coupon != null) {
                coupon.addProperty("status", "2");
                o.couponId = str(coupon, "ticketId");
                o.couponName = str(coupon, "ticketName");
                o.couponType = str(coupon, "ticketType");
            }
            b.qorders.put(o.id, o);
            Backend.Payment p = b.newPayment(o.phone, "consult", o.id, o.productName, o.total, o.coupon, tip -> {
                o.bounty = o.bounty.add(tip);
                if ("10".equals(o.status)) o.status = "20";
            });
            o.payment = p;
            if (p.real().signum() == 0) {
                // Nothing to pay (coupon covers it): the order waits for a lawyer at once.
                p.paid = true;
                o.status = "20";
                o.payId = "";
            } else {
                o.status = "10";
                o.payId = p.id;
            }
            return Reply.ok(obj("id", o.id, "payId", o.payId));
        });
        r.add("/order/articleSource", USER, c -> {
            c.user.articleOrders.add(c.p("json"));
            return Reply.ok();
        });
        r.add("/order/list", USER, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Backend.QOrder o : b.qorders.values()) if (o.phone.equals(c.user.phone)) list.add(0, o.entity(b));
            return Reply.ok(obj("listData", Backend.array(list)));
        });
        r.add("/order/detail", USER, c -> {
            Backend.QOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            String root = o.orderParentId.isEmpty() ? o.id : o.orderParentId;
            List<JsonObject> chain = new ArrayList<>();
            Backend.QOrder last = o;
            for (Backend.QOrder x : b.qorders.values()) {
                if (x.phone.equals(o.phone) && (x.id.equals(root) || x.orderParentId.equals(root))) {
                    chain.add(x.entity(b));
                    last = x;
                }
            }
            JsonObject lastEntity = chain.get(chain.size() - 1);
            return Reply.ok(obj("detailData", Backend.array(chain), "operationFlag", Backend.operationFlag(last.status),
                    "priceDetail", lastEntity.get("priceDetail"), "isCanNewAsk", str(lastEntity, "isCanNewAsk"),
                    "buttonNewAsk", "44".equals(last.status) ? "继续追问" : ""));
        });
        r.add("/order/status", USER, c -> {
            Backend.QOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            return Reply.ok(status(b, o));
        });
        r.add("/order/recall", USER, c -> {
            Backend.QOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            // ServingOrderActivity asks for it once the lawyer has ended the call (40/41) and the
            // user says it is not over: the order is back in service and the lawyer calls again.
            if (!"30".equals(o.status) && !"40".equals(o.status) && !"41".equals(o.status)) return Reply.fail(2, "当前订单不能恢复通话");
            o.recoverFlag = "1";
            o.status = "30";
            return Reply.ok();
        });

        // payment
        r.add("/pay/accounts", USER, c -> Reply.ok(obj("accounts", Backend.array(List.of(account(c.user))))));
        r.add("/pay/info", USER, c -> {
            Backend.Payment p = b.payments.get(c.p("payId"));
            if (p == null || !p.phone.equals(c.user.phone)) return Reply.fail(2, "支付信息不存在");
            JsonObject info = obj("id", p.id, "totalPrice", money(p.total), "couponPrice", money(p.coupon),
                    "realPrice", money(p.real()), "isPrePay", p.isPrePay, "accId", "acc-" + c.user.phone);
            return Reply.ok(obj("payInfo", info.toString()));
        });
        r.add("/pay/order", USER, c -> {
            Backend.Payment p = b.payments.get(c.p("payId"));
            if (p == null || !p.phone.equals(c.user.phone)) return Reply.fail(2, "支付信息不存在");
            if (p.closed) return Reply.fail(2, "订单已关闭，无需支付");
            String accId = c.p("accountId");
            if (!accId.isEmpty() && !accId.equals("acc-" + c.user.phone)) return Reply.fail(2, "账户不存在");
            if (!c.p("accountType").isEmpty() && !"1".equals(c.p("accountType"))) return Reply.ok(Backend.payResult("5", ""));
            BigDecimal tip = parseMoney(c.p("amount"));
            if (tip == null) return Reply.fail(3, "金额格式错误");
            return Reply.ok(b.pay(c.user, p, tip, c.p("payChannel")));
        });

        // lawyer selection
        r.add("/order/grabLawyers", USER, c -> {
            Backend.QOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            JsonArray list = new JsonArray();
            if (o.lawyer != null) list.add(b.lawyerInfo(o.lawyer, o.id));
            else if (!"23".equals(o.status)) for (JsonObject l : b.lawyers()) list.add(b.lawyerInfo(l, o.id));
            return Reply.ok(obj("grabLawyerList", list));
        });
        r.add("/lawyer/status", PUBLIC, c -> {
            JsonObject l = b.lawyer(c.p("lawyerId"));
            if (l == null) return Reply.fail(2, "律师不存在");
            return Reply.ok(obj("status", str(l, "status")));
        });
        r.add("/order/selectLawyer", USER, c -> {
            Backend.QOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            JsonObject l = b.lawyer(c.p("lawyerId"));
            if (l == null || !"1".equals(str(l, "status"))) return Reply.fail(5003, "该律师不可选择");
            if (o.lawyer != null) return Reply.fail(2, "订单已有律师接单");
            if (!"20".equals(o.status)) return Reply.fail(2, "当前订单状态不能选择律师");
            o.lawyer = l;
            b.setOrderStatus(o, "30");
            return Reply.ok();
        });
        r.add("/order/autoSelectLawyer", USER, c -> {
            Backend.QOrder o = b.qorders.get(c.p("id"));
            if (o == null || !o.phone.equals(c.user.phone)) return Reply.fail(2, "订单不存在");
            if (o.lawyer == null) {
                if (!"20".equals(o.status)) return Reply.fail(2, "当前订单状态不能分配律师");
                o.lawyer = b.lawyers().get(0);
                b.setOrderStatus(o, "30");
            }
            return Reply.ok(obj("lawyerInfo", b.lawyerInfo(o.lawyer, o.id)));
        });
        r.add("/order/cancel", USER, c -> {
            Backend.QOrder o = order(b, c);
            if (o == null) return Reply.fail(2, "订单不存在");
            if (o.lawyer != null) return Reply.fail(5011, "律师已接单，不能取消", obj("lawyerInfo", b.lawyerInfo(o.lawyer, o.id)));
            if (!"10".equals(o.status) && !"20".equals(o.status)) return Reply.fail(2, "当前订单状态不能取消");
            Backend.Payment p = o.payment;
            if (p.paid && p.real().signum() > 0) {
                c.user.balance = c.user.balance.add(p.real());
                b.addBalanceLine(c.user, 1, "订单取消退款", p.real(), o.id, o.productName);
            }
            p.closed = true;
            if (!o.couponId.isEmpty()) {
                for (JsonObject coupon : c.user.coupons) if (o.couponId.equals(str(coupon, "ticketId"))) coupon.addProperty("status", "1");
            }
            o.payId = "";
            o.status = "23";
            return Reply.ok();
        });

        // evaluation (quick and mediation orders)
        r.add("/evaluate/submit", USER, c -> {
            JsonObject evaluation = obj("lawyerId", c.p("lawyerId"), "tagCodes", c.p("tagCodes"), "communication", c.p("communication"),
                    "workQuality", c.p("workQuality"), "serviceSpirit", c.p("serviceSpirit"), "otherTag", c.p("otherTag"), "time", Backend.now());
            Backend.QOrder o = b.qorders.get(c.p("orderId"));
            if (o != null && o.phone.equals(c.user.phone)) {
                if (o.evaluation != null) return Reply.fail(5013, "您已评价过该订单");
                if (!"40".equals(o.status) && !"41".equals(o.status)) return Reply.fail(2, "服务尚未结束，暂不能评价");
                o.evaluation = evaluation;
                o.status = "44";
                return Reply.ok();
            }
            Backend.MOrder m = b.morders.get(c.p("orderId"));
            if (m != null && m.phone.equals(c.user.phone)) {
                if (m.evaluation != null) return Reply.fail(5013, "您已评价过该订单");
                if (m.lawyer == null) return Reply.fail(2, "调解尚未开始，暂不能评价");
                m.evaluation = evaluation;
                return Reply.ok();
            }
            return Reply.fail(2, "订单不存在");
        });
        r.add("/evaluate/append", USER, c -> {
            JsonObject extra = obj("lawyerId", c.p("lawyerId"), "serviceSpirit", c.p("serviceSpirit"), "communication", c.p("communication"),
                    "workQuality", c.p("workQuality"), "tagCodes", c.p("tagCodes"), "time", Backend.now());
            Backend.QOrder o = b.qorders.get(c.p("orderId"));
            if (o != null && o.phone.equals(c.user.phone)) {
                if (o.lawyer == null) return Reply.fail(2, "订单尚无律师，不能评价");
                o.appended.add(extra);
                if (o.evaluation == null) o.evaluation = extra;
                return Reply.ok();
            }
            Backend.MOrder m = b.morders.get(c.p("orderId"));
            if (m != null && m.phone.equals(c.user.phone)) {
                if (m.lawyer == null) return Reply.fail(2, "调解尚未开始，暂不能评价");
                m.evaluation = extra;
                return Reply.ok();
            }
            return Reply.fail(2, "订单不存在");
        });

        // contracts, balance, recharge
        r.add("/contract/list", PUBLIC, c -> {
            int page = Backend.parseInt(c.p("page"), 1);
            int size = Backend.parseInt(c.p("size"), 20);
            return Reply.ok(obj("contractList", Backend.page(b.seedArray("contracts"), page, size)));
        });
        r.add("/account/balance", USER, c -> {
            if (!c.p("accountId").isEmpty() && !c.p("accountId").equals("acc-" + c.user.phone)) return Reply.fail(2, "账户不存在");
            int page = Backend.parseInt(c.p("page"), 1);
            int size = Backend.parseInt(c.p("size"), 20);
            JsonArray all = Backend.array(Backend.copies(c.user.balanceLines));
            return Reply.ok(obj("currentBalance", money(c.user.balance), "detailList", Backend.page(all, page, size)));
        });
        r.add("/account/recharge", USER, c -> {
            // "channel" is also a common param (the market channel), so the pay channel may come
            // as payChannel; BalancePresenter sends (amount, channel) swapped, which is undone here.
            String channel = c.p("payChannel");
            String amountText = c.p("amount");
            if (channel.isEmpty()) channel = c.p("channel");
            if (isPayChannel(amountText) && !isPayChannel(channel)) {
                String t = amountText;
                amountText = channel;
                channel = t;
            }
            if (!isPayChannel(channel)) channel = Backend.ALIPAY;
            BigDecimal amount = parseMoney(amountText);
            if (amount == null || amount.signum() <= 0) return Reply.fail(2, "充值金额不正确");
            Backend.User u = c.user;
            Backend.Trade t = b.newTrade(u.phone, channel, amount, "账户充值", () -> {
                u.balance = u.balance.add(amount);
                b.addBalanceLine(u, 1, "账户充值", amount, "", "");
            });
            return Reply.ok(obj("url", b.tradeText(t)));
        });
    }

    static boolean isPayChannel(String s) { return Backend.ALIPAY.equals(s) || Backend.WXPAY.equals(s); }

    private static Backend.QOrder order(Backend b, StubServer.Call c) {
        Backend.QOrder o = b.qorders.get(c.p("orderId"));
        return o == null || !o.phone.equals(c.user.phone) ? null : o;
    }

    /** Coupon entity without the server's own "scope" field. */
    static JsonObject couponEntity(JsonObject coupon) {
        JsonObject out = coupon.deepCopy();
        out.remove("scope");
        return out;
    }

    static JsonObject account(Backend.User u) {
        return obj("type", "1", "des", "个人账户余额", "amount", money(u.balance), "name", "个人账户", "accId", "acc-" + u.phone);
    }

    /** APIOrderStatus entity. */
    static JsonObject status(Backend b, Backend.QOrder o) {
        Backend.User u = b.users.get(o.phone);
        return obj("status", o.status, "statusName", Backend.quickStatusName(o.status), "id", o.id, "payId", o.payId,
                "lawyerId", o.lawyer == null ? "" : str(o.lawyer, "id"), "lawyerName", o.lawyer == null ? "" : str(o.lawyer, "real_name"),
                "photoPic", "", "productName", o.productName, "totalPrice", money(o.total),
                "balancePrice", money(o.total.subtract(o.coupon).max(BigDecimal.ZERO)), "couponName", o.couponName,
                "couponPrice", money(o.coupon), "couponType", o.couponType,
                "isOverService", "40".equals(o.status) || "41".equals(o.status) || "44".equals(o.status) ? "1" : "0",
                "service_begin_time", o.begin, "service_end_time", o.end,
                "service_totaltime", o.begin.isEmpty() || o.end.isEmpty() ? "0" : "15",
                "userBalancePrice", money(u == null ? BigDecimal.ZERO : u.balance));
    }
}
