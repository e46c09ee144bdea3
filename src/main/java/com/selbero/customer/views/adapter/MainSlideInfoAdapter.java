/*
 * Pages a slide carousel for a ViewPager. setSlides builds one inflated view per SlideInfo up
 * front, and the pager callbacks then hand out those same views. Each view shows the slide's
 * figure and title and loads its image through the shared ImageLoader, using the main card
 * drawable in its display options. Tapping an image logs an analytics event and passes that slide
 * to the IndexcardView given at construction. Because getItemPosition always answers
 * POSITION_NONE, each notifyDataSetChanged makes the pager drop and re-create every page, which
 * picks up the views rebuilt by setSlides.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.SlideInfo;
import com.selbero.customer.utils.ImageOptionsUtil;
import com.selbero.customer.views.IndexcardView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainSlideInfoAdapter extends PagerAdapter{
    private LayoutInflater inflater = null;
    private List<View> itemViews = new ArrayList<>();
    Context context = null;
    IndexcardView indexCardView;
    private ArrayList<SlideInfo> slides;

    public MainSlideInfoAdapter(Context context, IndexcardView indexCardView) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.indexCardView = indexCardView;
    }

    /**
     * With null or empty slides, itemViews stays unchanged. Otherwise the views of the last call
     * are replaced by one view per slide.
     */
    public void setSlides(final ArrayList<SlideInfo> slides){
        this.slides = slides;
        if ( this.slides != null && this.slides.size() > 0)  {
            itemViews.clear();
            for (int i = 0; i < slides.size(); i++) {
                // Copies the loop index into a final local so that each click listener keeps its
                // own index. For example, the third view's listener reads slides.get(2).
                final int position = i;
                View view = LayoutInflater.from(context).inflate(R.layout.activity_main_page_slide_item, null);
                TextView tag = (TextView) view.findViewById(R.id.slide_item_tag);
                TextView title = (TextView) view.findViewById(R.id.slide_item_title);
                ImageView image = (ImageView)view.findViewById(R.id.slide_item_img);
                tag.setText(slides.get(i).figure);
                title.setText(slides.get(i).title);
                ImageLoader.getInstance().displayImage(slides.get(i).image, image, ImageOptionsUtil.getDisplayOptions(R.mipmap.main_card));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(context, "首页点击轮播图");
                        // slides here is the list parameter captured by the listener. A later
                        // setSlides call with a null or empty list therefore leaves the slide an
                        // existing view opens unchanged.
                        indexCardView.showSlide(slides.get(position));
                    }
                });
                itemViews.add(view);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view, which may be from before the last setSlides. A current view stays
        // in itemViews for the next instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return itemViews != null ? itemViews.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view still attached to another parent is detached first, because Android refuses to
        // add a view that already has a parent.
        if(itemViews.get(position).getParent() == null)
            container.addView(itemViews.get(position),0);
        else{
            ((ViewGroup)itemViews.get(position).getParent()).removeView(itemViews.get(position));
            container.addView(itemViews.get(position));
        }
        return itemViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject) {
        return paramView == paramObject;
    }

    /**
     * Restoring and saving state do nothing, and saveState returns null. After recreation, pages
     * come only from whatever setSlides last built.
     */
    @Override
    public void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
