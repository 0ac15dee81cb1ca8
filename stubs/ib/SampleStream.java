/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls under this shrunk name (the library is not served in a version with this API).
 */
package ib;

import kb.f_2;

/** The source of a renderer's formats and samples, handed in by the player. */
public interface SampleStream {

    /**
     * Reads a format into formatHolder (returns -5), a sample or the end of stream into buffer
     * (returns -4), or nothing yet (returns -3).
     */
    int readData(m_2 formatHolder, f_2 buffer, boolean formatRequired);
}
