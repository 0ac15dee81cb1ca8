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

import ib.l_2;

@RunWith(RobolectricTestRunner.class)
public class MetadataRendererTest {

    private final List<String> received = new ArrayList<>();
    private final MetadataRenderer.Output output = metadata -> received.add(metadata.get(0).toString());

    private MetadataRenderer enabled(TextSamples samples, Looper looper) {
        MetadataRenderer renderer = new MetadataRenderer(output, looper, samples);
        renderer.enable(0, new l_2[] {TextSamples.FORMAT}, samples);
        return renderer;
    }

    @Test
    public void itemsReachTheOutputInTimeOrderAndNoneBeforeItsTime() throws Exception {
        TextSamples samples = new TextSamples().add(100, "A").add(200, "B").end();
        MetadataRenderer renderer = enabled(samples, null);
        assertEquals(3, renderer.a(TextSamples.FORMAT));
        renderer.a(0, 0);
        renderer.a(50, 0);
        assertEquals(Arrays.asList(), received);
        renderer.a(150, 0);
        assertEquals(Arrays.asList("A"), received);
        renderer.a(150, 0);
        assertEquals(Arrays.asList("A"), received);
        assertTrue(renderer.m());
        renderer.a(1000, 0);
        assertEquals(Arrays.asList("A", "B"), received);
    }

    @Test
    public void theRingHoldsFiveItemsAndReadsNoFurtherWhileFull() throws Exception {
        TextSamples samples = new TextSamples();
        for (int i = 1; i <= 7; i++) {
            samples.add(i * 100, "item" + i);
        }
        MetadataRenderer renderer = enabled(samples, null);
        for (int call = 0; call < 8; call++) {
            renderer.a(0, 0);
        }
        assertEquals(2, samples.left());
        renderer.a(10_000, 0);
        renderer.a(10_000, 0);
        assertEquals(Arrays.asList("item1", "item2"), received);
        assertEquals(1, samples.left());
    }

    @Test
    public void aPositionResetDropsPendingItemsAndReadsAgainAfterTheEnd() throws Exception {
        TextSamples samples = new TextSamples().add(100, "dropped").end();
        MetadataRenderer renderer = enabled(samples, null);
        renderer.a(0, 0);
        renderer.a(0, 0);
        renderer.a(0, 0);
        assertTrue(renderer.m());
        renderer.resetPosition(0);
        assertFalse(renderer.m());
        samples.add(300, "after reset");
        renderer.a(1000, 0);
        renderer.a(1000, 0);
        assertEquals(Arrays.asList("after reset"), received);
    }

    @Test
    public void aDecoderFailureSurfacesAsThePlaybackException() throws Exception {
        MetadataRenderer renderer = new MetadataRenderer(output, null, new TextSamples());
        TextSamples samples = new TextSamples().add(100, "bad");
        renderer.enable(2, new l_2[] {TextSamples.FORMAT}, samples);
        renderer.a(0, 0);
        try {
            renderer.a(0, 0);
            fail();
        } catch (ib.e_2 expected) {
            assertTrue(expected.getCause() instanceof MetadataDecoderException);
            assertEquals(2, expected.rendererIndex);
        }
    }

    @Test
    public void withALooperTheOutputIsCalledThroughItsHandler() throws Exception {
        MetadataRenderer renderer = enabled(new TextSamples().add(0, "posted"), Looper.getMainLooper());
        renderer.a(0, 0);
        renderer.a(0, 0);
        assertEquals(Arrays.asList(), received);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("posted"), received);
    }

    @Test
    public void metadataSurvivesAParcelAndComparesByEntries() {
        Metadata metadata = new Metadata(new TextSamples.Text("a"), new TextSamples.Text("b"));
        Parcel parcel = Parcel.obtain();
        metadata.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Metadata copy = Metadata.CREATOR.createFromParcel(parcel);
        assertEquals(metadata, copy);
        assertEquals(metadata.hashCode(), copy.hashCode());
        assertEquals(metadata, new Metadata(Arrays.asList(new TextSamples.Text("a"), new TextSamples.Text("b"))));
        assertNotEquals(metadata, new Metadata(new TextSamples.Text("b"), new TextSamples.Text("a")));
        assertEquals(0, new Metadata((List<Metadata.Entry>) null).size());
    }

    @Test
    public void theDefaultFactoryRefusesEveryFormat() {
        assertEquals(0, new MetadataRenderer(output, null).a(TextSamples.FORMAT));
        try {
            MetadataDecoderFactory.DEFAULT_FACTORY.createDecoder(TextSamples.FORMAT);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("text/x-test"));
        }
    }
}
