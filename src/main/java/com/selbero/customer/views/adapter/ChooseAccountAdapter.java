/*
 * Adapts a list of APIUAccountList.Acc accounts for an AdapterView, one item_choose_account row
 * per account. setAccounts swaps the list and notifies observers, and getView reuses rows through
 * a ViewHolder stored in the view's tag. getView writes a summary line built in a shared
 * StringBuilder. Type "1" accounts get the personal-account text and their balance, and every
 * other type gets its name and maximum available amount.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIUAccountList;

import java.util.ArrayList;

public class ChooseAccountAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<APIUAccountList.Acc> accounts = new ArrayList<APIUAccountList.Acc>();
    /**
     * Reused for every row to build the summary text; getView empties it first so one row's text
     * never carries into the next.
     */
    private StringBuilder summaryBuilder = new StringBuilder();

    public ChooseAccountAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is accepted; getCount then reports 0, so the view asks for no rows.
     */
    public void setAccounts(ArrayList<APIUAccountList.Acc> accounts) {
        this.accounts = accounts;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.accounts != null ? this.accounts.size() : 0;
    }

    public APIUAccountList.Acc getAccount(int position) {
        return this.accounts.get(position);
    }

    @Override
    public Object getItem(int i) {
        return getAccount(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an id names a different account once the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_choose_account, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        APIUAccountList.Acc account = getAccount(i);
        // Example: a type "1" account named Main with amount 20 gives "Main  (余额¥20)"; any other
        // type with amount 500 gives "企业账户 (最大可用¥500)".
        this.summaryBuilder.delete(0, this.summaryBuilder.length());
        if ("1".equals(account.type)) {
            holder.mInfoText.setText("个人账户");
            holder.mDesText.setText("可使用支付宝 微信钱包");
            this.summaryBuilder.append(account.name).append("  (")
                    .append("余额\u00A5").append(account.amount)
                    .append(")");
        } else {
            holder.mDesText.setText(account.name);
            this.summaryBuilder.append("企业账户 (")
                    .append("最大可用\u00A5").append(account.amount)
                    .append(")");
        }
        holder.mInfoText.setText(this.summaryBuilder.toString());
        return view;
    }

    public final class ViewHolder {
        @Bind(R.id.info_id)
        public TextView mInfoText;
        @Bind(R.id.des_id)
        public TextView mDesText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
