/*
 * Builds one page of the guide: the page index picks one of three images, and only index 2 shows
 * the start button, which hands off to GuideStartClickListener. The index is kept both in a field
 * and in the arguments Bundle, so it is restored when Android recreates the fragment.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.selbero.customer.R;

/**
 * A guide page showing one of the guide images.
 */
public final class GuideFragment extends BaseFragment {

    /**
     * The index of the guide page.
     */
    private int position;

    /**
     * Returns a new instance of this fragment for the given page
     * position.
     */
    public static GuideFragment newInstance(int position) {
        GuideFragment fragment = new GuideFragment();
        // The field serves immediate use; the argument is what survives recreation, since Android
        // restores arguments but not fields.
        fragment.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is missing, the current field value is kept as the default.
            position = getArguments().getInt("position", position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        setupPage(view);
        return view;
    }

    private void setupPage(View view){
        final ImageView headerImg = (ImageView) view.findViewById(R.id.guide_img_id);
        final Button startToUse = (Button) view.findViewById(R.id.begin_to_use);

        // An index outside 0 to 2 matches no case and leaves the layout's default image and button
        // state.
        switch (position){
            case 0:
                headerImg.setImageResource(R.mipmap.guide1);
                startToUse.setVisibility(View.GONE);
                break;
            case 1:
                headerImg.setImageResource(R.mipmap.guide2);
                startToUse.setVisibility(View.GONE);
                break;
            case 2:
                headerImg.setImageResource(R.mipmap.guide3);
                startToUse.setVisibility(View.VISIBLE);
                startToUse.setOnClickListener(new GuideStartClickListener(this));
                break;
        }
    }

}
