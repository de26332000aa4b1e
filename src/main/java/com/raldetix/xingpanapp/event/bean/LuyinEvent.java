/*
 * Holds one recorded voice clip's duration, URL and file; EventMainModel.getVoice carries it to
 * observers.
 */
package com.raldetix.xingpanapp.event.bean;

import java.io.File;

public class LuyinEvent {
    public long voiceTime;
    public String voiceUrl;
    public File file;

    public LuyinEvent(long voiceTime, String voiceUrl, File ff) {
        this.voiceTime = voiceTime;
        this.voiceUrl = voiceUrl;
        this.file = ff;
    }
}
