package vector.media.electricaldrumpad.app;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

class SmartDrumRecordClickListener implements android.view.View.OnClickListener {

    final SmartDrumActivity2 activity;

    SmartDrumRecordClickListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Each tap records into a fresh file. The arrows swap before any recording step; when
     * recording fails, stop is pressed to swap them back.
     */
    @Override
    public void onClick(View v) {
        activity.rightArrow.setVisibility(View.VISIBLE);
        activity.leftArrow.setVisibility(View.GONE);

        // This may be null. Any failure from here on, including a null file, lands in the catch.
        activity.recordFile = activity.createRecordFile();
        try {
            if (activity.recorder == null) {
                activity.recorder = new MediaRecorder();
            }
            // reset returns a reused recorder to its initial state. The setup calls must then run
            // in this order, before prepare and start.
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
        } catch (Exception e) {
            e.printStackTrace();
            activity.rightArrow.performClick();
            Toast.makeText(activity, "Recording could not start", Toast.LENGTH_SHORT).show();
        }
    }
}
