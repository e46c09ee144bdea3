/*
 * Feeds a ListView with one row per Balance entry and reuses row views through a ViewHolder kept
 * in each view's tag. setData stores the list reference and getCount reads it. getView fills four
 * text fields from the entry at that position and turns missing values into empty text.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.Balance;

import java.util.List;

/**
 * Rows of the balance detail on MyAccountActivity: what the change was, when, the amount and the
 * balance after it.
 */
public class UserAccountAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * Null until setData is called, and getCount then reports zero. getItem and getView index this
     * list directly, so they rely on the position being below getCount.
     */
    private List<Balance> balances = null;

    public UserAccountAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list; null shows no rows. The caller calls notifyDataSetChanged.
     */
    public void setData(List<Balance> balances) {
        this.balances = balances;
    }

    @Override
    public int getCount() {
        return balances != null ? balances.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return balances.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a row slot and not a particular Balance
        // once setData swaps the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when there is no recycled row to reuse. The holder stored in the
        // tag spares the four findViewById lookups on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_user_account, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Balance balance = balances.get(position);
        // The flow name says what kind of change it was; the product name stands in when it is
        // missing.
        String name = !TextUtils.isEmpty(balance.flowName) ? balance.flowName
                : (!TextUtils.isEmpty(balance.name) ? balance.name : balance.productName);
        // The name comes from flowName, then name, then productName. For example, an empty
        // flowName and a null name fall through to productName, which may itself be null, hence
        // the check here.
        holder.mName.setText(name == null ? "" : name);
        holder.mTime.setText(balance.gmtCreated == null ? "" : balance.gmtCreated);
        holder.mAmount.setText(balance.amount == null ? "" : balance.amount);
        // The prefix is added only when a balance is present, so a missing balance leaves the
        // field blank instead of showing the label alone.
        holder.mBalance.setText(TextUtils.isEmpty(balance.balance) ? "" : "余额 " + balance.balance);
        return convertView;
    }

    /**
     * Looks up the row's four text views once per inflated row.
     */
    static final class ViewHolder {
        final TextView mName;
        final TextView mTime;
        final TextView mAmount;
        final TextView mBalance;

        ViewHolder(View view) {
            mName = (TextView) view.findViewById(R.id.user_account_item_name);
            mTime = (TextView) view.findViewById(R.id.user_account_item_time);
            mAmount = (TextView) view.findViewById(R.id.user_account_item_amount);
            mBalance = (TextView) view.findViewById(R.id.user_account_item_balance);
        }
    }
}
