/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls under this shrunk name (the library is not served in a version with this API).
 */
package ib;

import kb.f_2;

/** The base renderer. A player enables it with formats and a sample stream, then renders and resets it. */
public abstract class a_2 {

    private int index;
    private SampleStream stream;

    /** trackType: the kind of track that the renderer plays (4 for metadata). */
    public a_2(int trackType) {
    }

    /** Hands the renderer its index in the player, its formats and the stream to read from. */
    public final void enable(int index, l_2[] formats, SampleStream stream) {
        this.index = index;
        this.stream = stream;
        a(formats);
    }

    /** Playback jumped to positionUs. */
    public final void resetPosition(long positionUs) {
        a(positionUs, false);
    }

    public final void disable() {
        stream = null;
        g();
    }

    /** The renderer's index in the player. */
    protected final int e() {
        return index;
    }

    /** Reads the next format or sample from the stream: -5 a format, -4 a buffer, -3 nothing. */
    protected final int a(m_2 formatHolder, f_2 buffer, boolean formatRequired) {
        return stream.readData(formatHolder, buffer, formatRequired);
    }

    /** How far the renderer supports the format: 3 handled, 0 unsupported. */
    public abstract int a(l_2 format);

    /** Renders up to positionUs. */
    public abstract void a(long positionUs, long elapsedRealtimeUs) throws e_2;

    /** Whether the renderer is ready. */
    public abstract boolean k();

    /** Whether the renderer has ended. */
    public abstract boolean m();

    protected void a(long positionUs, boolean joining) {
    }

    protected void a(l_2[] formats) {
    }

    protected void g() {
    }
}
