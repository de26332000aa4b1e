/*
 * Builds the chat input panel's plugin list for a conversation. It takes the kit's default
 * modules, strips the stock image, file, video and audio plugins and any ServiceAssistantPlugin,
 * then appends this app's own plugins. The set it appends depends on the user's shenfen value from
 * CommonAppConfig.
 */
package com.raldetix.xingpanapp.im;

import com.raldetix.xingpanapp.base.CommonAppConfig;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        final List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        String shenfen= CommonAppConfig.getInstance().getShenfen();
        while (iterator.hasNext()) {
            IPluginModule module = iterator.next();
            // The name is fully qualified because the unqualified ImagePlugin in this file is the
            // package's own class, which is added back below with the target id.
            if (module instanceof io.rong.imkit.conversation.extension.component.plugin.ImagePlugin) {
                iterator.remove();
            }
            if (module instanceof FilePlugin) {
                iterator.remove();
            }
            if (module instanceof VideoPlugin) {
                iterator.remove();
            }

            if (module instanceof AudioPlugin) {
                iterator.remove();
            }
            if (module instanceof ServiceAssistantPlugin) {
                iterator.remove();
            }

        }
        pluginModules.add(new ImagePlugin(targetId));
        // Any shenfen other than "2" gets the audio, connection and service-assistant plugins,
        // while "2" gets only FreeAlwaysAvailablePlugin. equals is called on shenfen itself, so a
        // null value from CommonAppConfig throws NullPointerException.
        if (!shenfen.equals("2")) {
            pluginModules.add(new MyAudioPlugin(targetId));
            pluginModules.add(new ConectionPlugin());

            pluginModules.add(new ServiceAssistantPlugin(targetId));
        }else {
            pluginModules.add(new FreeAlwaysAvailablePlugin());
        }

        return pluginModules;
    }
}
