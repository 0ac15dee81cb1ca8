package metadata;

import ib.l_2;

/**
 * The default {@link MetadataDecoderFactory}. This project holds no decoder of any format, so it
 * supports none; a caller hands its own factory to the renderer instead.
 */
final class e_2 implements MetadataDecoderFactory {

    @Override
    public boolean supportsFormat(l_2 format) {
        return false;
    }

    @Override
    public MetadataDecoder createDecoder(l_2 format) {
        throw new IllegalArgumentException("No metadata decoder for format: " + format);
    }
}
