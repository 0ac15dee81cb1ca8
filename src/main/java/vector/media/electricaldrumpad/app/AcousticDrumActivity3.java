/*
 * Drum pad screen that creates sixteen MediaPlayers from raw resources and wires each pad image to
 * a listener object holding this activity. Those listeners reach the fields here directly. A
 * separate songPlayer plays a backing song chosen through onActivityResult. startPlayback,
 * pausePlayback and stopPlayback drive it, and the songReady flag decides whether start is
 * allowed. onBackPressed and onDestroy stop and release the recorder and every player.
 */
package vector.media.electricaldrumpad.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Both recorder callbacks have empty bodies, so recorder errors and info events cause no action
 * here.
 */
public class AcousticDrumActivity3 extends AppCompatActivity implements MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {

    LinearLayout songPanel;
    ImageView padA, padB, padC, padD, padE, padF, padG, padH, padI, padJ, padK, padL, padW, padX, padY, padZ;
    ImageView menuButton, recordButton, stopRecordButton, playPauseButton;
    MediaPlayer.OnErrorListener errorListener = new AcousticErrorListener(this);
    File recordingFile = null;
    /**
     * Only songPlayer is created at construction, so onCreate can attach its listeners. The
     * sixteen pad players stay null until initViews.
     */
    MediaPlayer soundA, soundVa, soundUa, soundTa, soundWa, soundXa, soundDum, soundTedum, soundCa, soundDa, soundEa, soundFa, soundGa, soundHa, soundIa, soundJa, songPlayer = new MediaPlayer();
    /**
     * Created with the activity; both onBackPressed and onDestroy stop and release it.
     */
    MediaRecorder recorder = new MediaRecorder();
    private String recordingName;
    MediaPlayer.OnCompletionListener completionListener = new AcousticCompletionListener(this);
    MediaPlayer.OnPreparedListener preparedListener = new AcousticPreparedListener(this);
    TextView songTitle;
    float volume = 1.0f;
    /**
     * startPlayback only starts the song while this is true. resetPlayer and stopPlayback set it
     * back to false.
     */
    boolean songReady = false;


    /**
     * Must run after setContentView, since it looks up views in the inflated layout.
     * MediaPlayer.create returns a player that is already prepared, or null if creation fails.
     */
    private void initViews() {
        soundA = MediaPlayer.create(this, R.raw.a);
        soundCa = MediaPlayer.create(this, R.raw.ca);
        soundDa = MediaPlayer.create(this, R.raw.da);
        soundEa = MediaPlayer.create(this, R.raw.ea);
        soundFa = MediaPlayer.create(this, R.raw.fa);
        soundGa = MediaPlayer.create(this, R.raw.ga);
        soundHa = MediaPlayer.create(this, R.raw.ha);
        soundIa = MediaPlayer.create(this, R.raw.ia);
        soundJa = MediaPlayer.create(this, R.raw.ja);
        soundVa = MediaPlayer.create(this, R.raw.va);
        soundUa = MediaPlayer.create(this, R.raw.ua);
        soundTa = MediaPlayer.create(this, R.raw.ta);
        soundWa = MediaPlayer.create(this, R.raw.wa);
        soundXa = MediaPlayer.create(this, R.raw.xa);
        soundDum = MediaPlayer.create(this, R.raw.dum);
        soundTedum = MediaPlayer.create(this, R.raw.tedum);

        // Each pad view gets its own listener instance. Pad letters do not follow the sound names,
        // so check the listener class to see what a pad plays.
        padW = (ImageView) findViewById(R.id.padW);
        padE = (ImageView) findViewById(R.id.padE);
        padF = (ImageView) findViewById(R.id.padF);
        padG = (ImageView) findViewById(R.id.padG);
        padH = (ImageView) findViewById(R.id.padH);
        padI = (ImageView) findViewById(R.id.padI);
        padJ = (ImageView) findViewById(R.id.padJ);
        padK = (ImageView) findViewById(R.id.padK);
        padL = (ImageView) findViewById(R.id.padL);
        padX = (ImageView) findViewById(R.id.padX);
        padY = (ImageView) findViewById(R.id.padY);
        padZ = (ImageView) findViewById(R.id.padZ);
        padA = (ImageView) findViewById(R.id.padA);
        padB = (ImageView) findViewById(R.id.padB);
        padC = (ImageView) findViewById(R.id.padC);
        padD = (ImageView) findViewById(R.id.padD);

        recordButton = (ImageView) findViewById(R.id.record_button);
        // The stop-record button is the view with id clear_song.
        stopRecordButton = (ImageView) findViewById(R.id.clear_song);

        stopRecordButton.setOnClickListener(new AcousticStopRecordClick(this));
        recordButton.setOnClickListener(new AcousticRecordClick(this));
        padW.setOnClickListener(new PadWListener(this));
        padE.setOnClickListener(new AcousticPlayCaClickListener(this));
        padF.setOnClickListener(new AcousticPlayDaClickListener(this));
        padG.setOnClickListener(new AcousticPlayEaClickListener(this));
        padH.setOnClickListener(new AcousticPlayFaClickListener(this));
        padI.setOnClickListener(new AcousticPlayGaClickListener(this));
        padJ.setOnClickListener(new AcousticPadOneClick(this));
        padK.setOnClickListener(new AcousticPadTwoClick(this));
        padL.setOnClickListener(new AcousticPadThreeClick(this));
        padX.setOnClickListener(new AcousticPadFourClick(this));
        padY.setOnClickListener(new AcousticPadFiveClick(this));
        padZ.setOnClickListener(new AcousticPadSixClick(this));
        padA.setOnClickListener(new AcousticPadSevenClick(this));
        padB.setOnClickListener(new AcousticPadEightClick(this));
        padC.setOnClickListener(new AcousticPadNineClick(this));
        padD.setOnClickListener(new AcousticPadTenClick(this));

    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
    }

    /**
     * Returns a new empty file in SecondActivity.recordingsDirectory. It returns null after a
     * toast when the directory cannot be made, is not writable, or the file cannot be created.
     */
    final File createRecordingFile() {
        File file = new File(SecondActivity.recordingsDirectory);
        Toast toast;
        if(!file.exists()) {
            try
            {
                // The catch covers exceptions that mkdirs throws, such as SecurityException.
                file.mkdirs();
            }
            catch (Exception exception)
            {
                toast = Toast.makeText(getApplicationContext(),
                        "Tabla was unable to create the directory " + file + " to store recordings: " + exception, Toast.LENGTH_LONG);
                toast.show();
                return null;
            }
        } else
        if(!file.canWrite())
        {
            toast = Toast.makeText(getApplicationContext(),
                    "Tabla does not have write permission for the directory directory " + file + " to store recordings", Toast.LENGTH_LONG);
            toast.show();
            return null;
        }
        // recordingName is stored in the field before the file exists, so it holds the name even
        // if createTempFile fails.
        recordingName = "Record_" + System.currentTimeMillis() + ".mp3";
        try
        {
            // createTempFile puts random characters between the "Record" prefix and the suffix. A
            // call at millis N gives a name like Record12345Record_N.mp3.
            return File.createTempFile("Record", recordingName, file);
        }
        catch(IOException ioexception) {
            Log.e("Tabla", "RecordService::makeOutputFile unable to create temp file in " + file + ": " + ioexception);
            toast = Toast.makeText(getApplicationContext(), "Tabla was unable to create temp file in " + file + ": " + ioexception, Toast.LENGTH_LONG);
        }
        // Reached only after the IOException branch, which is where toast was assigned.
        toast.show();
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 0 is paired with RESULT_OK. The "song_uri" extra is the path handed to
        // playSong.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            playSong(intent.getStringExtra("song_uri"));
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the recorder and pad players are stopped and
        // released after it.
        super.onBackPressed();
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when recording never started or
                // captured no data. Ignoring it lets release still run.
                recorder.stop();
            } catch (RuntimeException runtimeexception) {
            }
            recorder.release();
        }

        // All sixteen pad players are stopped and then released here. onDestroy releases them
        // again with songPlayer.
        soundA.stop();
        soundCa.stop();
        soundDa.stop();
        soundEa.stop();
        soundFa.stop();
        soundGa.stop();
        soundHa.stop();
        soundIa.stop();
        soundJa.stop();
        soundVa.stop();
        soundUa.stop();
        soundTa.stop();
        soundWa.stop();
        soundXa.stop();
        soundDum.stop();
        soundTedum.stop();

        // After release, these players cannot be used again in this activity instance.
        soundA.release();
        soundCa.release();
        soundDa.release();
        soundEa.release();
        soundFa.release();
        soundGa.release();
        soundHa.release();
        soundIa.release();
        soundJa.release();
        soundVa.release();
        soundUa.release();
        soundTa.release();
        soundWa.release();
        soundXa.release();
        soundDum.release();
        soundTedum.release();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        // setContentView must come before initViews and every findViewById call below.
        super.onCreate(bundle);
        setContentView(R.layout.a_main_acoustic);
        menuButton = (ImageView) findViewById(R.id.toolbar_menu_button);
        menuButton.setOnClickListener(new AcousticBackClick(this));
        initViews();
        songTitle = (TextView) findViewById(R.id.song_title);
        // The listeners are attached before any playSong call can prepare a song.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);
        songPanel = (LinearLayout) findViewById(R.id.song_panel);
        songPanel.setOnClickListener(new AcousticPlayPauseClick(this));
        playPauseButton = (ImageView) findViewById(R.id.play_pause_button);
        playPauseButton.setOnClickListener(new AcousticTogglePlayClick(this));
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        // The recorder and the pad players are released here too, for a screen that ends without
        // back; releasing them again after onBackPressed is harmless.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignore) {
            }
            recorder.release();
        }
        // A fresh array is built from the current fields, so every pad player is released once
        // more at destroy time.
        for (MediaPlayer pad : new MediaPlayer[] {soundA, soundVa, soundUa, soundTa, soundWa, soundXa,
                soundDum, soundTedum, soundCa, soundDa, soundEa, soundFa, soundGa, soundHa, soundIa,
                soundJa}) {
            pad.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the title from SecondActivity.selectedSongName each time the screen returns to
        // the foreground.
        songTitle.setText(SecondActivity.selectedSongName);
    }

    public void pausePlayback() {
        songPlayer.pause();
        playPauseButton.setImageResource(R.drawable.play_button);
    }

    /**
     * resetPlayer first puts the player back into the idle state, where setDataSource is allowed.
     * If loading fails, the error is printed and a toast is shown. songReady stays false from the
     * reset.
     */
    public void playSong(String path) {
        resetPlayer();
        try {
            songPlayer.setDataSource(path);
            songPlayer.prepare();
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(this, "The song could not be loaded", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the song if it is playing, then resets and releases it. After release, songPlayer
     * cannot be used again.
     */
    public void releasePlayer() {
        if (songPlayer.isPlaying())
            songPlayer.stop();
        songPlayer.reset();
        songPlayer.release();
    }

    /**
     * Clears songReady before stopping, so startPlayback refuses to play until a new song is
     * ready. reset also drops the current data source.
     */
    public void resetPlayer() {
        songReady = false;
        if (songPlayer.isPlaying())
            songPlayer.stop();
        songPlayer.reset();
    }

    /**
     * Without a ready song, the user gets a toast and the player is not touched.
     */
    public void startPlayback() {
        if (songReady) {
            songPlayer.start();
            playPauseButton.setImageResource(R.drawable.pause_button);
        } else {
            Toast.makeText(this, "Please Select Song!!", Toast.LENGTH_SHORT).show();
        }
    }

    public void stopPlayback() {
        // After stop(), MediaPlayer needs prepare() before it can start again, so startPlayback
        // asks for a song again.
        songReady = false;
        songPlayer.stop();
        playPauseButton.setImageResource(R.drawable.play_button);
    }
}
