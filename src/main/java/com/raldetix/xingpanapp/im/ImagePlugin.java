/*
 * Adds an image entry to the chat plugin panel. A tap records the conversation type from the
 * extension and opens the system content picker for images through the extension. The picked
 * content URI arrives in onActivityResult, where it is wrapped in an ImageMessage and sent as a
 * media message to targetId under that conversation type.
 */
package com.raldetix.xingpanapp.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.R;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * Chat plugin that picks an image from the device and sends it to targetId.
 */
public class ImagePlugin implements IPluginModule {
    /**
     * The request code lets onActivityResult ignore results that belong to other requests.
     */
    private static final int REQUEST_IMAGE = 1;
    private final String targetId;
    /**
     * Stays PRIVATE until a click reads the extension's type; if the extension reports null, the
     * previous value is kept.
     */
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

    public ImagePlugin(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ic_files_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        if (extension.getConversationType() != null) {
            conversationType = extension.getConversationType();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        extension.startActivityForPluginResult(intent, REQUEST_IMAGE, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, another request, or a missing result intent sends nothing.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, ImageMessage.obtain(uri));
        // The second argument is the push text; push data and callback are null, so nothing here
        // learns whether the send succeeded.
        IMCenter.getInstance().sendMediaMessage(message, "[图片]", null, (IRongCallback.ISendMediaMessageCallback) null);
    }
}
