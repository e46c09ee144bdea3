/*
 * Builds a two-level list in which each SimpleProductTagInfo becomes an activity_domain_list_item
 * row holding the tag's name and a grid of its products. On every getView call a new
 * DomainGridAdapter is filled with the tag's allProductList and attached to the row's grid. A
 * DomainItemClickListener given this adapter and the same list is attached with it. Rows are
 * recycled through a ViewHolder stored in the tag.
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
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.SimpleProductTagInfo;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.ProductCardPresenter;
import com.selbero.customer.views.customview.ScrollGridView;

import java.util.ArrayList;

public class DomainListAdapter extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater = null;
    private ArrayList<SimpleProductTagInfo> tagInfos;
    /**
     * callback and helper are only stored here; being package-private, they can be reached from
     * other classes in this package.
     */
    ProductCardPresenter callback;
    ApiService helper;

    public DomainListAdapter(Context context, ProductCardPresenter callback2,
                             ApiService helper2) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.callback = callback2;
        this.helper = helper2;
    }

    /**
     * Stores the reference without notifying observers; a null list counts as zero rows.
     */
    public void setTagInfos(ArrayList<SimpleProductTagInfo> tagInfos) {
        this.tagInfos = tagInfos;
    }

    @Override
    public int getCount() {
        return (tagInfos != null) ? tagInfos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tagInfos.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = this.inflater.inflate(R.layout.activity_domain_list_item,
                    viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mProductTitle.setText(tagInfos.get(position).name);
        // A fresh grid adapter per call replaces whatever the recycled row's grid held, so the
        // product cells always match the tag at this position.
        DomainGridAdapter gridAdapter = new DomainGridAdapter(this.context);
        ArrayList<SimpleProduct> allProductList = tagInfos.get(position).allProductList;
        gridAdapter.setProducts(allProductList);
        holder.mGridView.setAdapter(gridAdapter);
        // The listener is given the same list object that the grid adapter displays.
        holder.mGridView.setOnItemClickListener(new DomainItemClickListener(this, allProductList));
        return view;
    }

    public final class ViewHolder {
        @Bind(R.id.domain_listItem_title)
        public TextView mProductTitle;
        @Bind(R.id.domain_gridView)
        public ScrollGridView mGridView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
