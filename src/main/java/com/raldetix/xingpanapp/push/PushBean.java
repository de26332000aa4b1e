/*
 * Holds one push message so it can be passed between components, either as a Serializable or as a
 * Parcelable. Only five fields go into a parcel: four ints and then a string, in one fixed order.
 * The constructor, readFromParcel and writeToParcel must all keep that order. The user info, the
 * open-push flag and the channel id are not parcelled, so a copy rebuilt by CREATOR has them null
 * or false.
 */
package com.raldetix.xingpanapp.push;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.UserInfo;

import java.io.Serializable;

public class PushBean implements Serializable,Parcelable {
    private int is_system;
    private int type;
    private int about_id;
    private UserInfo mUserInfo;
    private int jump_state;
    private String message_log_id;
    /**
     * Starts false and changes only through setOpenPush.
     */
    private boolean isOpenPush = false;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    private String channelId;

    public PushBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. If two int reads were swapped,
     * the values would be mixed up without any error.
     */
    protected PushBean(Parcel in) {
        is_system = in.readInt();
        type = in.readInt();
        about_id = in.readInt();
        jump_state = in.readInt();
        message_log_id = in.readString();
    }

    public boolean isOpenPush() {
        return isOpenPush;
    }

    public void setOpenPush(boolean openPush) {
        isOpenPush = openPush;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    public int getIs_system() {
        return is_system;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAbout_id() {
        return about_id;
    }

    public void setAbout_id(int about_id) {
        this.about_id = about_id;
    }

    public int getJump_state() {
        return jump_state;
    }

    public void setJump_state(int jump_state) {
        this.jump_state = jump_state;
    }

    public String getMessage_log_id() {
        return message_log_id;
    }

    public void setMessage_log_id(String message_log_id) {
        this.message_log_id = message_log_id;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_system);
        dest.writeInt(type);
        dest.writeInt(about_id);
        dest.writeInt(jump_state);
        dest.writeString(message_log_id);
    }

    /**
     * Fills an existing instance using the same order as the constructor. Fields that the parcel
     * does not carry keep their current values.
     */
    public void readFromParcel(Parcel source) {
        // reconstruct from the parcel
        is_system = source.readInt();
        type = source.readInt ();
        about_id= source.readInt();
        jump_state= source.readInt();
        message_log_id= source.readString ();
    }

    @Override
    public String toString() {
        // Only the parcelled fields appear in this text.
        return "PushBean{" +
                "is_system=" + is_system +
                ", type=" + type +
                ", about_id=" + about_id +
                ", jump_state=" + jump_state +
                ", message_log_id='" + message_log_id + '\'' +
                '}';
    }

    /**
     * Android uses this to rebuild instances from a parcel and to size arrays of them.
     */
    public static final Creator<PushBean> CREATOR = new Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel in) {
            return new PushBean(in);
        }

        @Override
        public PushBean[] newArray(int size) {
            return new PushBean[size];
        }
    };
}
