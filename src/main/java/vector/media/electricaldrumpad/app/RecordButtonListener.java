package vector.media.electricaldrumpad.app;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

/**
 * Starts a recording for HipHopDrumActivity5 and swaps the record button for the stop button
 * before recording begins.
 */
class RecordButtonListener implements
        View.OnClickListener {
    final HipHopDrumActivity5 a;

    RecordButtonListener(HipHopDrumActivity5 r) {
        a = r;
    }



    public void onClick(View v) {

        a.stopRecordButton.setVisibility(View.VISIBLE);
        a.recordButton.setVisibility(View.GONE);

        a.outputFile = a.createRecordFile();
        try {
            if (a.recorder == null) {
                a.recorder = new MediaRecorder();
            }
            // reset() returns a reused recorder to its initial state. The setters must follow this
            // order: source, format, encoder, then output file, before prepare().
            a.recorder.reset();
            a.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            a.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            a.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            a.recorder.setOutputFile(a.outputFile.getAbsolutePath());

            a.recorder.setOnInfoListener(a);
            a.recorder.setOnErrorListener(a);
            try {
                // prepare() must finish before start(). A failure in either lands in the catch
                // below.
                a.recorder.prepare();
                a.recorder.start();
                Toast.makeText(a,
                        "Start Recoading",
                        Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                ex.printStackTrace();
                a.stopRecordButton.performClick();
                Toast.makeText(a, "Recording could not start", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            a.stopRecordButton.performClick();
            Toast.makeText(a, "Recording could not start", Toast.LENGTH_SHORT).show();
        }
    }
}
