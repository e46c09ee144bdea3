/*
 * Checks the personal centre of a logged-in user and the personal info screen it opens: text
 * fields set through ViewCustomEditText, sex and language chosen on a SinglePickerFragment wheel,
 * and saving through the title's right button. pick waits for the picker to appear and to go away,
 * so the next step never races the dialog. save clears the toast and waits for the expected one,
 * so each save step asserts its own message. What was stored is read back through
 * server.personalInfo, and request counts show which saves never reached the server.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.customview.wheel.WheelView;
import com.selbero.customer.views.fragment.SinglePickerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 5: the personal centre tab of a logged-in user and editing the personal info.
 */
public class PersonalInfoActivityTest extends AccountTestCase {

    private PersonalInfoActivity openPersonalInfo(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.user_center_customer_info).performClick();
        Intent intent = TestUsers.nextStarted(main.get());
        return Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
    }

    /** Opens the row's picker, checks it starts on the shown label, and picks item. */
    private void pick(PersonalInfoActivity info, int row, int shownIndex, int item) {
        info.findViewById(row).performClick();
        waitFor(() -> info.getSupportFragmentManager().findFragmentByTag(SinglePickerFragment.TAG) != null);
        View picker = info.getSupportFragmentManager().findFragmentByTag(SinglePickerFragment.TAG).getView();
        WheelView wheel = (WheelView) picker.findViewById(R.id.pickersingle_dialog_wheelview);
        // The wheel must open on the index of the label currently shown, before another item is
        // chosen.
        assertEquals(shownIndex, wheel.getCurrentItem());
        wheel.setCurrentItem(item);
        picker.findViewById(R.id.pickersingle_dialog_ok).performClick();
        waitFor(() -> info.getSupportFragmentManager().findFragmentByTag(SinglePickerFragment.TAG) == null);
    }

    private static void enter(PersonalInfoActivity info, int field, String text) {
        ((ViewCustomEditText) info.findViewById(field)).setEditText(text);
    }

    private void save(PersonalInfoActivity info, String toast) {
        ShadowToast.reset();
        info.findViewById(R.id.title_right_btn).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void personCentreShowsTheUserAndTheEditedInfoIsSaved() {
        String phone = "13800000501";
        ActivityController<MainActivity> main = personCentre();
        logIn(main, phone);
        // A new user owns one coupon, so the tab shows a count of 1.
        assertEquals("1", ((TextView) main.get().findViewById(R.id.user_center_main_text_coupon_num)).getText().toString());

        PersonalInfoActivity info = openPersonalInfo(main);
        TextView sex = (TextView) info.findViewById(R.id.user_info_sex);
        TextView language = (TextView) info.findViewById(R.id.user_info_language);
        // A new user starts with these default labels for sex and language.
        assertEquals("保密", sex.getText().toString());
        assertEquals("普通话", language.getText().toString());
        enter(info, R.id.user_info_name, "张三");
        enter(info, R.id.user_info_email, "zhangsan@example.com");
        // The sex wheel opens at index 2 and item 1 is chosen; the language wheel goes from index
        // 0 to 1.
        pick(info, R.id.user_info_sexLayout, 2, 1);
        pick(info, R.id.user_info_languageLayout, 0, 1);
        assertEquals("女", sex.getText().toString());
        assertEquals("粤语", language.getText().toString());
        save(info, "个人信息修改成功");

        JsonObject saved = server.personalInfo(phone);
        assertEquals("张三", saved.get("name").getAsString());
        // The server receives codes rather than labels: sex item 1 is stored as "3" and language
        // item 1 as "101".
        assertEquals("3", saved.get("sex").getAsString());
        assertEquals("101", saved.get("favoriteLanguage").getAsString());
        assertEquals("zhangsan@example.com", saved.get("email").getAsString());
    }

    @Test
    public void badInputIsRefusedLocallyAndASavedIdCardLocksTheRealName() {
        String phone = "13800000502";
        ActivityController<MainActivity> main = personCentre();
        logIn(main, phone);
        PersonalInfoActivity info = openPersonalInfo(main);
        // Counted before the refused saves, so the equality below shows none of them sent an
        // update.
        long before = requests("/user/update");

        // Saving with nothing changed is refused with its own toast.
        save(info, "当前没有修改个人信息");
        // A name containing a digit is refused.
        enter(info, R.id.user_info_name, "张三3");
        save(info, "姓名格式输入不正确");
        enter(info, R.id.user_info_name, "张三");
        // An email with nothing after the "@" is refused.
        enter(info, R.id.user_info_email, "zhangsan@");
        save(info, "请输入正确的邮箱格式");
        // The email is cleared so the next save gets past the email check and stops at the ID
        // card.
        enter(info, R.id.user_info_email, "");
        enter(info, R.id.user_info_realName, "李四");
        // This number and the accepted one below differ only in their final character, so that
        // last character is checked against the rest.
        enter(info, R.id.user_info_idCard, "110105194912310021");
        save(info, "身份证号码输入不正确");
        assertEquals(before, requests("/user/update"));

        enter(info, R.id.user_info_idCard, "11010519491231002X");
        save(info, "个人信息修改成功");
        assertEquals("11010519491231002X", server.personalInfo(phone).get("cardId").getAsString());
        assertEquals("李四", server.personalInfo(phone).get("realName").getAsString());
        // Once an ID card is saved, the inner edit fields of both the ID card and the real name
        // are disabled.
        assertFalse(info.findViewById(R.id.user_info_idCard).findViewById(R.id.custom_edittext).isEnabled());
        assertFalse(info.findViewById(R.id.user_info_realName).findViewById(R.id.custom_edittext).isEnabled());

        // Pausing and resuming main makes the tab reload the user, which now shows the real name.
        main.pause();
        main.resume();
        TextView name = (TextView) main.get().findViewById(R.id.user_center_main_name);
        waitFor(() -> name.getVisibility() == View.VISIBLE);
        assertEquals("李四", name.getText().toString());
    }
}
