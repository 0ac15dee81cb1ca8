package metadata;

import ib.l_2;

/**
 * A factory for {@link MetadataDecoder} instances.
 */
public interface MetadataDecoderFactory {

    /**
     * The default {@link MetadataDecoderFactory}.
     */
    MetadataDecoderFactory DEFAULT_FACTORY = new e_2();

    /**
     * Returns whether a format is supported.
     *
     * @param format The format.
     * @return Whether the format is supported.
     */
    boolean supportsFormat(l_2 format);

    /**
     * Creates a {@link MetadataDecoder} for a given {@link l_2}.
     *
     * @param format The format.
     * @return The new {@link MetadataDecoder} instance.
     */
    MetadataDecoder createDecoder(l_2 format);

}
