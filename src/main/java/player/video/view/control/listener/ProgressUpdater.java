/*
 * Refreshes the video view's progress through setProgress and reports position and duration to any
 * progress listener. While the video plays, it reposts itself on the view, so one post keeps the
 * updates going until playback stops.
 */
package player.video.view.control.listener;

import com.feo.kpler.FKerVideoProgressListener;
import com.feo.kpler.FKerVideoView;

public final class ProgressUpdater implements Runnable {
    public final FKerVideoView videoView;

    public ProgressUpdater(FKerVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        int position = this.videoView.setProgress();
        FKerVideoProgressListener progressListener = this.videoView.getProgressListener();
        if (progressListener != null) {
            progressListener.onProgress(this.videoView.getVideoView().getCurrentPosition(), this.videoView.getVideoView().getDuration());
        }
        // While playing, run again at the next full second of playback
        if (this.videoView.getVideoView().isPlaying()) {
            // For example, position 2300 gives a delay of 1000 - 300 = 700, so the next run falls
            // at 3000.
            this.videoView.postDelayed(this, 1000 - (position % 1000));
        }
    }
}
