/*
 * A compound input box: an inflated layout supplies an EditText and a delete ImageView, and the
 * public methods pass styling, input type, text and hint through to the EditText. The delete
 * button's visibility follows alwaysShowDelete and setEnable. The click listener and text watcher
 * attached in the constructor both receive this view.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selbero.customer.R;

public class ViewCustomEditText extends LinearLayout {

    EditText editText;
    ImageView deleteButton;
    /**
     * Changed only through setIsInputBalance.
     */
    boolean inputBalance = false;
    boolean alwaysShowDelete = false;

    public ViewCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_edittext, this);
        editText = (EditText) this.findViewById(R.id.custom_edittext);
        deleteButton = (ImageView) this.findViewById(R.id.custom_edittext_img);

        // alwaysShowDelete is still false at this point, so the button always starts GONE until
        // setIsAlwaysShowDeleteBtn(true) is called.
        if (alwaysShowDelete) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }

        deleteButton.setOnClickListener(new ClearTextClickListener(this));
        editText.addTextChangedListener(new DecimalTextWatcher(this));
    }

    public void setNumberInputType() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setTextInputType() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public void setEditPaddingWithTop(){
        // Padding is in raw pixels, not dp: 0 on the left and 10 on the other sides.
        editText.setPadding(0,10,10,10);
    }

    public void clearEditPadding(){
        editText.setPadding(0,0,0,0);
    }

    public String getEditText() {
        // Returns an empty string, not null, when nothing has been typed.
        return editText.getText().toString();
    }

    /**
     * 设置EditText的背景图
     *
     * @param id
     */
    public void setEditBackground(int id) {
        editText.setBackgroundResource(id);
    }

    /**
     * 设置EditText文字颜色
     *
     * @param id
     */
    public void setEditColor(int id) {
        // setTextColor(int) takes a color value, so a resource id must be resolved to a color
        // first.
        editText.setTextColor(id);
    }

    /**
     * 设置EditText文字位置
     *
     * @param id
     */
    public void setEditGravity(int id) {
        editText.setGravity(id);
    }

    /**
     * 设置EditText提示文字颜色
     *
     * @param id
     */
    public void setEditHintColor(int id) {
        // Like setEditColor, this expects a resolved color value.
        editText.setHintTextColor(id);
    }

    /**
     * 设置EditText是否单行
     *
     * @param id
     */
    public void setEditInputSingle(boolean id) {
        editText.setSingleLine(id);
    }

    /**
     * 设置EditText显示文字类型
     *
     * @param id
     */
    public void setEditInputType(int id) {
        editText.setInputType(id);
    }

    /**
     * 设置EditText文字大小
     *
     * @param id
     */
    public void setEditSize(int id) {
        // The size is in dp, so 14 means 14 dp whatever the screen density. setEditTextSize does
        // the same thing.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, id);
    }

    /**
     * 设置EditText文字
     *
     * @param id
     */
    public void setEditText(String id) {
        editText.setText(id);
        // Moves the cursor to the end of the new text. This is skipped for null or empty text,
        // where there is nothing to move past.
        if(!TextUtils.isEmpty(id)){
            int length = id.length();
            editText.setSelection(length);
        }
    }

    /**
     * 设置EditText提示文字
     *
     * @param id
     */
    public void setEditTextHint(int id) {
        // Takes a string resource id; the String overload below takes the text itself.
        editText.setHint(id);
    }

    /**
     * 设置EditText提示文字
     *
     * @param id
     */
    public void setEditTextHint(String id) {
        editText.setHint(id);
    }

    /**
     * 设置EditText文字大小
     *
     * @param id
     */
    public void setEditTextSize(int id) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, id);
    }

    public void setEnable(boolean id) {
        // Disabling hides the button as INVISIBLE, so it keeps its space. Enabling always shows
        // it, even if alwaysShowDelete is false.
        if (!id) {
            deleteButton.setVisibility(INVISIBLE);
        } else {
            deleteButton.setVisibility(VISIBLE);
        }
        editText.setEnabled(id);
        deleteButton.setEnabled(id);
    }

    public void setIsAlwaysShowDeleteBtn(boolean id) {
        this.alwaysShowDelete = id;
        // The flag is stored even when the button is not there yet.
        if (deleteButton == null) {
            return;
        }
        if (this.alwaysShowDelete) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    public void setIsInputBalance(boolean id) {
        inputBalance = id;
    }

}
