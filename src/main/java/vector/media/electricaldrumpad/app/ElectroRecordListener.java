/*
 * Starts a microphone recording from a click. It swaps the record button for the stop button and
 * creates the output file. It then reuses or creates the recorder, configures it in the order
 * MediaRecorder requires, prepares and starts it. Any failure clicks the stop button, which swaps
 * the buttons back and releases the recorder.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

class ElectroRecordListener implements View.OnClickListener {

    final ElectroDrumActivity4 activity;

    ElectroRecordListener(ElectroDrumActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recordButton.setVisibility(View.GONE);
        activity.stopRecordButton.setVisibility(View.VISIBLE);
        // selectedFile must be non-null here because setOutputFile uses it. Any setup failure
        // below presses stop, which swaps the buttons back and releases the recorder.
        activity.selectedFile = activity.createRecordFile();
        try {
            // ElectroStopListener sets the recorder to null, so after a stop a new one is made
            // here.
            if (activity.recorder == null) {
                activity.recorder = new MediaRecorder();
            }
            // reset returns a reused recorder to its initial state so the setters below are
            // accepted.
            activity.recorder.reset();
            // MediaRecorder requires the audio source, then the output format, then the encoder
            // and output file, and prepare before start. Any other order throws
            // IllegalStateException.
            activity.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            activity.recorder.setOutputFile(activity.selectedFile.getAbsolutePath());
            activity.recorder.setOnInfoListener(activity);
            activity.recorder.setOnErrorListener(activity);
            activity.recorder.prepare();

            activity.recorder.start();
            Toast.makeText(activity, "Start Recoading", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            // performClick runs the stop listener right away, before the failure toast below.
            activity.stopRecordButton.performClick();
            Toast.makeText(activity, "Recording could not start", Toast.LENGTH_SHORT).show();
        }
    }
}
