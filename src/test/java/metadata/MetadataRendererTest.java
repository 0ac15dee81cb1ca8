/*
 * Drives MetadataRenderer by hand, with TextSamples as both the sample stream and the decoder
 * factory, and records each delivered Metadata's first entry as text. The tests cover output
 * timing, the five-item limit on read-ahead, position reset, decoder failure, delivery through a
 * Looper, Metadata's parcel and equality rules, and the default factory.
 */
package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

@RunWith(RobolectricTestRunner.class)
public class MetadataRendererTest {

    private final List<String> received = new ArrayList<>();
    private final MetadataRenderer.Output output = metadata -> received.add(metadata.get(0).toString());

    /**
     * With a null looper, output is called inside render, which lets the tests check received
     * right away; the renderer index is 0.
     */
    private MetadataRenderer enabled(TextSamples samples, Looper looper) {
        MetadataRenderer renderer = new MetadataRenderer(output, looper, samples);
        renderer.enable(0, new Format[] {TextSamples.FORMAT}, samples);
        return renderer;
    }

    @Test
    public void itemsReachTheOutputInTimeOrderAndNoneBeforeItsTime() throws Exception {
        TextSamples samples = new TextSamples().add(100, "A").add(200, "B").end();
        MetadataRenderer renderer = enabled(samples, null);
        // The test expects 3 when the factory accepts the format, and 0 with the default factory
        // further down.
        assertEquals(3, renderer.supportsFormat(TextSamples.FORMAT));
        renderer.render(0, 0);
        renderer.render(50, 0);
        assertEquals(Arrays.asList(), received);
        // At 150 only A, due at 100, is out; B at 200 waits, yet isEnded below is already true
        // because the end marker has been read.
        renderer.render(150, 0);
        assertEquals(Arrays.asList("A"), received);
        renderer.render(150, 0);
        assertEquals(Arrays.asList("A"), received);
        assertTrue(renderer.isEnded());
        renderer.render(1000, 0);
        assertEquals(Arrays.asList("A", "B"), received);
    }

    @Test
    public void theRingHoldsFiveItemsAndReadsNoFurtherWhileFull() throws Exception {
        TextSamples samples = new TextSamples();
        for (int i = 1; i <= 7; i++) {
            samples.add(i * 100, "item" + i);
        }
        MetadataRenderer renderer = enabled(samples, null);
        // Eight renders at position 0 output nothing, and the renderer stops taking samples once
        // five are pending: 7 - 5 leaves 2.
        for (int call = 0; call < 8; call++) {
            renderer.render(0, 0);
        }
        assertEquals(2, samples.left());
        // Each render past their times hands out one item in time order, freeing a slot, and the
        // stream is read only once more.
        renderer.render(10_000, 0);
        renderer.render(10_000, 0);
        assertEquals(Arrays.asList("item1", "item2"), received);
        assertEquals(1, samples.left());
    }

    @Test
    public void aPositionResetDropsPendingItemsAndReadsAgainAfterTheEnd() throws Exception {
        TextSamples samples = new TextSamples().add(100, "dropped").end();
        MetadataRenderer renderer = enabled(samples, null);
        renderer.render(0, 0);
        renderer.render(0, 0);
        renderer.render(0, 0);
        assertTrue(renderer.isEnded());
        // resetPosition drops the pending item and clears the ended state, so the sample added
        // after the consumed end marker is read.
        renderer.resetPosition(0);
        assertFalse(renderer.isEnded());
        samples.add(300, "after reset");
        renderer.render(1000, 0);
        renderer.render(1000, 0);
        assertEquals(Arrays.asList("after reset"), received);
    }

    @Test
    public void aDecoderFailureSurfacesAsThePlaybackException() throws Exception {
        MetadataRenderer renderer = new MetadataRenderer(output, null, new TextSamples());
        // The stream given to enable holds "bad" with no end marker; the factory from the
        // constructor fails to decode it, and the index 2 given to enable comes back on the
        // exception.
        TextSamples samples = new TextSamples().add(100, "bad");
        renderer.enable(2, new Format[] {TextSamples.FORMAT}, samples);
        renderer.render(0, 0);
        try {
            renderer.render(0, 0);
            fail();
        } catch (ExoPlaybackException expected) {
            assertTrue(expected.getCause() instanceof MetadataDecoderException);
            assertEquals(2, expected.rendererIndex);
        }
    }

    @Test
    public void withALooperTheOutputIsCalledThroughItsHandler() throws Exception {
        MetadataRenderer renderer = enabled(new TextSamples().add(0, "posted"), Looper.getMainLooper());
        renderer.render(0, 0);
        renderer.render(0, 0);
        // With a looper, output is posted to its handler instead of being called inside render, so
        // nothing arrives until the main looper runs its queue.
        assertEquals(Arrays.asList(), received);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("posted"), received);
    }

    @Test
    public void metadataSurvivesAParcelAndComparesByEntries() {
        Metadata metadata = new Metadata(new TextSamples.Text("a"), new TextSamples.Text("b"));
        Parcel parcel = Parcel.obtain();
        metadata.writeToParcel(parcel, 0);
        // Rewind before reading, or the read would start after the written data.
        parcel.setDataPosition(0);
        Metadata copy = Metadata.CREATOR.createFromParcel(parcel);
        // Equality and hash follow the entries in order; the varargs and list constructors agree,
        // and a null list gives an empty Metadata.
        assertEquals(metadata, copy);
        assertEquals(metadata.hashCode(), copy.hashCode());
        assertEquals(metadata, new Metadata(Arrays.asList(new TextSamples.Text("a"), new TextSamples.Text("b"))));
        assertNotEquals(metadata, new Metadata(new TextSamples.Text("b"), new TextSamples.Text("a")));
        assertEquals(0, new Metadata((List<Metadata.Entry>) null).size());
    }

    @Test
    public void theDefaultFactoryRefusesEveryFormat() {
        // The two-argument constructor is expected to fall back to the default factory, which
        // accepts nothing.
        assertEquals(0, new MetadataRenderer(output, null).supportsFormat(TextSamples.FORMAT));
        try {
            MetadataDecoderFactory.DEFAULT_FACTORY.createDecoder(TextSamples.FORMAT);
            fail();
        } catch (IllegalArgumentException expected) {
            // The message is built from the format and is expected to name its mime type.
            assertTrue(expected.getMessage().contains("text/x-test"));
        }
    }
}
