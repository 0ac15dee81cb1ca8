/*
 * Runs a sixteen-pad hip-hop drum screen. Each pad plays one short sample, a backing song picked
 * on another screen can play under the pads, and a file can be set up for microphone recordings.
 * onCreate finds the views, sends every pad tap to onClick, and preloads one MediaPlayer per pad.
 * It also attaches listener objects for the song player and for the record, stop-record,
 * song-picker and play/pause controls. A picked song arrives through onActivityResult and goes to
 * loadSong. The songPrepared flag, set by HipHopPreparedListener and cleared by resetSong and
 * stopSong, decides whether playSong may start. The pad players, the single songPlayer and the
 * recorder are shared with the listener classes through package fields, and onBackPressed and
 * onDestroy stop and release them.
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

@SuppressLint("WrongConstant")
public class HipHopDrumActivity5 extends AppCompatActivity implements View.OnClickListener, MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {

    /**
     * Set by createRecordFile to "Record_", the current time in milliseconds and ".mp3", and used
     * there as the suffix of the temp file name.
     */
    private String recordFileName;
    ImageView backButton;
    TextView songTitle;

    // Variables for Drum Pads sounds
    ImageView drumPad1Button, drumPad2Button, drumPad3Button, drumPad4Button, drumPad5Button, drumPad6Button,
              drumPad7Button, drumPad8Button, drumPad9Button, drumPad10Button, drumPad11Button, drumPad12Button,
              drumPad13Button, drumPad14Button, drumPad15Button, drumPad16Button;

    /**
     * Full scale; each new pad player in onClick gets it as both left and right volume through
     * setVolume.
     */
    float volume = 1.0f;

    /**
     * One player per pad, created in onCreate and replaced on every tap in onClick. The numbering
     * follows the sound, not the pad field: the view hiphop_snare_2 is drumPad6Button but plays
     * through drumSound9.
     */
    MediaPlayer drumSound1, drumSound2, drumSound3, drumSound4,
                drumSound5, drumSound6, drumSound7, drumSound8,drumSound9,
                drumSound10, drumSound11, drumSound12, drumSound13,drumSound14,
                drumSound15, drumSound16;

    /**
     * This and the completion and prepared listeners below are attached to songPlayer once in
     * onCreate, before any song is loaded.
     */
    MediaPlayer.OnErrorListener errorListener = new HipHopErrorListener(this);

    File outputFile = null;

    LinearLayout songPicker;

    /**
     * Set true by HipHopPreparedListener and set false by resetSong and stopSong; playSong starts
     * the song only while it is true.
     */
    boolean songPrepared = false;

    /**
     * One player object serves every song; it is reset between loads rather than recreated, and
     * after releaseSongPlayer it cannot be used again.
     */
    MediaPlayer songPlayer = new MediaPlayer();

    MediaPlayer.OnCompletionListener completionListener = new HipHopCompletionListener(this);

    MediaPlayer.OnPreparedListener preparedListener = new HipHopPreparedListener(this);

    /**
     * Its image switches between the play and pause icons in playSong, pauseSong and stopSong.
     */
    ImageView playPauseButton;

    ImageView recordButton,stopRecordButton;

    /**
     * Created with the activity. StopRecordClickListener releases it and sets the field to null,
     * which is why onBackPressed and onDestroy check for null before touching it.
     */
    MediaRecorder recorder = new MediaRecorder();

    /**
     * Loads the song chosen in the picker. Only request code 0 with RESULT_OK is handled, and
     * any other result leaves the current song in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The song location is read from the "song_uri" extra and passed to loadSong
            // unchanged.
            String songUri = data.getStringExtra("song_uri");
            loadSong(songUri);
        }
    }

    /**
     * Resets first because setDataSource is only allowed from the idle state. A failure is printed
     * and shown in a toast, and leaves songPrepared false, so playSong shows the select-song toast.
     */
    public void loadSong(String songUri) {
        resetSong();
        try {

            songPlayer.setDataSource(songUri);
            // prepare() blocks until the song is ready, so loadSong returns with the player
            // prepared unless an exception was thrown.
            songPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "The song could not be loaded", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.recorder != null) {
            // stop() throws if the recorder was never started; it is released either way
            try {
                this.recorder.stop();
            } catch (RuntimeException ignore) {
            }
            this.recorder.release();
        }
        // All sixteen pad players are stopped before any is released, so no sample keeps sounding
        // while the screen closes.
        drumSound1.stop();
        drumSound9.stop();
        drumSound10.stop();
        drumSound11.stop();
        drumSound12.stop();
        drumSound13.stop();
        drumSound14.stop();
        drumSound15.stop();
        drumSound16.stop();
        drumSound2.stop();
        drumSound3.stop();
        drumSound4.stop();
        drumSound5.stop();
        drumSound6.stop();
        drumSound7.stop();
        drumSound8.stop();
        drumSound1.release();
        drumSound9.release();
        drumSound10.release();
        drumSound11.release();
        drumSound12.release();
        drumSound13.release();
        drumSound14.release();
        drumSound15.release();
        drumSound16.release();
        drumSound2.release();
        drumSound3.release();
        drumSound4.release();
        drumSound5.release();
        drumSound6.release();
        drumSound7.release();
        drumSound8.release();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped pad; an id with no case matches nothing and no sound
        // plays.
        switch (view.getId())
        {
            // Every case follows the same steps: stop and release that pad's previous player,
            // create a new one from its raw sample, apply the volume and start. A second tap on
            // the same pad therefore cuts the sample off and restarts it instead of layering two
            // copies, and each pad holds at most one player.
            case R.id.hiphop_kick:
                // Release first if any sounds is already playing
                if (drumSound1 != null)
                {
                    drumSound1.stop();
                    drumSound1.release();
                }
                // MediaPlayer.create hands back an already prepared player, so start can follow
                // directly without a prepare call.
                drumSound1 = MediaPlayer.create(this,R.raw.hiphop_kick);
                drumSound1.setVolume(volume, volume);
                drumSound1.start();
                break;
            case R.id.hiphop_snare_5:
                if (drumSound2 != null)
                {
                    drumSound2.stop();
                    drumSound2.release();
                }
                drumSound2 = MediaPlayer.create(this,R.raw.hiphop_snare_5);
                drumSound2.setVolume(volume, volume);
                drumSound2.start();
                break;
            case R.id.hiphop_snare_6:
                if (drumSound3 != null)
                {
                    drumSound3.stop();
                    drumSound3.release();
                }
                drumSound3 = MediaPlayer.create(this,R.raw.hiphop_snare_6);
                drumSound3.setVolume(volume, volume);
                drumSound3.start();
                break;
            case R.id.hiphop_snare_3:
                if (drumSound4 != null)
                {
                    drumSound4.stop();
                    drumSound4.release();
                }
                drumSound4 = MediaPlayer.create(this,R.raw.hiphop_snare_3);
                drumSound4.setVolume(volume, volume);
                drumSound4.start();
                break;
            case R.id.hiphop_snare_1:
                if (drumSound5 != null)
                {
                    drumSound5.stop();
                    drumSound5.release();
                }
                drumSound5 = MediaPlayer.create(this,R.raw.hiphop_snare_1);
                drumSound5.setVolume(volume, volume);
                drumSound5.start();
                break;
            case R.id.hiphop_bass_2:
                if (drumSound6 != null)
                {
                    drumSound6.stop();
                    drumSound6.release();
                }
                drumSound6 = MediaPlayer.create(this,R.raw.hiphop_bass_2);
                drumSound6.setVolume(volume, volume);
                drumSound6.start();
                break;
            case R.id.hiphop_bass_1:
                if (drumSound7 != null)
                {
                    drumSound7.stop();
                    drumSound7.release();
                }
                drumSound7 = MediaPlayer.create(this,R.raw.hiphop_bass_1);
                drumSound7.setVolume(volume, volume);
                drumSound7.start();
                break;
            case R.id.hiphop_bass_7:
                if (drumSound8 != null)
                {
                    drumSound8.stop();
                    drumSound8.release();
                }
                drumSound8 = MediaPlayer.create(this,R.raw.hiphop_bass_7);
                drumSound8.setVolume(volume, volume);
                drumSound8.start();
                break;
            case R.id.hiphop_snare_2:
                if (drumSound9 != null)
                {
                    drumSound9.stop();
                    drumSound9.release();
                }
                drumSound9 = MediaPlayer.create(this,R.raw.hiphop_snare_2);
                drumSound9.setVolume(volume, volume);
                drumSound9.start();
                break;
            case R.id.hiphop_snare_3_2:
                if (drumSound10 != null)
                {
                    drumSound10.stop();
                    drumSound10.release();
                }
                drumSound10 = MediaPlayer.create(this,R.raw.hiphop_snare_3_2);
                drumSound10.setVolume(volume, volume);
                drumSound10.start();
                break;
            case R.id.hiphop_snare_6_2:
                if (drumSound11 != null)
                {
                    drumSound11.stop();
                    drumSound11.release();
                }
                drumSound11 = MediaPlayer.create(this,R.raw.hiphop_snare_6_2);
                drumSound11.setVolume(volume, volume);
                drumSound11.start();
                break;
            case R.id.hiphop_snare_3_3:
                if (drumSound12 != null)
                {
                    drumSound12.stop();
                    drumSound12.release();
                }
                drumSound12 = MediaPlayer.create(this,R.raw.hiphop_snare_3_3);
                drumSound12.setVolume(volume, volume);
                drumSound12.start();
                break;
            case R.id.hiphop_shaker_1:
                if (drumSound13 != null)
                {
                    drumSound13.stop();
                    drumSound13.release();
                }
                drumSound13 = MediaPlayer.create(this,R.raw.hiphop_shaker_1);
                drumSound13.setVolume(volume, volume);
                drumSound13.start();
                break;
            case R.id.hiphop_snare_8_2:
                if (drumSound14 != null)
                {
                    drumSound14.stop();
                    drumSound14.release();
                }
                drumSound14 = MediaPlayer.create(this,R.raw.hiphop_snare_8_2);
                drumSound14.setVolume(volume, volume);
                drumSound14.start();
                break;
            case R.id.hiphop_snare_2_2:
                if (drumSound15 != null)
                {
                    drumSound15.stop();
                    drumSound15.release();
                }
                drumSound15 = MediaPlayer.create(this,R.raw.hiphop_snare_2_2);
                drumSound15.setVolume(volume, volume);
                drumSound15.start();
                break;
            case R.id.hiphop_bass_4:
                if (drumSound16 != null)
                {
                    drumSound16.stop();
                    drumSound16.release();
                }
                drumSound16 = MediaPlayer.create(this,R.raw.hiphop_bass_4);
                drumSound16.setVolume(volume, volume);
                drumSound16.start();
                break;
        }
    }

    @Override
    @SuppressLint({"WrongConstant", "WrongConstant", "WrongConstant", "WrongConstant", "WrongConstant", "WrongConstant", "WrongConstant", "WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView((int) R.layout.activity_hiphop_drum);

        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        this.songTitle = (TextView) findViewById(R.id.song_title);

        // Pad fields are numbered differently from sound fields: for example, drumPad11Button is
        // hiphop_bass_2, and it plays through drumSound6.
        drumPad1Button = (ImageView) this.findViewById(R.id.hiphop_kick);
        drumPad6Button = (ImageView) this.findViewById(R.id.hiphop_snare_2);
        drumPad7Button = (ImageView) this.findViewById(R.id.hiphop_snare_3_2);
        drumPad8Button = (ImageView) this.findViewById(R.id.hiphop_snare_6_2);
        drumPad9Button = (ImageView) this.findViewById(R.id.hiphop_snare_3_3);
        drumPad10Button = (ImageView) this.findViewById(R.id.hiphop_shaker_1);
        drumPad14Button = (ImageView) this.findViewById(R.id.hiphop_snare_8_2);
        drumPad15Button = (ImageView) this.findViewById(R.id.hiphop_snare_2_2);
        drumPad16Button = (ImageView) this.findViewById(R.id.hiphop_bass_4);
        drumPad2Button = (ImageView) this.findViewById(R.id.hiphop_snare_5);
        drumPad3Button = (ImageView) this.findViewById(R.id.hiphop_snare_6);
        drumPad4Button = (ImageView) this.findViewById(R.id.hiphop_snare_3);
        drumPad5Button = (ImageView) this.findViewById(R.id.hiphop_snare_1);
        drumPad11Button = (ImageView) this.findViewById(R.id.hiphop_bass_2);
        drumPad12Button = (ImageView) this.findViewById(R.id.hiphop_bass_1);
        drumPad13Button = (ImageView) this.findViewById(R.id.hiphop_bass_7);

        // All sixteen pads share this activity as their listener, so onClick tells them apart only
        // by view id.
        drumPad1Button.setOnClickListener(this);
        drumPad6Button.setOnClickListener(this);
        drumPad7Button.setOnClickListener(this);
        drumPad8Button.setOnClickListener(this);
        drumPad9Button.setOnClickListener(this);
        drumPad10Button.setOnClickListener(this);
        drumPad14Button.setOnClickListener(this);
        drumPad15Button.setOnClickListener(this);
        drumPad16Button.setOnClickListener(this);
        drumPad2Button.setOnClickListener(this);
        drumPad3Button.setOnClickListener(this);
        drumPad4Button.setOnClickListener(this);
        drumPad5Button.setOnClickListener(this);
        drumPad11Button.setOnClickListener(this);
        drumPad12Button.setOnClickListener(this);
        drumPad13Button.setOnClickListener(this);

        // Preloading gives every drumSound field a player before the first tap. onBackPressed and
        // onDestroy rely on this when they stop or release all of them.
        drumSound1 = MediaPlayer.create(this,R.raw.hiphop_kick);
        drumSound9 = MediaPlayer.create(this,R.raw.hiphop_snare_2);
        drumSound10 = MediaPlayer.create(this,R.raw.hiphop_snare_3_2);
        drumSound11 = MediaPlayer.create(this,R.raw.hiphop_snare_6_2);
        drumSound12 = MediaPlayer.create(this,R.raw.hiphop_snare_3_3);
        drumSound13 = MediaPlayer.create(this,R.raw.hiphop_shaker_1);
        drumSound14 = MediaPlayer.create(this,R.raw.hiphop_snare_8_2);
        drumSound15 = MediaPlayer.create(this,R.raw.hiphop_snare_2_2);
        drumSound16 = MediaPlayer.create(this,R.raw.hiphop_bass_4);
        drumSound2 = MediaPlayer.create(this,R.raw.hiphop_snare_5);
        drumSound3 = MediaPlayer.create(this,R.raw.hiphop_snare_6);
        drumSound4 = MediaPlayer.create(this,R.raw.hiphop_snare_3);
        drumSound5 = MediaPlayer.create(this,R.raw.hiphop_snare_1);
        drumSound6 = MediaPlayer.create(this,R.raw.hiphop_bass_2);
        drumSound7 = MediaPlayer.create(this,R.raw.hiphop_bass_1);
        drumSound8 = MediaPlayer.create(this,R.raw.hiphop_bass_7);

        // Attached once; because the same songPlayer object lives for the whole screen, these
        // listeners serve every song loaded through loadSong.
        songPlayer.setOnPreparedListener(this.preparedListener);
        songPlayer.setOnErrorListener(this.errorListener);
        songPlayer.setOnCompletionListener(this.completionListener);

        // Record and stop-record are separate views; StopRecordClickListener hides the stop view
        // and shows the record view again.
        this.recordButton = (ImageView) findViewById(R.id.record_btn);
        this.stopRecordButton = (ImageView) findViewById(R.id.stop_record_btn);
        this.stopRecordButton.setOnClickListener(new StopRecordClickListener(this));
        this.recordButton.setOnClickListener(new RecordButtonListener(this));

        // Song choice, recording and play/pause each go through their own listener class, which
        // holds this activity and reaches its fields.
        this.songPicker = (LinearLayout) findViewById(R.id.song_picker);
        this.songPicker.setOnClickListener(new SongPickerListener(this));

        playPauseButton = (ImageView) findViewById(R.id.hiphop_play_pause);
        playPauseButton.setOnClickListener(new HipHopPlayToggleListener(this));
    }

    @Override
    protected void onDestroy() {
        // After this call songPlayer is released, so no song method may run on it afterwards.
        releaseSongPlayer();
        // The recorder and the pad players are released here too, for a screen that ends without
        // back; releasing them again after onBackPressed is harmless.
        if (this.recorder != null) {
            try {
                this.recorder.stop();
            } catch (RuntimeException ignore) {
            }
            this.recorder.release();
        }
        // Builds a temporary array of all sixteen pad fields and releases each one in turn. This
        // expects every field to hold a player, as onCreate leaves them.
        for (MediaPlayer pad : new MediaPlayer[] {drumSound1, drumSound2, drumSound3, drumSound4,
                drumSound5, drumSound6, drumSound7, drumSound8, drumSound9, drumSound10,
                drumSound11, drumSound12, drumSound13, drumSound14, drumSound15, drumSound16}) {
            pad.release();
        }
        // The framework teardown runs last, after all media resources have been let go.
        super.onDestroy();
    }

    /**
     * Recorder errors are ignored; no state or view changes when one arrives.
     */
    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title comes from the static SecondActivity.selectedSongName. It is refreshed each
        // time this screen returns to the foreground, such as after another screen closes.
        songTitle.setText(SecondActivity.selectedSongName);
    }

    /**
     * Recorder info events are ignored in the same way.
     */
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
    }

    public void releaseSongPlayer() {
        // stop is called only while the song is playing; reset and release then run in every case.
        if (this.songPlayer.isPlaying()) {
            this.songPlayer.stop();
        }
        this.songPlayer.reset();
        this.songPlayer.release();
    }

    public void pauseSong() {
        // pause keeps the playback position and the prepared state, so songPrepared stays true and
        // the next playSong resumes from the same point.
        this.songPlayer.pause();
        this.playPauseButton.setImageResource(R.drawable.play_kit_btn);
    }

    public void resetSong() {
        // Cleared first, so playSong refuses to start while the player is being returned to idle.
        this.songPrepared = false;
        // stop runs only while playing; reset then returns the player to idle from any state,
        // which setDataSource requires.
        if (this.songPlayer.isPlaying()) {
            this.songPlayer.stop();
        }
        this.songPlayer.reset();
    }

    public void playSong() {
        if (this.songPrepared) {
            // start resumes after pauseSong, or begins a freshly prepared song from its start.
            this.songPlayer.start();
            this.playPauseButton.setImageResource(R.drawable.pause_btn_small);
            return;
        }
        // Reached whenever no song is prepared, including after stopSong, resetSong or a failed
        // load.
        Toast.makeText(this, "Please Select Song!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * A stopped MediaPlayer must be prepared again before it can start, so songPrepared is cleared
     * and playSong asks for a song again.
     */
    public void stopSong()
    {
        this.songPrepared = false;
        this.songPlayer.stop();
        this.playPauseButton.setImageResource(R.drawable.play_kit_btn);
    }

    final File createRecordFile() {
        // Recordings go under the folder named by SecondActivity.recordingsDirectory. Every
        // failure below shows a toast and returns null, so a caller must check the result before
        // using it.
        File dir = new File(SecondActivity.recordingsDirectory);
        if (dir.exists()) {
            // An existing folder that cannot be written to ends the method here, before any file
            // is made.
            if (!dir.canWrite()) {
                Toast.makeText(getApplicationContext(), "Tabla does not have write permission for the directory directory " + dir + " to store recordings", Toast.LENGTH_LONG).show();
                return null;
            }
        } else {
            try {
                // mkdirs also creates any missing parent folders.
                dir.mkdirs();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Tabla was unable to create the directory " + dir + " to store recordings: " + e, Toast.LENGTH_LONG).show();
                return null;
            }
        }
        // Example: at a clock reading of 1234 ms, this gives "Record_1234.mp3".
        this.recordFileName = "Record_" + System.currentTimeMillis() + ".mp3";
        try {
            // createTempFile builds the name from the prefix, a generated number and the suffix.
            // The file is therefore named "Record", then digits, then recordFileName, and is
            // created empty in dir.
            return File.createTempFile("Record", this.recordFileName, dir);
        } catch (IOException e) {
            Log.e("Tabla", "RecordService::makeOutputFile unable to create temp file in " + dir + ": " + e);
            Toast.makeText(getApplicationContext(), "Tabla was unable to create temp file in " + dir + ": " + e, Toast.LENGTH_LONG).show();
            return null;
        }
    }
}
