// Stand-in for RongCloud Push (io.rong.push): no push service can be reached; it keeps the config and listener it is given.
// Covers: a push notification's data.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
    private String notificationId;
    private String pushTitle;
    private String pushContent;
    private String targetId;
    private String pushData;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    @Override
    public String toString() {
        return "PushNotificationMessage{id=" + notificationId + ", title=" + pushTitle + ", content=" + pushContent + ", targetId=" + targetId + "}";
    }
}
