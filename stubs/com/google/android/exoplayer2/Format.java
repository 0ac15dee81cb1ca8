/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls (the library is not served in a version with this API).
 */
package com.google.android.exoplayer2;

/** A media format. */
public final class Format {

    public final String sampleMimeType;
    /** The offset to add to the sample times of this format, in microseconds. */
    public long subsampleOffsetUs;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    @Override
    public String toString() {
        return sampleMimeType;
    }
}
