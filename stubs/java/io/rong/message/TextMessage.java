// Stand-in for RongCloud IMLib (io.rong.message): the text message content ("RC:TxtMsg"), JSON
// {content, extra, user, mentionedInfo, burnDuration} and Parcelable.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    protected TextMessage() {
    }

    public TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public TextMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (o.has("content")) content = o.optString("content");
            if (o.has("extra")) setExtra(o.optString("extra"));
            if (o.has("user")) setUserInfo(parseJsonToUserInfo(o.getJSONObject("user")));
            if (o.has("mentionedInfo")) setMentionedInfo(parseJsonToMentionInfo(o.getJSONObject("mentionedInfo")));
            if (o.has("burnDuration")) {
                setDestruct(true);
                setDestructTime(o.optLong("burnDuration"));
            }
        } catch (JSONException ignored) {
        }
    }

    protected TextMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        content = ParcelUtils.readFromParcel(in);
        setDestruct(in.readInt() == 1);
        setDestructTime(in.readLong());
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("content", content);
            o.putOpt("extra", getExtra());
            o.putOpt("user", getJSONUserInfo());
            o.putOpt("mentionedInfo", getJsonMentionInfo());
            if (isDestruct()) o.put("burnDuration", getDestructTime());
        } catch (JSONException ignored) {
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        dest.writeInt(isDestruct() ? 1 : 0);
        dest.writeLong(getDestructTime());
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source);
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };

    @Override
    public String toString() {
        return "TextMessage{content=" + content + "}";
    }
}
