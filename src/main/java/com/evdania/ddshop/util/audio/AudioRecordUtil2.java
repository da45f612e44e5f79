/*
 * Records the microphone on a worker thread. start opens an AudioRecord and hands it to write,
 * which streams raw PCM after a 44-byte placeholder and then writes the WAV header over that
 * placeholder. The loop ends when stop clears the shared recording flag, or when 60 s have passed,
 * which also posts the finish listener to the main thread.
 */
package com.evdania.ddshop.util.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone to a 16 kHz mono 16-bit WAV file (voice input of the assistant and the voice
 * search), at most 60 s; reaching that calls the finish listener.
 */
public class AudioRecordUtil2 {
    private static final int RATE = 16000;
    private static final long MAX_MS = 60_000;
    private static AudioRecordUtil2 instance;

    private AudioRecord record;
    private Thread worker;
    /**
     * Marked volatile because stop writes it on the caller's thread while the worker reads it and
     * also clears it.
     */
    private volatile boolean recording;
    private EnterMaxDurationRecordListener finishListener;

    public static synchronized AudioRecordUtil2 getInstance() {
        if (instance == null) {
            instance = new AudioRecordUtil2();
        }
        return instance;
    }

    public void setFinishRecordListener(EnterMaxDurationRecordListener listener) {
        finishListener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start(String path) {
        // Ends any running session first, so the previous worker is signalled to stop and its
        // recorder is released before a new one is opened.
        stop();
        // The buffer is never below 2048 bytes, and a negative error result from getMinBufferSize
        // also becomes 2048.
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
        } catch (RuntimeException e) {
            record = null;
            return;
        }
        recording = true;
        // The worker keeps its own reference, so a later start that replaces the field does not
        // change which recorder this worker reads.
        final AudioRecord current = record;
        worker = new Thread(() -> write(current, path, size));
        worker.start();
    }

    private void write(AudioRecord current, String path, int size) {
        long started = System.currentTimeMillis();
        byte[] buffer = new byte[size];
        long total = 0;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[44]);
            while (recording) {
                int n = current.read(buffer, 0, buffer.length);
                if (n > 0) {
                    out.write(buffer, 0, n);
                    total += n;
                }
                if (System.currentTimeMillis() - started >= MAX_MS) {
                    recording = false;
                    if (finishListener != null) {
                        new Handler(Looper.getMainLooper()).post(finishListener::finishRecord);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Opening with "rw" does not truncate the file, so writing 44 bytes at offset 0 replaces
        // only the placeholder.
        try (RandomAccessFile wav = new RandomAccessFile(path, "rw")) {
            wav.write(header(total));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] header(long dataLength) {
        // 16000 samples/s times 2 bytes per mono sample is 32000 bytes/s. One second of audio
        // gives dataLength 32000 and a RIFF size of 32036.
        long byteRate = RATE * 2;
        byte[] h = new byte[44];
        System.arraycopy("RIFF".getBytes(), 0, h, 0, 4);
        le(h, 4, dataLength + 36, 4);
        System.arraycopy("WAVEfmt ".getBytes(), 0, h, 8, 8);
        le(h, 16, 16, 4);
        le(h, 20, 1, 2);
        le(h, 22, 1, 2);
        le(h, 24, RATE, 4);
        le(h, 28, byteRate, 4);
        le(h, 32, 2, 2);
        le(h, 34, 16, 2);
        System.arraycopy("data".getBytes(), 0, h, 36, 4);
        le(h, 40, dataLength, 4);
        return h;
    }

    private static void le(byte[] h, int at, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Writes little-endian, low byte first: 32000 (0x7D00) in 4 bytes becomes 0x00, 0x7D,
            // 0x00, 0x00.
            h[at + i] = (byte) (value >> (8 * i));
        }
    }

    public void stop() {
        recording = false;
        if (worker != null) {
            try {
                // Clearing the flag first lets the loop exit. The wait of up to one second lets
                // the worker write the header before the recorder is stopped and released.
                worker.join(1000);
            } catch (InterruptedException ignored) {
            }
            worker = null;
        }
        if (record != null) {
            try {
                record.stop();
            } catch (RuntimeException ignored) {
            }
            record.release();
            record = null;
        }
    }
}
