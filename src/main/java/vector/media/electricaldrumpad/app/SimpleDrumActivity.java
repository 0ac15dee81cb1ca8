/*
 * Hosts a drum screen of eight pads, each wired to its own click listener, plus a vertical volume
 * bar, record and stop arrows and eight indicator views. setupViews, called from onCreate after
 * the layout is set, loads one MediaPlayer per pad and attaches the listeners, which receive this
 * activity and use its package-private fields. createRecordFile makes the output file for a
 * recording in SecondActivity.recordingsDirectory, and the recorder and all eight players are
 * freed on back and again on destroy.
 */
package vector.media.electricaldrumpad.app;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import vector.media.electricaldrumpad.app.vsbar_mj.VerticalSeekBar;

public class SimpleDrumActivity extends AppCompatActivity implements MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener{

    /**
     * One player per pad, created in setupViews from a raw resource; package-private so the pad
     * listeners given this activity can reach them.
     */
    MediaPlayer sound1Player, sound2Player, sound3Player, sound4Player,sound5Player, sound6Player, sound7Player, sound8Player;
    private ImageView recordIcon;
    private ImageView pad1Image,pad2Image,pad3Image,pad4Image,pad5Image,pad6Image,pad7Image,pad8Image;
    private VerticalSeekBar volumeSeekBar;
    private TextView titleText;

    /**
     * Indicator views, of which highlightIndicator marks one at a time.
     */
    View indicator1,indicator2,indicator3,indicator4,indicator5,indicator6,indicator7,indicator8;
    AudioManager audioManager;
    /**
     * Playback volume, starting at full scale 1.0; package-private, so listeners given this
     * activity can read or set it.
     */
    float volume = 1.0F;
    ImageView leftArrow,rightArrow;

    /**
     * Created along with the activity, so onBackPressed and onDestroy find a non-null recorder
     * even when nothing was recorded; its stop then throws and is ignored.
     */
    MediaRecorder recorder = new MediaRecorder();
    /**
     * Name built in createRecordFile and passed to createTempFile as the suffix.
     */
    private String recordFileName;
    File recordFile = null;

    /**
     * Needs setContentView to have run first, because every findViewById here reads the inflated
     * layout.
     */
    private void setupViews(){
        // Players are assigned before any pad gets a listener, so a pad click finds its player
        // already set.
        sound1Player = MediaPlayer.create(this,R.raw.p2);
        sound2Player = MediaPlayer.create(this,R.raw.p3);
        sound3Player = MediaPlayer.create(this, R.raw.tu);
        sound4Player = MediaPlayer.create(this, R.raw.r1);
        sound5Player = MediaPlayer.create(this,R.raw.p1);
        sound6Player = MediaPlayer.create(this,R.raw.rk);
        sound7Player = MediaPlayer.create(this,R.raw.p4);
        sound8Player = MediaPlayer.create(this,R.raw.tul);


        // Pad fields do not match id numbers: pad 1 uses pad_S_p1, and pads 2 to 8 use pad_S_p5
        // through pad_S_p11.
        pad1Image = (ImageView) findViewById(R.id.pad_S_p1);
        pad2Image = (ImageView)findViewById(R.id.pad_S_p5);
        pad3Image = (ImageView)findViewById(R.id.pad_S_p6);
        pad4Image = (ImageView)findViewById(R.id.pad_S_p7);
        pad5Image = (ImageView)findViewById(R.id.pad_S_p8);
        pad6Image = (ImageView)findViewById(R.id.pad_S_p9);
        pad7Image = (ImageView)findViewById(R.id.pad_S_p10);
        pad8Image = (ImageView)findViewById(R.id.pad_S_p11);

        pad1Image.setOnClickListener(new SimpleSoundOneClick(this));
        pad2Image.setOnClickListener(new SimpleSoundTwoClick(this));
        pad3Image.setOnClickListener(new SimpleSoundThreeClick(this));
        pad4Image.setOnClickListener(new SimplePad4ClickListener(this));
        pad5Image.setOnClickListener(new SimplePad5ClickListener(this));
        pad6Image.setOnClickListener(new SimplePad6ClickListener(this));
        pad7Image.setOnClickListener(new SimplePad7ClickListener(this));
        pad8Image.setOnClickListener(new SimpleDrumPlayListener(this));

        leftArrow = (ImageView)findViewById(R.id.left_arrow);
        rightArrow = (ImageView)findViewById(R.id.right_arrow);

        rightArrow.setOnClickListener(new SimpleStopListener(this));
        leftArrow.setOnClickListener(new SimpleRecordClick(this));

        indicator1 = findViewById(R.id.indicator1);
        indicator2 = findViewById(R.id.indicator2);
        indicator3 = findViewById(R.id.indicator3);
        indicator4 = findViewById(R.id.indicator4);
        indicator5 = findViewById(R.id.indicator5);
        indicator6 = findViewById(R.id.indicator6);
        indicator7 = findViewById(R.id.indicator7);
        indicator8 = findViewById(R.id.indicator8);

        titleText = (TextView) findViewById(R.id.toolbar_title);
        recordIcon = (ImageView) findViewById(R.id.recordIcon);

        volumeSeekBar = (VerticalSeekBar)findViewById(R.id.progress);
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        volumeSeekBar.setOnSeekBarChangeListener(new SimpleVolumeSeekListener(this));

    }

    /**
     * Gives the highlight drawable to one indicator and the plain colour to the other seven.
     */
    final void highlightIndicator(View indicator) {
        // Clearing all eight first and then setting the chosen one leaves one highlighted, even
        // when the same indicator is passed twice; indicator must be non-null.
        for (View each : new View[] {indicator1, indicator2, indicator3, indicator4, indicator5, indicator6, indicator7, indicator8}) {
            each.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
        indicator.setBackground(getResources().getDrawable(R.drawable.rectangular_color));
    }

    /**
     * Returns a new empty file in SecondActivity.recordingsDirectory, or null after a toast when
     * the directory cannot be used or the file cannot be made, so callers must check for null.
     */
    final File createRecordFile() {
        File outDir  = new File(SecondActivity.recordingsDirectory);
        if (!outDir.exists()) {
            try {
                // mkdirs signals failure by returning false, not by throwing; only a thrown error,
                // such as a SecurityException, reaches the catch and returns null.
                outDir.mkdirs();
            } catch (final Exception e) {
                Toast.makeText(getApplicationContext(), "Tabla was unable to create the directory " + outDir + " to store recordings: " + e,
                        Toast.LENGTH_LONG).show();
                return null;
            }
        } else {
            if (!outDir.canWrite()) {
                Toast.makeText(getApplicationContext(), "Tabla does not have write permission for the directory directory " + outDir + " to store recordings",
                        Toast.LENGTH_LONG).show();
                return null;
            }
        }
        File outFile = null;
        final String prefix = "Record";
        final String suffix = ".mp3";
        // With currentTimeMillis at 1234, the name is Record_1234.mp3.
        recordFileName = "Record_"+ System.currentTimeMillis()+ suffix;
        try {
            // createTempFile puts random digits between prefix and suffix and creates the file
            // empty under a unique name, so the example gives Record, some digits, then
            // Record_1234.mp3.
            outFile = File.createTempFile(prefix, recordFileName, outDir);
        } catch (IOException e) {
            Log.e("Tabla", "RecordService::makeOutputFile unable to create temp file in " + outDir + ": " + e);
            Toast.makeText(getApplicationContext(), "Tabla was unable to create temp file in " + outDir + ": " + e,
                    Toast.LENGTH_LONG).show();
            return null;
        }

        return outFile;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_drum);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setupViews();
    }

    @Override
    public void onBackPressed() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (final RuntimeException x) {
                // ignore
            }
            recorder.release();
        }
        sound1Player.stop();sound2Player.stop();sound3Player.stop();sound4Player.stop();
        sound5Player.stop();sound6Player.stop();sound7Player.stop();sound8Player.stop();
        sound1Player.release();sound2Player.release();sound3Player.release();sound4Player.release();
        sound5Player.release();sound6Player.release();sound7Player.release();sound8Player.release();
        super.onBackPressed();

    }

    /**
     * The recorder and the players are released here too, for a screen that ends without back;
     * releasing them again after onBackPressed is harmless.
     */
    @Override
    protected void onDestroy() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (final RuntimeException x) {
                // ignore
            }
            recorder.release();
        }
        // Each of the eight players is released without a stop first; release alone frees it.
        for (MediaPlayer pad : new MediaPlayer[] {sound1Player, sound2Player, sound3Player,
                sound4Player, sound5Player, sound6Player, sound7Player, sound8Player}) {
            pad.release();
        }
        super.onDestroy();
    }

    /**
     * Required by MediaRecorder.OnErrorListener; a recorder error changes no state here.
     */
    @Override
    public void onError(MediaRecorder arg0, int arg1, int arg2) {

    }

    /**
     * Required by MediaRecorder.OnInfoListener; info events change no state here.
     */
    @Override
    public void onInfo(MediaRecorder arg0, int arg1, int arg2) {

    }

}
