/*
 * Shows a level badge on an ImageView. showLevel parks its arguments in static fields for the
 * length of one call, and showLevelIcon maps the level to an icon id. applyLevelIcon then reads
 * the parked view to hide it or to set the icon as its background. The finally block clears the
 * fields even when a call throws, so they hold values only during showLevel.
 */
package com.selbero.customer.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selbero.customer.R;

/**
 * 等级显示
 *
 */
public class LevelStrategy {
	private static Context context;
	private static ImageView levelView;

	private static void showLevelIcon(int level) {
		switch (level) {
		// 0 is passed on as a sentinel meaning hide the view; Android resource ids are never 0.
		case 0:
			applyLevelIcon(0);
			break;
		case 1:
			applyLevelIcon(R.mipmap.icon_level_1);
			break;
		case 2:
			applyLevelIcon(R.mipmap.icon_level_2);
			break;
		case 3:
			applyLevelIcon(R.mipmap.icon_level_3);
			break;
		case 4:
			applyLevelIcon(R.mipmap.icon_level_4);
			break;
		case 5:
			applyLevelIcon(R.mipmap.icon_level_5);
			break;
		case 6:
			applyLevelIcon(R.mipmap.icon_level_6);
			break;
		case 7:
			applyLevelIcon(R.mipmap.icon_level_7);
			break;
		case 8:
			applyLevelIcon(R.mipmap.icon_level_8);
			break;
		case 9:
			applyLevelIcon(R.mipmap.icon_level_9);
			break;
		case 10:
			applyLevelIcon(R.mipmap.icon_level_10);
			break;
		case 11:
			applyLevelIcon(R.mipmap.icon_level_11);
			break;
		case 12:
			applyLevelIcon(R.mipmap.icon_level_12);
			break;
		case 13:
			applyLevelIcon(R.mipmap.icon_level_13);
			break;
		case 14:
			applyLevelIcon(R.mipmap.icon_level_14);
			break;
		case 15:
			applyLevelIcon(R.mipmap.icon_level_15);
			break;
		case 16:
			applyLevelIcon(R.mipmap.icon_level_16);
			break;
		case 17:
			applyLevelIcon(R.mipmap.icon_level_17);
			break;
		case 18:
			applyLevelIcon(R.mipmap.icon_level_18);
			break;
		case 19:
			applyLevelIcon(R.mipmap.icon_level_19);
			break;
		case 20:
			applyLevelIcon(R.mipmap.icon_level_20);
			break;
		// Negative levels and levels above 20 fall back to the level 1 icon, so 25 shows
		// icon_level_1.
		default:
			applyLevelIcon(R.mipmap.icon_level_1);
			break;
		}
	}

	/**
	 * levelView must be non-null, or applyLevelIcon throws NullPointerException.
	 */
	public static void showLevel(Context context, ImageView levelView, int level) {
		LevelStrategy.context = context;
		LevelStrategy.levelView = levelView;
		try {
			showLevelIcon(level);
		} finally {
			LevelStrategy.context = null;
			LevelStrategy.levelView = null;
		}
	}

	/**
	 * The icon goes into the background, not the image source; a hidden view keeps its old
	 * background until a later nonzero id replaces it.
	 */
	private static void applyLevelIcon(int resId) {
		if (resId == 0) {
			levelView.setVisibility(View.GONE);
		} else {
			levelView.setVisibility(View.VISIBLE);
			levelView.setBackgroundResource(resId);
		}
	}
}
