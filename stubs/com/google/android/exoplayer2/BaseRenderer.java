/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls (the library is not served in a version with this API).
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

/**
 * The base renderer. A player enables it with formats and a sample stream, then renders and
 * resets it.
 */
public abstract class BaseRenderer {

    private int index;
    private SampleStream stream;

    /** trackType: the kind of track that the renderer plays (4 for metadata). */
    public BaseRenderer(int trackType) {
    }

    /** Hands the renderer its index in the player, its formats and the stream to read from. */
    public final void enable(int index, Format[] formats, SampleStream stream) {
        this.index = index;
        this.stream = stream;
        onStreamChanged(formats);
    }

    /** Playback jumped to positionUs. */
    public final void resetPosition(long positionUs) {
        onPositionReset(positionUs, false);
    }

    public final void disable() {
        stream = null;
        onDisabled();
    }

    /** The renderer's index in the player. */
    protected final int getIndex() {
        return index;
    }

    /** Reads the next format or sample from the stream: -5 a format, -4 a buffer, -3 nothing. */
    protected final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
        return stream.readData(formatHolder, buffer, formatRequired);
    }

    /** How far the renderer supports the format: 3 handled, 0 unsupported. */
    public abstract int supportsFormat(Format format);

    /** Renders up to positionUs. */
    public abstract void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    /** Whether the renderer is ready. */
    public abstract boolean isReady();

    /** Whether the renderer has ended. */
    public abstract boolean isEnded();

    protected void onPositionReset(long positionUs, boolean joining) {
    }

    protected void onStreamChanged(Format[] formats) {
    }

    protected void onDisabled() {
    }
}
