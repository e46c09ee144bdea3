/*
 * Lists Contract entries in item_contract_list rows, each showing the serial number, name, type
 * and modification time. setContracts only replaces the list, and getCount treats a null list as
 * empty. getView recycles rows through a ViewHolder kept in the view's tag.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.Contract;

import java.util.ArrayList;

public class ContractListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<Contract> contracts = null;

    public ContractListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public Contract getContract(int position) {
        return this.contracts.get(position);
    }

    /**
     * Only stores the reference; the view picks up the new data on its next layout or on a
     * notifyDataSetChanged from the caller.
     */
    public void setContracts(ArrayList<Contract> contracts) {
        this.contracts = contracts;
    }

    @Override
    public int getCount() {
        return contracts != null ? contracts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getContract(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across a list change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a fresh one is inflated and
        // its holder is saved in the tag for later reuse.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_contract_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Contract cont = contracts.get(position);
        // String concatenation turns a null serialno into the text null, e.g. "合同ID: null"; name
        // and type are passed as they are.
        holder.mContractId.setText("合同ID: " + cont.serialno);
        holder.mContractName.setText(cont.name);
        holder.mContractType.setText(cont.type);
        // The time is only set when present. Otherwise the view is cleared, so a recycled row
        // does not keep the earlier row's time.
        if (!TextUtils.isEmpty(cont.modifytime)) {
            holder.mContractTime.setText(cont.modifytime);
        } else {
            holder.mContractTime.setText("");
        }
        return convertView;
    }

    public final class ViewHolder {
        @Bind(R.id.contract_item_id)
        public TextView mContractId;
        @Bind(R.id.contract_item_type)
        public TextView mContractType;
        @Bind(R.id.contract_item_name)
        public TextView mContractName;
        @Bind(R.id.contract_item_time)
        public TextView mContractTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
