/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls under this shrunk name (the library is not served in a version with this API).
 */
package Jb;

/** Assertions: a(reference) is the null check. */
public final class a_2 {

    private a_2() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
