/*
 * Runs a sixteen-pad sound screen that plays a bundled clip for each pad, alongside one song
 * player for a backing track chosen in a picker screen. Each pad has its own MediaPlayer, created
 * in onCreate and replaced by a fresh one on every tap. The chosen song path comes back through
 * onActivityResult into loadSong, and playSong starts only while songLoaded is true; resetSong and
 * stopSong clear that flag. Back and onDestroy both stop and release the recorder and the pad
 * players, and onDestroy also releases the song player, after which none of them may be used.
 */
package vector.media.electricaldrumpad.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class PartyDrumActivity7 extends AppCompatActivity implements View.OnClickListener, MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener{
    /**
     * One player per pad, numbered to match its pad and its raw clip: pad7 plays guitar_7 through
     * sound7, and the same holds for all sixteen.
     */
    MediaPlayer sound1,sound5,sound2,sound6,sound3,sound7,sound4,sound8;
    MediaPlayer sound9,sound10,sound11,sound12,sound13,sound14,sound15,sound16;
    ImageView pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8;
    ImageView pad9, pad10, pad11, pad12, pad13, pad14, pad15, pad16;
    private ImageView backButton;
    /**
     * Gain applied to both channels of a pad player on every tap; 1 is full scale, and
     * MediaPlayer.setVolume takes values from 0 to 1.
     */
    float volume = 1;
    ImageView recordButton;
    ImageView stopRecordButton;
    // song things
    TextView songTitle;
    /**
     * The song player's three listeners are built during construction with this activity, and
     * onCreate attaches them to songPlayer.
     */
    MediaPlayer.OnErrorListener errorListener = new PartyPlayerErrorListener(this);
    File recordingFile = null;
    /**
     * Gate for playSong, which refuses to start while this is false; resetSong and stopSong set it
     * back to false.
     */
    boolean songLoaded = false;
    /**
     * A single player reused for every song: resetSong returns it to Idle before each new data
     * source, and releaseSongPlayer ends it for good.
     */
    MediaPlayer songPlayer = new MediaPlayer();
    LinearLayout songLayout;
    ImageView playButton;
    MediaPlayer.OnCompletionListener completionListener = new PartyPlayerCompletionListener(this);
    MediaPlayer.OnPreparedListener preparedListener = new PartyPlayerPreparedListener(this);
    /**
     * Created with the activity; back and onDestroy both stop and release it.
     */
    MediaRecorder recorder = new MediaRecorder();
    private String recordingName;

    /**
     * Returns a new empty file for a recording in the shared recordings directory, or null after a
     * toast when creating the directory throws, the directory is not writable, or the file cannot
     * be created. createTempFile builds the name from the prefix Record, a generated number and
     * recordingName as the suffix. At a clock reading of 1234 ms, recordingName is
     * Record_1234.mp3, and the file name starts with Record and ends with Record_1234.mp3.
     */
    final File createRecordingFile() {
        File directory = new File(SecondActivity.recordingsDirectory);
        if (!directory.exists()) {
            try {
                directory.mkdirs();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Tabla was unable to create the directory " + directory + " to store recordings: " + e, Toast.LENGTH_LONG).show();
                return null;
            }
        } else if (!directory.canWrite()) {
            Toast.makeText(getApplicationContext(), "Tabla does not have write permission for the directory directory " + directory + " to store recordings", Toast.LENGTH_LONG).show();
            return null;
        }

        // recordingName is stored before the file is created, so it changes even when
        // createTempFile then fails.
        recordingName = "Record_" + System.currentTimeMillis() + ".mp3";
        try {
            return File.createTempFile("Record", recordingName, directory);
        } catch (IOException e) {
            Log.e("Tabla", "RecordService::makeOutputFile unable to create temp file in " + directory + ": " + e);
            Toast.makeText(getApplicationContext(), "Tabla was unable to create temp file in " + directory + ": " + e, Toast.LENGTH_LONG).show();
            return null;
        }
    }

    /**
     * Resetting first returns the player to the Idle state, which setDataSource requires. prepare
     * blocks until ready. On failure the error is printed, a toast says so and songLoaded stays
     * false.
     */
    public void loadSong(String songUri) {
        // resetSong stops any song that is still playing, so the old song never keeps sounding
        // while the new one loads.
        this.resetSong();

        try {
            songPlayer.setDataSource(songUri);
            songPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "The song could not be loaded", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request code 0 with RESULT_OK is how the song picker returns: its item click puts the path
     * under song_uri and sets result -1, which equals RESULT_OK. Any other request, or a cancelled
     * pick, leaves the current song as it was.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            this.loadSong(data.getStringExtra("song_uri"));
        }
    }

    /**
     * super.onBackPressed runs first and starts finishing the screen; the cleanup below still runs
     * within this same call.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (recorder != null) {
            // MediaRecorder.stop throws a RuntimeException when the recorder is not recording;
            // catching it lets release still run.
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {

            }
            recorder.release();
        }
        // Each of the sixteen pad players is stopped first and then released.
        sound1.stop();
        sound9.stop();
        sound10.stop();
        sound11.stop();
        sound12.stop();
        sound13.stop();
        sound14.stop();
        sound15.stop();
        sound16.stop();
        sound2.stop();
        sound3.stop();
        sound4.stop();
        sound5.stop();
        sound6.stop();
        sound7.stop();
        sound8.stop();
        sound1.release();
        sound9.release();
        sound10.release();
        sound11.release();
        sound12.release();
        sound13.release();
        sound14.release();
        sound15.release();
        sound16.release();
        sound2.release();
        sound3.release();
        sound4.release();
        sound5.release();
        sound6.release();
        sound7.release();
        sound8.release();

    }

    // Each pad restarts its sound from a fresh player at the current volume.
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pad1:
                // The previous player is stopped and released before the field is overwritten;
                // without this, every tap would leave one more player holding audio resources. The
                // null check skips a field that holds no player.
                if (sound1 != null) {
                    sound1.stop();
                    sound1.release();
                }
                // create loads and prepares the clip, so start can follow at once; the other
                // fifteen cases repeat these steps with their own field and clip.
                sound1 = MediaPlayer.create(this, R.raw.guitar_1);
                sound1.setVolume(volume, volume);
                sound1.start();

                break;
            case R.id.pad2:
                if (sound2 != null) {
                    sound2.stop();
                    sound2.release();
                }
                sound2 = MediaPlayer.create(this, R.raw.guitar_2);
                sound2.setVolume(volume, volume);
                sound2.start();

                break;
            case R.id.pad3:
                if (sound3 != null) {
                    sound3.stop();
                    sound3.release();
                }
                sound3 = MediaPlayer.create(this, R.raw.guitar_3);
                sound3.setVolume(volume, volume);
                sound3.start();

                break;
            case R.id.pad4:
                if (sound4 != null) {
                    sound4.stop();
                    sound4.release();
                }
                sound4 = MediaPlayer.create(this, R.raw.guitar_4);
                sound4.setVolume(volume, volume);
                sound4.start();

                break;
            case R.id.pad5:
                if (sound5 != null) {
                    sound5.stop();
                    sound5.release();
                }
                sound5 = MediaPlayer.create(this, R.raw.guitar_5);
                sound5.setVolume(volume, volume);
                sound5.start();

                break;
            case R.id.pad6:
                if (sound6 != null) {
                    sound6.stop();
                    sound6.release();
                }
                sound6 = MediaPlayer.create(this, R.raw.guitar_6);
                sound6.setVolume(volume, volume);
                sound6.start();

                break;
            case R.id.pad7:
                if (sound7 != null) {
                    sound7.stop();
                    sound7.release();
                }
                sound7 = MediaPlayer.create(this, R.raw.guitar_7);
                sound7.setVolume(volume, volume);
                sound7.start();

                break;
            case R.id.pad8:
                if (sound8 != null) {
                    sound8.stop();
                    sound8.release();
                }
                sound8 = MediaPlayer.create(this, R.raw.guitar_8);
                sound8.setVolume(volume, volume);
                sound8.start();

                break;
            case R.id.pad9:
                if (sound9 != null) {
                    sound9.stop();
                    sound9.release();
                }
                sound9 = MediaPlayer.create(this, R.raw.guitar_9);
                sound9.setVolume(volume, volume);
                sound9.start();

                break;
            case R.id.pad10:
                if (sound10 != null) {
                    sound10.stop();
                    sound10.release();
                }
                sound10 = MediaPlayer.create(this, R.raw.guitar_10);
                sound10.setVolume(volume, volume);
                sound10.start();

                break;
            case R.id.pad11:
                if (sound11 != null) {
                    sound11.stop();
                    sound11.release();
                }
                sound11 = MediaPlayer.create(this, R.raw.guitar_11);
                sound11.setVolume(volume, volume);
                sound11.start();

                break;
            case R.id.pad12:
                if (sound12 != null) {
                    sound12.stop();
                    sound12.release();
                }
                sound12 = MediaPlayer.create(this, R.raw.guitar_12);
                sound12.setVolume(volume, volume);
                sound12.start();

                break;
            case R.id.pad13:
                if (sound13 != null) {
                    sound13.stop();
                    sound13.release();
                }
                sound13 = MediaPlayer.create(this, R.raw.guitar_13);
                sound13.setVolume(volume, volume);
                sound13.start();

                break;
            case R.id.pad14:
                if (sound14 != null) {
                    sound14.stop();
                    sound14.release();
                }
                sound14 = MediaPlayer.create(this, R.raw.guitar_14);
                sound14.setVolume(volume, volume);
                sound14.start();

                break;
            case R.id.pad15:
                if (sound15 != null) {
                    sound15.stop();
                    sound15.release();
                }
                sound15 = MediaPlayer.create(this, R.raw.guitar_15);
                sound15.setVolume(volume, volume);
                sound15.start();

                break;
            case R.id.pad16:
                if (sound16 != null) {
                    sound16.stop();
                    sound16.release();
                }
                sound16 = MediaPlayer.create(this, R.raw.guitar_16);
                sound16.setVolume(volume, volume);
                sound16.start();

                break;
            // Views other than the sixteen pads are ignored.
            default:
                break;
        }
    }



    /**
     * Binds the back button, song title, sixteen pads, record and stop buttons, song picker row
     * and play button, and makes this activity the click handler of every pad. A player is created
     * for each pad here, so the pad fields are assigned before any tap or any cleanup in
     * onBackPressed and onDestroy.
     */
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.party_layout);

        backButton = (ImageView) findViewById(R.id.back_button);
        songTitle = (TextView) findViewById(R.id.song_title);

        backButton.setOnClickListener(new PartyBackClickListener(this));
        pad1 = (ImageView) findViewById(R.id.pad1);
        pad9 = (ImageView) findViewById(R.id.pad9);
        pad10 = (ImageView) findViewById(R.id.pad10);
        pad11 = (ImageView) findViewById(R.id.pad11);
        pad12 = (ImageView) findViewById(R.id.pad12);
        pad13 = (ImageView) findViewById(R.id.pad13);
        pad14 = (ImageView) findViewById(R.id.pad14);
        pad15 = (ImageView) findViewById(R.id.pad15);
        pad16 = (ImageView) findViewById(R.id.pad16);
        pad2 = (ImageView) findViewById(R.id.pad2);
        pad3 = (ImageView) findViewById(R.id.pad3);
        pad4 = (ImageView) findViewById(R.id.pad4);
        pad5 = (ImageView) findViewById(R.id.pad5);
        pad6 = (ImageView) findViewById(R.id.pad6);
        pad7 = (ImageView) findViewById(R.id.pad7);
        pad8 = (ImageView) findViewById(R.id.pad8);
        pad1.setOnClickListener(this);
        pad9.setOnClickListener(this);
        pad10.setOnClickListener(this);
        pad11.setOnClickListener(this);
        pad12.setOnClickListener(this);
        pad13.setOnClickListener(this);
        pad14.setOnClickListener(this);
        pad15.setOnClickListener(this);
        pad16.setOnClickListener(this);
        pad2.setOnClickListener(this);
        pad3.setOnClickListener(this);
        pad4.setOnClickListener(this);
        pad5.setOnClickListener(this);
        pad6.setOnClickListener(this);
        pad7.setOnClickListener(this);
        pad8.setOnClickListener(this);
        sound1 = MediaPlayer.create(this, R.raw.guitar_1);
        sound9 = MediaPlayer.create(this, R.raw.guitar_9);
        sound10 = MediaPlayer.create(this, R.raw.guitar_10);
        sound11 = MediaPlayer.create(this, R.raw.guitar_11);
        sound12 = MediaPlayer.create(this, R.raw.guitar_12);
        sound13 = MediaPlayer.create(this, R.raw.guitar_13);
        sound14 = MediaPlayer.create(this, R.raw.guitar_14);
        sound15 = MediaPlayer.create(this, R.raw.guitar_15);
        sound16 = MediaPlayer.create(this, R.raw.guitar_16);
        sound2 = MediaPlayer.create(this, R.raw.guitar_2);
        sound3 = MediaPlayer.create(this, R.raw.guitar_3);
        sound4 = MediaPlayer.create(this, R.raw.guitar_4);
        sound5 = MediaPlayer.create(this, R.raw.guitar_5);
        sound6 = MediaPlayer.create(this, R.raw.guitar_6);
        sound7 = MediaPlayer.create(this, R.raw.guitar_7);
        sound8 = MediaPlayer.create(this, R.raw.guitar_8);

        recordButton = (ImageView) findViewById(R.id.record_btn);
        stopRecordButton = (ImageView) findViewById(R.id.pick_song_btn);

        stopRecordButton.setOnClickListener(new PartyStopRecordClickListener(this));
        recordButton.setOnClickListener(new PartyStartRecordClickListener(this));

        // The song listeners are attached once, before any song is loaded; loadSong later only
        // resets and reloads this same player.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);
        songLayout = (LinearLayout) findViewById(R.id.song_pick_layout);
        songLayout.setOnClickListener(new PartySongPickerClickListener(this));

        playButton = (ImageView) findViewById(R.id.play_btn);
        playButton.setOnClickListener(new PartyPlayToggleClickListener(this));

    }

    /**
     * releaseSongPlayer ends the song player for good, so no song method may run after this point.
     */
    protected void onDestroy() {
        this.releaseSongPlayer();
        // The recorder and the pad players are released here too, for a screen that ends without
        // back; releasing them again after onBackPressed is harmless.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignore) {
            }
            recorder.release();
        }
        // An array of the sixteen pad fields lets one loop release them all.
        for (MediaPlayer pad : new MediaPlayer[] {sound1, sound2, sound3, sound4, sound5, sound6,
                sound7, sound8, sound9, sound10, sound11, sound12, sound13, sound14, sound15,
                sound16}) {
            pad.release();
        }
        super.onDestroy();
    }

    /**
     * Recorder errors and info events get no handling; these empty bodies only satisfy the two
     * MediaRecorder listener interfaces.
     */
    public void onError(MediaRecorder mr, int what, int extra) {
    }

    public void onInfo(MediaRecorder mr, int what, int extra) {
    }

    /**
     * The picker writes the chosen title into SecondActivity.selectedSongName before finishing,
     * and onResume runs after onActivityResult, so the title matches the song just loaded. Before
     * any pick it shows the default prompt.
     */
    protected void onResume() {
        super.onResume();
        songTitle.setText(SecondActivity.selectedSongName);
    }

    /**
     * isPlaying guards stop, which is not valid on a player that was never prepared; reset and
     * then release free the native player, and the field must not be used afterwards.
     */
    public void releaseSongPlayer() {
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
    }

    /**
     * pause keeps the playback position, so a later playSong resumes where it left off; the button
     * switches back to the play icon.
     */
    public void pauseSong() {
        songPlayer.pause();
        playButton.setImageResource(R.drawable.ic_play_green_48dp);
    }

    /**
     * reset returns the player to Idle from any state, which setDataSource needs. songLoaded is
     * cleared first, so playSong cannot start a player that has no data source.
     */
    public void resetSong() {
        this.songLoaded = false;
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
    }

    /**
     * Starts or resumes the song and shows the pause icon; with no loaded song it only shows a
     * toast asking for one.
     */
    public void playSong() {
        if (songLoaded) {
            songPlayer.start();
            playButton.setImageResource(R.drawable.ic_pause_green_48dp);
        } else {
            Toast.makeText(PartyDrumActivity7.this,"Please Select Song!!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * stop moves the player to the Stopped state. Unlike pause, starting again from there needs a
     * new prepare, so songLoaded is cleared until a song is loaded again.
     */
    public void stopSong() {
        songLoaded = false;
        songPlayer.stop();
        playButton.setImageResource(R.drawable.ic_play_green_48dp);
    }
}
