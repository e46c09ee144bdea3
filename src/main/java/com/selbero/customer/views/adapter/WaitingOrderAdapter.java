package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.chat.AddressResolver;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;

import java.util.List;

/**
 * Rows of the lawyers who answered an order on WaitingOrderActivity. Tapping a row (or its choose
 * button) hands that lawyer to the listener.
 */
public class WaitingOrderAdapter extends BaseAdapter {

    /**
     * Told which lawyer the user tapped.
     */
    public interface OnLawyerClickListener {
        void onLawyerClick(LawyerInfo lawyer);
    }

    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Read by WaitingOrderClickListener at click time.
     */
    List<LawyerInfo> lawyers = null;
    final OnLawyerClickListener listener;

    public WaitingOrderAdapter(Context context, OnLawyerClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy; the caller calls notifyDataSetChanged.
     */
    public void setLawyers(List<LawyerInfo> lawyers) {
        this.lawyers = lawyers;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any lawyer answers.
        return lawyers != null ? lawyers.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lawyers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_waiting_order, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row still shows the previous lawyer, so every field is written again.
            holder = (ViewHolder) convertView.getTag();
        }
        LawyerInfo lawyer = lawyers.get(position);

        // 律师名字
        holder.mLawyerName.setText(lawyer.real_name == null ? "" : lawyer.real_name);

        // 律师头像
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(lawyer.photoPic, holder.mLawyerImg,
                ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));

        // 律师等级: empty shows level 0, otherwise a plain decimal integer string.
        int levelId = 0;
        if (!TextUtils.isEmpty(lawyer.level)) {
            levelId = Integer.parseInt(lawyer.level);
        }
        LevelIconHelper.showLevel(context, holder.mLawyerLevel, levelId);

        // 律师所在地: "lon,lat" is turned into an address by AddressResolver; other text is shown
        // as it is.
        if (TextUtils.isEmpty(lawyer.location)) {
            holder.mLawyerAddress.setVisibility(View.INVISIBLE);
        } else if (lawyer.location.contains(",")) {
            AddressResolver.resolveWaitingAddress(lawyer, holder, context);
        } else {
            holder.mLawyerAddress.setVisibility(View.VISIBLE);
            holder.mLawyerAddress.setText(lawyer.location);
        }

        // 执业年限、好评率、服务人次
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(lawyer.work_years)) {
            info.append("执业").append(lawyer.work_years).append("年   ");
        }
        info.append("好评率").append(TextUtils.isEmpty(lawyer.highOpinion) ? "0" : lawyer.highOpinion);
        info.append("   已服务").append(TextUtils.isEmpty(lawyer.got_count) ? "0" : lawyer.got_count).append("人次");
        holder.mLawyerInfo.setText(info.toString());

        // 评价标签: one line separated by three spaces; WaitingOrderPreDrawListener puts the last
        // tag on its own line when they do not fit.
        if (holder.preDrawListener != null) {
            holder.mEvaluateText.getViewTreeObserver().removeOnPreDrawListener(holder.preDrawListener);
            holder.preDrawListener = null;
        }
        if (TextUtils.isEmpty(lawyer.lawyer_tag)) {
            holder.mEvaluateText.setVisibility(View.GONE);
        } else {
            String[] lines = lawyer.lawyer_tag.split(",");
            holder.mEvaluateText.setVisibility(View.VISIBLE);
            holder.mEvaluateText.setText(TextUtils.join("   ", lines));
            if (lines.length > 1) {
                holder.preDrawListener = new WaitingOrderPreDrawListener(this, holder, lines);
                holder.mEvaluateText.getViewTreeObserver().addOnPreDrawListener(holder.preDrawListener);
            }
        }

        // The position is captured here; the listener looks the lawyer up when tapped.
        WaitingOrderClickListener clickListener = new WaitingOrderClickListener(this, position);
        convertView.setOnClickListener(clickListener);
        holder.mChooseBtn.setOnClickListener(clickListener);
        return convertView;
    }

    public final class ViewHolder {
        public final ImageView mLawyerImg;
        public final TextView mLawyerName;
        public final ImageView mLawyerLevel;
        /**
         * Written by chat.WaitingAddressCallback once the address is known.
         */
        public final TextView mLawyerAddress;
        public final TextView mLawyerInfo;
        public final TextView mEvaluateText;
        public final TextView mChooseBtn;
        ViewTreeObserver.OnPreDrawListener preDrawListener;

        public ViewHolder(View view) {
            mLawyerImg = (ImageView) view.findViewById(R.id.waiting_order_lawyerImg);
            mLawyerName = (TextView) view.findViewById(R.id.waiting_order_lawyerName);
            mLawyerLevel = (ImageView) view.findViewById(R.id.waiting_order_lawyerLevel);
            mLawyerAddress = (TextView) view.findViewById(R.id.waiting_order_address);
            mLawyerInfo = (TextView) view.findViewById(R.id.waiting_order_info);
            mEvaluateText = (TextView) view.findViewById(R.id.waiting_order_evaluate);
            mChooseBtn = (TextView) view.findViewById(R.id.waiting_order_choose);
        }
    }
}
