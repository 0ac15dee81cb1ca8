/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls (the library is not served in a version with this API).
 */
package com.google.android.exoplayer2;

/** The playback exception: a renderer failed. */
public final class ExoPlaybackException extends Exception {

    public final int rendererIndex;

    private ExoPlaybackException(Exception cause, int rendererIndex) {
        super(cause);
        this.rendererIndex = rendererIndex;
    }

    public static ExoPlaybackException createForRenderer(Exception cause, int rendererIndex) {
        return new ExoPlaybackException(cause, rendererIndex);
    }
}
