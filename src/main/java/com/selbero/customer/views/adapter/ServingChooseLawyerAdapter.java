/*
 * Supplies rows for a list of lawyers: setLawyers holds the data, getCount and getItem read it,
 * and getView inflates or reuses a row, then writes each lawyer's name, photo, level icon,
 * address, rating, service count, intro, office and price into the row's ViewHolder. The holder's
 * fields are filled by ButterKnife from the row's ids, and the address is written by
 * AddressResolver, which receives the holder itself.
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
import com.selbero.customer.chat.AddressResolver;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;
import com.selbero.customer.views.ServiceChooseLawyerView;

import java.util.ArrayList;
import java.util.List;

public class ServingChooseLawyerAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Stays null until setLawyers is called; getCount copes with that, but getLawyer and getView
     * index it directly.
     */
    private List<FB_LawyerInfo> lawyers = null;

    public ServingChooseLawyerAdapter(Context c, ServiceChooseLawyerView view) {
        this.context = c;
        inflater = LayoutInflater.from(context);
    }

    public FB_LawyerInfo getLawyer(int position) {
        return lawyers.get(position);
    }

    /**
     * Stores the caller's list itself, not a copy, and triggers no redraw.
     */
    public void setLawyers(ArrayList<FB_LawyerInfo> lawyers) {
        this.lawyers = lawyers;
    }

    @Override
    public int getCount() {
        if (lawyers != null)
            return lawyers.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return getLawyer(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row gets a new holder stored as its tag; a recycled row returns the holder set
        // here earlier, so every field must be rewritten below or it would show the previous
        // lawyer's data.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.item_service_chooselawyer, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 律师名字
        viewHolder.mLawyerName.setText(lawyers.get(position).lawyerName);

        // 律师图片
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(lawyers.get(position).imageUrl, viewHolder.mLawyerImg,
                ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));

        // 律师等级
        int levelId = 0;
        // A missing or empty level falls back to 0; otherwise the text is parsed, so "3" gives 3
        // and non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(lawyers.get(position).level)) {
            levelId = Integer.parseInt(lawyers.get(position).level);
        }
        LevelIconHelper.showLevel(context, viewHolder.mLawyerLevel, levelId);

        // Address
        AddressResolver.resolveServingAddress(lawyers.get(position), viewHolder, context);

        // 好评率
        viewHolder.mFeedBack.setText("综合好评率" + lawyers.get(position).good);

        // 使用人次
        viewHolder.mUseNum.setText("已服务人次"
                + (TextUtils.isEmpty(lawyers.get(position).serverNum) ? "0" : lawyers.get(position).serverNum));

        // 律师简介

        viewHolder.mLawyerDesc.setText(TextUtils.isEmpty(lawyers.get(position).shortIntro) ? "暂无描述" : lawyers.get(position).shortIntro);
        // 律所
        viewHolder.mLawyerPlace.setText(lawyers.get(position).lawyerOffice);

        // 律师价格
        viewHolder.mOrderPrice.setText(lawyers.get(position).amount);

        return convertView;
    }

    /**
     * Holds the row's views so getView skips repeated lookups; field names must match the binder's
     * assignments.
     */
    public final class ViewHolder {

        @Bind(R.id.service_chooseLawyer_lawyerName)
        public TextView mLawyerName;

        @Bind(R.id.service_chooseLawyer_lawyerLevel)
        public ImageView mLawyerLevel;

        @Bind(R.id.service_chooseLawyer_lawyerImg)
        public ImageView mLawyerImg;

        @Bind(R.id.service_chooseLawyer_feedBack)
        public TextView mFeedBack;

        @Bind(R.id.service_chooseLawyer_useNum)
        public TextView mUseNum;

        @Bind(R.id.service_chooseLawyer_lawyerPlace)
        public TextView mLawyerPlace;

        @Bind(R.id.service_chooseLawyer_price)
        public TextView mOrderPrice;

        @Bind(R.id.service_chooseLawyerDetail_LawyerDesc)
        public TextView mLawyerDesc;

        @Bind(R.id.service_chooseLawyer_address)
        public TextView mLawyerAddress;

        /**
         * Fills every annotated field from the row, or throws if one is missing.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
