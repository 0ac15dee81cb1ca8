/*
 * Hosts a twelve-pad drum screen with record and stop arrows. onCreate sets the layout, calls
 * setupViews to find the pads, tag them and attach one listener to each, and only then creates the
 * twelve MediaPlayers. The listeners receive this activity and use its package-private fields.
 * createRecordFile makes recording files in SecondActivity.recordingsDirectory, and the recorder
 * and every player are freed on back and again in onDestroy.
 */
package vector.media.electricaldrumpad.app;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class SmartDrumActivity2 extends AppCompatActivity implements MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener{

    /**
     * Twelve players, one per pad, made in onCreate after setupViews; package-private so pad
     * listeners given this activity can play them.
     */
    MediaPlayer sound1Player,sound2Player,sound3Player,sound4Player,
            sound5Player,sound6Player,sound7Player,sound8Player,sound9Player,sound10Player,sound11Player,sound12Player;

    ImageView leftArrow,rightArrow;
    private AudioManager audioManager;
    /**
     * Playback volume starting at full scale 1.0, readable by listeners given this activity.
     */
    float volume = 1.0F;

    /**
     * Created with the activity, so back and destroy always find a recorder to stop; with no
     * recording running that stop throws and is ignored.
     */
    MediaRecorder recorder = new MediaRecorder();
    /**
     * Name built in createRecordFile and passed to createTempFile as the suffix.
     */
    private String recordFileName;
    File recordFile = null;

    private ImageView pad1Image,pad2Image,pad3Image,pad4Image,pad5Image,pad6Image,pad7Image,pad8Image,
    pad9Image,pad10Image,pad11Image,pad12Image;

    /**
     * Must run after setContentView, since each findViewById reads that layout.
     */
    private void setupViews(){
        leftArrow = (ImageView)findViewById(R.id.left_arrow);
        rightArrow = (ImageView)findViewById(R.id.right_arrow);
        rightArrow.setOnClickListener(new SmartDrumStopListener(this));
        leftArrow.setOnClickListener(new SmartDrumRecordClickListener(this));

        // Here pad fields match their ids by number, padNImage using pad_S_pN.
        pad1Image = (ImageView) findViewById(R.id.pad_S_p1);
        pad5Image = (ImageView)findViewById(R.id.pad_S_p5);
        pad6Image = (ImageView)findViewById(R.id.pad_S_p6);
        pad7Image = (ImageView)findViewById(R.id.pad_S_p7);
        pad8Image = (ImageView)findViewById(R.id.pad_S_p8);
        pad9Image = (ImageView)findViewById(R.id.pad_S_p9);
        pad10Image = (ImageView)findViewById(R.id.pad_S_p10);
        pad11Image = (ImageView)findViewById(R.id.pad_S_p11);
        pad12Image = (ImageView)findViewById(R.id.pad_S_p12);
        pad2Image = (ImageView)findViewById(R.id.pad_S_p2);
        pad3Image = (ImageView)findViewById(R.id.pad_S_p3);
        pad4Image = (ImageView)findViewById(R.id.pad_S_p4);


        // Each pad starts with the bgpessed drawable id as its tag; getTag returns it as an
        // Integer.
        pad1Image.setTag(R.drawable.bgpessed);
        pad5Image.setTag(R.drawable.bgpessed);
        pad6Image.setTag(R.drawable.bgpessed);
        pad7Image.setTag(R.drawable.bgpessed);
        pad8Image.setTag(R.drawable.bgpessed);
        pad9Image.setTag(R.drawable.bgpessed);
        pad10Image.setTag(R.drawable.bgpessed);
        pad11Image.setTag(R.drawable.bgpessed);
        pad12Image.setTag(R.drawable.bgpessed);
        pad2Image.setTag(R.drawable.bgpessed);
        pad3Image.setTag(R.drawable.bgpessed);
        pad4Image.setTag(R.drawable.bgpessed);


        // Listener classes do not follow pad numbers: pad 5 takes SmartDrumSoundTwoClickListener
        // and pad 2 takes SmartSoundJListener, for example.
        pad1Image.setOnClickListener(new SmartDrumSoundOneClickListener(this));
        pad5Image.setOnClickListener(new SmartDrumSoundTwoClickListener(this));
        pad6Image.setOnClickListener(new SmartDrumPadNListener(this));
        pad7Image.setOnClickListener(new SmartDrumPadOListener(this));
        pad8Image.setOnClickListener(new SmartDrumPadPListener(this));
        pad9Image.setOnClickListener(new SmartDrumPadQListener(this));
        pad10Image.setOnClickListener(new SmartDrumPadRListener(this));
        pad11Image.setOnClickListener(new SmartSoundListener(this));
        pad12Image.setOnClickListener(new SmartSoundTListener(this));
        pad2Image.setOnClickListener(new SmartSoundJListener(this));
        pad3Image.setOnClickListener(new SmartDrumPadClickListener(this));
        pad4Image.setOnClickListener(new SmartDrumPadListener(this));

        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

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
        // Stop and release go through the same twelve fields, in the order onCreate creates them.
        sound1Player.stop();sound5Player.stop();sound6Player.stop();sound7Player.stop();
        sound8Player.stop();sound9Player.stop();sound10Player.stop();sound11Player.stop();
        sound12Player.stop();sound2Player.stop();sound3Player.stop();sound4Player.stop();

        sound1Player.release();sound5Player.release();sound6Player.release();sound7Player.release();
        sound8Player.release();sound9Player.release();sound10Player.release();sound11Player.release();
        sound12Player.release();sound2Player.release();sound3Player.release();sound4Player.release();


        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_drum);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The players are created after setupViews, so nothing in setupViews may use them.
        setupViews();

        sound1Player = MediaPlayer.create(this, R.raw.sp1);/*sp1*/
        sound5Player = MediaPlayer.create(this, R.raw.sp5);/*sp5*/
        sound6Player = MediaPlayer.create(this, R.raw.sn);/*sn*/
        sound7Player = MediaPlayer.create(this, R.raw.sp6);/*sp6*/
        sound8Player = MediaPlayer.create(this, R.raw.sp7);/*sp7*/
        sound9Player = MediaPlayer.create(this, R.raw.st);/*st*/
        sound10Player = MediaPlayer.create(this, R.raw.sk);/*sk*/
        sound11Player = MediaPlayer.create(this, R.raw.ss);/*ss*/
        sound12Player = MediaPlayer.create(this, R.raw.sp8);/*sp8*/
        sound2Player = MediaPlayer.create(this, R.raw.sp2);/*sp2*/
        sound3Player = MediaPlayer.create(this, R.raw.sp3);/*sp3*/
        sound4Player = MediaPlayer.create(this, R.raw.sp4);/*sp4*/
    }


    /**
     * Returns an empty new file in SecondActivity.recordingsDirectory, or null after a toast when
     * the directory cannot be made or written or the temp file fails.
     */
    final File createRecordFile() {
        File outDir  = new File(SecondActivity.recordingsDirectory);
        // An existing directory is checked for write access; a missing one is made with mkdirs,
        // which returns false on failure rather than throwing, so only a thrown error such as a
        // SecurityException returns null here.
        if (!outDir.exists()) {
            try {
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
        // With currentTimeMillis at 1234 the name is Record_1234.mp3; as the suffix, it gives a
        // file named Record, random digits, then Record_1234.mp3.
        recordFileName = "Record_"+ System.currentTimeMillis()+ suffix;
        try {
            // createTempFile creates the file empty under a name no other file in outDir has.
            outFile = File.createTempFile(prefix, recordFileName, outDir);
        } catch (IOException e) {
            Log.e("Tabla", "RecordService::makeOutputFile unable to create temp file in " + outDir + ": " + e);
            Toast.makeText(getApplicationContext(), "Tabla was unable to create temp file in " + outDir + ": " + e,
                    Toast.LENGTH_LONG).show();
            return null;
        }
        return outFile;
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
        // All twelve players are released without a stop first; release by itself frees each one.
        for (MediaPlayer pad : new MediaPlayer[] {sound1Player, sound2Player, sound3Player,
                sound4Player, sound5Player, sound6Player, sound7Player, sound8Player, sound9Player,
                sound10Player, sound11Player, sound12Player}) {
            pad.release();
        }
        super.onDestroy();
    }

    /**
     * Required because the activity implements MediaRecorder.OnInfoListener; info events change
     * nothing here.
     */
    @Override
    public void onInfo(MediaRecorder arg0, int arg1, int arg2) {

    }

    /**
     * Required because the activity implements MediaRecorder.OnErrorListener; recorder errors
     * change nothing here.
     */
    @Override
    public void onError(MediaRecorder arg0, int arg1, int arg2) {

    }


}
