// Stand-in for RongCloud IMLib (io.rong.imlib), a host service with no reachable server: a local, in-memory IM.
// Covers: the @-mention data a message content carries (type, user ids, text), as JSON.
package io.rong.imlib.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MentionedInfo {
    public enum MentionedType {NONE, ALL, PART}

    private MentionedType type = MentionedType.NONE;
    private List<String> userIdList = new ArrayList<>();
    private String mentionedContent;

    public MentionedInfo() {
    }

    public MentionedInfo(MentionedType type, List<String> userIdList, String mentionedContent) {
        this.type = type;
        if (userIdList != null) this.userIdList = userIdList;
        this.mentionedContent = mentionedContent;
    }

    public MentionedType getType() {
        return type;
    }

    public List<String> getMentionedUserIdList() {
        return userIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }

    JSONObject toJSON() {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type.ordinal());
            o.put("userIdList", new JSONArray(userIdList));
            o.putOpt("mentionedContent", mentionedContent);
        } catch (JSONException ignored) {
        }
        return o;
    }

    static MentionedInfo fromJSON(JSONObject o) {
        MentionedInfo info = new MentionedInfo();
        int t = o.optInt("type", 0);
        info.type = t >= 0 && t < MentionedType.values().length ? MentionedType.values()[t] : MentionedType.NONE;
        JSONArray ids = o.optJSONArray("userIdList");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) info.userIdList.add(ids.optString(i));
        }
        info.mentionedContent = o.has("mentionedContent") ? o.optString("mentionedContent") : null;
        return info;
    }
}
