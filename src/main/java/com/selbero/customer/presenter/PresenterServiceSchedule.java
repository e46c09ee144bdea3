/*
 * Presenter contract for ServiceScheduleView that loads, confirms or rejects the schedule of an
 * order number.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceScheduleView;

public interface PresenterServiceSchedule extends Presenter<ServiceScheduleView> {

    void loadSchedule(String orderNo);

    void confirmSchedule(String orderNo);

    void rejectSchedule(String orderNo);
}
