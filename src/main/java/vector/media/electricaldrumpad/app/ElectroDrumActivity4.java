/*
 * Runs a sixteen-pad drum screen with an optional backing song and a recorder. Each pad view sends
 * its tap to onClick, which swaps in a freshly created MediaPlayer for that pad's raw sound and
 * starts it. The backing song uses one long-lived songPlayer: onActivityResult passes a chosen
 * path to loadSong, which resets and prepares it. The play/pause listener then calls pauseSong or
 * playSong, and playSong is gated by songLoaded. The recorder, the sixteen pad players and the
 * song player are stopped and released when the user goes back or the screen is destroyed.
 */
package vector.media.electricaldrumpad.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class ElectroDrumActivity4 extends android.support.v7.app.AppCompatActivity implements View.OnClickListener, MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {

    /**
     * Set by createRecordFile on each call and kept afterwards; it becomes the suffix of the
     * temporary file, not its whole name.
     */
    private String recordFileName;
    /**
     * Constructed together with the activity; before release, stop is always wrapped in a try,
     * because MediaRecorder.stop throws when no recording was started.
     */
    MediaRecorder recorder = new MediaRecorder();
    ImageView backButton;
    ImageView recordButton;
    ImageView playButton;
    TextView titleText;
    LinearLayout layout;
    ImageView stopRecordButton;
    ImageView drumPad1;
    ImageView drumPad10;
    ImageView drumPad11;
    ImageView drumPad12;
    ImageView drumPad13;
    ImageView drumPad14;
    ImageView drumPad15;
    ImageView drumPad16;
    ImageView drumPad2;
    ImageView drumPad3;
    ImageView drumPad4;
    ImageView drumPad5;
    ImageView drumPad6;
    ImageView drumPad7;
    ImageView drumPad8;
    ImageView drumPad9;
    /**
     * One player per pad, numbered like its view and raw sound, so drumplayer5 plays R.raw.drum5;
     * onClick replaces the instance on every tap of that pad.
     */
    MediaPlayer drumplayer1;
    MediaPlayer drumplayer10;
    MediaPlayer drumplayer11;
    MediaPlayer drumplayer12;
    MediaPlayer drumplayer13;
    MediaPlayer drumplayer14;
    MediaPlayer drumplayer15;
    MediaPlayer drumplayer16;
    MediaPlayer drumplayer2;
    MediaPlayer drumplayer3;
    MediaPlayer drumplayer4;
    MediaPlayer drumplayer5;
    MediaPlayer drumplayer6;
    MediaPlayer drumplayer7;
    MediaPlayer drumplayer8;
    MediaPlayer drumplayer9;
    /**
     * Left and right gain passed to setVolume for each new pad player; 1.0f is full scale on both
     * channels.
     */
    float volume = 1.0f;
    /**
     * These listeners are built during field initialisation with a reference to this activity and
     * are attached to songPlayer in onCreate.
     */
    MediaPlayer.OnErrorListener errorListener = new ElectroDrumErrorListener(this);
    File selectedFile = null;
    /**
     * Gate checked by playSong; within this class it is only ever set to false, by resetSong and
     * stopSong.
     */
    boolean songLoaded = false;
    /**
     * Single backing-track player reused for every song through reset; once releaseSongPlayer has
     * run it cannot be used again.
     */
    MediaPlayer songPlayer = new MediaPlayer();
    MediaPlayer.OnCompletionListener completionListener = new ElectroDrumCompletionListener(this);
    MediaPlayer.OnPreparedListener preparedListener = new ElectroPreparedListener(this);

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record2);
        backButton = (ImageView) findViewById(R.id.backButton_record);
        backButton.setOnClickListener(new ElectroBackListener(this));

        titleText = (TextView) findViewById(R.id.titleText_record);
        // The title comes from a static field on SecondActivity; onResume copies it again so a
        // later change to that field is shown.
        titleText.setText(SecondActivity.selectedSongName);

        drumPad1 = (ImageView) findViewById(R.id.drum_pad1);
        drumPad9 = (ImageView) findViewById(R.id.drum_pad9);
        drumPad10 = (ImageView) findViewById(R.id.drum_pad10);
        drumPad11 = (ImageView) findViewById(R.id.drum_pad11);
        drumPad12 = (ImageView) findViewById(R.id.drum_pad12);
        drumPad13 = (ImageView) findViewById(R.id.drum_pad13);
        drumPad14 = (ImageView) findViewById(R.id.drum_pad14);
        drumPad15 = (ImageView) findViewById(R.id.drum_pad15);
        drumPad16 = (ImageView) findViewById(R.id.drum_pad16);
        drumPad2 = (ImageView) findViewById(R.id.drum_pad2);
        drumPad3 = (ImageView) findViewById(R.id.drum_pad3);
        drumPad4 = (ImageView) findViewById(R.id.drum_pad4);
        drumPad5 = (ImageView) findViewById(R.id.drum_pad5);
        drumPad6 = (ImageView) findViewById(R.id.drum_pad6);
        drumPad7 = (ImageView) findViewById(R.id.drum_pad7);
        drumPad8 = (ImageView) findViewById(R.id.drum_pad8);

        // All sixteen pads share this activity as their listener; onClick tells them apart only by
        // view id.
        drumPad1.setOnClickListener(this);
        drumPad9.setOnClickListener(this);
        drumPad10.setOnClickListener(this);
        drumPad11.setOnClickListener(this);
        drumPad12.setOnClickListener(this);
        drumPad13.setOnClickListener(this);
        drumPad14.setOnClickListener(this);
        drumPad15.setOnClickListener(this);
        drumPad16.setOnClickListener(this);
        drumPad2.setOnClickListener(this);
        drumPad3.setOnClickListener(this);
        drumPad4.setOnClickListener(this);
        drumPad5.setOnClickListener(this);
        drumPad6.setOnClickListener(this);
        drumPad7.setOnClickListener(this);
        drumPad8.setOnClickListener(this);

        recordButton = (ImageView) findViewById(R.id.record_button_record);
        stopRecordButton = (ImageView) findViewById(R.id.stop_record_button_record);

        stopRecordButton.setOnClickListener(new ElectroStopListener(this));
        recordButton.setOnClickListener(new ElectroRecordListener(this));

        // Pad players are created up front, so each pad has a player to stop and release on back
        // or destroy even if it is never tapped.
        drumplayer1 = MediaPlayer.create(this, R.raw.drum1);
        drumplayer9 = MediaPlayer.create(this, R.raw.drum9);
        drumplayer10 = MediaPlayer.create(this, R.raw.drum10);
        drumplayer11 = MediaPlayer.create(this, R.raw.drum11);
        drumplayer12 = MediaPlayer.create(this, R.raw.drum12);
        drumplayer13 = MediaPlayer.create(this, R.raw.drum13);
        drumplayer14 = MediaPlayer.create(this, R.raw.drum14);
        drumplayer15 = MediaPlayer.create(this, R.raw.drum15);
        drumplayer16 = MediaPlayer.create(this, R.raw.drum16);
        drumplayer2 = MediaPlayer.create(this, R.raw.drum2);
        drumplayer3 = MediaPlayer.create(this, R.raw.drum3);
        drumplayer4 = MediaPlayer.create(this, R.raw.drum4);
        drumplayer5 = MediaPlayer.create(this, R.raw.drum5);
        drumplayer6 = MediaPlayer.create(this, R.raw.drum6);
        drumplayer7 = MediaPlayer.create(this, R.raw.drum7);
        drumplayer8 = MediaPlayer.create(this, R.raw.drum8);


        // The song listeners are attached once here, before any song is loaded, rather than on
        // each load.
        songPlayer.setOnPreparedListener(this.preparedListener);
        songPlayer.setOnErrorListener(this.errorListener);
        songPlayer.setOnCompletionListener(this.completionListener);

        layout = (LinearLayout) findViewById(R.id.linearLayout_chooser_record);
        // The song chooser row and the play/pause button each get a listener object holding this
        // activity, which calls back into its song methods.
        layout.setOnClickListener(new ElectroSongListener(this));

        playButton = (ImageView) findViewById(R.id.play_pause_button_record);
        playButton.setOnClickListener(new PlayPauseClickListener(this));

    }

    @Override
    protected void onDestroy() {
        // The song player is handled first; after releaseSongPlayer it is released and must not be
        // touched again.
        releaseSongPlayer();
        // The recorder and the pad players are released here too, for a screen that ends without
        // back; releasing them again after onBackPressed is harmless.
        if (recorder != null) {
            try {
                // stop throws a RuntimeException when the recorder is not recording; it is
                // swallowed so that release still runs.
                recorder.stop();
            } catch (RuntimeException ignore) {
            }
            recorder.release();
        }
        // The array lists all sixteen fields, so whichever instance onClick created last for a pad
        // is the one released.
        for (MediaPlayer pad : new MediaPlayer[] {drumplayer1, drumplayer2, drumplayer3,
                drumplayer4, drumplayer5, drumplayer6, drumplayer7, drumplayer8, drumplayer9,
                drumplayer10, drumplayer11, drumplayer12, drumplayer13, drumplayer14, drumplayer15,
                drumplayer16}) {
            pad.release();
        }
        super.onDestroy();
    }

    /**
     * Recorder error and info callbacks have empty bodies, so any event delivered to this activity
     * is dropped.
     */
    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so a song name changed elsewhere
        // while it was hidden is shown.
        this.titleText.setText(SecondActivity.selectedSongName);
    }

    /**
     * Makes sure the recordings directory named by SecondActivity exists and is writable, then
     * creates a uniquely named file in it, returning null after a toast if a step fails. Example:
     * with currentTimeMillis 123 the suffix is Record_123.mp3, and createTempFile puts random
     * digits between prefix and suffix, giving a name like Record5821Record_123.mp3.
     */
    final File createRecordFile() {
        Toast toast;
        File dir = new File(SecondActivity.recordingsDirectory);
        // A missing directory is created; only an existing one is checked for write permission.
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception exception) {
                toast = Toast.makeText(getApplicationContext(), "Tabla was unable to create the directory " + dir + " to store recordings: " + exception, Toast.LENGTH_LONG);
                toast.show();
                return null;
            }
        } else if (!dir.canWrite()) {
            toast = Toast.makeText(getApplicationContext(), "Tabla does not have write permission for the directory directory " + dir + " to store recordings", Toast.LENGTH_LONG);
            toast.show();
            return null;
        }
        this.recordFileName = "Record_" + System.currentTimeMillis() + ".mp3";
        try {
            // On success the method returns here, so the code after the catch runs only on
            // failure.
            return File.createTempFile("Record", this.recordFileName, dir);
        } catch (IOException ioException) {
            Log.e("Tabla", "RecordService::makeOutputFile unable to create temp file in " + dir + ": " + ioException);
            toast = Toast.makeText(getApplicationContext(), "Tabla was unable to create temp file in " + dir + ": " + ioException, Toast.LENGTH_LONG);
        }
        // This is reached only after createTempFile threw, and the catch block above has set
        // toast.
        toast.show();
        return null;
    }

    public void releaseSongPlayer() {
        // stop is called only while playing; in states such as idle, stop would move the player
        // into its error state.
        if (this.songPlayer.isPlaying())
            this.songPlayer.stop();
        this.songPlayer.reset();
        // After release the native player is freed and every later call on songPlayer is invalid.
        this.songPlayer.release();
    }

    public void pauseSong() {
        // pause keeps the playback position, so a later playSong resumes where it paused; only the
        // icon changes otherwise.
        this.songPlayer.pause();
        this.playButton.setImageResource(R.drawable.play_image);
    }

    public void resetSong() {
        // Clears the gate first so playSong refuses until a new song is ready, then returns the
        // player to idle, the only state that accepts setDataSource.
        this.songLoaded = false;
        if (this.songPlayer.isPlaying())
            this.songPlayer.stop();
        this.songPlayer.reset();
    }

    /**
     * prepare is synchronous and blocks the calling thread until the file is ready. On failure the
     * stack trace is printed, a toast says so and songLoaded stays false.
     */
    public void loadSong(String songPath) {
        // Without this reset a second load would call setDataSource on a player that already has a
        // source, and that call throws.
        resetSong();
        try {
            this.songPlayer.setDataSource(songPath);
            // A failed setDataSource or prepare falls through to the catch, leaving the player
            // without a usable song.
            this.songPlayer.prepare();
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(this, "The song could not be loaded", Toast.LENGTH_SHORT).show();
        }
    }

    public void playSong() {
        // Starts or resumes the song and shows the pause icon; with songLoaded false it only shows
        // a toast, which is also what a play/pause tap gives when nothing is loaded.
        if (this.songLoaded) {
            this.songPlayer.start();
            this.playButton.setImageResource(R.drawable.pause);
            return;
        }
        Toast.makeText(this, "Please Select Song!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * After stop the player must be prepared again before it can start; loadSong does that through
     * reset and prepare, so songLoaded is cleared until then.
     */
    public void stopSong() {
        this.songLoaded = false;
        this.songPlayer.stop();
        this.playButton.setImageResource(R.drawable.play_image);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK is handled; the song_uri extra is passed straight to
        // loadSong and used there as a path.
        if (requestCode == 0 && resultCode == RESULT_OK)
            loadSong(data.getStringExtra("song_uri"));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and the cleanup below still runs within this same call.
        super.onBackPressed();
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (
                    RuntimeException ignore) {
            }
            recorder.release();
        }
        // Every pad is stopped before any is released, and both passes keep the order the players
        // were created in onCreate.
        this.drumplayer1.stop();
        this.drumplayer9.stop();
        this.drumplayer10.stop();
        this.drumplayer11.stop();
        this.drumplayer12.stop();
        this.drumplayer13.stop();
        this.drumplayer14.stop();
        this.drumplayer15.stop();
        this.drumplayer16.stop();
        this.drumplayer2.stop();
        this.drumplayer3.stop();
        this.drumplayer4.stop();
        this.drumplayer5.stop();
        this.drumplayer6.stop();
        this.drumplayer7.stop();
        this.drumplayer8.stop();

        this.drumplayer1.release();
        this.drumplayer9.release();
        this.drumplayer10.release();
        this.drumplayer11.release();
        this.drumplayer12.release();
        this.drumplayer13.release();
        this.drumplayer14.release();
        this.drumplayer15.release();
        this.drumplayer16.release();
        this.drumplayer2.release();
        this.drumplayer3.release();
        this.drumplayer4.release();
        this.drumplayer5.release();
        this.drumplayer6.release();
        this.drumplayer7.release();
        this.drumplayer8.release();


    }

    @Override
    public void onClick(View v) {

        MediaPlayer player;

        // Only pad ids choose a player; any other view returns at default, so the shared start
        // below never runs with player unset.
        switch (v.getId()) {

            case R.id.drum_pad1:

                // The old player is stopped and released before a new one is made, so a repeat tap
                // restarts the sound from its start; a stopped MediaPlayer cannot start again
                // without preparing, while MediaPlayer.create returns one already prepared.
                if (this.drumplayer1 != null) {
                    this.drumplayer1.stop();
                    this.drumplayer1.release();
                }

                this.drumplayer1 = MediaPlayer.create(this, R.raw.drum1);

                player = this.drumplayer1;
                // Volume is applied to each new instance, since the setting of the released player
                // does not carry over.
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad9:

                if (this.drumplayer9 != null) {
                    this.drumplayer9.stop();
                    this.drumplayer9.release();
                }

                this.drumplayer9 = MediaPlayer.create(this, R.raw.drum9);

                player = this.drumplayer9;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad10:

                if (this.drumplayer10 != null) {
                    this.drumplayer10.stop();
                    this.drumplayer10.release();
                }

                this.drumplayer10 = MediaPlayer.create(this, R.raw.drum10);

                player = this.drumplayer10;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad11:

                if (this.drumplayer11 != null) {
                    this.drumplayer11.stop();
                    this.drumplayer11.release();
                }

                this.drumplayer11 = MediaPlayer.create(this, R.raw.drum11);

                player = this.drumplayer11;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad12:

                if (this.drumplayer12 != null) {
                    this.drumplayer12.stop();
                    this.drumplayer12.release();
                }

                this.drumplayer12 = MediaPlayer.create(this, R.raw.drum12);

                player = this.drumplayer12;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad13:

                if (this.drumplayer13 != null) {
                    this.drumplayer13.stop();
                    this.drumplayer13.release();
                }

                this.drumplayer13 = MediaPlayer.create(this, R.raw.drum13);

                player = this.drumplayer13;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad14:

                if (this.drumplayer14 != null) {
                    this.drumplayer14.stop();
                    this.drumplayer14.release();
                }

                this.drumplayer14 = MediaPlayer.create(this, R.raw.drum14);

                player = this.drumplayer14;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad15:

                if (this.drumplayer15 != null) {
                    this.drumplayer15.stop();
                    this.drumplayer15.release();
                }

                this.drumplayer15 = MediaPlayer.create(this, R.raw.drum15);

                player = this.drumplayer15;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad16:

                if (this.drumplayer16 != null) {
                    this.drumplayer16.stop();
                    this.drumplayer16.release();
                }

                this.drumplayer16 = MediaPlayer.create(this, R.raw.drum16);

                player = this.drumplayer16;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad2:

                if (this.drumplayer2 != null) {
                    this.drumplayer2.stop();
                    this.drumplayer2.release();
                }

                this.drumplayer2 = MediaPlayer.create(this, R.raw.drum2);

                player = this.drumplayer2;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad3:

                if (this.drumplayer3 != null) {
                    this.drumplayer3.stop();
                    this.drumplayer3.release();
                }

                this.drumplayer3 = MediaPlayer.create(this, R.raw.drum3);

                player = this.drumplayer3;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad4:

                if (this.drumplayer4 != null) {
                    this.drumplayer4.stop();
                    this.drumplayer4.release();
                }

                this.drumplayer4 = MediaPlayer.create(this, R.raw.drum4);

                player = this.drumplayer4;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad5:

                if (this.drumplayer5 != null) {
                    this.drumplayer5.stop();
                    this.drumplayer5.release();
                }

                this.drumplayer5 = MediaPlayer.create(this, R.raw.drum5);

                player = this.drumplayer5;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad6:

                if (this.drumplayer6 != null) {
                    this.drumplayer6.stop();
                    this.drumplayer6.release();
                }

                this.drumplayer6 = MediaPlayer.create(this, R.raw.drum6);

                player = this.drumplayer6;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad7:

                if (this.drumplayer7 != null) {
                    this.drumplayer7.stop();
                    this.drumplayer7.release();
                }

                this.drumplayer7 = MediaPlayer.create(this, R.raw.drum7);

                player = this.drumplayer7;
                player.setVolume(volume, volume);
                break;

            case R.id.drum_pad8:

                if (this.drumplayer8 != null) {
                    this.drumplayer8.stop();
                    this.drumplayer8.release();
                }

                this.drumplayer8 = MediaPlayer.create(this, R.raw.drum8);

                player =this.drumplayer8;
                player.setVolume(volume, volume);
                break;

            default:
                return;
        }
        // One start call serves every pad case after the switch has picked and prepared that pad's
        // player.
        player.start();
    }
}
