/*
 * Turns a click on its view into PersonCenterFragment.clickAbout; the DebouncingOnClickListener
 * base calls doClick only for clicks it does not drop as too-quick repeats.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final PersonCenterFragment fragment;
  final PersonCenterFragment$$ViewBinder binder;

  AboutClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickAbout();
  }
}
