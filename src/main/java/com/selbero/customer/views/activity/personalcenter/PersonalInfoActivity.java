/*
 * Edits the user's profile in a form. onCreate sets up the fields and asks AddressPresenter for
 * the stored profile, which comes back through showPersonalInfo. Sex and dialect are chosen in a
 * SinglePickerFragment whose choice returns through onSingleSelected, keyed by a type number. The
 * save button turns the displayed sex and dialect texts back into codes through DialectUtil, and
 * the presenter's reply arrives in onPersonalInfoUpdated.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.chat.DialectUtil;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.entity.LocationCity;
import com.selbero.customer.presenter.AddressPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.AddressView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.fragment.SinglePickerFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Profile editor. It loads the profile on creation, lets sex and dialect be picked from lists, and
 * saves everything through presenter.savePersonalInfo.
 */
public class PersonalInfoActivity extends BaseActivity implements SinglePickerFragment.SingleSelectListener, AddressView {

    /**
     * Taken from activityComponent in onCreate and attached to this activity as its AddressView.
     */
    AddressPresenter presenter;

    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.title_right_btn)
    TextView mRightBtn;

    @Bind(R.id.user_info_name)
    ViewCustomEditText mUserName;

    @Bind(R.id.user_info_sex)
    TextView mUserSex;

    @Bind(R.id.user_info_email)
    ViewCustomEditText mUserEmail;

    @Bind(R.id.user_info_language)
    TextView mUserLanguage;

    @Bind(R.id.user_info_address)
    TextView mUserLocation;

    @Bind(R.id.user_info_idCard)
    ViewCustomEditText mUserIdCard;

    @Bind(R.id.user_info_realName)
    ViewCustomEditText mUserRealName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        presenter = activityComponent.getAddressPresenter();
        // Attached before loadPersonalInfo, so the reply can reach showPersonalInfo.
        presenter.attachView(this);
        mMiddleText.setText(R.string.text_user_info);
        mRightBtn.setText("保存");
        mRightBtn.setVisibility(View.VISIBLE);
        mUserName.setTextInputType();
        mUserName.setEditPaddingWithTop();
        mUserEmail.setEditPaddingWithTop();
        mUserIdCard.setEditPaddingWithTop();
        mUserRealName.setEditPaddingWithTop();
        mUserEmail.setTextInputType();
        mUserName.setEditTextHint(R.string.user_info_tag_hint_name);
        mUserEmail.setEditTextHint(R.string.user_info_tag_hint_email);
        mUserIdCard.setEditTextHint(R.string.user_info_tag_hint_idCard);
        mUserRealName.setEditTextHint(R.string.user_info_tag_hint_realName);
        mUserEmail.setEditSize(16);
        mUserName.setEditSize(16);
        mUserIdCard.setTextInputType();
        mUserRealName.setTextInputType();
        presenter.loadPersonalInfo();
    }

    @Override
    public void showPersonalInfo(APIPersonalInfo info) {
        // A null profile shows a toast and leaves every field untouched.
        if (info == null) {
            showToastShort("personalInfo is null");
            return;
        }
        // TextUtils.isEmpty is true for null and "", so a missing value keeps the field's hint
        // instead of clearing it.
        if (!TextUtils.isEmpty(info.name)) {
            mUserName.setEditText(info.name);
        }
        if (!TextUtils.isEmpty(info.email)) {
            mUserEmail.setEditText(info.email);
        }
        // A returned real name or ID card number locks that field on its own.
        // onPersonalInfoUpdated locks them only when both are present.
        if (!TextUtils.isEmpty(info.realName)) {
            mUserRealName.setEditText(info.realName);
            mUserRealName.setEnable(false);
            mUserRealName.setIsAlwaysShowDeleteBtn(false);
        }
        if (!TextUtils.isEmpty(info.cardId)) {
            mUserIdCard.setEditText(info.cardId);
            mUserIdCard.setEnable(false);
            mUserIdCard.setIsAlwaysShowDeleteBtn(false);
        }
        // The dialect text keeps its literal default when no config is stored. Otherwise
        // DialectUtil picks the name that matches favoriteLanguage from the config's dialect list.
        APIConfig apiConfig = sessionManager.getConfig();
        String dialect = "普通话";
        if (apiConfig != null) {
            dialect = DialectUtil.getDialectName(this, info.favoriteLanguage, apiConfig.dialectsTips);
        }
        mUserSex.setText(DialectUtil.getSexText(this, info.sex));
        mUserLanguage.setText(dialect);
        LocationCity currentCity = sessionManager.getLocation();
        mUserLocation.setText(currentCity.cityName);
    }

    @Override
    public void onPersonalInfoUpdated(APIPersonalInfo info) {
        if (info == null) {
            showToastShort("personalInfo is null");
            return;
        }
        // Both values must be present to lock the fields. A reply with only one of them leaves
        // both editable.
        if (!TextUtils.isEmpty(info.realName) && !TextUtils.isEmpty(info.cardId)) {
            mUserIdCard.setEnable(false);
            mUserRealName.setEnable(false);
            mUserRealName.setIsAlwaysShowDeleteBtn(false);
            mUserIdCard.setIsAlwaysShowDeleteBtn(false);
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showToast(String msg) {
        showToastShort(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override
    public void onSingleSelected(int type, int position, int v) {
        // Type 0 comes from clickSexLayout and type 1 from clickLanguageLayout. Any other type is
        // ignored.
        switch (type) {
            case 0:
                // position indexes the same R.array.sex array the picker was given, so position 1
                // shows that array's second entry.
                mUserSex.setText(getResources().getStringArray(R.array.sex)[position]);
                break;
            case 1:
                // The names in clickLanguageLayout were built in dialectsTips order, so position
                // maps straight back to the same Dialect.
                mUserLanguage.setText(sessionManager.getConfig().dialectsTips.get(position).name);
                break;
        }
    }

    @OnClick(R.id.user_info_sexLayout)
    void clickSexLayout() {
        SinglePickerFragment fragment = SinglePickerFragment.newInstance();
        fragment.setListener(this, 0);
        // The current text is passed along with the options, and the picker reports back with type
        // 0.
        fragment.setItems(mUserSex.getText().toString(), getResources().getStringArray(R.array.sex));
        DialogUtil.showFragment(getSupportFragmentManager(), fragment, SinglePickerFragment.TAG);
    }

    @OnClick(R.id.user_info_languageLayout)
    void clickLanguageLayout() {
        // With no stored config there is no dialect list, so a toast is shown instead of the
        // picker.
        if (sessionManager.getConfig() == null) {
            showToast("sessionManager.getConfig() is null");
            return;
        }
        ArrayList<APIConfig.Dialect> data = sessionManager.getConfig().dialectsTips;
        ArrayList<String> dataNames = new ArrayList<>();
        // The names are copied in list order so picker positions line up with dialectsTips
        // indices.
        for (int i = 0; i < data.size(); i++)
            dataNames.add(data.get(i).name);
        SinglePickerFragment fragment = SinglePickerFragment.newInstance();
        fragment.setListener(this, 1);
        fragment.setItems(mUserLanguage.getText().toString(), dataNames);
        DialogUtil.showFragment(getSupportFragmentManager(), fragment, SinglePickerFragment.TAG);
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        MobclickAgent.onEvent(getContext(), "个人信息页面之返回");
        finish();
    }

    @OnClick(R.id.title_right_btn)
    void updateInfo() {
        MobclickAgent.onEvent(getContext(), "个人信息页面之保存");
        APIConfig apiConfig = sessionManager.getConfig();
        // The displayed sex and dialect texts are turned back into codes, with a null dialect list
        // when no config is stored. The location is sent as the displayed city name.
        presenter.savePersonalInfo(mUserName.getEditText(),
                DialectUtil.getDialectCode(this, mUserLanguage.getText().toString(), apiConfig == null ? null : apiConfig.dialectsTips),
                DialectUtil.getSexCode(this, mUserSex.getText().toString()),
                mUserEmail.getEditText(), mUserLocation.getText().toString(),
                mUserRealName.getEditText(), mUserIdCard.getEditText());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Presenter callback that closes the dialog opened by showLoading.
        dismissLoadingDialog();
    }
}
