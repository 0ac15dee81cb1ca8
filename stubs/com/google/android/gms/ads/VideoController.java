/*
 * Stand-in for the mobile ads SDK (not the real SDK): no ad server is reachable, so every
 * request ends in the no-fill failure and no ad is ever shown or delivered.
 */
package com.google.android.gms.ads;

public final class VideoController {

    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        /** Called when the video ends. */
        public void a() {
        }
    }
}
