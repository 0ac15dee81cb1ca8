/*
 * Starts a microphone recording on the simple drum screen. The right arrow is shown as the stop
 * control and the left arrow is hidden, then the activity makes a fresh file and its shared
 * MediaRecorder is reset, set up and started. The activity itself receives the recorder's info and
 * error events, and a toast reports whether recording began or could not start.
 */
package vector.media.electricaldrumpad.app;

import android.annotation.SuppressLint;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

class SimpleRecordClick implements View.OnClickListener {
    final SimpleDrumActivity activity;

    SimpleRecordClick(SimpleDrumActivity simpleDrumActivity) {
        activity = simpleDrumActivity;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        // The arrows switch before the try; if recording fails to start, stop is pressed to
        // switch them back.
        activity.rightArrow.setVisibility(View.VISIBLE);
        activity.leftArrow.setVisibility(View.GONE);
        activity.recordFile = activity.createRecordFile();
        try {
            if (activity.recorder == null) {
                activity.recorder = new MediaRecorder();
            }
            // reset() puts a reused recorder back to idle; the setters must then follow this
            // order: source, then format, then encoder and output file, and only then prepare()
            // and start().
            activity.recorder.reset();
            activity.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            activity.recorder.setOutputFile(activity.recordFile.getAbsolutePath());
            activity.recorder.setOnInfoListener(activity);
            activity.recorder.setOnErrorListener(activity);
            activity.recorder.prepare();
            activity.recorder.start();
            Toast.makeText(activity, "Start Recoading", Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            exception.printStackTrace();
            activity.rightArrow.performClick();
            Toast.makeText(activity, "Recording could not start", Toast.LENGTH_SHORT).show();
        }
    }
}
