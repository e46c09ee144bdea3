/*
 * Plays audio from a URL through one shared MediaPlayer and mirrors its state on a bound seek bar,
 * loading spinner and play button. Callers bind controls with bindControls, then call playUrl,
 * pause and resume, and finally release; reset unbinds the controls and clears the paused and
 * prepared flags. ProgressHandler polls the player once a second to move the seek bar. The
 * MediaPlayer callbacks handle buffering, preparation and completion, and SeekListener turns a
 * finished drag into a seek.
 */
package com.selbero.customer.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.selbero.customer.R;

public class AudioPlayerController implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {

    private static AudioPlayerController instance = null;

    /**
     * Created lazily on the first call and shared afterwards. Because ProgressHandler is built in
     * a field initializer with the no-argument Handler constructor, the first call must come from
     * a thread with a Looper.
     */
    public static AudioPlayerController getInstance() {
        if (instance == null) {
            instance = new AudioPlayerController();
        }
        return instance;
    }

    /**
     * Created on the first playUrl and set to null by release, so a later playUrl builds and wires
     * a fresh player.
     */
    MediaPlayer mediaPlayer;
    SeekBar seekBar;

    private ProgressBar progressBar;
    private ImageView playButton;
    public boolean paused = false;
    public boolean prepared = false;

    Handler progressHandler = new ProgressHandler(this);

    class SeekListener implements SeekBar.OnSeekBarChangeListener {
        int seekPosition;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Computes the target time in milliseconds on every change, e.g. duration 200000,
            // progress 50 and max 100 give 100000; the seek itself waits until the finger lifts.
            seekPosition = mediaPlayer.getDuration() * progress / seekBar.getMax();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mediaPlayer.seekTo(seekPosition);
        }
    }

    public void bindControls(SeekBar seekBar, ProgressBar progressBar, ImageView playButton) {
        // Clearing the previous controls first returns them to their idle look before the new ones
        // take over.
        reset();
        
        this.seekBar = seekBar;
        this.progressBar = progressBar;
        this.playButton = playButton;
        this.seekBar.setOnSeekBarChangeListener(new SeekListener());
    }

    public void playUrl(String videoUrl) {
        prepared = false;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
            }

            // Removing any pending tick before sending a new one keeps a single polling loop
            // running.
            if (progressHandler.hasMessages(0)) {
                progressHandler.removeMessages(0);
            }
            progressHandler.sendEmptyMessage(0);

            // reset returns the player to the idle state, which setDataSource needs when a track
            // was already loaded; playback begins later in onPrepared.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();
            paused = false;

            // These lines use the controls without null checks, so bindControls must have run
            // first; an exception here is caught and only printed.
            seekBar.setEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            seekBar.setSecondaryProgress(0);
            seekBar.setProgress(0);
            playButton.setImageResource(R.mipmap.btn_play_stop);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resume() {
        paused = false;

        if (progressHandler != null) {
            if (progressHandler.hasMessages(0)) {
                progressHandler.removeMessages(0);
            }
            progressHandler.sendEmptyMessageDelayed(0, 1000);
        }

        if (playButton != null) {
            playButton.setImageResource(R.mipmap.btn_play_stop);
        }

        // The spinner stays visible while the buffered amount (the secondary progress) is still
        // below the bar's maximum.
        if (seekBar.getMax() > seekBar.getSecondaryProgress()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

    }

    public void pause() {
        paused = true;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

        if (progressHandler.hasMessages(0)) {
            progressHandler.removeMessages(0);
        }

        if (playButton != null) {
            playButton.setImageResource(R.mipmap.btn_play_start);
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void release() {
        if (progressHandler != null && progressHandler.hasMessages(0)) {
            progressHandler.removeMessages(0);
        }

        reset();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        paused = false;
        prepared = false;
    }

    public void reset() {
        paused = false;
        prepared = false;
        
        if (seekBar != null) {
            seekBar.setEnabled(false);
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        
        if (playButton != null) {
            playButton.setImageResource(R.mipmap.btn_play_start);
        }
        
        this.seekBar = null;
        this.progressBar = null;
        this.playButton = null;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (seekBar == null || progressBar == null) {
            return;
        }
        // percent runs from 0 to 100, so the spinner hides on a full buffer only when the bar's
        // max is 100; it is also hidden while paused.
        if (percent != seekBar.getMax() && !paused) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e("mediaPlayer", "onCompletion");

        // Ignored before onPrepared has run. After a finished track the player is rewound to the
        // start and paused, and the button returns to the play icon.
        if (prepared) {
            playButton.setImageResource(R.mipmap.btn_play_start);
            paused = true;
            seekBar.setProgress(0);
            mediaPlayer.seekTo(0);
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(0);
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
        Log.e("mediaPlayer", "onPrepared");
    }
}
