/*
 * Shows SimpleProduct entries in activity_main_gridview_item cells, each with a title, a subtitle
 * and a small picture. setProducts stores the caller's list and pads it with blank items until the
 * size is a multiple of two. getCount, getProduct and getView then all read that padded list, so
 * the placeholders count as ordinary positions.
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

public class MainGridViewAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    private ArrayList<SimpleProduct> products = null;


    public MainGridViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    // 用空白占位项补齐，使条目数为2的倍数
    private void fillPlaceholders() {
        // Null and empty lists get no placeholders, so an empty grid stays empty.
        if (null == products || products.size() == 0)
            return;

        int max = 2;
        // Example: 5 products give n = 1, so max - n = 1 placeholder brings the size to 6. With 4
        // products, n = 0 and nothing is added.
        int n = products.size() % max;

        if (n != 0) {
            n = max - n;
            for (int i = 0; i < n; i++) {
                SimpleProduct p = new SimpleProduct();
                // Placeholders carry productId "-1", and every text and URL field is empty, so the
                // cell shows no text.
                p.productId = "-1";
                p.title = "";
                p.subTitle = "";
                p.picUrl = "";
                p.productType = "";
                p.productTag = "";
                p.picLargeUrl = "";
                p.picSmallUrl = "";

                // Appends to the caller's list itself, so the list the caller holds grows as well.
                products.add(p);
            }
        }
    }

    public SimpleProduct getProduct(int position) {
        return products.get(position);
    }

    /**
     * Passing the same list again adds nothing more, because its size is already even.
     */
    public void setProducts(ArrayList<SimpleProduct> simpleProducts) {
        products = simpleProducts;

        fillPlaceholders();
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
            convertView = inflater.inflate(R.layout.activity_main_gridview_item, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A placeholder position sets both labels to empty strings, which clears any text left in
        // a recycled cell.
        holder.mProductTitle.setText(products.get(position).title);
        holder.mProductSubTitle.setText(products.get(position).subTitle);

        // Loads the small picture URL with options built around bg_white_round. Placeholders pass
        // an empty URL here.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
                products.get(position).picSmallUrl,
                holder.mProductImg,
                ImageOptionsFactory.buildImageOptions(R.drawable.bg_white_round));

        return convertView;
    }

    /**
     * Holds the cell's image and two labels, which ButterKnife binds from the field ids when the
     * holder is built.
     */
    public final class ViewHolder {

        @Bind(R.id.main_gridView_img)
        public ImageView mProductImg;

        @Bind(R.id.main_gridView_text1)
        public TextView mProductTitle;

        @Bind(R.id.main_gridView_text2)
        public TextView mProductSubTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
