/*
 * Turns each frame's animated fraction into a new width and height for the MoveScrollView's image,
 * interpolating in a straight line between fixed start and end sizes.
 */
package com.selbero.customer.views.customview;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class SizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	 final ViewGroup.LayoutParams params;
     final float startWidth;
     final float endWidth;
     final float startHeight;
     final float endHeight;
     final MoveScrollHandler handler;
     
     SizeAnimatorListener(MoveScrollHandler handler, ViewGroup.LayoutParams p, float startWidth, float endWidth, float startHeight, float endHeight)
     {
    	 this.handler = handler;
    	 this.params = p;
    	 this.startWidth = startWidth;
    	 this.endWidth = endWidth;
    	 this.startHeight = startHeight;
    	 this.endHeight = endHeight;
     }
	 
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		   float value = (Float) animation.getAnimatedValue();   
           // Example: going from 300 to 1080 at 0.5 gives 300 - (-780 * 0.5) = 690. The int cast
           // truncates any fraction.
           params.width = (int) (startWidth - (startWidth - endWidth) * value);   
           params.height = (int) (startHeight - value * (startHeight - endHeight));   
           // The same params object is changed in place, so setLayoutParams is called to make the
           // view lay out again.
           handler.scrollView.moveImageView.setLayoutParams(params);   
	}
}
