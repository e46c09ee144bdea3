/*
 * Lists mediation voice recordings as stacked rows, without a ListView. setData stores the
 * context, player and list, then refreshViews inflates one row per recording with its title,
 * creation time and formatted length. Each row's play button is bound to a VoiceItemClickListener
 * that holds the row index. The voices list and the player stay in package fields because that
 * listener reads them when tapped.
 */
package com.selbero.customer.views.customview.layoutforlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.MediationOrderVoice;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.views.MediationDetailView;

import java.util.ArrayList;

public class LinearLayoutForListView extends LinearLayout
{
	ArrayList<MediationOrderVoice> voices;
	private Context context;
	MediationDetailView voicePlayer;

	public LinearLayoutForListView(Context context)
	{
		super(context);
	}

	public LinearLayoutForListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	private void refreshViews()
	{
		// Old rows are removed before the null check, so a null list leaves the layout empty.
		removeAllViews();
		if (voices == null)
			return;
		for (int i = 0; i < voices.size(); i++)
		{
			View rowView = LayoutInflater.from(context).inflate(R.layout.voice_record_item, null);

			TextView tagView = (TextView) rowView.findViewById(R.id.voice_item_tag);
			TextView timeView = (TextView) rowView.findViewById(R.id.voice_item_time);
			TextView lengthView = (TextView) rowView.findViewById(R.id.voice_item_length);

			ImageView playButton = (ImageView) rowView.findViewById(R.id.play_sound_startBtn);
			SeekBar seekBar = (SeekBar) rowView.findViewById(R.id.play_sound_seekBar);
			ProgressBar progressBar = (ProgressBar) rowView.findViewById(R.id.play_sound_progress);

			// Passes the index, not the recording itself; the listener looks the recording up in
			// voices on each tap.
			playButton.setOnClickListener(new VoiceItemClickListener(this, i, seekBar, progressBar, playButton));

			tagView.setText(voices.get(i).titleName);
			timeView.setText(voices.get(i).gmt_created);
			lengthView.setText(DateUtils.formatDuration(voices.get(i).service_totaltime));

			addView(rowView);
		}
	}

	public void setData(Context context, MediationDetailView voicePlayer, ArrayList<MediationOrderVoice> voices)
	{
		// Set before refreshViews, which inflates rows from this context.
		this.voices = voices;
		this.context = context;
		this.voicePlayer = voicePlayer;
		refreshViews();
	}
}
