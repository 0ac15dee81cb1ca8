/*
 * Runs a kick drum screen with sixteen pads, one background song and a MediaRecorder for the
 * record buttons. onCreate binds each pad view to a player built from the matching raw sound, and
 * onClick replaces that player on every tap. The song player is shared with helper listener
 * classes that change songSelected and playPauseButton. A song goes through loadSong, and playSong
 * starts it only while songSelected is true. onBackPressed stops and releases the recorder and pad
 * players, and onDestroy releases those again plus the song player.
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

public class KickDrumActivity6 extends AppCompatActivity implements View.OnClickListener,
        MediaRecorder.OnInfoListener,
        MediaRecorder.OnErrorListener {



    private ImageView backButton;
    /**
     * playPauseButton's icon is set by pauseSong, playSong and stopSong and by the completion and
     * error listeners.
     */
    ImageView stopRecordButton,recordButton,playPauseButton;
    /**
     * Built together with the activity, before onCreate runs; onBackPressed and onDestroy stop and
     * release it.
     */
    MediaRecorder recorder = new MediaRecorder();
    /**
     * Set by createOutputFile to the suffix of the temp file name, for example Record_12345.mp3
     * when currentTimeMillis returns 12345.
     */
    private String recordingFileName;
    /**
     * Pad fields follow onCreate order, not view ids: pad1 is drumpad_11, pad9 to pad16 are
     * drumpad_12 to drumpad_19, pad2 to pad6 are drumpad_21 to drumpad_25, and pad7 and pad8 are
     * drumpad_31 and drumpad_32.
     */
    ImageView pad1Button,pad2Button,pad3Button,pad4Button, pad5Button, pad6Button,pad7Button,pad8Button,
            pad9Button,pad10Button, pad11Button,pad12Button,pad13Button, pad14Button,pad15Button, pad16Button;
    /**
     * Each player plays the raw resource named kd plus the same two digits as its pad's view id,
     * so pad4Player for drumpad_23 uses kd23. Each tap replaces the field with a new instance.
     */
    MediaPlayer pad1Player,pad9Player,pad10Player,pad11Player,pad12Player,pad13Player,pad14Player,pad15Player,pad16Player,
            pad2Player,pad3Player,pad4Player, pad5Player,pad6Player,pad7Player,pad8Player;
    File recordingFile=null;

    LinearLayout songLayout;
    TextView songTitleText;
    /**
     * Gate for playSong. This class only ever clears it: in resetSong and stopSong, and through
     * the completion and error listeners.
     */
    boolean songSelected=false;
    /**
     * A single player is reused for every song. resetSong returns it to idle before each new data
     * source, and releasePlayer frees it in onDestroy without recreating it.
     */
    MediaPlayer songPlayer = new MediaPlayer();
    /**
     * The listeners receive this activity so they can reach its fields; the completion and error
     * listeners both reset playPauseButton and songSelected.
     */
    MediaPlayer.OnCompletionListener playerCompletionListener = new KickPlayerCompletionListener(this);
    MediaPlayer.OnPreparedListener playerPreparedListener = new KickDrumPreparedListener(this);
    MediaPlayer.OnErrorListener playerErrorListener = new KickPlayerErrorListener(this);

    /**
     * Applied to both channels of every recreated pad player; MediaPlayer.setVolume takes 0 to 1,
     * so 1 is full scale. Players made in onCreate keep their default volume.
     */
    float volume=1;

    /**
     * Views are bound first, then pad players, then the record buttons and the song player.
     * MediaPlayer.create returns a prepared player, or null on failure; onClick handles a null pad
     * player by creating a new one.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kick_drum_activity6);

        backButton=findViewById(R.id.back_button);
        backButton.setOnClickListener(new KickDrumBackClickListener(this));
        songTitleText = findViewById(R.id.songTitle);
        pad1Button=findViewById(R.id.drumpad_11);
        pad9Button=findViewById(R.id.drumpad_12);
        pad10Button=findViewById(R.id.drumpad_13);
        pad11Button=findViewById(R.id.drumpad_14);
        pad12Button=findViewById(R.id.drumpad_15);
        pad13Button=findViewById(R.id.drumpad_16);
        pad14Button=findViewById(R.id.drumpad_17);
        pad15Button=findViewById(R.id.drumpad_18);
        pad16Button=findViewById(R.id.drumpad_19);
        pad2Button=findViewById(R.id.drumpad_21);
        pad3Button=findViewById(R.id.drumpad_22);
        pad4Button=findViewById(R.id.drumpad_23);
        pad5Button=findViewById(R.id.drumpad_24);
        pad6Button=findViewById(R.id.drumpad_25);
        pad7Button=findViewById(R.id.drumpad_31);
        pad8Button=findViewById(R.id.drumpad_32);



        // All sixteen pads share this activity as their listener, and onClick tells them apart by
        // view id.
        pad1Button.setOnClickListener(this);
        pad9Button.setOnClickListener(this);
        pad10Button.setOnClickListener(this);
        pad11Button.setOnClickListener(this);
        pad12Button.setOnClickListener(this);
        pad13Button.setOnClickListener(this);
        pad14Button.setOnClickListener(this);
        pad15Button.setOnClickListener(this);
        pad16Button.setOnClickListener(this);
        pad2Button.setOnClickListener(this);
        pad3Button.setOnClickListener(this);
        pad4Button.setOnClickListener(this);
        pad5Button.setOnClickListener(this);
        pad6Button.setOnClickListener(this);
        pad7Button.setOnClickListener(this);
        pad8Button.setOnClickListener(this);


        // These first instances are freed either by the pad's first tap in onClick or by the
        // cleanup in onBackPressed and onDestroy.
        pad1Player = MediaPlayer.create(this, R.raw.kd11);
        pad9Player= MediaPlayer.create(this, R.raw.kd12);
        pad10Player= MediaPlayer.create(this, R.raw.kd13);
        pad11Player= MediaPlayer.create(this, R.raw.kd14);
        pad12Player= MediaPlayer.create(this, R.raw.kd15);
        pad13Player= MediaPlayer.create(this, R.raw.kd16);
        pad14Player= MediaPlayer.create(this, R.raw.kd17);
        pad15Player= MediaPlayer.create(this, R.raw.kd18);
        pad16Player= MediaPlayer.create(this, R.raw.kd19);
        pad2Player= MediaPlayer.create(this, R.raw.kd21);
        pad3Player= MediaPlayer.create(this, R.raw.kd22);
        pad4Player= MediaPlayer.create(this, R.raw.kd23);
        pad5Player= MediaPlayer.create(this, R.raw.kd24);
        pad6Player=MediaPlayer.create(this, R.raw.kd25);
        pad7Player= MediaPlayer.create(this, R.raw.kd31);
        pad8Player= MediaPlayer.create(this, R.raw.kd32);



        stopRecordButton=findViewById(R.id.stop_record);
        recordButton=findViewById(R.id.start_record);
        stopRecordButton.setOnClickListener(new KickStopRecordClickListener(this));
        recordButton.setOnClickListener(new KickStartRecordClickListener(this));

        // Attached once, before any song is loaded.
        songPlayer.setOnPreparedListener(playerPreparedListener);
        songPlayer.setOnErrorListener(playerErrorListener);
        songPlayer.setOnCompletionListener(playerCompletionListener);
        songLayout =  findViewById(R.id.songLayout);
        songLayout.setOnClickListener(new KickSongPickerClickListener(this));
        playPauseButton = findViewById(R.id.imageView1);
        playPauseButton.setOnClickListener(new KickPlayToggleClickListener(this));
    }

    /**
     * Returns a new empty file in SecondActivity.recordingsDirectory. It returns null, after a
     * toast, when the directory cannot be made or written or the file cannot be created, so a
     * caller must check for null. A missing directory is created along with its parents.
     */
    final File createOutputFile() {
        File dir = new File(SecondActivity.recordingsDirectory);
        if (!dir.exists()) {
            try {
                dir.mkdirs(); // make recording directory if necessary
            } catch (Exception e) {
                Toast t = Toast.makeText(getApplicationContext(),
                        "Tabla was unable to create the directory " + dir +
                                " to store recordings: " + e, Toast.LENGTH_LONG);
                t.show();
                return null;
            }
        } else { // exists
            if (!dir.canWrite()) {
                Toast t = Toast.makeText(getApplicationContext(),
                        "Tabla does not have write permission for the directory directory " +
                                dir + " to store recordings", Toast.LENGTH_LONG);
                t.show();
                return null;
            }
        }

        // createTempFile puts generated characters between prefix and suffix: with
        // currentTimeMillis 12345 the name is Record, then those characters, then
        // Record_12345.mp3. Two calls in the same millisecond still get distinct files.
        recordingFileName = "Record_" + System.currentTimeMillis() + ".mp3";
        File outFile = null;
        try {
            outFile = File.createTempFile("Record", recordingFileName, dir);
        } catch (IOException e) {
            Log.e("Tabla",
                    "RecordService::makeOutputFile unable to create temp file in "
                            + dir + ": " + e);
            Toast t = Toast.makeText(getApplicationContext(),
                    "Tabla was unable to create temp file in " + dir + ": " + e,
                    Toast.LENGTH_LONG);
            t.show();
            return null;
        }

        return outFile;
    }
    /**
     * The player must be reset to idle before setDataSource is allowed, so a song can be replaced
     * while another is loaded. prepare() blocks until the source is ready. Failures are
     * printed and shown in a toast, and songSelected stays false from resetSong.
     */
    public void loadSong(String songUri) {

        resetSong();
        try {
            songPlayer.setDataSource(songUri);
            songPlayer.prepare();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "The song could not be loaded", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Data is read only on RESULT_OK, so a cancelled pick leaves the current song as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the song picker started with request code 0
        if (requestCode == 0 && resultCode == RESULT_OK) {
            loadSong(data.getStringExtra("song_uri"));
        }
    }


    /**
     * super.onBackPressed() finishes the activity, but the cleanup below still runs in this same
     * call, before onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(recorder!=null)
        {

            // stop() throws a RuntimeException when the recorder never started or captured no
            // data; catching it lets release() still run.
            try{
                recorder.stop();

            }catch(RuntimeException e){

            }
            recorder.release();

        }


        // Each pad is stopped before any is released, so a sound still ringing is halted first;
        // both passes follow the onCreate order.
        pad1Player.stop();
        pad9Player.stop();
        pad10Player.stop();
        pad11Player.stop();
        pad12Player.stop();
        pad13Player.stop();
        pad14Player.stop();
        pad15Player.stop();
        pad16Player.stop();
        pad2Player.stop();
        pad3Player.stop();
        pad4Player.stop();
        pad5Player.stop();
        pad6Player.stop();
        pad7Player.stop();
        pad8Player.stop();

        pad1Player.release();
        pad9Player.release();
        pad10Player.release();
        pad11Player.release();
        pad12Player.release();
        pad13Player.release();
        pad14Player.release();
        pad15Player.release();
        pad16Player.release();
        pad2Player.release();
        pad3Player.release();
        pad4Player.release();
        pad5Player.release();
        pad6Player.release();
        pad7Player.release();
        pad8Player.release();



    }

    /**
     * A view id that matches no case plays nothing. Tapping a pad that is still sounding cuts it
     * off, because its old player is stopped and released before the replacement starts. Other
     * pads keep playing, so hits on different pads overlap.
     */
    @Override
    public void onClick(View view) {
        // each pad recreates its player so the sound restarts from the beginning
        switch (view.getId()){


            case R.id.drumpad_11:

                // The else branch covers a player whose earlier create returned null. Both
                // branches end with a fresh player at the current volume.
                if(pad1Player!=null){
                    pad1Player.stop();
                    pad1Player.release();
                    pad1Player =MediaPlayer.create(this, R.raw.kd11);
                    pad1Player.setVolume(volume,volume);
                }
                else{
                    pad1Player =MediaPlayer.create(this, R.raw.kd11);
                    pad1Player.setVolume(volume,volume);
                }

                // start() is valid at once because MediaPlayer.create returns an already prepared
                // player.
                pad1Player.start();
                break;

            case R.id.drumpad_21:

                if(pad2Player!=null){
                    pad2Player.stop();
                    pad2Player.release();
                    pad2Player =MediaPlayer.create(this, R.raw.kd21);
                    pad2Player.setVolume(volume,volume);
                }
                else{
                    pad2Player =MediaPlayer.create(this, R.raw.kd21);
                    pad2Player.setVolume(volume,volume);
                }

                pad2Player.start();
                break;

            case R.id.drumpad_22:

                if(pad3Player!=null){
                    pad3Player.stop();
                    pad3Player.release();
                    pad3Player =MediaPlayer.create(this, R.raw.kd22);
                    pad3Player.setVolume(volume,volume);
                }
                else{
                    pad3Player =MediaPlayer.create(this, R.raw.kd22);
                    pad3Player.setVolume(volume,volume);
                }

                pad3Player.start();
                break;

            case R.id.drumpad_23:
                if(pad4Player!=null){
                    pad4Player.stop();
                    pad4Player.release();
                    pad4Player =MediaPlayer.create(this, R.raw.kd23);
                    pad4Player.setVolume(volume,volume);
                }
                else{
                    pad4Player =MediaPlayer.create(this, R.raw.kd23);
                    pad4Player.setVolume(volume,volume);
                }

                pad4Player.start();
                break;

            case R.id.drumpad_24:
                if(pad5Player!=null){
                    pad5Player.stop();
                    pad5Player.release();
                    pad5Player =MediaPlayer.create(this, R.raw.kd24);
                    pad5Player.setVolume(volume,volume);
                }
                else{
                    pad5Player =MediaPlayer.create(this, R.raw.kd24);
                    pad5Player.setVolume(volume,volume);
                }

                pad5Player.start();
                break;

            case R.id.drumpad_25:
                if(pad6Player!=null){
                    pad6Player.stop();
                    pad6Player.release();
                    pad6Player =MediaPlayer.create(this, R.raw.kd25);
                    pad6Player.setVolume(volume,volume);
                }
                else{
                    pad6Player =MediaPlayer.create(this, R.raw.kd25);
                    pad6Player.setVolume(volume,volume);
                }

                pad6Player.start();
                break;

            case R.id.drumpad_31:
                if(pad7Player!=null){
                    pad7Player.stop();
                    pad7Player.release();
                    pad7Player =MediaPlayer.create(this, R.raw.kd31);
                    pad7Player.setVolume(volume,volume);
                }
                else{
                    pad7Player =MediaPlayer.create(this, R.raw.kd31);
                    pad7Player.setVolume(volume,volume);
                }

                pad7Player.start();
                break;

            case R.id.drumpad_32:
                if(pad8Player!=null){
                    pad8Player.stop();
                    pad8Player.release();
                    pad8Player =MediaPlayer.create(this, R.raw.kd32);
                    pad8Player.setVolume(volume,volume);
                }
                else{
                    pad8Player =MediaPlayer.create(this, R.raw.kd32);
                    pad8Player.setVolume(volume,volume);
                }

                pad8Player.start();
                break;

            // drumpad_12 to drumpad_19 drive pad9Player to pad16Player with kd12 to kd19. Field
            // numbers and id digits differ here, so match each case by its id.
            case R.id.drumpad_12:
                if(pad9Player!=null){
                    pad9Player.stop();
                    pad9Player.release();
                    pad9Player =MediaPlayer.create(this, R.raw.kd12);
                    pad9Player.setVolume(volume,volume);
                }
                else{
                    pad9Player =MediaPlayer.create(this, R.raw.kd12);
                    pad9Player.setVolume(volume,volume);
                }

                pad9Player.start();
                break;

            case R.id.drumpad_13:
                if(pad10Player!=null){
                    pad10Player.stop();
                    pad10Player.release();
                    pad10Player =MediaPlayer.create(this, R.raw.kd13);
                    pad10Player.setVolume(volume,volume);
                }
                else{
                    pad10Player =MediaPlayer.create(this, R.raw.kd13);
                    pad10Player.setVolume(volume,volume);
                }

                pad10Player.start();
                break;

            case R.id.drumpad_14:
                if(pad11Player!=null){
                    pad11Player.stop();
                    pad11Player.release();
                    pad11Player =MediaPlayer.create(this, R.raw.kd14);
                    pad11Player.setVolume(volume,volume);
                }
                else{
                    pad11Player =MediaPlayer.create(this, R.raw.kd14);
                    pad11Player.setVolume(volume,volume);
                }

                pad11Player.start();
                break;

            case R.id.drumpad_15:
                if(pad12Player!=null){
                    pad12Player.stop();
                    pad12Player.release();
                    pad12Player =MediaPlayer.create(this, R.raw.kd15);
                    pad12Player.setVolume(volume,volume);
                }
                else{
                    pad12Player =MediaPlayer.create(this, R.raw.kd15);
                    pad12Player.setVolume(volume,volume);
                }

                pad12Player.start();
                break;

            case R.id.drumpad_16:
                if(pad13Player!=null){
                    pad13Player.stop();
                    pad13Player.release();
                    pad13Player =MediaPlayer.create(this, R.raw.kd16);
                    pad13Player.setVolume(volume,volume);
                }
                else{
                    pad13Player =MediaPlayer.create(this, R.raw.kd16);
                    pad13Player.setVolume(volume,volume);
                }

                pad13Player.start();
                break;


            case R.id.drumpad_17:
                if(pad14Player!=null){
                    pad14Player.stop();
                    pad14Player.release();
                    pad14Player =MediaPlayer.create(this, R.raw.kd17);
                    pad14Player.setVolume(volume,volume);
                }
                else{
                    pad14Player =MediaPlayer.create(this, R.raw.kd17);
                    pad14Player.setVolume(volume,volume);
                }

                pad14Player.start();
                break;

            case R.id.drumpad_18:
                if(pad15Player!=null){
                    pad15Player.stop();
                    pad15Player.release();
                    pad15Player =MediaPlayer.create(this, R.raw.kd18);
                    pad15Player.setVolume(volume,volume);
                }
                else{
                    pad15Player =MediaPlayer.create(this, R.raw.kd18);
                    pad15Player.setVolume(volume,volume);
                }

                pad15Player.start();
                break;

            case R.id.drumpad_19:
                if(pad16Player!=null){
                    pad16Player.stop();
                    pad16Player.release();
                    pad16Player =MediaPlayer.create(this, R.raw.kd19);
                    pad16Player.setVolume(volume,volume);
                }
                else{
                    pad16Player =MediaPlayer.create(this, R.raw.kd19);
                    pad16Player.setVolume(volume,volume);
                }

                pad16Player.start();
                break;
        }


    }






    /**
     * Recorder info events are accepted and ignored.
     */
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {

    }

    /**
     * Recorder errors are accepted and ignored, and no state is reset here.
     */
    @Override
    public void onError(MediaRecorder mr, int what, int extra) {

    }




    /**
     * The song player is released first. The loop then frees each pad player as it stands now,
     * including ones replaced by taps since onCreate. super.onDestroy() comes last.
     */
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
        for (MediaPlayer pad : new MediaPlayer[] {pad1Player, pad2Player, pad3Player, pad4Player,
                pad5Player, pad6Player, pad7Player, pad8Player, pad9Player, pad10Player,
                pad11Player, pad12Player, pad13Player, pad14Player, pad15Player, pad16Player}) {
            pad.release();
        }
        super.onDestroy();
    }

    /**
     * stop() runs only while the song is playing; reset() and release() always run. songPlayer is
     * not recreated, so it must not be used after this call.
     */
    public void releasePlayer()
    {
        if(songPlayer.isPlaying())
            songPlayer.stop();
        songPlayer.reset();
        songPlayer.release();
    }


    /**
     * Reloads the title from the static SecondActivity.selectedSongName every time the screen
     * comes back, including after the picker closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        songTitleText.setText(SecondActivity.selectedSongName);
    }

    /**
     * pause() keeps the position, so a later start() in playSong resumes from there; the icon
     * switches to show_btn.
     */
    public void pauseSong()
    {
        songPlayer.pause();
        playPauseButton.setImageResource(R.drawable.show_btn);
    }
    /**
     * Leaves the player idle and ready for setDataSource. stop() runs only while playing, while
     * reset() works from any state.
     */
    public void resetSong()
    {
        songSelected=false;


        if(songPlayer.isPlaying())
            songPlayer.stop();

        songPlayer.reset();
    }
    /**
     * start() resumes a paused song or starts a prepared one. With songSelected false, only the
     * toast appears and the icon stays as it is.
     */
    public void playSong()
    {
        if(songSelected)
        {
            songPlayer.start();
            playPauseButton.setImageResource(R.drawable.pause_btn);
        }

        else
            Toast.makeText(KickDrumActivity6.this, "Please Select Song!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * After stop() the player has to be prepared again before start(), so songSelected is cleared
     * and playSong asks for a song again.
     */
    public void stopSong()
    {
        songSelected=false;
        songPlayer.stop();
        playPauseButton.setImageResource(R.drawable.show_btn);
    }

}
