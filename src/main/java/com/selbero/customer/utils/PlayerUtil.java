/*
 * Plays one audio URL at a time through a single shared MediaPlayer while keeping a bound SeekBar,
 * buffering ProgressBar and play button in step. bindControls attaches the views, play resets the
 * player and prepares it asynchronously, and onPrepared starts playback. progressHandler re-posts
 * message 0 every second to move the seek bar; pause and release remove it, while play and resume
 * restart it. play and resume use the seek bar and progress bar without null checks, so
 * bindControls must come first.
 */
package com.selbero.customer.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.selbero.customer.R;

/**
 * 播放音频文件
 *
 */
public class PlayerUtil implements MediaPlayer.OnBufferingUpdateListener,
MediaPlayer.OnCompletionListener,
MediaPlayer.OnPreparedListener{

	/**
	 * The first getInstance call builds progressHandler with the no-arg Handler constructor, which
	 * needs a Looper on the calling thread.
	 */
	private static PlayerUtil instance = null;
	
	public static PlayerUtil getInstance() {
		if (instance == null) {
			instance = new PlayerUtil();
		}
		return instance;
	}
	
	/**
	 * Null until the first play and again after release; play then builds a new one and registers
	 * this object as its listeners.
	 */
	MediaPlayer mediaPlayer; // 定义MediaPlayer对象
	
	SeekBar seekBar; // 定义SeekBar对象
	private ProgressBar progressBar; //定义缓存条

	/**控制图标**/
	private ImageView playButton;
	
	public boolean paused = false; 
	public boolean prepared = false;
	// 音乐播放进度监听Handler对象
	Handler progressHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// The update is skipped while the user holds the seek bar, so a drag is not
			// overwritten, and the loop keeps re-posting either way.
			if (seekBar != null && mediaPlayer.isPlaying() && !seekBar.isPressed()) {
			    int position = mediaPlayer.getCurrentPosition();
	            int length = mediaPlayer.getDuration();
				if (length > 0) { // 避免分母除零异常
					// Maps milliseconds to seek-bar units: position 45000 of length 180000 on a
					// max of 100 gives 45000 * 100 / 180000 = 25.
					long pos = position * seekBar.getMax() / length; // 实时获取音乐位置
					seekBar.setProgress((int) pos); // 设置进度条位置
				}
				if(progressHandler.hasMessages(0)){
					progressHandler.removeMessages(0);
				}
			}
			progressHandler.sendEmptyMessageDelayed(0, 1000);
		}
	};
	
	class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {

		int progress;

		/**
		 * Also runs for programmatic setProgress calls, since fromUser is ignored. Only the time
		 * is stored: progress 25 of max 100 on a 180000 ms track gives 45000 ms, and the seek
		 * waits until the drag ends.
		 */
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			this.progress = mediaPlayer.getDuration() * progress / seekBar.getMax();
		}

		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		public void onStopTrackingTouch(SeekBar seekBar) {
			// 当拖动SeekBar结束时设置音乐位置
			mediaPlayer.seekTo(progress);
		}

	}
	
	/**
	 * clearControls first resets the previously bound views to the idle state and clears both
	 * flags.
	 */
	public void bindControls(SeekBar seekBar, ProgressBar progressBar,ImageView btnPlay){
		clearControls();
		this.seekBar = seekBar;
		this.progressBar = progressBar;
		this.playButton = btnPlay;
		this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeEvent());
	}
	 
	public void play(String contractUrl){
		prepared = false;
		try {
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setOnBufferingUpdateListener(this);
				mediaPlayer.setOnPreparedListener(this);
				mediaPlayer.setOnCompletionListener(this);
			}
				
			if(progressHandler.hasMessages(0)){
				progressHandler.removeMessages(0);
			}
			progressHandler.sendEmptyMessage(0);
			// reset returns a reused player to the idle state that setDataSource requires;
			// prepareAsync returns at once and playback starts later in onPrepared.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(contractUrl);
			mediaPlayer.prepareAsync(); 
			
			paused =false;
			//恢复播放按钮状态
			seekBar.setEnabled(true);
			progressBar.setVisibility(View.VISIBLE);
			seekBar.setSecondaryProgress(0);
			seekBar.setProgress(0);
			playButton.setImageResource(R.mipmap.btn_play_stop);
			
		} catch (Exception e) {
			// An exception from setDataSource, prepareAsync or an unbound view is only printed,
			// and the UI updates after the failing line are skipped.
			e.printStackTrace();
		}
	}
	
	public void resume(){
		paused = false;
		if(progressHandler != null){
			if(progressHandler.hasMessages(0)){
				progressHandler.removeMessages(0);
			}
			progressHandler.sendEmptyMessageDelayed(0, 1000);
		}
		
		//恢复播放按钮状态
		if( playButton != null)
			playButton.setImageResource(R.mipmap.btn_play_stop);
		// The buffering indicator stays visible only while the buffered amount is below the seek
		// bar's max.
		if(seekBar.getMax() > seekBar.getSecondaryProgress()){
			progressBar.setVisibility(View.VISIBLE);
		}else{
			progressBar.setVisibility(View.GONE);
		}
		
		if (mediaPlayer != null)
			mediaPlayer.start();
	}
	
	public void pause(){
		paused =true;
		if(mediaPlayer != null){
			mediaPlayer.pause();
		}
		if(progressHandler.hasMessages(0)){
			progressHandler.removeMessages(0);
		}
		
		if(playButton != null)
			playButton.setImageResource(R.mipmap.btn_play_start);
		
		if(progressBar != null){
			progressBar.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * stop then release frees the player; nulling the field makes the next play build and wire up
	 * a new one.
	 */
	public void release(){
		if(progressHandler != null){
			if(progressHandler.hasMessages(0)){
				progressHandler.removeMessages(0);
			}
		}
		clearControls();
		if(mediaPlayer != null){
			mediaPlayer.stop();			
			mediaPlayer.release();
			mediaPlayer = null;
		}
		paused = false;
		prepared =false;
	}
	
	/**
	 * Views are reset to a disabled, zeroed idle state before the references are dropped, so
	 * detached views stop showing old progress.
	 */
	public void clearControls(){
		paused = false;
		prepared =false;
		if(seekBar != null){
			seekBar.setEnabled(false);
			seekBar.setProgress(0);
			seekBar.setSecondaryProgress(0);
		} 
		if(progressBar != null){
			progressBar.setVisibility(View.GONE);
		}
		if(playButton != null){
			playButton.setImageResource(R.mipmap.btn_play_start);
		}
		seekBar = null;
		progressBar = null;
		playButton = null;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		if (seekBar == null || progressBar == null) {
			return;
		}
		// percent runs from 0 to 100, so the indicator hides at full buffering only when the seek
		// bar's max is 100; it also hides while paused.
		if(percent == seekBar.getMax() || paused == true){
			progressBar.setVisibility(View.GONE);
		}else{
			progressBar.setVisibility(View.VISIBLE);
		}
	   seekBar.setSecondaryProgress(percent);
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.e("mediaPlayer", "onCompletion");
		// A completion before preparation is ignored. Otherwise the player is left paused at
		// position 0 rather than stopped, so resume can call start without preparing again.
		if (!prepared) { 
            return; 
        } 
		//恢复播放按钮状态
		playButton.setImageResource(R.mipmap.btn_play_start);
		paused = true;
		seekBar.setProgress(0);
		mediaPlayer.seekTo(0);
		if (mediaPlayer != null) { 
            mediaPlayer.seekTo(0); 
            mediaPlayer.pause(); 
		} 
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		prepared = true;
		// Playback starts as soon as preparation completes, with no further call from the caller.
		mp.start();
		Log.e("mediaPlayer", "onPrepared");
	}

}
