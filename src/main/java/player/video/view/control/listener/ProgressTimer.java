/*
 * Polls the manager's player once a second, copies its position into the manager and passes
 * position and duration to any progress listener. The countdown length of Long.MAX_VALUE means it
 * does not finish on its own in practice, and onFinish is left empty. When the position equals the
 * duration it clears the manager's isProgressRunning flag and cancels itself.
 */
package player.video.view.control.listener;

import android.os.CountDownTimer;

import com.feo.kpler.FKerVideoPlayerManager;
import com.feo.kpler.FKerVideoProgressListener;

public final class ProgressTimer extends CountDownTimer {
    public final FKerVideoPlayerManager playerManager;

    public ProgressTimer(FKerVideoPlayerManager playerManager) {
        super(Long.MAX_VALUE, 1000L);
        this.playerManager = playerManager;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // A duration of -1 skips the whole tick, so currentPosition and the listener are left
        // untouched and the timer keeps running.
        if (this.playerManager.player.getDuration() == -1) {
            return;
        }
        this.playerManager.currentPosition = this.playerManager.player.getCurrentPosition();
        FKerVideoProgressListener progressListener = this.playerManager.getProgressListener();
        if (progressListener != null) {
            progressListener.onProgress(this.playerManager.player.getCurrentPosition(), this.playerManager.player.getDuration());
        }
        // Stop ticking once playback has reached the end
        if (this.playerManager.player.getCurrentPosition() == this.playerManager.player.getDuration()) {
            this.playerManager.isProgressRunning = false;
            cancel();
        }
    }
}
