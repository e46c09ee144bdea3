/*
 * Chooses the row binder by fromMyPay alone: 1 gives EvaluateOrderItemBinder, 2 gives
 * PayOrderItemBinder, and 3 or any other value gives PendingOrderItemBinder. Each call returns a
 * new binder.
 */
package com.selbero.customer.views.order.button;

/**
 * 工厂
 */
public class OrderItemBinderFactory {

    public static OrderItemBinder create(int fromMyPay, int status, int pay_status_h5) {
        switch (fromMyPay) {
            case 1:
                return new EvaluateOrderItemBinder();
            case 2:
                return new PayOrderItemBinder();
            case 3:
                return new PendingOrderItemBinder();
        }
        return new PendingOrderItemBinder();
    }


}
