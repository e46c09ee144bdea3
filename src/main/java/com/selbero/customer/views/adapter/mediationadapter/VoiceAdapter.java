/*
 * Lists the voice recordings of a mediation order, with each row showing a title, creation time,
 * play button, seek bar and progress bar. The parallel selections list marks which rows are
 * active. getView draws an active row from PlayerUtil's paused and prepared state and resets every
 * other row to idle. A play tap goes to MediationOrderDetailView.playVoice together with that
 * row's widgets, so the detail view drives playback and progress on the row itself.
 */
package com.selbero.customer.views.adapter.mediationadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.MediationOrderVoice;
import com.selbero.customer.utils.PlayerUtil;
import com.selbero.customer.views.MediationOrderDetailView;

import java.util.ArrayList;
import java.util.List;

public class VoiceAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater = null;
    ArrayList<MediationOrderVoice> voices;
    /**
     * This list must have at least as many entries as voices, because getView indexes both lists
     * by the same position.
     */
    private List<Boolean> selections = new ArrayList<>();
    MediationOrderDetailView detailView;

    public VoiceAdapter(Context context, MediationOrderDetailView detailView) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.detailView = detailView;
    }

    /**
     * Both lists are stored as given and must line up index by index.
     */
    public void setData(ArrayList<MediationOrderVoice> voices,ArrayList<Boolean> selections){
        this.voices = voices;
        this.selections = selections;
    }

    @Override
    public int getCount() {
        return voices!=null?voices.size():0;
    }

    @Override
    public Object getItem(int position) {
        return voices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated without a parent. The holder is stored as the tag so recycled
            // rows skip the findViewById lookups.
            convertView = inflater.inflate(2130968632, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.text_time);
            holder.playButton = (ImageView) convertView.findViewById(R.id.image_start_pause);
            holder.seekBar = (SeekBar) convertView.findViewById(R.id.seekbar);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressbar);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the button, spinner and seek bar state, because convertView may be a
        // recycled row from another position.
        if(!selections.get(position)){
            holder.playButton.setImageResource(2130903054);
            holder.progressBar.setVisibility(View.GONE);
            holder.seekBar.setProgress(0);
            holder.seekBar.setSecondaryProgress(0);
            holder.seekBar.setEnabled(false);
        }else {
           // When paused, an active row shows the same icon as an idle row. While playing it shows
           // the other icon, and the spinner stays visible until PlayerUtil reports prepared.
           if(PlayerUtil.getInstance().isPaused){
               holder.playButton.setImageResource(2130903054);
               holder.progressBar.setVisibility(View.GONE);
           }else {
               holder.playButton.setImageResource(2130903055);
               if(PlayerUtil.getInstance().isPrepared()){
                   holder.progressBar.setVisibility(View.GONE);
               }else {
                   holder.progressBar.setVisibility(View.VISIBLE);
               }
           }

            holder.seekBar.setEnabled(true);
        }
        // The listener is replaced on each bind so it captures the current position and holder.
        // This lets playVoice update this row's widgets directly.
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailView.playVoice(voices.get(position).service_voice_url,position,holder.seekBar,holder.progressBar,holder.playButton);
            }
        });
        holder.titleView.setText(voices.get(position).titleName);
        holder.timeView.setText(voices.get(position).gmt_created);
        return convertView;
    }
    public final class ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public ImageView playButton;
        public SeekBar seekBar;
        public ProgressBar progressBar;
    }
}
