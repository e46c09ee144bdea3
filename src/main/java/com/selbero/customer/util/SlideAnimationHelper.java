/*
 * Plays slide-in and slide-out translate animations on views, chosen by a numeric id passed to
 * animate on the single shared instance. Each id has its own TranslateAnimation that is built on
 * first use, kept in a field and reused. Every call sets the duration, fill-after, interpolator
 * and listener on that shared object, starts it on the view and then applies the requested
 * visibility. Ids 100 to 107 move the view by its own size, while 1011 and 1041 move it by its
 * parent's size.
 */
package com.selbero.customer.util;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class SlideAnimationHelper {
    /**
     * Built lazily by getInstance; the private constructor keeps callers on this one instance.
     */
    private static SlideAnimationHelper instance = null;

    private SlideAnimationHelper() {
    }

    public static SlideAnimationHelper getInstance() {
        if (instance == null)
            instance = new SlideAnimationHelper();

        return instance;
    }

    /**
     * One cached animation per id, null until that id is first used. Because the objects are
     * shared, two views animated with the same id at once use the same animation and the same
     * listener.
     */
    private Animation slideInFromLeft = null;
    private Animation slideOutToLeft = null;
    private Animation slideInFromRight = null;
    private Animation slideOutToRight = null;
    private Animation slideInFromTop;
    private Animation slideOutToTop;
    private Animation slideOutToTopRelative;
    private Animation slideInFromBottom;
    private Animation slideInFromBottomRelative;
    private Animation slideOutToBottom;

    private Animation spareAnimation1 = null;
    private Animation spareAnimation2 = null;
    private Animation spareAnimation3 = null;
    private Animation spareAnimation4 = null;
    private Animation spareAnimation5 = null;
    private Animation spareAnimation6 = null;
    private AccelerateInterpolator accelerateInterpolator = null;
    private DecelerateInterpolator decelerateInterpolator = null;
    /**
     * Linear is used for the vertical slides, accelerate for the horizontal slide-ins, and
     * decelerate for the slide-outs to the bottom, left and right.
     */
    private LinearInterpolator linearInterpolator = new LinearInterpolator();

    {
        accelerateInterpolator = new AccelerateInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
    }

    /**
     * visibility is set right after the animation starts rather than when it ends, so work that
     * must wait for the end belongs in aListener; passing null clears a listener left on the
     * cached animation by an earlier call.
     */
    public void animate(View v, int animationId, int visibility, boolean fillAfter,
            Animation.AnimationListener aListener) {
        switch (animationId) {

        // Slides in from above: the view starts one own height up (a 200px view begins 200px
        // higher) and reaches its laid-out place in 300 ms.
        case 100: {
            if (slideInFromTop == null) {
                slideInFromTop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
            }
            // These settings are applied on every call because the cached object keeps whatever
            // the previous caller set.
            slideInFromTop.setDuration(300);
            slideInFromTop.setFillAfter(fillAfter);
            slideInFromTop.setInterpolator(linearInterpolator);
            slideInFromTop.setAnimationListener(aListener);

            v.startAnimation(slideInFromTop);
            v.setVisibility(visibility);
        }
            break;
        // Slides in from below, starting one own height down.
        case 101: {
            if (slideInFromBottom == null) {
                slideInFromBottom = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
            }
            slideInFromBottom.setDuration(300);
            slideInFromBottom.setFillAfter(fillAfter);
            slideInFromBottom.setInterpolator(linearInterpolator);
            slideInFromBottom.setAnimationListener(aListener);

            v.startAnimation(slideInFromBottom);
            v.setVisibility(visibility);
        }
            break;
        // Slides in from the left, starting one own width to the left.
        case 102: {
            if (slideInFromLeft == null) {
                slideInFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
            }
            slideInFromLeft.setDuration(300);
            slideInFromLeft.setFillAfter(fillAfter);
            slideInFromLeft.setInterpolator(accelerateInterpolator);
            slideInFromLeft.setAnimationListener(aListener);

            v.startAnimation(slideInFromLeft);
            v.setVisibility(visibility);
        }
            break;
        // Slides in from the right, starting one own width to the right.
        case 103: {
            if (slideInFromRight == null) {
                slideInFromRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
            }
            slideInFromRight.setDuration(300);
            slideInFromRight.setFillAfter(fillAfter);
            slideInFromRight.setInterpolator(accelerateInterpolator);
            slideInFromRight.setAnimationListener(aListener);

            v.startAnimation(slideInFromRight);
            v.setVisibility(visibility);
        }
            break;
        // Slides out upward, ending one own height above; with fillAfter true the view stays drawn
        // there after the 300 ms.
        case 104: {
            if (slideOutToTop == null) {
                slideOutToTop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f);
            }
            slideOutToTop.setDuration(300);
            slideOutToTop.setFillAfter(fillAfter);
            slideOutToTop.setInterpolator(linearInterpolator);
            slideOutToTop.setAnimationListener(aListener);

            v.startAnimation(slideOutToTop);
            v.setVisibility(visibility);
        }
            break;
        // Slides out downward by one own height.
        case 105: {
            if (slideOutToBottom == null) {
                slideOutToBottom = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
            }
            slideOutToBottom.setDuration(300);
            slideOutToBottom.setFillAfter(fillAfter);
            slideOutToBottom.setInterpolator(decelerateInterpolator);
            slideOutToBottom.setAnimationListener(aListener);

            v.startAnimation(slideOutToBottom);
            v.setVisibility(visibility);
        }
            break;
        // Slides out to the left by one own width.
        case 106: {
            if (slideOutToLeft == null) {
                slideOutToLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
            }
            slideOutToLeft.setDuration(300);
            slideOutToLeft.setFillAfter(fillAfter);
            slideOutToLeft.setInterpolator(decelerateInterpolator);
            slideOutToLeft.setAnimationListener(aListener);

            v.startAnimation(slideOutToLeft);
            v.setVisibility(visibility);
        }
            break;
        // Slides out to the right by one own width.
        case 107: {
            if (slideOutToRight == null) {
                slideOutToRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
            }
            slideOutToRight.setDuration(300);
            slideOutToRight.setFillAfter(fillAfter);
            slideOutToRight.setInterpolator(decelerateInterpolator);
            slideOutToRight.setAnimationListener(aListener);

            v.startAnimation(slideOutToRight);
            v.setVisibility(visibility);
        }
            break;
        // Slides in from below by the parent's height rather than the view's: in an 800px tall
        // parent the view starts 800px lower.
        case 1011: {
            if (slideInFromBottomRelative == null) {
                slideInFromBottomRelative = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                        0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f);
            }
            slideInFromBottomRelative.setDuration(300);
            slideInFromBottomRelative.setFillAfter(fillAfter);
            slideInFromBottomRelative.setInterpolator(linearInterpolator);
            slideInFromBottomRelative.setAnimationListener(aListener);

            v.startAnimation(slideInFromBottomRelative);
            v.setVisibility(visibility);
        }
            break;
        // Slides out upward by the parent's height.
        case 1041: {
            if (slideOutToTopRelative == null) {
                slideOutToTopRelative = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                        0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, -1.0f);
            }
            slideOutToTopRelative.setDuration(300);
            slideOutToTopRelative.setFillAfter(fillAfter);
            slideOutToTopRelative.setInterpolator(linearInterpolator);
            slideOutToTopRelative.setAnimationListener(aListener);

            v.startAnimation(slideOutToTopRelative);
            v.setVisibility(visibility);
        }
            break;
        // Unknown ids start no animation and leave the visibility unchanged.
        default:
            break;
        }

    }

}
