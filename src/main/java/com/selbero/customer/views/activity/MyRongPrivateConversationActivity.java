package com.selbero.customer.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selbero.customer.R;

/**
 * Private (one-to-one) IM conversation, e.g. the "GLUser:CMSNtf" notices of the message tab. It is
 * opened by intent with rong://&lt;package&gt;/conversation2/private?targetId=&lt;id&gt;, and
 * ConversationManager.startChat (connecting first when needed) points the conversation fragment
 * of the layout at that target.
 */
public class MyRongPrivateConversationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rong_private_conversation);
        // The message tab lists these conversations under the same name.
        ((TextView) findViewById(R.id.title_middle_text)).setText("示例助手");
        findViewById(R.id.title_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        conversationManager.startChat(this, getSupportFragmentManager());
    }
}
