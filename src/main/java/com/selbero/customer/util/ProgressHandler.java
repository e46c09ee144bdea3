/*
 * Runs a once-a-second loop that moves the bound seek bar to the player's current position,
 * skipping while the bar is pressed, and reschedules itself until pause, release or playUrl
 * removes its pending message.
 */
package com.selbero.customer.util;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final AudioPlayerController owner;
    
    ProgressHandler(AudioPlayerController owner) {
        this.owner = owner;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if (owner.seekBar != null && owner.mediaPlayer.isPlaying() && !owner.seekBar.isPressed()) {
            int currentPosition = owner.mediaPlayer.getCurrentPosition();
            int total = owner.mediaPlayer.getDuration();
            if (total > 0) {
                // Scales the position to bar units: max 100, position 30000 and duration 120000
                // give 25.
                long pos = owner.seekBar.getMax() * currentPosition / total;
                owner.seekBar.setProgress((int) pos);
            }
            if (owner.progressHandler.hasMessages(0)) {
                owner.progressHandler.removeMessages(0);
            }
        }
        owner.progressHandler.sendEmptyMessageDelayed(0, 1000);
    }
}
