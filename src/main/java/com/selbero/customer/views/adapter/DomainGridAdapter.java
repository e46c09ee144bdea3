/*
 * Fills a grid with SimpleProduct cells from activity_domain_gridview_item, each showing the
 * product title and its picture loaded through Universal Image Loader. setProducts stores the list
 * without notifying observers. getView recycles cells through a ViewHolder kept in the tag.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.util.ImageOptionsFactory;

import java.util.ArrayList;

public class DomainGridAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<SimpleProduct> products = null;

    public DomainGridAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * DomainListAdapter calls this before attaching the adapter to its grid, so the grid reads the
     * list on its first layout.
     */
    public void setProducts(ArrayList<SimpleProduct> products) {
        this.products = products;
    }

    @Override
    public int getCount() {
        return (products != null) ? products.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = this.inflater.inflate(R.layout.activity_domain_gridview_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The title and the image load are both redone on every call, so a recycled cell shows the
        // current product and not the earlier one; ImageLoader.getInstance() must have been
        // initialised beforehand or displayImage throws.
        holder.mProductName.setText(products.get(position).title);
        // load the product picture with the default placeholder
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(products.get(position).picUrl, holder.mProductImg,
                ImageOptionsFactory.buildImageOptions(R.mipmap.img_product_default));

        return view;
    }

    public final class ViewHolder {
        @Bind(R.id.domain_gridViewItem_name)
        public TextView mProductName;
        @Bind(R.id.domain_gridViewItem_img)
        public ImageView mProductImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
