/*
 * Starts a recording for the hip-hop screen. It shows the stop button, asks the activity for an
 * output file, and sets up the shared recorder to capture the microphone to 3GP before preparing
 * and starting it. On any failure it clicks the stop button programmatically and shows a toast.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

class RecordButtonListener implements
        View.OnClickListener {
    final HipHopDrumActivity5 activity;

    RecordButtonListener(HipHopDrumActivity5 activity) {
        this.activity = activity;
    }



    public void onClick(View v) {

        activity.stopRecordButton.setVisibility(View.VISIBLE);
        activity.recordButton.setVisibility(View.GONE);

        activity.outputFile = activity.createRecordFile();
        try {
            if (activity.recorder == null) {
                activity.recorder = new MediaRecorder();
            }
            // reset() returns a reused recorder to its initial state. The setters then follow
            // MediaRecorder's required order: source, format, encoder, output file.
            activity.recorder.reset();
            activity.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            // If createRecordFile returns null, getAbsolutePath throws here, and the outer catch
            // handles it like any other failure.
            activity.recorder.setOutputFile(activity.outputFile.getAbsolutePath());

            activity.recorder.setOnInfoListener(activity);
            activity.recorder.setOnErrorListener(activity);
            try {
                // prepare() must finish before start(). A failure in either lands in the catch
                // below.
                activity.recorder.prepare();
                activity.recorder.start();
                Toast.makeText(activity,
                        "Start Recoading",
                        Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                ex.printStackTrace();
                activity.stopRecordButton.performClick();
                Toast.makeText(activity, "Recording could not start", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            activity.stopRecordButton.performClick();
            Toast.makeText(activity, "Recording could not start", Toast.LENGTH_SHORT).show();
        }
    }
}
