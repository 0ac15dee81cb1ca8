/*
 * Small working replacement for a class of the media-player library that the metadata package
 * calls under this shrunk name (the library is not served in a version with this API).
 */
package ib;

/** The playback exception: a renderer failed. */
public final class e_2 extends Exception {

    public final int rendererIndex;

    private e_2(Exception cause, int rendererIndex) {
        super(cause);
        this.rendererIndex = rendererIndex;
    }

    public static e_2 a(Exception cause, int rendererIndex) {
        return new e_2(cause, rendererIndex);
    }
}
