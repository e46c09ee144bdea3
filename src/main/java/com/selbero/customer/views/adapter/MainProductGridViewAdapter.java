/*
 * Shows MiddleProduct entries in item_customer_product cells, each with a title and a picture.
 * setProducts stores the caller's list, pads it with blank items to a multiple of four and then
 * redraws. getCount, getProduct and getView read the padded list, so the placeholder cells are
 * ordinary positions.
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
import com.selbero.customer.entity.MiddleProduct;
import com.selbero.customer.util.ImageOptionsFactory;

import java.util.ArrayList;

public class MainProductGridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;

    private ArrayList<MiddleProduct> products = null;


    public MainProductGridViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    // 用空白占位项补齐，使条目数为4的倍数
    private void fillPlaceholders() {
        // Null and empty lists are left as they are, so no cells of placeholders appear on their
        // own.
        if (null == products || products.size() == 0)
            return;

        int max = 4;
        // Example: 6 products leave n = 2, so max - n = 2 placeholders bring the size to 8. With 8
        // products, n = 0 and none are added.
        int n = products.size() % max;

        if (n != 0) {
            n = max - n;
            for (int i = 0; i < n; i++) {
                MiddleProduct p = new MiddleProduct();
                p.productId = "";
                p.title = "";
                p.subTitle = "";
                p.picUrl = "";
                p.productType = "";
                // Placeholders carry productLevel "-1" and an empty productId, unlike the
                // productId "-1" used by MainGridViewAdapter.
                p.productLevel = "-1";

                // Adds to the caller's list in place, so the caller's list also gains the
                // placeholders.
                products.add(p);
            }
        }
    }

    public MiddleProduct getProduct(int position) {
        return products.get(position);
    }

    public void setProducts(ArrayList<MiddleProduct> products) {
        this.products = products;

        fillPlaceholders();

        // Runs after padding, so the redraw already counts the placeholder cells.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_customer_product, parent,
                    false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For placeholders this sets an empty title, which clears any text left in a recycled
        // cell.
        holder.mProductTitle.setText(products.get(position).title);

        // A placeholder passes its empty picUrl here.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
                products.get(position).picUrl,
                holder.mProductImg,
                ImageOptionsFactory.buildImageOptions(R.drawable.bg_white_round));

        return convertView;
    }

    /**
     * Holds the cell's title and image, which ButterKnife binds from the field ids when the holder
     * is built.
     */
    public final class ViewHolder {

        @Bind(R.id.iv_product_desc)
        public TextView mProductTitle;

        @Bind(R.id.iv_product_type)
        public ImageView mProductImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
