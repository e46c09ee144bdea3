/*
 * On message 0, animates the MoveScrollView's image over 200 ms from its current layout size to
 * the full screen width at a 16:9 height, giving each frame to a SizeAnimatorListener. Every
 * message, including 0, is also passed to the base Handler.
 */
package com.selbero.customer.views.customview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

class MoveScrollHandler extends Handler {
    final MoveScrollView scrollView;

    MoveScrollHandler(MoveScrollView scrollView)
    {
        super();
        this.scrollView = scrollView;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 0:
        	// grow the image to the screen width with a 16:9 height
        	ViewGroup.LayoutParams p = scrollView.moveImageView.getLayoutParams();
             // Start sizes come from the layout params rather than the measured view, so they are
             // whatever was last set there.
             final float startWidth = scrollView.moveImageView.getLayoutParams().width;
             final float startHeight = scrollView.moveImageView.getLayoutParams().height;
             
             final float endWidth = scrollView.displayMetrics.widthPixels;
             // The product is computed in int before it becomes a float, so the division
             // truncates: a width of 1080 gives 9720/16 = 607.
             final float endHeight = scrollView.displayMetrics.widthPixels*9/16;
             // The animator only runs from 0 to 1; the listener maps that fraction onto both
             // sizes.
             ValueAnimator va = ObjectAnimator.ofFloat(new float[] { 0.0F, 1.0F }).setDuration(  
                     200L);   
             va.addUpdateListener(new SizeAnimatorListener(this, p, startWidth, endWidth, startHeight, endHeight));   
             va.start();   
             break;
        default:
            break;
        }
        super.handleMessage(message);
    }
}
