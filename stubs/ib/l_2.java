/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls under this shrunk name (the library is not served in a version with this API).
 */
package ib;

/** A media format. */
public final class l_2 {

    public final String sampleMimeType;
    /** The offset to add to the sample times of this format, in microseconds. */
    public long w;

    public l_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    @Override
    public String toString() {
        return sampleMimeType;
    }
}
