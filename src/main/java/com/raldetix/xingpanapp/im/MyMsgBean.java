/*
 * Plain holder for a chat message's fields, exposed both as public fields and through getters and
 * setters.
 */
package com.raldetix.xingpanapp.im;

public class MyMsgBean {
    /**
     * MyTextContent.obtain reads content, FirstName, FirstID, SecName and SecID straight from
     * these fields. countdownTime, receive and voiceSendId are not carried into that message.
     */
    public String content,FirstName,FirstID,SecName,SecID,countdownTime,receive,voiceSendId;

    public String getReceive() {
        return receive;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public String getVoiceSendId() {
        return voiceSendId;
    }

    public void setVoiceSendId(String voiceSendId) {
        this.voiceSendId = voiceSendId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getFirstID() {
        return FirstID;
    }

    public void setFirstID(String firstID) {
        FirstID = firstID;
    }

    public String getSecName() {
        return SecName;
    }

    public void setSecName(String secName) {
        SecName = secName;
    }

    public String getSecID() {
        return SecID;
    }

    public void setSecID(String secID) {
        SecID = secID;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }
}
