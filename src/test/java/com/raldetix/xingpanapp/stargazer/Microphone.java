package com.raldetix.xingpanapp.stargazer;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The microphone Robolectric lacks: when a recording stops, the segment file holds some sound
 * (AAC ADTS frames' worth of bytes), as a device's recorder would have written.
 */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (getOutputPath() != null) {
            try (FileOutputStream os = new FileOutputStream(getOutputPath())) {
                byte[] frame = new byte[512];
                frame[0] = (byte) 0xFF;
                frame[1] = (byte) 0xF1;
                for (int i = 0; i < 40; i++) {
                    os.write(frame);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
