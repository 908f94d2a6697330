/*
 * Stand-in for the FKer player's manager (the player library is not served by any registry): plays
 * a URL on an android.media.MediaPlayer and reports its progress through ProgressTimer.
 */
package com.feo.kpler;

import android.media.MediaPlayer;

import player.video.view.control.listener.ProgressTimer;

public class FKerVideoPlayerManager {
    public final MediaPlayer player = new MediaPlayer();
    public int currentPosition;
    public boolean isProgressRunning;
    private FKerVideoProgressListener listener;
    private ProgressTimer timer;

    public FKerVideoPlayerManager() {
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) listener.start();
            startProgress();
        });
        player.setOnCompletionListener(mp -> {
            stopProgress();
            if (listener != null) listener.complete();
        });
    }

    public FKerVideoProgressListener getProgressListener() {
        return listener;
    }

    public void registerProgressListener(FKerVideoProgressListener listener) {
        this.listener = listener;
    }

    public void start(String url) {
        try {
            stopProgress();
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        stopProgress();
        player.release();
    }

    private void startProgress() {
        stopProgress();
        timer = new ProgressTimer(this);
        isProgressRunning = true;
        timer.start();
    }

    private void stopProgress() {
        if (timer != null) timer.cancel();
        timer = null;
        isProgressRunning = false;
    }
}
