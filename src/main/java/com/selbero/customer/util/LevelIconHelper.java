/*
 * Shows a level badge on an ImageView: levels 1 to 20 set the matching icon as the view
 * background, level 0 hides the view, and any other value falls back to the level 1 icon.
 * showLevel stores the view and context in static fields for the length of one call, and
 * setLevelIcon and setIconResource work on those fields.
 */
package com.selbero.customer.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selbero.customer.R;

public class LevelIconHelper {

    /**
     * Held only during showLevel and cleared afterwards, so calls from more than one thread at
     * once would share them.
     */
    private static ImageView levelView;
    private static Context context;

    public static void showLevel(Context applicationContext, ImageView level, int lvl) {

        context = applicationContext;

        levelView = level;
        // Must run between setting and clearing levelView, since setIconResource reads that field.
        setLevelIcon(lvl);
        levelView = null;
        context = null;
    }

    private static void setLevelIcon(int level) {
        switch (level) {
        case 0:
            setIconResource(0);
            break;
        case 1:
            setIconResource(R.mipmap.icon_level_1);
            break;
        case 2:
            setIconResource(R.mipmap.icon_level_2);
            break;
        case 3:
            setIconResource(R.mipmap.icon_level_3);
            break;
        case 4:
            setIconResource(R.mipmap.icon_level_4);
            break;
        case 5:
            setIconResource(R.mipmap.icon_level_5);
            break;
        case 6:
            setIconResource(R.mipmap.icon_level_6);
            break;
        case 7:
            setIconResource(R.mipmap.icon_level_7);
            break;
        case 8:
            setIconResource(R.mipmap.icon_level_8);
            break;
        case 9:
            setIconResource(R.mipmap.icon_level_9);
            break;
        case 10:
            setIconResource(R.mipmap.icon_level_10);
            break;
        case 11:
            setIconResource(R.mipmap.icon_level_11);
            break;
        case 12:
            setIconResource(R.mipmap.icon_level_12);
            break;
        case 13:
            setIconResource(R.mipmap.icon_level_13);
            break;
        case 14:
            setIconResource(R.mipmap.icon_level_14);
            break;
        case 15:
            setIconResource(R.mipmap.icon_level_15);
            break;
        case 16:
            setIconResource(R.mipmap.icon_level_16);
            break;
        case 17:
            setIconResource(R.mipmap.icon_level_17);
            break;
        case 18:
            setIconResource(R.mipmap.icon_level_18);
            break;
        case 19:
            setIconResource(R.mipmap.icon_level_19);
            break;
        case 20:
            setIconResource(R.mipmap.icon_level_20);
            break;

        // Negative levels and levels above 20 show the level 1 icon, e.g. 25 gives icon_level_1.
        default:
            setIconResource(R.mipmap.icon_level_1);
            break;
        }
    }

    private static void setIconResource(int resId) {
        // Zero stands for no icon and hides the view; any real id makes it visible again in case
        // an earlier call hid it.
        if (resId == 0) {
            levelView.setVisibility(View.GONE);
        } else {
            levelView.setVisibility(View.VISIBLE);
            levelView.setBackgroundResource(resId);
        }
    }

}
