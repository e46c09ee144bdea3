/*
 * Binds PersonalInfoActivity's title texts and its profile fields (name, email, sex, dialect,
 * location, ID card and real name) by id into the activity's fields. It also sets click listeners
 * on the save button, the back button, and the sex and language rows. bind must complete before
 * the activity touches those fields, and unbind nulls the nine view fields afterwards. The views
 * are looked up with findRequiredView, so each id must be present in the source.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText =  finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // The right title button is both stored in a field and given the save listener, built from
    // this binder and the target.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightBtn' and method 'updateInfo'");
    target.mRightBtn =  finder.castView(view, R.id.title_right_btn, "field 'mRightBtn'");
    view.setOnClickListener(new PersonalInfoUpdateListener(this,target));
    // Each profile view is cast to its field's type, ViewCustomEditText or TextView, so the
    // layout's views must match those types.
    view = finder.findRequiredView(source, R.id.user_info_name, "field 'mUserName'");
    target.mUserName =  finder.castView(view, R.id.user_info_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_info_email, "field 'mUserEmail'");
    target.mUserEmail =  finder.castView(view, R.id.user_info_email, "field 'mUserEmail'");
    view = finder.findRequiredView(source, R.id.user_info_sex, "field 'mUserSex'");
    target.mUserSex =  finder.castView(view, R.id.user_info_sex, "field 'mUserSex'");
    view = finder.findRequiredView(source, R.id.user_info_language, "field 'mUserLanguage'");
    target.mUserLanguage =  finder.castView(view, R.id.user_info_language, "field 'mUserLanguage'");
    view = finder.findRequiredView(source, R.id.user_info_address, "field 'mUserLocation'");
    target.mUserLocation =  finder.castView(view, R.id.user_info_address, "field 'mUserLocation'");
    view = finder.findRequiredView(source, R.id.user_info_idCard, "field 'mUserIdCard'");
    target.mUserIdCard =  finder.castView(view, R.id.user_info_idCard, "field 'mUserIdCard'");
    view = finder.findRequiredView(source, R.id.user_info_realName, "field 'mUserRealName'");
    target.mUserRealName =  finder.castView(view, R.id.user_info_realName, "field 'mUserRealName'");
    // The back button is only given a listener and has no field.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new PersonalInfoFinishListener(this,target));
    // The sex and language rows are clickable containers with no fields of their own. Their
    // listeners open the pickers.
    view = finder.findRequiredView(source, R.id.user_info_sexLayout, "method 'clickSexLayout'");
    view.setOnClickListener(new PersonalInfoSexClickListener(this,target));
    view = finder.findRequiredView(source, R.id.user_info_languageLayout, "method 'clickLanguageLayout'");
    view.setOnClickListener(new PersonalInfoLanguageClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only the nine fields are cleared. The four click listeners stay on their views.
    target.mMiddleText = null;
    target.mRightBtn = null;
    target.mUserName = null;
    target.mUserEmail = null;
    target.mUserSex = null;
    target.mUserLanguage = null;
    target.mUserLocation = null;
    target.mUserIdCard = null;
    target.mUserRealName = null;
  }
}
