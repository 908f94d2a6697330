/*
 * Stand-in for the FKer video view (the player library is not served by any registry): an
 * android.widget.VideoView with a small controller row (time and seek bar) that ProgressUpdater
 * and SeekBarListener drive.
 */
package com.feo.kpler;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Locale;

import player.video.view.control.listener.ProgressUpdater;
import player.video.view.control.listener.SeekBarListener;

public class FKerVideoView extends FrameLayout {
    public int seekPosition;
    public TextView currentTimeText;
    public final Runnable hideRunnable = this::hideControls;
    private final VideoView videoView;
    private final LinearLayout controls;
    private final SeekBar seekBar;
    private final TextView totalTimeText;
    private final ProgressUpdater progressUpdater = new ProgressUpdater(this);
    private FKerVideoProgressListener listener;
    private MediaPlayer mediaPlayer;
    private boolean controllerEnabled = true;
    private boolean soundOn = true;
    private boolean useCache = true;

    public FKerVideoView(Context context) {
        this(context, null);
    }

    public FKerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        controls.setBackgroundColor(0x99000000);
        currentTimeText = timeText(context);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        totalTimeText = timeText(context);
        controls.addView(currentTimeText);
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(totalTimeText);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controls.setVisibility(GONE);
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            applyVolume();
            if (seekPosition > 0) videoView.seekTo(seekPosition);
            videoView.start();
            if (listener != null) listener.start();
            refreshControls();
            removeCallbacks(progressUpdater);
            post(progressUpdater);
        });
        videoView.setOnCompletionListener(mp -> {
            removeCallbacks(progressUpdater);
            setProgress();
            if (listener != null) listener.complete();
        });
        videoView.setOnErrorListener((mp, what, extra) -> true);
        setOnClickListener(v -> {
            if (!controllerEnabled) return;
            showControls();
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, 3000L);
        });
    }

    private static TextView timeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(12f);
        text.setPadding(16, 0, 16, 0);
        text.setText("00:00");
        return text;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public FKerVideoProgressListener getProgressListener() {
        return listener;
    }

    public void registerProgressListener(FKerVideoProgressListener listener) {
        this.listener = listener;
    }

    /** Whether a played URL may be kept on disk; this stand-in streams and never caches. */
    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void showController(boolean show) {
        controllerEnabled = show;
        if (!show) hideControls();
    }

    public void start(String url) {
        seekPosition = 0;
        videoView.setVideoURI(Uri.parse(url));
    }

    public void replay() {
        seekPosition = 0;
        videoView.seekTo(0);
        videoView.start();
        removeCallbacks(progressUpdater);
        post(progressUpdater);
    }

    public void soundOn() {
        soundOn = true;
        applyVolume();
    }

    public void soundOff() {
        soundOn = false;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer == null) return;
        float volume = soundOn ? 1f : 0f;
        try {
            mediaPlayer.setVolume(volume, volume);
        } catch (IllegalStateException ignored) {
            // the player was released with the view
        }
    }

    /** Moves the seek bar and time to the playing position and returns that position. */
    public int setProgress() {
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        if (duration > 0) seekBar.setProgress((int) (position * 100L / duration));
        currentTimeText.setText(formatTime(position));
        return position;
    }

    public String formatTime(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void showControls() {
        if (controllerEnabled) controls.setVisibility(VISIBLE);
    }

    public void hideControls() {
        controls.setVisibility(GONE);
    }

    public void refreshControls() {
        totalTimeText.setText(formatTime(videoView.getDuration()));
        setProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressUpdater);
        removeCallbacks(hideRunnable);
        videoView.stopPlayback();
        mediaPlayer = null;
        super.onDetachedFromWindow();
    }
}
