/*
 * Wires ChooseAddressActivity's views to its fields and click handlers once its layout exists.
 * bind looks up each id in source and casts it into the matching target field. For three views it
 * also attaches a listener object built from this binder and the target. unbind later drops the
 * five field references. bind must run after the layout is set, since every lookup is required.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ChooseAddressActivity$$ViewBinder<T extends com.selbero.customer.views.activity.service.ChooseAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes this description when the id is absent,
        // so every view listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
        target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
        view = finder.findRequiredView(source, R.id.address_editText, "field 'mEditText'");
        target.mEditText = finder.castView(view, R.id.address_editText, "field 'mEditText'");
        view = finder.findRequiredView(source, R.id.address_cleanBtn, "field 'mCleanBtn' and method 'clickCleanBtn'");
        target.mCleanBtn = finder.castView(view, R.id.address_cleanBtn, "field 'mCleanBtn'");
        view.setOnClickListener(
                new ClearAddressClickListener(
                        this,
                        target
                )
        );
        view = finder.findRequiredView(source, R.id.address_listView, "field 'mListView' and method 'onItemClick'");
        target.mListView = finder.castView(view, R.id.address_listView, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new ChooseAddressItemClickListener(
                        this,
                        target
                )
        );
        view = finder.findRequiredView(source, R.id.address_prompt, "field 'mPromptText'");
        target.mPromptText = finder.castView(view, R.id.address_prompt, "field 'mPromptText'");
        // The back button gets only a listener and no field, which is why unbind does not touch
        // it.
        view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
        view.setOnClickListener(
                new ChooseAddressFinishListener(
                        this,
                        target
                )
        );
    }

    @Override public void unbind(T target) {
        target.mMiddleText = null;
        target.mEditText = null;
        target.mCleanBtn = null;
        target.mListView = null;
        target.mPromptText = null;
    }
}
