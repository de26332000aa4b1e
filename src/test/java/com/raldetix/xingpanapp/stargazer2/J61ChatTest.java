/*
 * Exercises the stargazer's side of chat through the IM kit. A user's message delivered over IM
 * appears in the conversation list, opens, and gets a reply sent under the stargazer's IM id. The
 * user is then marked and unmarked as important from the chat menu. The same test has the
 * stargazer send the free-minutes call gift and carries its encoded content into a fresh process
 * logged in as the user. There, tapping it reaches the call screen. The last two tests check that
 * a blacklisted user's chat is refused with a toast and starts nothing, including after a second
 * main screen has been opened and closed over the first.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.fragment.ChatFragment;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MsgZxChatFragment;
import com.raldetix.xingpanapp.azxs.stargazers.main.MsgZxRenFragment;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMsgFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.CommonAppContext;
import com.raldetix.xingpanapp.im.FreeAlwaysAvailablePlugin;
import com.raldetix.xingpanapp.im.GiftsTimeContent;
import com.raldetix.xingpanapp.im.MyCallActivityTwo;
import com.raldetix.xingpanapp.im.MyConversationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** J61: the stargazer's chats with users, the "important people" list and the call invitation (邀请连麦). */
public class J61ChatTest extends AppTest {

    /**
     * Returns the root view of the first child fragment of the chat fragment whose view is a
     * RecyclerView. It gives null until such a view exists, and the first test's wait treats null
     * as not ready.
     */
    private static RecyclerView conversations(MsgZxChatFragment chat) {
        for (Fragment f : chat.getChildFragmentManager().getFragments()) {
            if (f.getView() instanceof RecyclerView) {
                return (RecyclerView) f.getView();
            }
        }
        return null;
    }

    /**
     * Taps the row of the latest popup window whose text equals label, or fails with the texts
     * that are present. The cast assumes every row of the menu's content view is a TextView.
     */
    private static void tapMenuItem(String label) {
        PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup rows = (ViewGroup) menu.getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + label + " in " + texts(rows));
    }

    @Test
    public void J61_userMessageListedOpenedUserMarkedImportantAndInvitedToACall() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        // Only the user id is kept. With the user_ prefix it becomes the sender of the incoming
        // message, and stargazer_ plus me[1] is the other side's IM id.
        String uid = Zx.user(backend, "13800000002", "小明");
        Zx.login(me);
        MainZXActivity main = Zx.start();
        // the user's message (J33) as the IM server delivers it to the stargazer
        IMCenter.getInstance().receiveMessage(Message.obtain("user_" + uid, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("在吗？想问问感情")));

        main.binding.btnTabMsg.performClick();
        TabZxMsgFragment tab = Zx.tab(main, TabZxMsgFragment.class);
        MsgZxChatFragment chat = null;
        MsgZxRenFragment ren = null;
        // Picks out both child fragments of the message tab in one pass; the last match of each
        // class wins.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            chat = f instanceof MsgZxChatFragment ? (MsgZxChatFragment) f : chat;
            ren = f instanceof MsgZxRenFragment ? (MsgZxRenFragment) f : ren;
        }
        // Copied into a local that is never reassigned so the lambda below can capture it, since
        // chat is reassigned in the loop.
        MsgZxChatFragment chats = chat;
        // Each try rereads the list and lays it out, so a list created after the tab click is also
        // seen.
        await(() -> {
            RecyclerView list = conversations(chats);
            if (list == null) {
                return false;
            }
            Zx.layout(list);
            return texts(list).containsAll(java.util.List.of("小明", "在吗？想问问感情"));
        });

        Zx.layout(conversations(chats)); // the window's own layout may have come after the one above
        conversations(chats).getChildAt(0).performClick();
        MyConversationActivity talk = Zx.next(main, MyConversationActivity.class);
        await(() -> texts(talk).contains("在吗？想问问感情"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS); // the input panel is wired then
        // Finds the conversation's ChatFragment by type; get() throws if none is attached.
        ChatFragment reply = (ChatFragment) talk.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatFragment).findFirst().get();
        View panel = reply.getRongExtension().getInputPanel().getRootView();
        ((EditText) panel.findViewById(R.id.edit_btn)).setText("你好，请说");
        // Tapping send with text in the input box posts the reply, which must then show in the
        // activity.
        panel.findViewById(R.id.input_panel_send_btn).performClick();
        await(() -> texts(talk).contains("你好，请说"));
        // sent as the stargazer the IM token was issued for
        assertEquals("stargazer_" + me[1], reply.getMessages().get(reply.getMessages().size() - 1).getMessage().getSenderUserId());

        // The right-hand title button opens the chat menu as a popup window, which is awaited
        // before an item is tapped.
        talk.binding.rlRight.performClick();
        await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tapMenuItem("+重要的人");
        // Marking the user important must add exactly one row to the importants table.
        await(() -> backend.store.table("importants").size() == 1);

        // ren was found in the earlier pass. Its list must show the user once the mark is stored.
        MsgZxRenFragment important = ren;
        RecyclerView people = important.binding.rvContent;
        await(() -> ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().size() == 1);
        Zx.layout(people);
        assertTrue(String.valueOf(texts(people)) + " rows " + people.getChildCount(), texts(people).contains("小明"));
        // A long press asks for removal in a dialog. Confirming must empty both the list and the
        // importants table.
        people.getChildAt(0).performLongClick();
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().isEmpty());
        assertEquals(0, backend.store.table("importants").size());

        // 邀请连麦: free minutes for the user, sent as a gift message...
        ChatFragment conversation = (ChatFragment) talk.getSupportFragmentManager().findFragmentById(R.id.container);
        // The extension of the fragment in R.id.container is used for its plugin board.
        RongExtension board = conversation.getRongExtension();
        // Scans the plugin modules in order for the free-minutes plugin, and the index found is
        // used to get its item view. If the plugin is absent, the get call throws once the index
        // passes the end.
        int plugin = 0;
        while (!(board.getPluginModules().get(plugin) instanceof FreeAlwaysAvailablePlugin)) {
            plugin++;
        }
        board.getPluginItemView(plugin).performClick();
        await(() -> texts(talk).contains("送你5分钟免费连麦，点击领取"));
        List<UiMessage> sent = conversation.getMessages();
        // The last message of the conversation is the gift. Its content is encoded to bytes so the
        // same payload can be rebuilt on the user's side.
        byte[] gift = sent.get(sent.size() - 1).getMessage().getContent().encode();

        // ...that the IM server delivers to the user's phone, where a tap claims them and calls
        newProcess();
        ((CommonAppContext) RuntimeEnvironment.getApplication()).initRongyun();
        // Switches the app config to the user, with the identity value "1" and a token built from
        // the user id, before connecting to IM as that user.
        CommonAppConfig.getInstance().setShenfen("1");
        CommonAppConfig.getInstance().setLoginInfo(uid, "token_user_" + uid);
        RongIM.connect("token_user_" + uid, null);
        // The gift arrives from the stargazer's IM id as a GiftsTimeContent rebuilt from the bytes
        // encoded above.
        IMCenter.getInstance().receiveMessage(Message.obtain("stargazer_" + me[1], Conversation.ConversationType.PRIVATE, new GiftsTimeContent(gift)));
        // The conversation is opened with the stargazer's nickname under the title key.
        Bundle title = new Bundle();
        title.putString("title", "星语");
        MyConversationActivity.actionStart(main, "stargazer_" + me[1], title);
        MyConversationActivity mine = Zx.next(main, MyConversationActivity.class);
        await(() -> texts(mine).contains("送你5分钟免费连麦，点击领取"));
        RecyclerView messages = mine.findViewById(R.id.rc_message_list);
        Zx.layout(mine.getWindow().getDecorView());
        // Position 0 is taken as the gift row and checked by its text before it is tapped.
        ViewGroup row = (ViewGroup) messages.findViewHolderForAdapterPosition(0).itemView; // (the privacy notice came after it)
        assertTrue(texts(row).contains("送你5分钟免费连麦，点击领取"));
        // Tapping the row's last child claims the minutes and must start the call screen aimed at
        // the stargazer's IM id.
        row.getChildAt(row.getChildCount() - 1).performClick();
        MyCallActivityTwo call = Zx.next(mine, MyCallActivityTwo.class);
        assertEquals("stargazer_" + me[1], call.getIntent().getStringExtra("targetId"));
    }

    /**
     * A blacklist row made by the stargazer must stop the chat from opening. Tapping the
     * conversation shows "您已拉黑对方，请先取消拉黑", and no activity is started from the main screen.
     */
    @Test
    public void aBlockedUsersChatDoesNotOpen() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        String uid = Zx.user(backend, "13800000002", "小明");
        com.alibaba.fastjson.JSONObject black = new com.alibaba.fastjson.JSONObject(true);
        black.put("user_id", uid);
        black.put("stargazer_id", me[1]);
        // The by field records the stargazer as the side that made the block.
        black.put("by", "stargazer");
        backend.store.insert("blacks", black);
        Zx.login(me);
        MainZXActivity main = Zx.start();
        IMCenter.getInstance().receiveMessage(Message.obtain("user_" + uid, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("在吗？")));
        main.binding.btnTabMsg.performClick();
        MsgZxChatFragment chat = null;
        for (Fragment f : Zx.tab(main, TabZxMsgFragment.class).getChildFragmentManager().getFragments()) {
            chat = f instanceof MsgZxChatFragment ? (MsgZxChatFragment) f : chat;
        }
        // Unlike the first test, the list is read without waiting, so it must already exist once
        // the message tab has been clicked.
        RecyclerView list = conversations(chat);
        Zx.layout(list);
        list.getChildAt(0).performClick();
        await(() -> "您已拉黑对方，请先取消拉黑".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    /**
     * Repeats the block check after a second main screen is started over the first, finished and
     * destroyed, with the first restarted under it. The tap must still be refused, and nothing may
     * be started from the application.
     */
    @Test
    public void aBlockedUsersChatDoesNotOpenOnceASecondMainScreenHasClosed() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        String uid = Zx.user(backend, "13800000002", "小明");
        JSONObject black = new JSONObject(true);
        black.put("user_id", uid);
        black.put("stargazer_id", me[1]);
        black.put("by", "stargazer");
        backend.store.insert("blacks", black);
        Zx.login(me);
        RongIM.connect("token_stargazer_" + me[1], null); // as the welcome screen does
        ActivityController<MainZXActivity> under = mainScreen();
        IMCenter.getInstance().receiveMessage(Message.obtain("user_" + uid, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("在吗？")));
        // The steps follow the order of a second screen covering the first and then closing. The
        // lower screen stops; the upper one finishes and pauses; the lower one restarts and
        // resumes; and only then is the upper one stopped and destroyed.
        under.pause().stop();
        ActivityController<MainZXActivity> top = mainScreen(); // a second main screen over the first
        top.get().finish();
        top.pause();
        under.restart().resume();
        top.stop().destroy();

        MainZXActivity main = under.get();
        main.binding.btnTabMsg.performClick();
        MsgZxChatFragment chat = null;
        for (Fragment f : Zx.tab(main, TabZxMsgFragment.class).getChildFragmentManager().getFragments()) {
            chat = f instanceof MsgZxChatFragment ? (MsgZxChatFragment) f : chat;
        }
        RecyclerView list = conversations(chat);
        // The wait lays the list out on each try and needs exactly one conversation row.
        await(() -> {
            Zx.layout(list);
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).performClick();
        await(() -> "您已拉黑对方，请先取消拉黑".equals(ShadowToast.getTextOfLatestToast()));
        // Checked on the application instead of the activity, so a start from the application
        // context would also be seen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The stargazer's main screen as the app starts it, kept with its lifecycle. */
    private static ActivityController<MainZXActivity> mainScreen() {
        // actionStart fires the intent on the application. getNextStartedActivity takes it back so
        // buildActivity creates the screen from that same intent, and setup brings it to the
        // resumed, visible state.
        MainZXActivity.actionStart(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainZXActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }
}
