/*
 * Renders a MyServicePackagePointMessage as a centered card in layout message4, showing a title,
 * body text and an image. When tapped, it opens ArticleDetailActivity on the message's URL.
 * updateView loads the image asynchronously through Universal Image Loader's shared ImageLoader,
 * which has to be configured by the app before the first bind. Unlike the other providers, it
 * shows no send time. newView stores the holder and the context that updateView and the click
 * handler read.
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
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MyServicePackagePointMessage.class, centerInHorizontal = true, showPortrait = false)
public class PackagePointProvider extends IContainerItemProvider.MessageProvider<MyServicePackagePointMessage> {

    /**
     * Set in newView; onMessageClick uses it both to build the intent and to start the activity.
     */
    private Context context;

    @Override
    public Spannable getContentSummary(MyServicePackagePointMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, MyServicePackagePointMessage content, UIMessage message) {
        onMessageClick(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message4, null);
        PackagePointHolder holder = new PackagePointHolder();
        holder.content = (TextView) view.findViewById(R.id.message4_content);
        holder.title = (TextView) view.findViewById(R.id.message4_title);
        holder.image = (ImageView) view.findViewById(R.id.message4_image);
        // The holder carries title and image instead of a time field, matching the children of
        // message4.
        view.setTag(holder);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View view, int position, MyServicePackagePointMessage data, UIMessage message) {
        updateView(view, position, data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, MyServicePackagePointMessage content, UIMessage message) {
        onMessageLongClick(view, position, content, message);
    }

    public void updateView(View v, int position, MyServicePackagePointMessage content, UIMessage message) {
        PackagePointHolder holder = (PackagePointHolder) v.getTag();
        holder.content.setText(content.getMessage());
        // The title and body come straight from the message, with no fallback when either is null.
        holder.title.setText(content.getTitle());
        // The load runs in the background, with options that ImageOptionsFactory builds from the
        // main_logo resource; the image view is filled when the load completes.
        ImageLoader.getInstance().displayImage(content.getImageUri(),holder.image,ImageOptionsFactory.buildImageOptions(R.mipmap.main_logo));
    }

    public void onMessageClick(final View view, final int position, final MyServicePackagePointMessage content, final UIMessage message) {
        // A null message is ignored; otherwise the article screen opens even if getUrl() is null,
        // since the URL itself is not checked.
        if (null != content){
            Intent intent = new Intent(this.context,ArticleDetailActivity.class);
            // ArticleDetailActivity must read the address under the webUrl key.
            intent.putExtra("webUrl",content.getUrl());
            this.context.startActivity(intent);
        }
    }

    public void onMessageLongClick(View view, int position, MyServicePackagePointMessage content, UIMessage message) {
    }

    public Spannable buildSummary(MyServicePackagePointMessage data) {
        String message = data.getMessage();
        // Assigning the same value again means the summary is always the message text.
        if (!TextUtils.isEmpty(data.getMessage())) {
            message = data.getMessage();
        }

        return new SpannableString(message);
    }

    class PackagePointHolder {
        TextView content;
        TextView title;
        ImageView image;
    }
}
