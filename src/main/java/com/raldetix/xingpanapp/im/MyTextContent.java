/*
 * Custom IM message carrying a text plus two name/id pairs, registered with the kit under the tag
 * "RCD:TstMsg". It has two encodings that must stay in step. encode() and the byte[] constructor
 * use a UTF-8 JSON object with the keys content, FirstName, FirstID, SecName and SecID.
 * writeToParcel and the Parcel constructor use a fixed field order. obtain builds an instance from
 * a MyMsgBean, and MyTextMessageProvider renders and opens the message by those names.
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
 * 文字类型消息
 */
@MessageTag(value = "RCD:TstMsg", flag = 3)
public class MyTextContent extends MessageContent {
    private static final String TAG = "MyTextContent";

    private String content;
    private String FirstName;
    private String FirstID;
    private String SecName;
    private String SecID;
    /**
     * obtain uses this constructor and then fills the fields directly, so extra, user and mention
     * info stay unset.
     */
    protected MyTextContent() {
    }


    /**
     * Arguments map in order: UserName/UserID become FirstName/FirstID and SendName/SendID become
     * SecName/SecID.
     */
    public MyTextContent(String content, String UserName, String UserID, String SendName, String SendID) {
        setContent(content);
        setFirstName(UserName);
        setFirstID(UserID);
        setSecName(SendName);
        setSecID(SendID);

    }

    public static final Parcelable.Creator<MyTextContent> CREATOR = new Parcelable.Creator<MyTextContent>() {

        @Override
        public MyTextContent createFromParcel(Parcel source) {
            return new MyTextContent(source);
        }

        @Override
        public MyTextContent[] newArray(int size) {
            return new MyTextContent[size];
        }
    };

    //给消息赋值。

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     *
     * @param in 实现了Parcelable接口的对象
     */


    public MyTextContent(Parcel in) {
        // Reads in the exact order writeToParcel writes: extra, content, FirstID, FirstName,
        // SecID, SecName. A new field must be added at the same position in both.
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        //这里可继续增加你消息的属性
        setFirstID(ParcelUtils.readFromParcel(in));
        setFirstName(ParcelUtils.readFromParcel(in));
        setSecID(ParcelUtils.readFromParcel(in));
        setSecName(ParcelUtils.readFromParcel(in));
    }

    public static MyTextContent obtain(MyMsgBean data) {
        MyTextContent model = new MyTextContent();
        model.content = data.content;
        model.FirstID = data.FirstID;
        model.FirstName = data.FirstName;
        model.SecID = data.SecID;
        model.SecName = data.SecName;
        return model;
    }

    /**
     * 读取接口，目的是要从buff中构造一个实现了MessageContent的类的实例处理。
     *
     * @param data binary序列化后的的消息数据对象
     */

    public MyTextContent(byte[] data) {
        // A null buffer leaves every field null.
        if (data == null) return;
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
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            // The four name and id fields are read only when a content key exists, and optString
            // turns a missing key into "". So a message encoded with SecName null decodes with
            // SecName "", which MyTextMessageProvider treats as a single-person chart.
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
                FirstName = jsonObj.optString("FirstName");
                FirstID = jsonObj.optString("FirstID");
                SecName = jsonObj.optString("SecName");
                SecID = jsonObj.optString("SecID");
            }
        } catch (JSONException e) {
            // A malformed payload is only logged. Fields set before the failure keep their values
            // and later ones stay null.
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中，打包需要传递的数据到 Parcel 容器保存，以便从 Parcel 容器获取数据。
     *
     * @param dest  包含了被序列化的 contents 的 Parcel。
     * @param flags parcelable 对象如何被写的附加标志。可能是 0 或 PARCELABLE_WRITE_RETURN_VALUE。
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        //这里可继续增加你消息的属性
        ParcelUtils.writeToParcel(dest, FirstID);
        ParcelUtils.writeToParcel(dest, FirstName);
        ParcelUtils.writeToParcel(dest, SecID);
        ParcelUtils.writeToParcel(dest, SecName);
    }

    //将你属性encode成json

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // user and mentionedInfo are written only when present, matching the has() checks in
            // the byte[] constructor.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            // org.json's put removes the key when the value is null. So a null content drops the
            // content key, and the decoder then skips all five fields, leaving them null on the
            // receiving side.
            jsonObj.put("content", content);
            //这里可继续增加你消息的属性
            jsonObj.put("FirstName", FirstName);
            jsonObj.put("FirstID", FirstID);
            jsonObj.put("SecName", SecName);
            jsonObj.put("SecID", SecID);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {

            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // null is returned only if UTF-8 encoding fails. A JSONException above still yields
        // whatever keys were added before it.
        return null;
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


}
