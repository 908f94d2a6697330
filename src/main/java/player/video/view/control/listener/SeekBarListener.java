/*
 * Links the seek bar to the video view. A user drag seeks the video to a percentage of its
 * duration and updates the current-time text. Touching the bar cancels the pending hideRunnable
 * and shows the controls, which are set to hide 3000 ms after release.
 */
package player.video.view.control.listener;

import android.widget.SeekBar;

import com.feo.kpler.FKerVideoView;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FKerVideoView videoView;

    public SeekBarListener(FKerVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user are ignored, so only drags cause a seek.
        if (!fromUser) {
            return;
        }

        // Progress is a percentage of the total duration
        int position = (this.videoView.getVideoView().getDuration() * progress) / 100;
        this.videoView.seekPosition = position;
        this.videoView.getVideoView().seekTo(position);
        this.videoView.currentTimeText.setText(this.videoView.formatTime(position));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.videoView.removeCallbacks(this.videoView.hideRunnable);
        this.videoView.setProgress();
        this.videoView.showControls();
        this.videoView.refreshControls();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.videoView.postDelayed(this.videoView.hideRunnable, 3000L);
    }
}
