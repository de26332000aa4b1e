/*
 * Defines the custom Rong IM message type "AppRTC:gift", stored and counted as unread per its
 * MessageTag flags, carrying a text, two party names and IDs, a countdown time, a voiceSendId and
 * a receive value. It is built from a MyMsgBean through obtain or from the five-argument
 * constructor, sent as UTF-8 JSON by encode and rebuilt by the byte[] constructor, and passed
 * between components through the Parcel constructor and writeToParcel, which must keep the same
 * field order.
 */
package com.raldetix.xingpanapp.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 送礼物的聊天消息  主播發送優惠券
 */
@MessageTag(value = "AppRTC:gift", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class GiftsTimeContent extends MessageContent {
    private static final String TAG = GiftsTimeContent.class.getSimpleName();
    private String content;
    private String FirstName;
    private String FirstID;
    private String SecName;
    private String SecID;
    /**
     * Kept as a raw string exactly as received; FreeTimeMessageProvider passes it to Y.stampToDate
     * for display.
     */
    private String countdownTime;
    //优惠券id
    public String voiceSendId;
    public String receive;

    /**
     * getReceive and isReceive both return the same String field.
     */
    public String getReceive() {
        return receive;
    }

    public String  getVoiceSendId() {
        return voiceSendId;
    }

    public void setVoiceSendId(String voiceSendId) {
        this.voiceSendId = voiceSendId;
    }



    /**
     * Leaves every field null; obtain fills them directly afterwards.
     */
    protected GiftsTimeContent() {

    }

    /**
     * 发送
     */
    public GiftsTimeContent(String newsItem,
                            String firstName,
                            String firstID,
                            String secName,
                            String secID) {
        // countdownTime, voiceSendId and receive are not set here and stay null until their
        // setters are called.
        setContent(newsItem);
        setFirstName(firstName);
        setFirstID(firstID);
        setSecName(secName);
        setSecID(secID);
    }

    public void setContent(String newsItem){
        this.content = newsItem;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, extra first; reordering either
     * side shifts every later field.
     */
    public GiftsTimeContent(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setFirstID(ParcelUtils.readFromParcel(in));
        setFirstName(ParcelUtils.readFromParcel(in));
        setSecID(ParcelUtils.readFromParcel(in));
        setSecName(ParcelUtils.readFromParcel(in));
        setCountdownTime(ParcelUtils.readFromParcel(in));
        setVoiceSendId(ParcelUtils.readFromParcel(in));
        setReceive(ParcelUtils.readFromParcel(in));
    }

    /**
     * Copies the eight payload fields straight from the bean; user info and mention info are left
     * unset.
     */
    public static GiftsTimeContent obtain(MyMsgBean myMsgBean) {
        GiftsTimeContent content = new GiftsTimeContent();
        content.content = myMsgBean.content;
        content.FirstID = myMsgBean.FirstID;
        content.FirstName = myMsgBean.FirstName;
        content.SecID  = myMsgBean.SecID;
        content.SecName = myMsgBean.SecName;
        content.countdownTime = myMsgBean.countdownTime;
        content.voiceSendId = myMsgBean.voiceSendId;
        content.receive = myMsgBean.receive;
        return content;
    }

    /**
     * Decodes the JSON payload produced by encode; null data or undecodable bytes leave every
     * field null.
     */
    public GiftsTimeContent(byte[] data) {
        if (data == null) {
            return;
        }

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }

            // The eight payload fields are read only when a content key exists, otherwise all of
            // them stay null; optString yields "" for any other missing key.
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
                FirstName = jsonObject.optString("FirstName");
                FirstID = jsonObject.optString("FirstID");
                SecName = jsonObject.optString("SecName");
                SecID = jsonObject.optString("SecID");
                countdownTime = jsonObject.optString("countdownTime");
                // Unlike its neighbours this uses getString, so a missing voiceSendId throws
                // JSONException, caught below, which leaves receive null while the fields read
                // before it keep their values.
                voiceSendId = jsonObject.getString("voiceSendId");
                receive = jsonObject.optString("receive");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }


    }

    public String getContent(){
        return content;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // User and mention info are added only when present, matching the has checks in the
            // byte[] constructor.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // payload.
            jsonObj.put("content", content);
            jsonObj.put("FirstName", FirstName);
            jsonObj.put("FirstID", FirstID);
            jsonObj.put("SecName", SecName);
            jsonObj.put("SecID", SecID);
            jsonObj.put("countdownTime", countdownTime);
            jsonObj.put("voiceSendId", voiceSendId);
            jsonObj.put("receive", receive);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Reached only if UTF-8 encoding fails, in which case the message has no body.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getFirstID());
        ParcelUtils.writeToParcel(dest, getFirstName());
        ParcelUtils.writeToParcel(dest, getSecID());
        ParcelUtils.writeToParcel(dest, getSecName());
        ParcelUtils.writeToParcel(dest, getCountdownTime());
        ParcelUtils.writeToParcel(dest, getVoiceSendId());
        ParcelUtils.writeToParcel(dest, getReceive());
    }

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<GiftsTimeContent> CREATOR = new Parcelable.Creator<GiftsTimeContent>() {

        @Override
        public GiftsTimeContent createFromParcel(Parcel source) {
            return new GiftsTimeContent(source);
        }

        @Override
        public GiftsTimeContent[] newArray(int size) {
            return new GiftsTimeContent[size];
        }
    };

    public String isReceive() {
        return receive;
    }

    public void setReceive(String receive) {
        this.receive = receive;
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
