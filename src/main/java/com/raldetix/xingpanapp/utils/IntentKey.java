/*
 * Holds shared string keys for intent extras and fixed integer request and message codes, plus a
 * generator for random four-digit request codes.
 */
package com.raldetix.xingpanapp.utils;

import java.util.Random;

public final class IntentKey {
    public static final String USER_DATA = "user_data";
    public static final String AUTO_TYPE = "auto_type";
    public static final String ZHUI_ID = "zhui_id";
    public static final String PUSHDATA = "push_data";
    public static final String QUESTIONING = "questioning";
    public static final String STARGAZER_ID = "stargazer_id";
    public static final String COM_ITEM_A = "com_item_a";
    public static final String COM_ITEM_B = "com_item_b";
    public static final String COM_ITEM_TYPE = "com_item_type";
    public static final String IS_SINGLE_SELECT_POR = "is_single_select_por";
    public static final String IS_SINGLE_SELECT_POR2 = "is_single_select_por2";
    public static final int REQUEST_CODE_MP3 = 3333;
    public static final int DIALOG_REQUEST_CODE_CONN_MAC = 5004;
    public static final int CODE_HP = 10010;
    public static final int SETTING = 5005;
    public static final int UPDATE = 6666;
    public static final int MSG_NOTICE = 0x1000;

    public static final String AUDIO_PATH = "audio_path";

    public static int getIntentCode() {
        // nextInt(9000) gives 0 to 8999, so the result runs from 1000 to 9999. That range also
        // holds 3333, 4096, 5004, 5005 and 6666, the fixed codes above, so a generated code can
        // equal one of them.
        return (new Random().nextInt(9000) + 1000);
    }
}
