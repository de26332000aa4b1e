// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the kit's default file plugin. Files need an upload server, which there is none of: it
// picks a file and sends its name as a text message.
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.utils.KitRes;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class FilePlugin implements IPluginModule {
    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        int id = KitRes.drawable(context, "rc_ic_files_selector");
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        this.extension = extension;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        extension.startActivityForPluginResult(intent, 2, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || extension == null) return;
        String name = data.getData().getLastPathSegment();
        IMCenter.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                TextMessage.obtain("[文件] " + name)), null, null, null);
    }
}
