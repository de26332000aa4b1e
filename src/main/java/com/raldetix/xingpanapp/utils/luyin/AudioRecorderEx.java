package com.raldetix.xingpanapp.utils.luyin;

import android.media.MediaRecorder;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * MediaRecorder wrapper that records a clip in segments: each setOutputFile/prepare/start/stop
 * round writes one segment, and mergeAudioFile() joins the segments recorded since the last
 * clearData() into one file. Segments are AAC in ADTS frames, which can be joined byte by byte
 * (the ".mp3" names the callers give are kept; players detect the format from the content).
 */
public class AudioRecorderEx {
    private static volatile AudioRecorderEx sInstance;

    private MediaRecorder mRecorder;
    private String mOutputPath;
    private boolean mRecording;
    private final List<String> mSegments = new ArrayList<>();

    private AudioRecorderEx() {
    }

    public static AudioRecorderEx getInstance() {
        if (sInstance == null) {
            synchronized (AudioRecorderEx.class) {
                if (sInstance == null) {
                    sInstance = new AudioRecorderEx();
                }
            }
        }
        return sInstance;
    }

    /** Where the next segment is written. */
    public void setOutputFile(String path) {
        mOutputPath = path;
    }

    /** Sets the recorder up for the next segment; a failure leaves it unprepared (start() does nothing). */
    public void prepare() {
        if (TextUtils.isEmpty(mOutputPath)) {
            return;
        }
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        } else {
            mRecorder.reset();
        }
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setAudioChannels(1);
            mRecorder.setAudioSamplingRate(44100);
            mRecorder.setAudioEncodingBitRate(64000);
            mRecorder.setOutputFile(mOutputPath);
            mRecorder.prepare();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mRecorder.reset();
            mOutputPath = null;
        }
    }

    public void start() {
        if (mRecorder == null || mOutputPath == null || mRecording) {
            return;
        }
        try {
            mRecorder.start();
            mRecording = true;
            mSegments.add(mOutputPath);
        } catch (RuntimeException e) {
            e.printStackTrace();
            mRecorder.reset();
        }
    }

    /** Ends the current segment. A segment too short to hold any audio is dropped. */
    public void stop() {
        if (mRecorder == null || !mRecording) {
            return;
        }
        mRecording = false;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() throws and leaves no usable data
            e.printStackTrace();
            if (!mSegments.isEmpty()) {
                String last = mSegments.remove(mSegments.size() - 1);
                new File(last).delete();
            }
        }
    }

    /** Back to the idle state; the recorded segments are kept. */
    public void reset() {
        if (mRecording) {
            stop();
        }
        if (mRecorder != null) {
            mRecorder.reset();
        }
        mOutputPath = null;
    }

    /** Forgets the recorded segments (the files themselves are left to the caller). */
    public void clearData() {
        mSegments.clear();
    }

    public void release() {
        reset();
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * Joins the segments recorded so far into one file and returns it; with one segment that file
     * is returned as is, with none (or when the join fails) null. The joined file takes the first
     * segment's name with a "_merge" suffix, and it becomes the only segment, so a later merge
     * builds on it (and replaces it). The joined segment files other than the first are deleted.
     */
    public File mergeAudioFile() {
        if (mRecording) {
            stop();
        }
        List<String> existing = new ArrayList<>();
        for (String s : mSegments) {
            if (new File(s).exists()) {
                existing.add(s);
            }
        }
        if (existing.isEmpty()) {
            return null;
        }
        if (existing.size() == 1) {
            return new File(existing.get(0));
        }
        File first = new File(existing.get(0));
        String name = first.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        if (base.endsWith("_merge")) {
            // the first segment is an earlier join: the new join replaces it
            base = base.substring(0, base.length() - "_merge".length());
        }
        String merged = base + "_merge" + ext;
        File out = new File(first.getParentFile(), merged);
        File tmp = new File(first.getParentFile(), merged + ".tmp");
        byte[] buf = new byte[8192];
        try (OutputStream os = new FileOutputStream(tmp)) {
            for (String s : existing) {
                try (InputStream is = new FileInputStream(s)) {
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
            return null;
        }
        out.delete();
        if (!tmp.renameTo(out)) {
            return tmp;
        }
        for (int i = 1; i < existing.size(); i++) {
            new File(existing.get(i)).delete();
        }
        mSegments.clear();
        mSegments.add(out.getAbsolutePath());
        return out;
    }
}
