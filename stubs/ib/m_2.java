/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls under this shrunk name (the library is not served in a version with this API).
 */
package ib;

/** Holds the format that the last read handed over. */
public final class m_2 {

    public l_2 a;
}
