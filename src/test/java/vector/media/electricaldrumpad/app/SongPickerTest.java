/*
 * Robolectric tests for picking a song and playing it under the drum pads. The nested provider
 * stands in for MediaStore and answers every query with rows the test sets in a static array; it
 * is registered again before each test with two songs. The acoustic screen is followed in most
 * detail, from the picker's list through the result intent and the song player's data source to
 * the play/pause icon, and the reset of the song on completion, error or a stop. Shared helpers
 * then run the same load, play and stop flow on four other screens.
 */
package vector.media.electricaldrumpad.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class SongPickerTest extends AppTest {

    /** The host's MediaStore: answers the picker's query from the rows the test made. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static so that a test can replace the rows before the picker runs its query; each row
         * needs one value for each column the caller projects, or MatrixCursor.addRow throws.
         */
        static Object[][] rows = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI, selection, arguments and sort order are all ignored: every query returns
            // all rows, in array order, under the caller's projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void registerMediaStore() {
        // Reset before every test, because a test can leave the static array empty.
        MediaRows.rows = new Object[][] {
            {1, "Artist One", "First Song", "/music/first.mp3", "first.mp3", 500},
            {2, "Artist Two", "Second Song", "/music/second.mp3", "second.mp3", 500}};
        // Registering under MediaStore.AUTHORITY sends the resolver's media queries to this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaRows());
    }

    private static Intent songResult(String path) {
        // Builds a result in the picker's shape, with the chosen file path in the song_uri extra.
        return new Intent().putExtra("song_uri", path);
    }

    @Test
    public void pickedSongLoadsAndPlaysUnderThePads() {
        AcousticDrumActivity3 screen = openFromDrumList(R.id.acoustic_drum_button, AcousticDrumActivity3.class);
        screen.findViewById(R.id.song_panel).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The song panel is expected to start the picker for a result with request code 0, the
        // same code used when results are delivered directly below.
        assertEquals(0, request.requestCode);

        SongPickerActivity picker = Robolectric.buildActivity(SongPickerActivity.class, request.intent).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second row, so the picker must return that row's path, store its title
        // in SecondActivity.selectedSongName, show a toast and finish.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("/music/second.mp3", result.getStringExtra("song_uri"));
        assertEquals("Second Song", SecondActivity.selectedSongName);
        assertEquals("Song is Loaded,Please Press a Play Button", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());

        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Callbacks posted to the main looper have to run before the player's data source is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(DataSource.toDataSource("/music/second.mp3"), shadowOf(screen.songPlayer).getDataSource());
        // The title is checked only after a resume, where the screen is expected to read the
        // picked song's name.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertEquals("Second Song", screen.songTitle.getText().toString());
        // The first play tap starts the song and shows the pause icon; the second tap pauses it
        // and brings the play icon back.
        screen.findViewById(R.id.play_pause_button).performClick();
        assertTrue(screen.songPlayer.isPlaying());
        assertEquals(R.drawable.pause_button, iconOf(screen, R.id.play_pause_button));
        screen.findViewById(R.id.play_pause_button).performClick();
        assertFalse(screen.songPlayer.isPlaying());
        assertEquals(R.drawable.play_button, iconOf(screen, R.id.play_pause_button));
    }

    @Test
    public void playWithNoSongOnlyAsksForOne() {
        AcousticDrumActivity3 screen = openFromDrumList(R.id.acoustic_drum_button, AcousticDrumActivity3.class);
        screen.findViewById(R.id.play_pause_button).performClick();
        assertEquals("Please Select Song!!", ShadowToast.getTextOfLatestToast());
        // With no song loaded, the play control only shows a toast and the song player stays IDLE,
        // never given a data source.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(screen.songPlayer).getState());
    }

    @Test
    public void completionErrorAndStopPutThePlayIconBackAndClearTheSong() {
        AcousticDrumActivity3 screen = openFromDrumList(R.id.acoustic_drum_button, AcousticDrumActivity3.class);
        // Pass 0 ends the song through the completion listener, pass 1 through the error listener,
        // and pass 2 with a tap on the song panel; each pass loads the song again first.
        for (int ending = 0; ending < 3; ending++) {
            screen.onActivityResult(0, Activity.RESULT_OK, songResult("/music/first.mp3"));
            ShadowLooper.idleMainLooper();
            screen.findViewById(R.id.play_pause_button).performClick();
            assertEquals(R.drawable.pause_button, iconOf(screen, R.id.play_pause_button));
            if (ending == 0) {
                shadowOf(screen.songPlayer).invokeCompletionListener();
            } else if (ending == 1) {
                shadowOf(screen.songPlayer).invokeErrorListener(1, 0);
            } else {
                screen.findViewById(R.id.song_panel).performClick();
            }
            assertEquals(R.drawable.play_button, iconOf(screen, R.id.play_pause_button));
            assertFalse(screen.songReady);
        }
    }

    @Test
    public void onlyAnOkResultOfThePickerLoadsASong() {
        AcousticDrumActivity3 screen = openFromDrumList(R.id.acoustic_drum_button, AcousticDrumActivity3.class);
        // A cancelled result with the right request code and an OK result with request code 1 must
        // both be ignored, so the player stays IDLE.
        screen.onActivityResult(0, Activity.RESULT_CANCELED, songResult("/music/first.mp3"));
        screen.onActivityResult(1, Activity.RESULT_OK, songResult("/music/first.mp3"));
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(screen.songPlayer).getState());
        assertFalse(screen.songReady);
    }

    @Test
    public void anEmptyMediaStoreGivesAnEmptyList() {
        // The rows are emptied before the picker is set up, since its query runs during setup.
        MediaRows.rows = new Object[0][];
        SongPickerActivity picker = Robolectric.setupActivity(SongPickerActivity.class);
        assertEquals(0, ((ListView) picker.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    /** Picks a song from the screen's song panel and plays it with the screen's play control. */
    private void loadAndPlay(Activity screen, int songPanel, int playControl, int pauseIcon) {
        // Works for any screen whose song panel starts the picker for a result; the pause icon
        // differs from screen to screen, so the caller passes it in.
        screen.findViewById(songPanel).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, songResult("/music/first.mp3"));
        ShadowLooper.idleMainLooper();
        screen.findViewById(playControl).performClick();
        assertEquals(pauseIcon, iconOf(screen, playControl));
    }

    /** The song panel stops a playing song; play then asks for a song instead of starting the stopped one. */
    private static void stopAndPressPlay(Activity screen, int songPanel, int playControl) {
        // Relies on a song already playing, for example after loadAndPlay.
        screen.findViewById(songPanel).performClick();
        screen.findViewById(playControl).performClick();
        assertEquals("Please Select Song!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void electroLoadsAndPlaysASong() {
        ElectroDrumActivity4 screen = openFromDrumList(R.id.electro_drum_button, ElectroDrumActivity4.class);
        // Each of these screens uses its own ids for the song panel and play control and its own
        // pause drawable.
        loadAndPlay(screen, R.id.linearLayout_chooser_record, R.id.play_pause_button_record, R.drawable.pause);
        assertTrue(screen.songPlayer.isPlaying());
        stopAndPressPlay(screen, R.id.linearLayout_chooser_record, R.id.play_pause_button_record);
    }

    @Test
    public void hipHopLoadsAndPlaysASong() {
        HipHopDrumActivity5 screen = openFromDrumList(R.id.hiphop_drum_button, HipHopDrumActivity5.class);
        loadAndPlay(screen, R.id.song_picker, R.id.hiphop_play_pause, R.drawable.pause_btn_small);
        assertTrue(screen.songPlayer.isPlaying());
        stopAndPressPlay(screen, R.id.song_picker, R.id.hiphop_play_pause);
    }

    @Test
    public void kickLoadsAndPlaysASong() {
        KickDrumActivity6 screen = openFromDrumList(R.id.kick_drum_button, KickDrumActivity6.class);
        loadAndPlay(screen, R.id.songLayout, R.id.imageView1, R.drawable.pause_btn);
        assertTrue(screen.songPlayer.isPlaying());
        stopAndPressPlay(screen, R.id.songLayout, R.id.imageView1);
    }

    @Test
    public void partyLoadsAndPlaysASong() {
        PartyDrumActivity7 screen = openFromDrumList(R.id.party_drum_button, PartyDrumActivity7.class);
        loadAndPlay(screen, R.id.song_pick_layout, R.id.play_btn, R.drawable.ic_pause_green_48dp);
        assertTrue(screen.songPlayer.isPlaying());
        stopAndPressPlay(screen, R.id.song_pick_layout, R.id.play_btn);
    }
}
