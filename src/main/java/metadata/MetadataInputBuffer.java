package metadata;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * A {@link DecoderInputBuffer} for {@link MetadataDecoder} input.
 */
public final class MetadataInputBuffer extends DecoderInputBuffer {

    /**
     * Assigned by MetadataRenderer just before each decode.
     */
    public long subsampleOffsetUs;

    public MetadataInputBuffer() {
        super(1);
    }

}
