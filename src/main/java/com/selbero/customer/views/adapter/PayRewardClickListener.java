/*
 * Toggles the selected tag row in a PayRewardLawyerAdapter. Tapping the row that is already
 * selected clears selectedIndex and dispatches null. Tapping any other row selects it and
 * dispatches that row's APIConfig.Tag.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import com.selbero.customer.entity.APIConfig;

class PayRewardClickListener implements View.OnClickListener {
    final PayRewardLawyerAdapter adapter;
    final int position;


    PayRewardClickListener(PayRewardLawyerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    public void onClick(View v) {

        if (position == adapter.selectedIndex) {
            adapter.selectedIndex = -1;
            PayRewardLawyerAdapter.dispatchTag(adapter, null);

        } else {
            adapter.selectedIndex = position;
            PayRewardLawyerAdapter.dispatchTag(adapter, (APIConfig.Tag) adapter.tags.get(position));
        }

        // Redraws the list so every row reflects the new selectedIndex.
        adapter.notifyDataSetChanged();

    }
}
