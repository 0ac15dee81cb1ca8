/*
 * Stand-in for the mobile ads SDK (not the real SDK): no ad server is reachable, so every
 * request ends in the no-fill failure and no ad is ever shown or delivered.
 */
package com.google.android.gms.ads;

public final class VideoController {

    /** The stand-in has no video to report on. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        /** Called when the video ends. */
        public void onVideoEnd() {
        }
    }
}
