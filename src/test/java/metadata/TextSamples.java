/*
 * Queued samples from add and end are handed out one per readData call, after a first call that
 * only supplies FORMAT. As a factory it accepts FORMAT's mime type and decodes each sample's UTF-8
 * text into a one-entry Metadata of Text.
 */
package metadata;

import android.os.Parcel;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/**
 * The player's part for the tests and the example: a text format, a sample stream fed by hand, a
 * factory whose decoder turns a sample's text into a Metadata entry ("bad" fails to decode).
 */
final class TextSamples implements SampleStream, MetadataDecoderFactory {

    static final Format FORMAT = new Format("text/x-test");
    /**
     * Time that marks the end entry; a sample queued at Long.MIN_VALUE would be read as the end of
     * the stream.
     */
    private static final long END = Long.MIN_VALUE;

    /**
     * Each entry is {Long timeUs, String text}, or {END, null} for the end marker; readData takes
     * entries from the front.
     */
    private final ArrayDeque<Object[]> samples = new ArrayDeque<>();
    private boolean formatRead;

    TextSamples add(long timeUs, String text) {
        samples.add(new Object[] {timeUs, text});
        return this;
    }

    TextSamples end() {
        samples.add(new Object[] {END, null});
        return this;
    }

    int left() {
        return samples.size();
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
        // The first call returns the format whatever is queued, so the first sample only leaves on
        // the second call.
        if (!formatRead) {
            formatRead = true;
            formatHolder.format = FORMAT;
            return -5;
        }
        Object[] sample = samples.poll();
        if (sample == null) {
            // An empty queue gives -3 and leaves the buffer untouched; samples added later are
            // still handed out, as the reset test needs.
            return -3;
        }
        if ((long) sample[0] == END) {
            buffer.setFlags(DecoderInputBuffer.FLAG_END_OF_STREAM);
            return -4;
        }
        byte[] bytes = ((String) sample[1]).getBytes(StandardCharsets.UTF_8);
        buffer.data = java.nio.ByteBuffer.allocate(bytes.length);
        buffer.data.put(bytes);
        buffer.timeUs = (long) sample[0];
        return -4;
    }

    @Override
    public boolean supportsFormat(Format format) {
        return FORMAT.sampleMimeType.equals(format.sampleMimeType);
    }

    @Override
    public MetadataDecoder createDecoder(Format format) {
        return input -> {
            byte[] bytes = new byte[input.data.remaining()];
            input.data.get(bytes);
            String text = new String(bytes, StandardCharsets.UTF_8);
            // "bad" is the one text that fails, for the decoder-failure test.
            if (text.equals("bad")) {
                throw new MetadataDecoderException();
            }
            return new Metadata(new Text(text));
        };
    }

    /** A metadata entry holding one text. */
    static final class Text implements Metadata.Entry {
        final String text;

        Text(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash both rest on the text alone, which the tests' Metadata comparisons
            // depend on.
            return other instanceof Text && ((Text) other).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the text; CREATOR reads it back in the same order.
            dest.writeString(text);
        }

        /**
         * Android's Parcelable convention needs this public static CREATOR to rebuild a Text from
         * a parcel.
         */
        public static final Creator<Text> CREATOR = new Creator<Text>() {
            @Override
            public Text createFromParcel(Parcel in) {
                return new Text(in.readString());
            }

            @Override
            public Text[] newArray(int size) {
                return new Text[size];
            }
        };
    }
}
