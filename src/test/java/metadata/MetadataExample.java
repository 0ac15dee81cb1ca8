package metadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.exoplayer2.Format;

/**
 * Example of the metadata renderer, playing the player's part: two samples at 100 us and 300 us
 * and the end of the stream, rendered at positions before, between and after them. Not a test;
 * run it with mvn -B -q test -Dtest=MetadataExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class MetadataExample {

    @Test
    public void run() throws Exception {
        TextSamples samples = new TextSamples().add(100, "first").add(300, "second").end();
        final long[] position = new long[1];
        MetadataRenderer renderer = new MetadataRenderer(
                metadata -> System.out.println("  output received " + metadata.get(0) + " (position " + position[0] + " us)"), null, samples);
        renderer.enable(0, new Format[] {TextSamples.FORMAT}, samples);
        for (long at : new long[] {0, 50, 100, 200, 250, 300, 400, 500}) {
            position[0] = at;
            System.out.println("render at " + at + " us");
            renderer.render(at, 0);
        }
        System.out.println("ended: " + renderer.isEnded());
    }
}
