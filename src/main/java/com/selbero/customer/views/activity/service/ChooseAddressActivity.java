/*
 * Lets the user type a place name, searches AMap points of interest as the text changes, and
 * returns the tapped result to the caller. Typing drives onTextChanged, which either starts
 * searchAddress or clears the list. The asynchronous reply lands in onPoiSearched, which fills
 * poiItems and the adapter only if it answers the latest query. onItemClick then reads poiItems
 * and finishes with result code 2, passing back the clickPosition received at start.
 */
package com.selbero.customer.views.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selbero.customer.R;
import com.selbero.customer.util.KeyboardUtils;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.adapter.PoiAddressAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ChooseAddressActivity extends BaseActivity
        implements TextWatcher, PoiSearch.OnPoiSearchListener {
    @Bind(R.id.address_listView)
    ListView mListView;
    @Bind(R.id.address_editText)
    EditText mEditText;
    @Bind(R.id.address_cleanBtn)
    ImageButton mCleanBtn;
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.address_prompt)
    TextView mPromptText;

    /**
     * Read from the launching intent in onCreate and echoed back unchanged together with the
     * chosen address.
     */
    private int clickPosition = 0;
    private List<PoiItem> poiItems;
    private PoiAddressAdapter adapter;
    /**
     * The newest search. Replies whose query does not equal it are ignored, and clearing it to
     * null leaves a reply still in flight unmatched.
     */
    private PoiSearch.Query query;

    @OnClick(R.id.address_cleanBtn)
    void clickCleanBtn() {
        // Setting the text to empty fires onTextChanged, which also resets the list and shows the
        // no-data prompt.
        if (!TextUtils.isEmpty(mEditText.getText())) {
            mEditText.setText("");
            mCleanBtn.setVisibility(View.GONE);
        }
    }

    @OnItemClick(R.id.address_listView)
    void onItemClick(int position) {
        // Guards against a list shorter than the tapped row: with 10 items, position 10 gives 10 <
        // 11, so only a toast is shown.
        if (poiItems == null || poiItems.size() < position + 1) {
            showToastShort("poiItems is null");
            return;
        }
        KeyboardUtils.hideKeyboard(mEditText);
        Intent intent = new Intent();
        intent.putExtra("addressInfo", poiItems.get(position));
        intent.putExtra("clickPosition", clickPosition);
        this.setResult(2, intent);
        finish();
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        KeyboardUtils.hideKeyboard(mEditText);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_address);
        ButterKnife.bind(this);

        mMiddleText.setText("地址选择");

        mEditText.addTextChangedListener(this);
        adapter = new PoiAddressAdapter(this);
        mListView.setAdapter(adapter);
        clickPosition = getIntent().getIntExtra("clickPosition", 0);

        KeyboardUtils.showKeyboard(mEditText);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed, so input made only of spaces clears the results. afterTextChanged checks the
        // untrimmed text, so it still shows the clear button for such input.
        String inputText = s.toString().trim();
        if (!TextUtils.isEmpty(inputText)) {
            searchAddress(inputText);
        } else {
            query = null;
            poiItems = new ArrayList<>();
            adapter.setPoiItems(poiItems);
            adapter.notifyDataSetChanged();
            mPromptText.setVisibility(View.VISIBLE);
            mPromptText.setText("暂无数据");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            mCleanBtn.setVisibility(View.VISIBLE);
        } else {
            mCleanBtn.setVisibility(View.GONE);
        }
    }

    public void searchAddress(String keyStr) {
        mPromptText.setVisibility(View.VISIBLE);
        mPromptText.setText("获取地址中...");
        // The search is narrowed to the session's city only when one is known and is not the
        // nationwide value 全国; otherwise an empty city is passed.
        String city = "";
        if (null != sessionManager && null != sessionManager.getLocation() &&
                null != sessionManager.getLocation().cityName &&
                !"全国".equals(sessionManager.getLocation().cityName)) {
            city = sessionManager.getLocation().cityName;
        }
        query = new PoiSearch.Query(keyStr, "", city);
        query.setPageSize(10);
        // Only the first page of up to 10 results is ever requested.
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Returns at once; the reply arrives later in onPoiSearched, which is registered as the
        // listener just above.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (result == null || result.getQuery() == null) {
            // With no usable reply the list keeps its current rows, and the prompt is hidden only
            // if some rows are showing.
            if (null != adapter && 0 != adapter.getCount()) {
                mPromptText.setVisibility(View.GONE);
            } else {
                mPromptText.setVisibility(View.VISIBLE);
                mPromptText.setText("暂无数据");
            }
            return;
        }
        // Each keystroke starts a search, so older replies may come back after newer ones; only
        // the reply to the current query is applied.
        if (result.getQuery().equals(query)) {// 是否是同一条
            PoiResult poiResult = result; // 提取结果

            poiResult.getPageCount();
            //获取poi列表
            List<PoiItem> pois = poiResult.getPois();

            if (pois == null) {
                // A reply with no list keeps the existing rows visible only while text remains in
                // the box.
                if (null != adapter && 0 != adapter.getCount() &&
                        !TextUtils.isEmpty(mEditText.getText())) {
                    mPromptText.setVisibility(View.GONE);
                } else {
                    mPromptText.setVisibility(View.VISIBLE);
                    mPromptText.setText("暂无数据");
                }
            } else {
                poiItems = pois;
                mPromptText.setVisibility(View.GONE);
                adapter.setPoiItems(poiItems);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
