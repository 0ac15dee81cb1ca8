package metadata;

import com.google.android.exoplayer2.Format;

/**
 * The default {@link MetadataDecoderFactory}. This project holds no decoder of any format, so it
 * supports none; a caller hands its own factory to the renderer instead.
 */
final class DefaultMetadataDecoderFactory implements MetadataDecoderFactory {

    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public MetadataDecoder createDecoder(Format format) {
        throw new IllegalArgumentException("No metadata decoder for format: " + format);
    }
}
