package metadata;

/**
 * Decodes metadata from input buffers.
 */
public interface MetadataDecoder {

    /**
     * Decodes the given {@link MetadataInputBuffer} and returns the decoded {@link Metadata}.
     *
     * @param inputBuffer The {@link MetadataInputBuffer} to decode.
     * @return The decoded metadata object.
     * @throws MetadataDecoderException If decoding fails.
     */
    Metadata decode(MetadataInputBuffer inputBuffer) throws MetadataDecoderException;

}
