// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the conversation's extension area: the input panel and the plugin board built from the
// extension config in force; plugin activity results are passed back to the plugin.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.utils.KitRes;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private InputPanel inputPanel;
    private HorizontalScrollView boardScroll;
    private LinearLayout pluginBoard;
    private final List<IPluginModule> plugins = new ArrayList<>();

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Builds the panel for one conversation. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        removeAllViews();
        inputPanel = new InputPanel(getContext(), this, this);
        addView(inputPanel.getRootView());
        pluginBoard = new LinearLayout(getContext());
        pluginBoard.setOrientation(HORIZONTAL);
        boardScroll = new HorizontalScrollView(getContext());
        boardScroll.addView(pluginBoard);
        boardScroll.setVisibility(GONE);
        addView(boardScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        plugins.clear();
        plugins.addAll(RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId));
        int pad = KitRes.dp(getContext(), 12);
        for (int i = 0; i < plugins.size(); i++) {
            final int index = i;
            IPluginModule p = plugins.get(i);
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(getContext());
            Drawable d = p.obtainDrawable(getContext());
            if (d != null) icon.setImageDrawable(d);
            int size = KitRes.dp(getContext(), 48);
            item.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(p.obtainTitle(getContext()));
            item.addView(title);
            item.setOnClickListener(v -> p.onClick(fragment, this, index));
            pluginBoard.addView(item);
        }
    }

    public void togglePluginBoard() {
        if (boardScroll != null) boardScroll.setVisibility(boardScroll.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public List<IPluginModule> getPluginModules() {
        return plugins;
    }

    /** The plugin board's item views, in plugin order. */
    public View getPluginItemView(int index) {
        return pluginBoard == null ? null : pluginBoard.getChildAt(index);
    }

    /** Starts an activity whose result goes back to the plugin's onActivityResult. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        int index = plugins.indexOf(plugin);
        if (index < 0) throw new IllegalArgumentException("plugin is not on this board");
        if ((requestCode & 0xffffff00) != 0) throw new IllegalArgumentException("requestCode must be < 256");
        fragment.startActivityForResult(intent, ((index + 1) << 8) + (requestCode & 0xff));
    }

    /** Called by the conversation fragment: true when the result belonged to a plugin. */
    public boolean onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= plugins.size()) return false;
        plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        return true;
    }
}
