/*
 * Builds a ViewPager's pages from a product list, putting each group of four products on one card
 * page. setProducts inflates every card up front, fills its four slots with title, subtitle and
 * image, and wires click and touch handling for each slot. The finished cards are kept in the
 * views list, which is all that getCount, instantiateItem and destroyItem read. Slot taps go to
 * the presenter, and press and release gestures call AniCreator. Until setProducts has built at
 * least one card, the pager has zero pages.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selbero.customer.R;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.presenter.PresenterIndexCard;
import com.selbero.customer.utils.AniCreator;
import com.selbero.customer.utils.ImageOptionsUtil;
import com.selbero.customer.utils.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends PagerAdapter {
    /**
     * Holds the last list passed to setProducts. The click handlers capture this same list object
     * through the local list variable.
     */
    private ArrayList<SimpleProduct> products;
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Holds one prebuilt card per group of four products, in order, and the index in this list is
     * the pager position. Cards are reused rather than rebuilt, so a position always gets the same
     * View instance.
     */
    private List<View> views = new ArrayList<View>();

    PresenterIndexCard presenter;
    /**
     * The presenter receives every product tap, so it must be non-null by the time a slot is
     * clicked.
     */
    public MainPageAdapter(Context context, PresenterIndexCard presenter) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // The page count is the number of built cards. For example, 9 products give 2 pages.
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the View itself, because instantiateItem returns the View, so an
        // identity check is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every current page as gone whenever it re-checks
        // positions. It then destroys the pages and instantiates them again from views.
        return POSITION_NONE;
    }

    @Override
    public void startUpdate(View container) {

    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, so restoreState has nothing to read and pages come only from
        // setProducts.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    /**
     * A null list is stored and builds nothing. Otherwise new cards are appended after any already
     * in views.
     */
    public void setProducts(ArrayList<SimpleProduct> products){
        this.products = products;
        if(products!=null){
            // one card page per four products; leftover products are not shown
            int size = products.size()/4;
            if(size==0){//如果小产品小于4个
                // With 0 to 3 products, no page is built: a short toast shows the product count
                // and the method returns with views unchanged.
                Toast.makeText(context,"当前小产品不足4个="+products.size(),Toast.LENGTH_SHORT).show();
                return;
            }
             for(int i=0;i<size;i++){
                 // The loop index is copied into a final local so the anonymous listeners can
                 // capture it. Card position uses products position*4 through position*4+3.
                 final int position = i;
                 // Each card is inflated fresh with no parent, and instantiateItem attaches it to
                 // the pager later.
                 View indexCard = LayoutInflater.from(context).inflate(2130968587, null);
                 TextView font11 = (TextView) indexCard.findViewById(R.id.title_1);
                 TextView font21 = (TextView) indexCard.findViewById(R.id.text_sub_title_1);
                 TextView font12 = (TextView) indexCard.findViewById(R.id.title_2);
                 TextView font22 = (TextView) indexCard.findViewById(R.id.text_sub_title_2);
                 TextView font13 = (TextView) indexCard.findViewById(R.id.title_3);
                 TextView font23 = (TextView) indexCard.findViewById(R.id.text_sub_title_3);
                 TextView font14 = (TextView) indexCard.findViewById(R.id.title_4);
                 TextView font24 = (TextView) indexCard.findViewById(R.id.text_sub_title_4);
                 ImageView img1 = (ImageView) indexCard.findViewById(R.id.pic1);
                 ImageView img2 = (ImageView) indexCard.findViewById(R.id.pic2);
                 ImageView img3 = (ImageView) indexCard.findViewById(R.id.pic3);
                 ImageView img4 = (ImageView) indexCard.findViewById(R.id.pic4);
                 final FrameLayout frameLayout1 = (FrameLayout) indexCard.findViewById(R.id.card_frame_layout);
                 final FrameLayout frameLayout2 = (FrameLayout) indexCard.findViewById(R.id.card_frame_layout2);
                 final FrameLayout frameLayout3 = (FrameLayout) indexCard.findViewById(R.id.card_frame_layout3);
                 final FrameLayout frameLayout4 = (FrameLayout) indexCard.findViewById(R.id.card_frame_layout4);
                 // Slot k (1 to 4) of card i shows product i*4+k-1. For example, card 1 shows
                 // products 4, 5, 6 and 7.
                 font11.setText(products.get(i*4+0).title);
                 font12.setText(products.get(i*4+1).title);
                 font13.setText(products.get(i*4+2).title);
                 font14.setText(products.get(i*4+3).title);

                 font21.setText(products.get(i*4+0).subTitle);
                 font22.setText(products.get(i*4+1).subTitle);
                 font23.setText(products.get(i*4+2).subTitle);
                 font24.setText(products.get(i*4+3).subTitle);

                 // Each image is requested through ImageLoader's shared instance, with the same
                 // options object id for all four slots.
                 ImageLoader.getInstance().displayImage(products.get(i*4+0).picUrl, img1, ImageOptionsUtil.getOptions(2130903102));
                 ImageLoader.getInstance().displayImage(products.get(i*4+1).picUrl, img2, ImageOptionsUtil.getOptions(2130903102));
                 ImageLoader.getInstance().displayImage(products.get(i*4+2).picUrl, img3, ImageOptionsUtil.getOptions(2130903102));
                 ImageLoader.getInstance().displayImage(products.get(i*4+3).picUrl, img4, ImageOptionsUtil.getOptions(2130903102));

                 // list is the same object as products, not a copy. A click reads the product at
                 // tap time, so later changes to that list change what the presenter receives.
                 final ArrayList<SimpleProduct> list = products;
                 frameLayout1.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                        // The presenter is called only when ViewUtils.isFastDoubleClick returns
                        // false.
                        if(!ViewUtils.isFastDoubleClick()){
                            presenter.onProductClicked(list.get(position * 4 + 0));
                        }
                     }
                 });
                 frameLayout2.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(!ViewUtils.isFastDoubleClick()){
                             presenter.onProductClicked(list.get(position * 4 + 1));
                         }
                     }
                 });
                 frameLayout3.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(!ViewUtils.isFastDoubleClick()){
                             presenter.onProductClicked(list.get(position * 4 + 2));
                         }
                     }
                 });
                 frameLayout4.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(!ViewUtils.isFastDoubleClick()){
                             presenter.onProductClicked(list.get(position*4+3));
                         }
                     }
                 });
                 // AniCreator is called with 112 on ACTION_DOWN and with 113 on ACTION_UP or
                 // ACTION_CANCEL. This way a press that the pager cancels for a swipe still gets
                 // the release call.
                 frameLayout1.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                         if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                AniCreator.getInstance().playAnimation(frameLayout1, 112, true);
                         }
                         if (event.getAction() == MotionEvent.ACTION_UP) {
                             AniCreator.getInstance().playAnimation(frameLayout1, 113, true);
                         }
                         if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                             AniCreator.getInstance().playAnimation(frameLayout1, 113, true);
                         }
                         // Returning false leaves the event unconsumed, so the click listener on
                         // the same frame still runs.
                         return false;
                     }
                 });
                 frameLayout2.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                         if (event.getAction() == MotionEvent.ACTION_DOWN) {
                             AniCreator.getInstance().playAnimation(frameLayout2, 112, true);
                         }
                         if (event.getAction() == MotionEvent.ACTION_UP) {
                             AniCreator.getInstance().playAnimation(frameLayout2, 113, true);
                         }
                         if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                             AniCreator.getInstance().playAnimation(frameLayout2, 113, true);
                         }
                         return false;
                     }
                 });
                 frameLayout3.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                         if (event.getAction() == MotionEvent.ACTION_DOWN) {
                             AniCreator.getInstance().playAnimation(frameLayout3, 112, true);
                         }
                         if (event.getAction() == MotionEvent.ACTION_UP) {
                             AniCreator.getInstance().playAnimation(frameLayout3, 113, true);
                         }
                         if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                             AniCreator.getInstance().playAnimation(frameLayout3, 113, true);
                         }
                         return false;
                     }
                 });
                 frameLayout4.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                         if (event.getAction() == MotionEvent.ACTION_DOWN) {
                             AniCreator.getInstance().playAnimation(frameLayout4, 112, true);
                         }
                         if (event.getAction() == MotionEvent.ACTION_UP) {
                             AniCreator.getInstance().playAnimation(frameLayout4, 113, true);
                         }
                         if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                             AniCreator.getInstance().playAnimation(frameLayout4, 113, true);
                         }
                         return false;
                     }
                 });
                 // The card is appended as the next pager page, in group order.
                 views.add(indexCard);
             }

        }

    }
}
