/*
 * Part of the small working replacement for the media-player library (stubs/): the way a player
 * hands the base renderer its formats and samples.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/** The source of a renderer's formats and samples, handed in by the player. */
public interface SampleStream {

    /**
     * Reads a format into formatHolder (returns -5), a sample or the end of stream into buffer
     * (returns -4), or nothing yet (returns -3).
     */
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired);
}
