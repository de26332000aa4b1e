// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the input row (layout rc_extension_input_panel: edit_btn, press_to_speech_btn,
// input_panel_send_btn, voice and plugin toggles). Send: the typed text goes out as a TextMessage.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.utils.KitRes;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class InputPanel {
    private final View root;
    private final EditText editText;
    private final View voiceButton;
    private boolean voiceMode;

    public InputPanel(Context context, ViewGroup parent, RongExtension extension) {
        root = LayoutInflater.from(context).inflate(KitRes.layout(context, "rc_extension_input_panel"), parent, false);
        editText = root.findViewById(KitRes.id(context, "edit_btn"));
        voiceButton = root.findViewById(KitRes.id(context, "press_to_speech_btn"));
        View send = root.findViewById(KitRes.id(context, "input_panel_send_btn"));
        TextView voiceToggle = root.findViewById(KitRes.id(context, "rc_voice_toggle"));
        View pluginToggle = root.findViewById(KitRes.id(context, "rc_plugin_toggle"));
        send.setOnClickListener(v -> {
            String text = editText.getText() == null ? "" : editText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            editText.setText("");
            Message m = Message.obtain(extension.getTargetId(), extension.getConversationType(), TextMessage.obtain(text));
            for (IExtensionEventWatcher w : RongExtensionManager.getInstance().getExtensionEventWatcher()) w.onSendToggleClick(m);
            IMCenter.getInstance().sendMessage(m, text, null, null);
        });
        voiceToggle.setOnClickListener(v -> {
            voiceMode = !voiceMode;
            editText.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
            voiceButton.setVisibility(voiceMode ? View.VISIBLE : View.GONE);
            voiceToggle.setText(voiceMode ? KitRes.string(context, "rc_input_keyboard") : KitRes.string(context, "rc_input_voice"));
        });
        pluginToggle.setOnClickListener(v -> extension.togglePluginBoard());
    }

    public View getRootView() {
        return root;
    }

    public EditText getEditText() {
        return editText;
    }
}
