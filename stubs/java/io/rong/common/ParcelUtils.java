// Stand-in for RongCloud IMLib (io.rong.common): Parcel helpers for String fields (null-safe), as used
// by the app's MessageContent classes.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    /** Writes a presence flag, then the string. */
    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(value);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }
}
