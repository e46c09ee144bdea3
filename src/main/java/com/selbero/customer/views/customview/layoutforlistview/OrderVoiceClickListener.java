/*
 * When a row's play button is tapped, plays that order's recording by passing the order's voice
 * URL, along with the row's seek bar, progress bar and button, to the player held by the detail
 * view. The order is fixed when the row is built, but the player is read at tap time.
 */
package com.selbero.customer.views.customview.layoutforlistview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.selbero.customer.entity.Order;

class OrderVoiceClickListener implements View.OnClickListener
{
	final LayoutForListViewOrderDetail detailView;
	final Order order;
	final SeekBar seekBar;
	final ProgressBar progressBar;
	final ImageView playButton;
	
	OrderVoiceClickListener(LayoutForListViewOrderDetail detailView, Order order, SeekBar seekBar, ProgressBar progressBar, ImageView playButton)
	{
		this.detailView = detailView;
		this.order = order;
		this.seekBar = seekBar;
		this.progressBar = progressBar;
		this.playButton = playButton;
	}
	@Override
	public void onClick(View v) {
		detailView.voicePlayer.playVoice(order.service_voice_url, seekBar, progressBar, playButton);
	}
	
}
