package metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

/**
 * A renderer for metadata.
 */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    /**
     * A listener for metadata.
     */
    public interface Output {

        /**
         * Called when there is metadata associated with the current playback time.
         *
         * @param metadata The metadata.
         */
        void onMetadata(Metadata metadata);

    }

    /**
     * pendingMetadata and pendingTimesUs form a ring buffer that holds at most this many decoded
     * items.
     */
    private static final int MSG_INVOKE_RENDERER = 0;
    private static final int MAX_PENDING_METADATA_COUNT = 5;

    private final Output output;
    private final Handler outputHandler;
    private final MetadataDecoderFactory decoderFactory;
    private final FormatHolder formatHolder;
    private final MetadataInputBuffer inputBuffer;
    private final Metadata[] pendingMetadata;
    private final long[] pendingTimesUs;

    private MetadataDecoder decoder;
    private boolean inputStreamEnded;

    /**
     * pendingMetadataIndex is the slot of the oldest item. pendingMetadataCount is how many slots
     * are filled, from 0 to MAX_PENDING_METADATA_COUNT.
     */
    private int pendingMetadataIndex;
    private int pendingMetadataCount;

    /**
     * @param output The output.
     * @param outputLooper The looper associated with the thread on which the output should be called,
     *     or null to call the output directly.
     */
    public MetadataRenderer(Output output, Looper outputLooper) {
        this(output, outputLooper, MetadataDecoderFactory.DEFAULT_FACTORY);
    }

    /**
     * @param output The output.
     * @param outputLooper The looper associated with the thread on which the output should be called,
     *     or null to call the output directly.
     * @param decoderFactory A factory from which to obtain {@link MetadataDecoder} instances.
     */
    public MetadataRenderer(Output output, Looper outputLooper,
                            MetadataDecoderFactory decoderFactory) {
        super(4);
        this.output = Assertions.checkNotNull(output);
        // With no looper, the output is called directly on the rendering thread.
        outputHandler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = Assertions.checkNotNull(decoderFactory);
        formatHolder = new FormatHolder();
        inputBuffer = new MetadataInputBuffer();
        pendingMetadata = new Metadata[MAX_PENDING_METADATA_COUNT];
        pendingTimesUs = new long[MAX_PENDING_METADATA_COUNT];
    }

    // Renderer implementation.

    @Override
    public int supportsFormat(Format format) {
        return decoderFactory.supportsFormat(format)
                ? 3 : 0;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // At most one buffer is read per call, and no reading happens while the ring is full. This
        // keeps decoding at most five items ahead of dispatch.
        if (!inputStreamEnded && pendingMetadataCount < MAX_PENDING_METADATA_COUNT) {
            inputBuffer.clear();
            if (readSource(formatHolder, inputBuffer, false) == -4) {
                if (inputBuffer.isEndOfStream()) {
                    inputStreamEnded = true;
                } else if (!inputBuffer.isDecodeOnly()) {
                    inputBuffer.subsampleOffsetUs = formatHolder.format.subsampleOffsetUs;
                    inputBuffer.flip();
                    try {
                        // This is the first free slot after the oldest. For example, index 3 and
                        // count 4 give (3 + 4) % 5 = 2.
                        int index = (pendingMetadataIndex + pendingMetadataCount)
                                % MAX_PENDING_METADATA_COUNT;
                        pendingMetadata[index] = decoder.decode(inputBuffer);
                        pendingTimesUs[index] = inputBuffer.timeUs;
                        pendingMetadataCount++;
                    } catch (MetadataDecoderException exception) {
                        // A decoder failure leaves this render call as an ExoPlaybackException.
                        throw ExoPlaybackException.createForRenderer(exception, getIndex());
                    }
                }
            }
        }

        // At most one item is emitted per call, and only once its time is at or before positionUs.
        // Later items wait for later calls.
        if (pendingMetadataCount > 0 && pendingTimesUs[pendingMetadataIndex] <= positionUs) {
            dispatchMetadata(pendingMetadata[pendingMetadataIndex]);
            // The slot is cleared so the ring does not keep a reference to Metadata that has
            // already been dispatched.
            pendingMetadata[pendingMetadataIndex] = null;
            pendingMetadataIndex = (pendingMetadataIndex + 1) % MAX_PENDING_METADATA_COUNT;
            pendingMetadataCount--;
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return inputStreamEnded;
    }

    // Handler.Callback implementation.

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVOKE_RENDERER:
                emitMetadata((Metadata) msg.obj);
                return true;
            default:
                // Only MSG_INVOKE_RENDERER is ever posted to this handler.
                throw new IllegalStateException();
        }
    }

    // Internal methods.

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        // Drops everything queued and clears end-of-stream so input is read again.
        flushPending();
        inputStreamEnded = false;
    }

    @Override
    protected void onStreamChanged(Format[] formats) {
        // The decoder comes from formats[0] only. The field stays null until this runs, and
        // onDisabled sets it back to null.
        decoder = decoderFactory.createDecoder(formats[0]);
    }

    @Override
    protected void onDisabled() {
        flushPending();
        decoder = null;
    }

    private void dispatchMetadata(Metadata metadata) {
        if (outputHandler != null) {
            // Runs on the output looper's thread, with the metadata carried in msg.obj.
            outputHandler.obtainMessage(MSG_INVOKE_RENDERER, metadata).sendToTarget();
        } else {
            emitMetadata(metadata);
        }
    }

    private void emitMetadata(Metadata metadata) {
        output.onMetadata(metadata);
    }

    private void flushPending() {
        Arrays.fill(pendingMetadata, null);
        pendingMetadataIndex = 0;
        pendingMetadataCount = 0;
    }

}
