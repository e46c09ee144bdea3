/*
 * Wires DomainListActivity's views for ButterKnife. bind looks up each required view in source by
 * id, casts it into the target's field and attaches click listeners, and unbind clears the same
 * fields. The description strings name the field or method each lookup serves, for ButterKnife's
 * error message when a view is missing.
 */
package com.selbero.customer.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class DomainListActivity$$ViewBinder<T extends DomainListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'"),R.id.title_middle_text, "field 'mTitle'");
        target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.domain_listView, "field 'mListView'"), R.id.domain_listView, "field 'mListView'");
        // The find-lawyer view is kept in a local because it is both stored in mBtnFastLawyer and
        // given a click listener.
        View view = (View) finder.findRequiredView(source, R.id.domain_find_lawyer, "field 'mBtnFastLawyer' and method 'clickBottomBtn'");
        target.mBtnFastLawyer = (Button) finder.castView(view, R.id.domain_find_lawyer, "field 'mBtnFastLawyer'");
        view.setOnClickListener(new BottomButtonClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.title_left_btn, "method 'leftBtnClick'")).setOnClickListener(new LeftButtonClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the three view fields are cleared here; nothing in this method removes the click
        // listeners from the views.
        target.mTitle = null;
        target.mListView = null;
        target.mBtnFastLawyer = null;
    }
}
