/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls (the library is not served in a version with this API).
 */
package com.google.android.exoplayer2;

/** Holds the format that the last read handed over. */
public final class FormatHolder {

    public Format format;
}
