/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls (the library is not served in a version with this API).
 */
package com.google.android.exoplayer2.decoder;

import java.nio.ByteBuffer;

/** The decoder input buffer: one sample's data, time and flags. */
public class DecoderInputBuffer {

    public static final int FLAG_END_OF_STREAM = 4;
    public static final int FLAG_DECODE_ONLY = 0x80000000;

    public ByteBuffer data;
    /** The sample time in microseconds. */
    public long timeUs;
    private int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    /** Clears the flags and the data. */
    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /** Whether this is the end of the stream. */
    public final boolean isEndOfStream() {
        return (flags & FLAG_END_OF_STREAM) != 0;
    }

    /** Whether the sample is to be decoded only, not rendered. */
    public final boolean isDecodeOnly() {
        return (flags & FLAG_DECODE_ONLY) != 0;
    }

    /** Flips the data for reading. */
    public final void flip() {
        if (data != null) {
            data.flip();
        }
    }
}
