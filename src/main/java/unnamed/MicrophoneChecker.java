/*
 * Tests whether the microphone can record by opening a 44.1 kHz mono 16-bit AudioRecord, starting
 * it and reading one buffer. Returns 1 on success, -1 if the recorder never enters the recording
 * state, and -2 if starting throws or the read gets no data.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public abstract class MicrophoneChecker {
    public static int checkMicrophone() {
        int minBufferSize = AudioRecord.getMinBufferSize(
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT,
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                minBufferSize * 100);
        short[] point = new short[minBufferSize];
        try {
            audioRecord.startRecording();
        } catch (Exception e) {
            audioRecord.release();
            return -2;
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
            audioRecord.release();
            return -1;
        }
        // A read returning zero samples or a negative error code counts as failure, not just an
        // exception.
        if (audioRecord.read(point, 0, point.length) <= 0) {
            audioRecord.stop();
            audioRecord.release();
            return -2;
        }
        audioRecord.stop();
        audioRecord.release();
        return 1;
    }
}
