/*
 * Stand-in for the FKer video player's progress callback (the player library is not served by any
 * registry): start of playback, its end, and the position every second.
 */
package com.feo.kpler;

public interface FKerVideoProgressListener {
    void start();

    void complete();

    void onProgress(int progress, int duration);
}
