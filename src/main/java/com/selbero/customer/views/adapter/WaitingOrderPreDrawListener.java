/*
 * Reformats a row's evaluation text just before drawing, once the text's wrapped line count is
 * known.
 */
package com.selbero.customer.views.adapter;

import android.view.ViewTreeObserver;

class WaitingOrderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final WaitingOrderAdapter adapter;
    final WaitingOrderAdapter.ViewHolder holder;
    final String[] lines;

    WaitingOrderPreDrawListener(WaitingOrderAdapter adapter, WaitingOrderAdapter.ViewHolder holder, String[] lines) {
        this.adapter = adapter;
        this.holder = holder;
        this.lines = lines;
    }

    public boolean onPreDraw() {
        int size = holder.mEvaluateText.getLineCount();
        System.out.println(size);
        // It rebuilds only when the text already wraps past one line. Every part but the last is
        // followed by three spaces, and the last part moves to a new line; for example, {a, b, c}
        // becomes "a   b   \nc".
        if (holder.mEvaluateText.getLineCount() > 1) {
            String str = "";
            for (int i = 0; i < lines.length; i++) {
                if (i == lines.length - 1) {
                    str += "\n" + lines[i];
                } else {
                    str += lines[i] + "   ";
                }
            }
            // The listener removes itself before setText so that the new text's layout does not
            // run this again; returning true lets the draw go ahead.
            holder.mEvaluateText.getViewTreeObserver().removeOnPreDrawListener(this);
            holder.mEvaluateText.setText(str.trim());
        }

        return true;
    }
}
