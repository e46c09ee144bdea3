/*
 * Builds slide-in and slide-out TranslateAnimations for views and plays them through one shared
 * instance. getInstance creates that instance on first use, and its constructor prepares the three
 * interpolators that playAnimation reads without null checks. playAnimation maps a type constant
 * to one cached animation and builds it the first time. On every call it then resets fill-after,
 * interpolator and listener, starts the animation on the view and sets the view's visibility. Each
 * cached animation is shared by all callers, so its last settings and listener stay on it until
 * the next call with the same type.
 */
package com.selbero.customer.utils;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 动画生成器
 *
 */
public class AniCreator {
    /**
     * The FROM constants, 100 to 103, select slide-in animations that end at the view's laid-out
     * position; the TO constants, 104 to 107, select slide-out animations that start there. Any
     * int not matched in playAnimation does nothing.
     */
    public static final int TRANS_FROM_TOP = 100;
    public static final int TRANS_FROM_BOTTOM = 101;
    public static final int TRANS_FROM_LEFT = 102;
    public static final int TRANS_FROM_RIGHT = 103;

    public static final int TRANS_TO_TOP = 104;
    public static final int TRANS_TO_BOTTOM = 105;
    public static final int TRANS_TO_LEFT = 106;
    public static final int TRANS_TO_RIGHT = 107;
    
    /**
     * The RELATIVE types measure the slide against the parent's size rather than the view's own,
     * so a short view still travels the full parent height.
     */
    public static final int TRANS_FROM_BOTTOM_RELATIVE = 1011;
    public static final int TRANS_TO_TOP_RELATIVE = 1041;
    
    private Animation unusedSlideAnimation = null;
    private Animation unusedSlideAnimation2 = null;
    private Animation unusedSlideAnimation3 = null;
    private Animation unusedSlideAnimation4 = null;
    private Animation unusedSlideAnimation5 = null;
    private Animation unusedSlideAnimation6 = null;

    
    /**
     * Each field caches the animation for one type constant; it stays null until playAnimation
     * first handles that type and is then reused for every later call.
     */
    private Animation slideInFromTop;
    private Animation slideInFromBottom;
    private Animation slideInFromLeft = null;
    private Animation slideInFromRight = null;

    private Animation slideOutToTop;
    private Animation slideOutToBottom;
    private Animation slideOutToLeft = null;
    private Animation slideOutToRight = null;
    
    private Animation slideInFromBottomRelative;
    private Animation slideOutToTopRelative;
    
    
    /**
     * Linear is used for FROM_TOP, FROM_BOTTOM, TO_TOP and both RELATIVE types, accelerate for
     * FROM_LEFT and FROM_RIGHT, and decelerate for TO_BOTTOM, TO_LEFT and TO_RIGHT.
     */
    private LinearInterpolator linearInterpolator;
    private AccelerateInterpolator accelerateInterpolator = null;
    private DecelerateInterpolator decelerateInterpolator = null;
    /**
     * Private, so the only instance comes from getInstance; the interpolators are built here once
     * and shared by every animation.
     */
    private AniCreator() {
        linearInterpolator = new LinearInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
    }

    private static AniCreator instance = null;

    /**
     * Creates the instance on the first call and hands back that same instance on every later
     * call.
     */
    public static AniCreator getInstance() {
        if (instance == null) {
            instance = new AniCreator();
        }
        return instance;
    }
    /**
     * 播放动画
     * @param view
     * @param type
     */
    public void playAnimation(View view, int type,int visibility,boolean isNeedAfterFill,Animation.AnimationListener listener){
      
        // Visibility is set right after the animation starts, not when it ends, so any change that
        // must wait for the end belongs in the listener. With isNeedAfterFill true the view keeps
        // its final translated drawing after the 300 ms run, though these animations never move
        // its layout position. An unknown type skips both the animation and the visibility change.
        switch (type) {
            case TRANS_FROM_LEFT:
                // Coordinates are fixed when the animation is first built; later calls reuse this
                // object and change only the settings applied below. RELATIVE_TO_SELF -1.0 on X
                // starts a 400 px wide view 400 px left of its place and slides it to 0.
                if (slideInFromLeft == null) {
                    slideInFromLeft = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, -1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                }
                // Fill-after and the listener are reapplied on each call because an earlier caller
                // may have left different values on this shared object.
                slideInFromLeft.setDuration(300);
                slideInFromLeft.setFillAfter(isNeedAfterFill);
                slideInFromLeft.setInterpolator(accelerateInterpolator);
                // A null listener clears whatever listener an earlier call put on this
                // shared animation.
                if(listener !=null){
                	slideInFromLeft.setAnimationListener(listener);
                } else {
                	slideInFromLeft.setAnimationListener(null);
                }
                view.startAnimation(slideInFromLeft);
                view.setVisibility(visibility);

                break;
            case TRANS_FROM_RIGHT:
                // Starts one own width to the right, for example +400 px for a 400 px wide view,
                // and accelerates toward its place.
                if (slideInFromRight == null) {
                    slideInFromRight = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                }
                slideInFromRight.setDuration(300);
                slideInFromRight.setFillAfter(isNeedAfterFill);
                slideInFromRight.setInterpolator(accelerateInterpolator);
                if(listener !=null){
                	slideInFromRight.setAnimationListener(listener);
                } else {
                	slideInFromRight.setAnimationListener(null);
                }
                view.startAnimation(slideInFromRight);
                view.setVisibility(visibility);

                break;

            case TRANS_FROM_TOP:
                // Y starts at -1.0 of the view's own height, so a 120 px tall view begins 120 px
                // above its place and moves down at constant speed.
                if (slideInFromTop == null) {
                    slideInFromTop = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, -1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                }
                slideInFromTop.setDuration(300);
                slideInFromTop.setFillAfter(isNeedAfterFill);
                slideInFromTop.setInterpolator(linearInterpolator);
                if(listener !=null){
                	slideInFromTop.setAnimationListener(listener);
                } else {
                	slideInFromTop.setAnimationListener(null);
                }
                view.startAnimation(slideInFromTop);
                view.setVisibility(visibility);

                break;
            case TRANS_FROM_BOTTOM_RELATIVE:
                // Measured against the parent: in a 1200 px tall parent the view starts 1200 px
                // below its place, whatever its own height, and rises to 0.
                if (slideInFromBottomRelative == null) {
                    slideInFromBottomRelative = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0.0f,
                    		Animation.RELATIVE_TO_PARENT, 0.0f,
                    		Animation.RELATIVE_TO_PARENT, 1.0f,
                    		Animation.RELATIVE_TO_PARENT, 0.0f);
                }
                slideInFromBottomRelative.setDuration(300);
                slideInFromBottomRelative.setFillAfter(isNeedAfterFill);
                slideInFromBottomRelative.setInterpolator(linearInterpolator);
                if(listener !=null){
                	slideInFromBottomRelative.setAnimationListener(listener);
                } else {
                	slideInFromBottomRelative.setAnimationListener(null);
                }
                view.startAnimation(slideInFromBottomRelative);
                view.setVisibility(visibility);

                break;    
            case TRANS_FROM_BOTTOM: 
                // Same motion as the RELATIVE variant but by the view's own height, so a 120 px
                // view starts only 120 px lower.
                if (slideInFromBottom == null) {
                    slideInFromBottom = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                }
                slideInFromBottom.setDuration(300);
                slideInFromBottom.setFillAfter(isNeedAfterFill);
                slideInFromBottom.setInterpolator(linearInterpolator);
                if(listener !=null){
                	slideInFromBottom.setAnimationListener(listener);
                } else {
                	slideInFromBottom.setAnimationListener(null);
                }
                view.startAnimation(slideInFromBottom);
                view.setVisibility(visibility);
                break;

            case TRANS_TO_TOP:
                // Slide-outs start at the laid-out position and end off it; here the view moves up
                // by its own height, ending fully above where it sits.
                if (slideOutToTop == null) {
                    slideOutToTop = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, -1.0f);
                }
                slideOutToTop.setDuration(300);
                slideOutToTop.setFillAfter(isNeedAfterFill);
                slideOutToTop.setInterpolator(linearInterpolator);
                if(listener !=null){
                	slideOutToTop.setAnimationListener(listener);
                } else {
                	slideOutToTop.setAnimationListener(null);
                }
                view.startAnimation(slideOutToTop);
                view.setVisibility(visibility);
                break;
            case TRANS_TO_BOTTOM:
                // Moves down by its own height, slowing toward the end.
                if (slideOutToBottom == null) {
                    slideOutToBottom = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f);
                }
                slideOutToBottom.setDuration(300);
                slideOutToBottom.setFillAfter(isNeedAfterFill);
                slideOutToBottom.setInterpolator(decelerateInterpolator);
                if(listener !=null){
                	slideOutToBottom.setAnimationListener(listener);
                } else {
                	slideOutToBottom.setAnimationListener(null);
                }
                view.startAnimation(slideOutToBottom);
                view.setVisibility(visibility);
                break;
            case TRANS_TO_LEFT:
                // Only the X end changes: a 400 px wide view ends 400 px to the left,
                // decelerating.
                if (slideOutToLeft == null) {
                    slideOutToLeft = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, -1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                }
                slideOutToLeft.setDuration(300);
                slideOutToLeft.setFillAfter(isNeedAfterFill);
                slideOutToLeft.setInterpolator(decelerateInterpolator);
                if(listener !=null){
                	slideOutToLeft.setAnimationListener(listener);
                } else {
                	slideOutToLeft.setAnimationListener(null);
                }
                view.startAnimation(slideOutToLeft);
                view.setVisibility(visibility);
                break;
            case TRANS_TO_RIGHT:
                // Mirror of TO_LEFT, ending one own width to the right.
                if (slideOutToRight == null) {
                    slideOutToRight = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                }
                slideOutToRight.setDuration(300);
                slideOutToRight.setFillAfter(isNeedAfterFill);
                slideOutToRight.setInterpolator(decelerateInterpolator);
                if(listener !=null){
                	slideOutToRight.setAnimationListener(listener);
                } else {
                	slideOutToRight.setAnimationListener(null);
                }
                view.startAnimation(slideOutToRight);
                view.setVisibility(visibility);
                break;
            case TRANS_TO_TOP_RELATIVE:
                // Moves up by the parent's height, for example 1200 px in a 1200 px parent, so the
                // view ends above the parent's top edge whatever its own size.
                if (slideOutToTopRelative == null) {
                    slideOutToTopRelative = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0.0f,
                    		Animation.RELATIVE_TO_PARENT, 0.0f,
                    		Animation.RELATIVE_TO_PARENT, 0.0f,
                    		Animation.RELATIVE_TO_PARENT, -1.0f);
                }
                slideOutToTopRelative.setDuration(300);
                slideOutToTopRelative.setFillAfter(isNeedAfterFill);
                slideOutToTopRelative.setInterpolator(linearInterpolator);
                if(listener !=null){
                	slideOutToTopRelative.setAnimationListener(listener);
                } else {
                	slideOutToTopRelative.setAnimationListener(null);
                }
                view.startAnimation(slideOutToTopRelative);
                view.setVisibility(visibility);

                break;    
            // Unmatched types leave the view, its visibility and every cached animation untouched.
            default:
                break;
        }
    }
}
