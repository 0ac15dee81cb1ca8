/*
 * Starts microphone recording for KickDrumActivity6 into a file from createOutputFile, using the
 * recorder held in the activity so the stop listener can later stop, release and null it. The
 * buttons are swapped first, and any failure clicks stop to swap them back.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

class KickStartRecordClickListener implements View.OnClickListener {

    final KickDrumActivity6 activity;

    KickStartRecordClickListener(KickDrumActivity6 kickDrumActivity6){
        this.activity =kickDrumActivity6;
    }

    @Override
    public void onClick(View v) {
        activity.stopRecordButton.setVisibility(View.VISIBLE);
        activity.recordButton.setVisibility(View.GONE);
        // Buttons are swapped before this. If any step below fails, stop is pressed to swap them
        // back.
        activity.recordingFile = activity.createOutputFile();
        try{
            // The stop listener leaves recorder null, so a new MediaRecorder is made here on the
            // first recording and after every stop.
            if(activity.recorder == null){
                activity.recorder = new MediaRecorder();
            }
            activity.recorder.reset();

            // MediaRecorder needs the audio source, then the output format, then the encoder, and
            // the output file before prepare; calling them out of order throws, which lands in the
            // catch below.
            activity.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

            activity.recorder.setOutputFile(activity.recordingFile.getAbsolutePath());
            activity.recorder.setOnInfoListener(activity);
            activity.recorder.setOnErrorListener(activity);

            activity.recorder.prepare();

            activity.recorder.start();
            Toast.makeText(activity, "Start Recoading", Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
            activity.stopRecordButton.performClick();
            Toast.makeText(activity, "Recording could not start", Toast.LENGTH_SHORT).show();
        }
    }
}
