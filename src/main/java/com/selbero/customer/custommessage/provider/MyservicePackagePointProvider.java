/*
 * Shows chat messages of type MyServicePackagePointMessage as centred cards with a title, body
 * text and image, using the message4 layout. newView caches the two TextViews and the ImageView in
 * a ViewHolder set as the view's tag, and stores the Context. bindView fills them from the
 * message, handing the image URI to Universal Image Loader with display options built from the
 * main_logo resource. Tapping a card opens ArticleDetailActivity with the message's URL, using the
 * Context saved by newView.
 */
package com.selbero.customer.custommessage.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.custommessage.message.MyServicePackagePointMessage;
import com.selbero.customer.utils.ImageOptionsUtil;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MyServicePackagePointMessage.class, showPortrait = false, centerInHorizontal = true)
public class MyservicePackagePointProvider extends IContainerItemProvider.MessageProvider<MyServicePackagePointMessage> {

    /**
     * Set by newView and used by handleClick to start the article screen. It is null until a view
     * has been created.
     */
    private Context context;

    class ViewHolder {
        TextView contentView;
        TextView titleView;
        ImageView imageView;
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        ViewHolder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.message4, null);
        holder = new ViewHolder();
        holder.contentView = (TextView) view.findViewById(R.id.message4_content);
        holder.titleView = (TextView) view.findViewById(R.id.message4_title);
        holder.imageView = (ImageView) view.findViewById(R.id.message4_image);


        view.setTag(holder);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View v, int position, MyServicePackagePointMessage content, UIMessage message) {

        // The tag must be the ViewHolder attached in newView.
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.contentView.setText(content.getMessage());
        holder.titleView.setText(content.getTitle());
        // ImageLoader.getInstance() must already have been initialised by the app before any
        // message is bound. The image loads asynchronously into the recycled ImageView.
        ImageLoader.getInstance().displayImage(content.getImageUri(),holder.imageView, ImageOptionsUtil.getDisplayOptions(R.mipmap.main_logo));
    }

    @Override
    public Spannable getContentSummary(MyServicePackagePointMessage myServicePackagePointMessage) {

        String spannable = myServicePackagePointMessage.getMessage();
        // Both assignments read getMessage(), so the summary is that text even when it is empty.
        if (myServicePackagePointMessage != null && !TextUtils.isEmpty(myServicePackagePointMessage.getMessage()))
            spannable = myServicePackagePointMessage.getMessage();

        return new SpannableString(spannable);
    }

    @Override
    public void onItemClick(View view, int i, MyServicePackagePointMessage myServicePackagePointMessage, UIMessage uiMessage) {

        handleClick(view, i, myServicePackagePointMessage, uiMessage);
    }

    public void handleClick(View view, int i, MyServicePackagePointMessage myServicePackagePointMessage, UIMessage uiMessage) {

        // Only the message is checked. A null or empty URL is still passed as the webUrl extra.
        if (myServicePackagePointMessage != null) {

            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("webUrl", myServicePackagePointMessage.getUrl());
            context.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int i, MyServicePackagePointMessage myServicePackagePointMessage, UIMessage uiMessage) {

        // Long clicks reach an empty handler and have no effect.
        handleLongClick(view, i, myServicePackagePointMessage, uiMessage);
    }

    public void handleLongClick(View view, int i, MyServicePackagePointMessage myServicePackagePointMessage, UIMessage uiMessage) {
    }
}
