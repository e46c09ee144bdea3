/*
 * Feeds a list of Replies to a list widget, one lawyer_discuss_item row per reply. setReplies
 * swaps in the list and triggers a redraw. getCount, getItem and getView all read that one list.
 * getView reuses a row's ViewHolder through the view tag and then writes the title, avatar, reply
 * text and nickname.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.Replies;
import com.selbero.customer.util.ImageOptionsFactory;

import java.util.List;

/**
 * Shows discussion replies. Rows are recycled, and each field is written on every bind, blank when
 * the reply has no value for it.
 */
public class LawyerDisCussAdapter extends BaseAdapter {
    private List<Replies> replies;

    private LayoutInflater inflater;

    public LawyerDisCussAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show only after another notifyDataSetChanged.
     */
    public void setReplies(List<Replies> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the widget asks for no rows before setReplies is
        // called.
        return replies != null ? replies.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Assumes a list is set; while none is, getCount returns 0 and the widget requests no
        // positions.
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a given reply's id changes when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row gets a holder stored as its tag; a recycled row brings its holder back through
        // getTag, so views are looked up once per row, not once per bind.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.lawyer_discuss_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Replies replie = replies.get(position);
        // Empty fields are cleared, so a recycled row never keeps what the earlier reply set in
        // that view.
        if(!TextUtils.isEmpty(replie.title)){
            viewHolder.mLawyerDisTitle.setText(replie.title);
        }else {
            viewHolder.mLawyerDisTitle.setText("");
        }
        // With no avatar, any pending load for this ImageView is cancelled first, so a load
        // started for the earlier reply cannot finish after the default image is set and overwrite
        // it.
        if(!TextUtils.isEmpty(replie.avatar)){
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(replie.avatar, viewHolder.mLawyerDisHead, ImageOptionsFactory.buildImageOptions(R.mipmap.img_product_default));
        }else {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(viewHolder.mLawyerDisHead);
            viewHolder.mLawyerDisHead.setImageResource(R.mipmap.img_product_default);
        }
        if(!TextUtils.isEmpty(replie.replyContent)){
            viewHolder.mLawyerDisDes.setText(replie.replyContent);
        }else {
            viewHolder.mLawyerDisDes.setText("");
        }
        if(!TextUtils.isEmpty(replie.nickname)){
            viewHolder.mLawyerDisName.setText(replie.nickname);
        }else {
            viewHolder.mLawyerDisName.setText("");
        }
        return convertView;
    }


    /**
     * Holds the row's four views, which ButterKnife binds from the ids on the fields when the
     * holder is built.
     */
    public final class ViewHolder{
        @Bind(R.id.lawyer_discuss_title)
        public TextView mLawyerDisTitle;
        @Bind(R.id.lawyer_discuss_name)
        public TextView mLawyerDisName;
        @Bind(R.id.lawyer_discuss_des)
        public TextView mLawyerDisDes;
        @Bind(R.id.lawyer_discuss_head)
        public ImageView mLawyerDisHead;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }
}
