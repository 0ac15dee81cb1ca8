package metadata;

/**
 * A {@link kb.f_2} for {@link MetadataDecoder} input.
 */
public final class MetadataInputBuffer extends kb.f_2 {

    /**
     * Assigned by MetadataRenderer just before each decode.
     */
    public long timeUs;

    public MetadataInputBuffer() {
        super(1);
    }

}
