/*
 * Sets up the activity's shared MediaRecorder to record the microphone into a new file from
 * createRecordingFile, then starts it. The recorder stays in the activity, where a null value
 * means no recording is set up.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

/**
 * Starts microphone recording. It shows stopRecordButton and hides recordButton; the stop listener
 * reverses this.
 */
class PartyStartRecordClickListener implements View.OnClickListener{

    final PartyDrumActivity7 activity;

    PartyStartRecordClickListener(PartyDrumActivity7 partyDrumActivity7){
        this.activity =partyDrumActivity7;
    }

    @Override
    public void onClick(View v) {
        activity.stopRecordButton.setVisibility(View.VISIBLE);
        activity.recordButton.setVisibility(View.GONE);
        // Any failure below presses stop, which swaps the buttons back.
        activity.recordingFile = activity.createRecordingFile();
        try{
            // A recorder is built only when none exists, which holds on first use and after each
            // stop, since the stop listener sets the field to null.
            if(activity.recorder == null)
                activity.recorder = new MediaRecorder();

            activity.recorder.reset();
            // The setters must run in this order, source, format, encoder, then output file, all
            // before prepare; MediaRecorder throws IllegalStateException otherwise, and the catch
            // turns that into a stop click.
            activity.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

            // A null file from createRecordingFile fails here and also ends in the catch.
            activity.recorder.setOutputFile(activity.recordingFile.getAbsolutePath());
            activity.recorder.setOnInfoListener(activity);
            activity.recorder.setOnErrorListener(activity);
            activity.recorder.prepare();
            activity.recorder.start();
            Toast.makeText(activity, "Start Recoading", Toast.LENGTH_SHORT).show();


        } catch (Exception e){
            e.printStackTrace();
            activity.stopRecordButton.performClick();
            Toast.makeText(activity, "Recording could not start", Toast.LENGTH_SHORT).show();
        }
    }
}
