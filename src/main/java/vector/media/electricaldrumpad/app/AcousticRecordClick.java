/*
 * Starts a microphone recording on the acoustic drum screen: the record and stop buttons swap, the
 * activity makes a new output file, and its shared MediaRecorder is set up and started. The
 * activity itself receives the recorder's info and error events, and a toast reports whether
 * recording began. AcousticStopRecordClick undoes the button swap, releases the recorder and
 * leaves the field null, so the null check here builds a new recorder on the next run.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

class AcousticRecordClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticRecordClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The buttons swap before the try; a failed setup presses stop to swap them back.
        activity.stopRecordButton.setVisibility(View.VISIBLE);
        activity.recordButton.setVisibility(View.GONE);
        activity.recordingFile = activity.createRecordingFile();
        try {
            if (activity.recorder == null) {
                activity.recorder = new MediaRecorder();
            }
            // reset() returns a reused recorder to idle; the setters below are accepted only in
            // this order: source, format, encoder, file, then prepare() and start().
            activity.recorder.reset();
            activity.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            activity.recorder.setOutputFile(activity.recordingFile.getAbsolutePath());
            activity.recorder.setOnInfoListener(activity);
            activity.recorder.setOnErrorListener(activity);
            activity.recorder.prepare();
            activity.recorder.start();
            Toast.makeText(activity, "Start Recoading", Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            exception.printStackTrace();
            activity.stopRecordButton.performClick();
            Toast.makeText(activity, "Recording could not start", Toast.LENGTH_SHORT).show();
        }
    }
}
