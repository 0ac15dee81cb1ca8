package vector.media.electricaldrumpad.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part for every test: media info for each data source, and the players made. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    final List<MediaPlayer> created = new ArrayList<>();

    @Before
    public void giveMediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
    }

    /** Opens a drum screen the way the drum list does. */
    <T extends Activity> T openFromDrumList(int buttonId, Class<T> screen) {
        SecondActivity list = Robolectric.setupActivity(SecondActivity.class);
        list.findViewById(buttonId).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a pad and returns the player that the tap made. */
    MediaPlayer tap(Activity activity, int padId) {
        int before = created.size();
        activity.findViewById(padId).performClick();
        assertEquals(before + 1, created.size());
        return created.get(before);
    }

    static int iconOf(Activity activity, int imageViewId) {
        return shadowOf(((ImageView) activity.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }
}
