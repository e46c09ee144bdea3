/*
 * Lists the MediationOrderVoice records handed over in the "voiceList" intent extra, using
 * CallTimeAdapter. The title text is set on create, and the left title button closes the screen.
 */
package com.selbero.customer.views.activity.mediation;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.MediationOrderVoice;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.adapter.mediation.CallTimeAdapter;

import java.util.ArrayList;

public class MediationMoreListActivity extends BaseActivity {
  private CallTimeAdapter listAdapter;

  @Bind(R.id.title_middle_text)
  TextView mTitle;
  @Bind(R.id.mediation_more_listView)
  ListView mListView;

  public ArrayList<MediationOrderVoice> voiceList;

  @OnClick(R.id.title_left_btn)
  void leftBtnClick() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mediation_more);
    ButterKnife.bind(this);

    mTitle.setText("律师执行进度");
    // The extra must be an ArrayList of MediationOrderVoice, otherwise this cast fails at runtime.
    voiceList = (ArrayList<MediationOrderVoice>) getIntent()
        .getSerializableExtra("voiceList");
    // A null or empty list leaves the ListView without an adapter, so the screen shows an empty
    // list.
    if (voiceList != null && voiceList.size() != 0) {
      listAdapter = new CallTimeAdapter(this);
      listAdapter.setItems(voiceList);
      mListView.setAdapter(listAdapter);
    }
  }
}
