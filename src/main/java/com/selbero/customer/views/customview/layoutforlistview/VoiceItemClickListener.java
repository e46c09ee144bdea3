/*
 * When a row's play button is tapped, plays the recording at a fixed index of the list view's
 * voices, passing its URL and the row's seek bar, progress bar and button to the list view's
 * player. The list and the player are both read at tap time.
 */
package com.selbero.customer.views.customview.layoutforlistview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

class VoiceItemClickListener implements View.OnClickListener
{
	final LinearLayoutForListView listView;
    final int position;
    final SeekBar seekBar;
    final ProgressBar progressBar;
    final ImageView playButton;
	VoiceItemClickListener(LinearLayoutForListView listView, int position, SeekBar seekBar, ProgressBar progressBar, ImageView playButton)
	{
		this.listView = listView;
		this.position = position;
		this.seekBar = seekBar;
		this.progressBar = progressBar;
		this.playButton = playButton;
	}
	@Override
	public void onClick(View v) {
		listView.voicePlayer.playVoice(listView.voices.get(position).service_voice_url, seekBar, progressBar, playButton);
	}

}
