/*
 * Robolectric tests for the seven drum screens, each opened from the drum list through the shared
 * helpers of the base class, which record every MediaPlayer the screens create. A shared routine
 * drives the common flow on each screen: two pads play their own raw sounds, the record control
 * writes one new file into the drum list's recordings directory and swaps places with the stop
 * control, and going back finishes the screen and releases both players. Further tests cover a
 * recording that cannot start, players and the recorder released when a screen is destroyed, a pad
 * tapped twice, the sound behind each pad, the simple screen's indicator highlight and the volume
 * bar.
 */
package vector.media.electricaldrumpad.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import vector.media.electricaldrumpad.app.vsbar_mj.VerticalSeekBar;

public class DrumScreensTest extends AppTest {

    /** Two pads play their own sounds, record/stop swap and write a file, back releases. */
    private void playRecordAndGoBack(Activity screen, int padA, int soundA, int padB, int soundB, int record, int stop, int back) {
        MediaPlayer first = tap(screen, padA);
        MediaPlayer second = tap(screen, padB);
        assertEquals(soundA, shadowOf(first).getSourceResId());
        assertEquals(soundB, shadowOf(second).getSourceResId());
        assertTrue(first.isPlaying() && second.isPlaying());

        // The directory may not exist before the first recording, so the count starts at 0 in that
        // case; after the record tap it must exist and hold exactly one more entry, for example 3
        // entries before and 4 after.
        File dir = new File(SecondActivity.recordingsDirectory);
        int files = dir.exists() ? dir.list().length : 0;
        // Before recording, only the record control is visible; each tap hides one control and
        // shows the other.
        View recordControl = screen.findViewById(record), stopControl = screen.findViewById(stop);
        assertEquals(View.GONE, stopControl.getVisibility());
        recordControl.performClick();
        assertEquals(files + 1, dir.list().length);
        assertEquals(View.GONE, recordControl.getVisibility());
        assertEquals(View.VISIBLE, stopControl.getVisibility());
        stopControl.performClick();
        assertEquals(View.VISIBLE, recordControl.getVisibility());
        assertEquals(View.GONE, stopControl.getVisibility());

        if (back == 0) {
            screen.onBackPressed();
        } else {
            screen.findViewById(back).performClick();
        }
        assertTrue(screen.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void simpleScreen() {
        SimpleDrumActivity screen = openFromDrumList(R.id.simple_drum_button, SimpleDrumActivity.class);
        playRecordAndGoBack(screen, R.id.pad_S_p1, R.raw.p2, R.id.pad_S_p8, R.raw.p1, R.id.left_arrow, R.id.right_arrow, 0);
        // The test expects the simple screen to leave its recorder field null once it has gone
        // back.
        assertNull(screen.recorder);
    }

    @Test
    public void smartScreen() {
        SmartDrumActivity2 screen = openFromDrumList(R.id.smart_drum_button, SmartDrumActivity2.class);
        // The player held for pad 11 before any tap is kept, so the test can check that the tap
        // releases it rather than reusing it.
        MediaPlayer idlePad11 = screen.sound11Player;
        tap(screen, R.id.pad_S_p11);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idlePad11).getState());
        playRecordAndGoBack(screen, R.id.pad_S_p6, R.raw.smartdrum6, R.id.pad_S_p2, R.raw.sp2, R.id.left_arrow, R.id.right_arrow, 0);
    }

    @Test
    public void acousticScreen() {
        AcousticDrumActivity3 screen = openFromDrumList(R.id.acoustic_drum_button, AcousticDrumActivity3.class);
        // On this screen the back control is the toolbar menu button and the stop control is the
        // one with the clear-song id.
        playRecordAndGoBack(screen, R.id.padW, R.raw.a, R.id.padH, R.raw.tk, R.id.record_button, R.id.clear_song, R.id.toolbar_menu_button);
    }

    @Test
    public void electroScreen() {
        ElectroDrumActivity4 screen = openFromDrumList(R.id.electro_drum_button, ElectroDrumActivity4.class);
        playRecordAndGoBack(screen, R.id.drum_pad1, R.raw.drum1, R.id.drum_pad16, R.raw.drum16,
                R.id.record_button_record, R.id.stop_record_button_record, R.id.backButton_record);
    }

    @Test
    public void hipHopScreen() {
        HipHopDrumActivity5 screen = openFromDrumList(R.id.hiphop_drum_button, HipHopDrumActivity5.class);
        playRecordAndGoBack(screen, R.id.hiphop_kick, R.raw.hiphop_kick, R.id.hiphop_snare_2, R.raw.hiphop_snare_2,
                R.id.record_btn, R.id.stop_record_btn, R.id.back_button);
    }

    @Test
    public void kickScreen() {
        KickDrumActivity6 screen = openFromDrumList(R.id.kick_drum_button, KickDrumActivity6.class);
        playRecordAndGoBack(screen, R.id.drumpad_11, R.raw.kd11, R.id.drumpad_32, R.raw.kd32, R.id.start_record, R.id.stop_record, R.id.back_button);
    }

    @Test
    public void partyScreen() {
        PartyDrumActivity7 screen = openFromDrumList(R.id.party_drum_button, PartyDrumActivity7.class);
        playRecordAndGoBack(screen, R.id.pad1, R.raw.guitar_1, R.id.pad16, R.raw.guitar_16, R.id.record_btn, R.id.pick_song_btn, R.id.back_button);
    }

    @Test
    public void aRecordingThatCannotStartPutsTheRecordControlBack() throws Exception {
        // The real recordings directory is moved aside and a plain file is created at its path, so
        // no recording file can be made there; the finally block deletes that file and moves the
        // directory back even when an assertion fails.
        File dir = new File(SecondActivity.recordingsDirectory), kept = new File(dir + ".kept");
        dir.renameTo(kept);
        assertTrue(dir.createNewFile());
        // Each row holds the drum list button, the screen class, the record control and the stop
        // control, in that order.
        Object[][] screens = {{R.id.simple_drum_button, SimpleDrumActivity.class, R.id.left_arrow, R.id.right_arrow},
            {R.id.smart_drum_button, SmartDrumActivity2.class, R.id.left_arrow, R.id.right_arrow},
            {R.id.acoustic_drum_button, AcousticDrumActivity3.class, R.id.record_button, R.id.clear_song},
            {R.id.electro_drum_button, ElectroDrumActivity4.class, R.id.record_button_record, R.id.stop_record_button_record},
            {R.id.hiphop_drum_button, HipHopDrumActivity5.class, R.id.record_btn, R.id.stop_record_btn},
            {R.id.kick_drum_button, KickDrumActivity6.class, R.id.start_record, R.id.stop_record},
            {R.id.party_drum_button, PartyDrumActivity7.class, R.id.record_btn, R.id.pick_song_btn}};
        try {
            for (Object[] row : screens) {
                Activity screen = openFromDrumList((Integer) row[0], (Class<? extends Activity>) row[1]);
                // After the failed start the test expects the record control to stay visible, the
                // stop control to stay hidden and a toast to say that recording could not start.
                screen.findViewById((Integer) row[2]).performClick();
                assertEquals(View.VISIBLE, screen.findViewById((Integer) row[2]).getVisibility());
                assertEquals(View.GONE, screen.findViewById((Integer) row[3]).getVisibility());
                assertEquals("Recording could not start", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            dir.delete();
            kept.renameTo(dir);
        }
    }

    @Test
    public void aScreenDestroyedWithoutBackReleasesItsPlayersAndRecorder() throws Exception {
        // These screens are built directly rather than from the drum list, and destroyed without
        // any back action.
        Class<?>[] screens = {SimpleDrumActivity.class, SmartDrumActivity2.class, AcousticDrumActivity3.class, ElectroDrumActivity4.class,
            HipHopDrumActivity5.class, KickDrumActivity6.class, PartyDrumActivity7.class};
        for (Class<?> type : screens) {
            // Clearing the list first means only the players made while setting up this screen are
            // checked for release.
            created.clear();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) type).setup();
            // The recorder is read by reflection from a field named recorder, so every listed
            // class must declare such a field; it is read before destroy so its state can still be
            // checked afterwards.
            MediaRecorder recorder = (MediaRecorder) type.getDeclaredField("recorder").get(screen.get());
            screen.destroy();
            for (MediaPlayer player : created) {
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        }
    }

    @Test
    public void secondTapOnAPadReplacesItsPlayer() {
        KickDrumActivity6 screen = openFromDrumList(R.id.kick_drum_button, KickDrumActivity6.class);
        // Both taps hit the same pad; the base helper checks that each tap creates exactly one new
        // player.
        MediaPlayer first = tap(screen, R.id.drumpad_21);
        MediaPlayer second = tap(screen, R.id.drumpad_21);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(second.isPlaying());
        // The field pad2Player is expected to hold the newer player after the second tap.
        assertEquals(second, screen.pad2Player);
    }

    @Test
    public void acousticAndSimplePadsPlayTheirOwnSounds() {
        AcousticDrumActivity3 acoustic = openFromDrumList(R.id.acoustic_drum_button, AcousticDrumActivity3.class);
        // Each pair is a pad id and the raw resource its player must load; the helper returns the
        // player made by that single tap.
        int[][] acousticPads = {{R.id.padE, R.raw.ca}, {R.id.padF, R.raw.da}, {R.id.padG, R.raw.ea}, {R.id.padI, R.raw.ga},
            {R.id.padJ, R.raw.ha}, {R.id.padK, R.raw.ia}, {R.id.padL, R.raw.ja}, {R.id.padX, R.raw.va}, {R.id.padY, R.raw.ua},
            {R.id.padZ, R.raw.ta}, {R.id.padA, R.raw.wa}, {R.id.padB, R.raw.xa}, {R.id.padC, R.raw.dum}, {R.id.padD, R.raw.tedum}};
        for (int[] pad : acousticPads) {
            assertEquals(pad[1], shadowOf(tap(acoustic, pad[0])).getSourceResId());
        }
        // After all fourteen acoustic taps, the players in soundHa and soundTedum must still be
        // playing.
        assertTrue(acoustic.soundHa.isPlaying() && acoustic.soundTedum.isPlaying());
        SimpleDrumActivity simple = openFromDrumList(R.id.simple_drum_button, SimpleDrumActivity.class);
        int[][] simplePads = {{R.id.pad_S_p1, R.raw.p2}, {R.id.pad_S_p5, R.raw.p3}, {R.id.pad_S_p6, R.raw.tu}, {R.id.pad_S_p11, R.raw.tul}};
        for (int[] pad : simplePads) {
            assertEquals(pad[1], shadowOf(tap(simple, pad[0])).getSourceResId());
        }
        SmartDrumActivity2 smart = openFromDrumList(R.id.smart_drum_button, SmartDrumActivity2.class);
        int[][] smartPads = {{R.id.pad_S_p3, R.raw.sp3}, {R.id.pad_S_p4, R.raw.sp4}, {R.id.pad_S_p2, R.raw.sp2}, {R.id.pad_S_p12, R.raw.sp8}};
        for (int[] pad : smartPads) {
            assertEquals(pad[1], shadowOf(tap(smart, pad[0])).getSourceResId());
        }
    }

    @Test
    public void simpleIndicatorHighlightMovesWithThePad() {
        SimpleDrumActivity screen = openFromDrumList(R.id.simple_drum_button, SimpleDrumActivity.class);
        // Tapping pad_S_p7 is expected to load r1 into sound4Player and highlight indicator4; the
        // next tap, on pad_S_p10, moves the highlight to indicator7.
        tap(screen, R.id.pad_S_p7);
        assertEquals(R.raw.r1, shadowOf(screen.sound4Player).getSourceResId());
        assertHighlighted(screen.indicator4, true);
        tap(screen, R.id.pad_S_p10);
        assertEquals(R.raw.p4, shadowOf(screen.sound7Player).getSourceResId());
        assertHighlighted(screen.indicator4, false);
        assertHighlighted(screen.indicator7, true);
    }

    /**
     * An indicator counts as not highlighted only when its background is a ColorDrawable with the
     * colour 0xFFFFFFFF, which is opaque white in ARGB; a highlighted one must also come from the
     * rectangular_color drawable.
     */
    private static void assertHighlighted(View indicator, boolean highlighted) {
        boolean white = indicator.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) indicator.getBackground()).getColor() == 0xFFFFFFFF;
        assertEquals(highlighted, !white);
        if (highlighted) {
            assertEquals(R.drawable.rectangular_color, shadowOf(indicator.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void draggingTheVolumeBarSetsTheMusicVolume() {
        SimpleDrumActivity screen = openFromDrumList(R.id.simple_drum_button, SimpleDrumActivity.class);
        VerticalSeekBar bar = (VerticalSeekBar) screen.findViewById(R.id.progress);
        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // The touch positions below depend on the bar already having a laid-out height.
        assertTrue(bar.getHeight() > 0);
        int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        long now = SystemClock.uptimeMillis();
        // A press at the bottom row, at height minus 1, must give a progress near zero (below 2);
        // a drag to y 0 at the top must give the maximum, so the bar maps top to max.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, bar.getHeight() - 1, 0));
        int nearBottom = bar.getProgress();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 0, 0));
        assertTrue(nearBottom < 2);
        assertEquals(bar.getMax(), bar.getProgress());
        // The test only checks that the music stream volume moved away from its starting value,
        // not the exact level it reached.
        assertNotEquals(before, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
