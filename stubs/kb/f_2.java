/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls under this shrunk name (the library is not served in a version with this API).
 */
package kb;

import java.nio.ByteBuffer;

/** The decoder input buffer: one sample's data, time and flags. */
public class f_2 {

    public static final int FLAG_END_OF_STREAM = 4;
    public static final int FLAG_DECODE_ONLY = 0x80000000;

    public ByteBuffer data;
    /** The sample time in microseconds. */
    public long d;
    private int flags;

    public f_2(int bufferReplacementMode) {
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    /** Clears the flags and the data. */
    public void c() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /** Whether this is the end of the stream. */
    public final boolean i() {
        return (flags & FLAG_END_OF_STREAM) != 0;
    }

    /** Whether the sample is to be decoded only, not rendered. */
    public final boolean d() {
        return (flags & FLAG_DECODE_ONLY) != 0;
    }

    /** Flips the data for reading. */
    public final void k() {
        if (data != null) {
            data.flip();
        }
    }
}
