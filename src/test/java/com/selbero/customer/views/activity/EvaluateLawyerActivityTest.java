/*
 * Covers the evaluation after a consultation call and the free-text evaluation screen, using
 * OrderSteps to log in, place and pay an order, choose a lawyer and end the call. Submitting with
 * both star ratings set sends /evaluate/submit and moves on to TipOrderActivity. A missing rating
 * stops with a toast and sends no request, and a second evaluation of the same order still moves
 * on. The text screen returns result 100 with the text, or refuses text with special characters.
 */
package com.selbero.customer.views.activity;

import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.selbero.customer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Evaluating the lawyer after the call: the evaluation screen the call screen opens and
 * the text screen for a written evaluation.
 */
public class EvaluateLawyerActivityTest extends OrderSteps {

    @Test
    public void anEndedCallIsEvaluatedAndTheTipScreenFollows() {
        String phone = "13900001301";
        // Row 0 of the waiting list is the lawyer whose name the evaluation screen then shows.
        EvaluateLawyerActivity evaluate = endCall(chooseLawyer(placePaidOrder(phone), 0)).get();
        List<String> shown = shown(evaluate);
        assertTrue(shown.contains("王建国"));
        assertTrue(shown.contains("服务态度"));

        rate(evaluate, 5, 4);
        AdapterView<?> tags = (AdapterView<?>) evaluate.findViewById(R.id.evaluateLawyer_gridview);
        tap(tags.getAdapter().getView(1, null, tags).findViewById(R.id.evaluateLawyer_item_checkbox));
        // The check is read through a newly built view of the same row, so it has to come from
        // state the adapter keeps, not from the tapped view alone.
        assertTrue(((CheckBox) tags.getAdapter().getView(1, null, tags).findViewById(R.id.evaluateLawyer_item_checkbox)).isChecked());
        tap(evaluate.findViewById(R.id.evaluateLawyer_submit));
        next(evaluate, TipOrderActivity.class);
        // After submitting, the server holds the order with status 44.
        assertEquals("44", server.orders(phone).get(0).get("status").getAsString());
    }

    @Test
    public void bothRatingsAreNeededAndASecondEvaluationStillGoesOn() {
        ActivityController<EvaluateLawyerActivity> first = endCall(chooseLawyer(placePaidOrder("13900001302"), 0));
        EvaluateLawyerActivity evaluate = first.get();
        // Baseline count of submissions, so the checks below compare against it.
        long sent = calls("/evaluate/submit");
        // Untouched, the stars are empty.
        tap(evaluate.findViewById(R.id.evaluateLawyer_submit));
        assertEquals("请评价律师的服务态度", ShadowToast.getTextOfLatestToast());
        // Only the service rating is set, so the next toast asks for the professional rating, and
        // still no request has been sent.
        rate(evaluate, 3, 0);
        tap(evaluate.findViewById(R.id.evaluateLawyer_submit));
        assertEquals("请评价律师的专业知识", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, calls("/evaluate/submit"));

        // The same evaluation sent twice: the server's 5013 ("already evaluated") goes on too.
        EvaluateLawyerActivity again = Robolectric.buildActivity(EvaluateLawyerActivity.class, first.getIntent()).setup().get();
        // Both screens use the order's intent: the first submits normally, the second gets the
        // server's repeat answer, and both requests are counted.
        rate(evaluate, 3, 4);
        tap(evaluate.findViewById(R.id.evaluateLawyer_submit));
        next(evaluate, TipOrderActivity.class);
        rate(again, 5, 5);
        tap(again.findViewById(R.id.evaluateLawyer_submit));
        next(again, TipOrderActivity.class);
        assertEquals(sent + 2, calls("/evaluate/submit"));
    }

    @Test
    public void writtenEvaluationsRefuseSpecialCharacters() {
        // Nothing in the app opens this screen: it is started by its manifest intent.
        EvaluateContentActivity screen = Robolectric.buildActivity(EvaluateContentActivity.class).setup().get();
        EditText text = (EditText) screen.findViewById(R.id.evaluate_content_edittext);
        // Text with an angle-bracketed tag is refused: a toast is shown and the screen stays open.
        text.setText("律师很专业<script>");
        tap(screen.findViewById(R.id.title_right_btn));
        assertEquals("评价内容不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Full-width Chinese punctuation is accepted.
        text.setText("律师很专业，谢谢！");
        tap(screen.findViewById(R.id.title_right_btn));
        assertTrue(screen.isFinishing());
        // Result 100 and the text under intent_key_evaluate_content go back to whichever screen
        // opened this one.
        assertEquals(100, shadowOf(screen).getResultCode());
        assertEquals("律师很专业，谢谢！", shadowOf(screen).getResultIntent().getStringExtra("intent_key_evaluate_content"));
    }
}
