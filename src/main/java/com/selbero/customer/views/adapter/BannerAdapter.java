/*
 * Builds one page view per SlideInfo up front and serves these cached views to a ViewPager.
 * setSlides inflates each page, fills its tag and title text, and loads its image through
 * Universal Image Loader. It also attaches a BannerClickListener, which reports the tapped slide
 * to the LawyerZoneView listener. The pager then attaches and detaches these same views instead of
 * inflating new ones.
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
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.LawyerZoneView;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

	Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Page views indexed by slide position; getCount, instantiateItem and destroyItem all read
	 * from this list.
	 */
	private List<View> views = new ArrayList<View>();
	private ArrayList<SlideInfo> slides;
	LawyerZoneView listener;

	public BannerAdapter(Context context, LawyerZoneView listener) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.listener = listener;
	}

	public void setSlides(final ArrayList<SlideInfo> slides) {
		this.slides = slides;
		if (this.slides != null && this.slides.size() > 0) {
			for (int i = 0; i < slides.size(); i++) {
				View v = LayoutInflater.from(context).inflate(R.layout.activity_main_page_slide_item, null);
				TextView tag = (TextView) v.findViewById(R.id.slide_item_tag);
				TextView title = (TextView) v.findViewById(R.id.slide_item_title);
				ImageView image = (ImageView) v.findViewById(R.id.slide_item_img);

				tag.setText(slides.get(i).figure);
				title.setText(slides.get(i).title);

				com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(slides.get(i).image, image, ImageOptionsFactory.buildImageOptions(R.mipmap.main_card));
				image.setOnClickListener(new BannerClickListener(this, slides, i));
				views.add(v);

			}
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views != null ? views.size() : 0;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
		// destroys and re-creates them all.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A cached view can still sit in another parent, and ViewGroup.addView throws for a child
		// that already has one, so it is detached first.
		if (views.get(position).getParent() == null) {

			container.addView(views.get(position),0);
		} else {
			((ViewGroup) views.get(position).getParent()).removeView(views.get(position));
			container.addView(views.get(position));
		}
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Pages are keyed by the view itself, since instantiateItem returns that view.
		return arg0 == arg1;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

}
