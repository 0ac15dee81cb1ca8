package metadata;

import com.google.android.exoplayer2.Format;

/**
 * A factory for {@link MetadataDecoder} instances.
 */
public interface MetadataDecoderFactory {

    /**
     * The default {@link MetadataDecoderFactory}.
     */
    MetadataDecoderFactory DEFAULT_FACTORY = new DefaultMetadataDecoderFactory();

    /**
     * Returns whether a format is supported.
     *
     * @param format The format.
     * @return Whether the format is supported.
     */
    boolean supportsFormat(Format format);

    /**
     * Creates a {@link MetadataDecoder} for a given {@link Format}.
     *
     * @param format The format.
     * @return The new {@link MetadataDecoder} instance.
     */
    MetadataDecoder createDecoder(Format format);

}
