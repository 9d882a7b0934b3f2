/*
 * Tests chat as a teacher. Group and broadcast creation share createForClass5A, which walks the
 * three creation screens, picks division Class 5-A as scope and waits for the chat list. The tests
 * then check the chatgroups row on the server and its first member. For the group they also send a
 * message and check that it is tied to that group. A third test finds a student by first name,
 * starts a personal chat and checks the message's recipient and the chat's entry in the list. send
 * types and sends a message and checks the newest chatmessages row.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.bravonia.vedantapp.Fragments.chat.ChatPersonalChatScreenFragment;
import com.bravonia.vedantapp.Fragments.chat.CreateBroadcastPrimaryFragment;
import com.bravonia.vedantapp.Fragments.chat.CreateBroadcastSecondaryFragment;
import com.bravonia.vedantapp.Fragments.chat.CreateBroadcastTertiaryFragment;
import com.bravonia.vedantapp.Fragments.chat.ChatPersonalChatSearchFragment;
import com.bravonia.vedantapp.Fragments.chat.ChatPrimaryScreenFragment;
import com.bravonia.vedantapp.Fragments.chat.ChatSecondaryScreenFragment;
import com.bravonia.vedantapp.Fragments.chat.CreateGroupPrimaryFragment;
import com.bravonia.vedantapp.Fragments.chat.CreateGroupSecondaryFragment;
import com.bravonia.vedantapp.Fragments.chat.CreateGroupTertiaryFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Chat: create a group or a broadcast, choosing its scope (a class division), see it among the chats and write to it; start a personal chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupsTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void teacherCreatesAGroupForADivision() {
        createForClass5A(R.id.llCreateGroup, CreateGroupPrimaryFragment.class, R.id.acsAssignTo, "Class 5-A parents",
                CreateGroupSecondaryFragment.class, CreateGroupTertiaryFragment.class);

        // A fresh driver holds no groups before this test, so exactly one row means one group was
        // created.
        assertEquals(1, app.server.rows("chatgroups").size());
        JsonObject group = app.server.rows("chatgroups").get(0);
        assertEquals("Class 5-A parents", group.get("ChatGroupName").getAsString());
        // The maker is stored as UserId 601, while her message later carries FromSourceId 801, so
        // the two fields use different ids for the same teacher.
        assertEquals("601", group.get("UserId").getAsString());
        JsonObject member = group.getAsJsonArray("UserDetail").get(0).getAsJsonObject();
        // Source id 51 with source type 2001 is what choosing Class 5-A on the second screen
        // stores as the member; the broadcast test expects the same 51.
        assertEquals(51, member.get("UserSourceId").getAsInt());
        assertEquals(2001, member.get("UserSourceTypeId").getAsInt());
        app.waitFor("the new group in the chats", () -> app.texts().contains("Class 5-A parents"));

        // the group's conversation: the maker writes to it
        HomeTiles.tap(app, "Class 5-A parents");
        app.waitForScreen(ChatSecondaryScreenFragment.class);
        send(app, "Bring the art kits on Monday");
        JsonObject message = HomeTiles.last(app, "chatmessages");
        // The message must carry the group's own ChatGroupId, read from the stored row rather than
        // fixed, and ChatStatusId 2.
        assertEquals(group.get("ChatGroupId").getAsString(), message.get("ChatGroupId").getAsString());
        assertEquals("801", message.get("FromSourceId").getAsString());
        assertEquals("2", message.get("ChatStatusId").getAsString());
        assertTrue(app.texts().toString(), app.texts().contains("Anita Rao"));
    }

    @Test
    public void teacherSendsABroadcastToADivision() {
        createForClass5A(R.id.llCreateBroadcast, CreateBroadcastPrimaryFragment.class, R.id.acsSendTo, "Class 5-A notices",
                CreateBroadcastSecondaryFragment.class, CreateBroadcastTertiaryFragment.class);

        // The newest row is read here, since only its content, not the table's size, matters to
        // this test.
        JsonObject broadcast = HomeTiles.last(app, "chatgroups");
        assertEquals("Class 5-A notices", broadcast.get("ChatGroupName").getAsString());
        assertEquals(51, broadcast.getAsJsonArray("UserDetail").get(0).getAsJsonObject().get("UserSourceId").getAsInt());
        app.waitFor("the new broadcast in the chats", () -> app.texts().contains("Class 5-A notices"));
    }

    /** The teacher makes a group or a broadcast (the chat menu's item) named title, for division Class 5-A, through its three screens. */
    private void createForClass5A(int menuItem, Class<? extends Fragment> first, int assignees, String title,
                                  Class<? extends Fragment> second, Class<? extends Fragment> third) {
        app.logInFromStart("anita.rao", "Teacher@1");
        HomeTiles.open(app, "Chat");
        app.waitForScreen(ChatPrimaryScreenFragment.class);
        app.click(R.id.fabCreate);
        app.click(menuItem);
        app.waitForScreen(first);
        Spinner assignTo = app.view(assignees);
        // Typing waits for both assignees to load, so the next steps never run against an absent
        // or empty adapter.
        app.waitFor("the assignees", () -> assignTo.getAdapter() != null && assignTo.getAdapter().getCount() == 2);
        app.type(R.id.acetTitle, title);
        app.type(R.id.acetMessage, "News of the class");
        app.click(R.id.acbNext);

        app.waitForScreen(second);
        // Both lists answer; the class-division spinner, once laid out, announces its "All" entry, which rebuilds
        // the list of scopes (and clears a tick made before it).
        Spinner organisations = StudentSteps.onScreen(app, R.id.acsOrganisation);
        Spinner classDivisions = StudentSteps.onScreen(app, R.id.acsClassDivision);
        // A count of 4 means the divisions have loaded. No pending layout request means the
        // spinner has been laid out, so the list rebuild has already happened and the tap on Class
        // 5-A survives.
        app.waitFor("the class divisions", () -> organisations.getAdapter() != null && classDivisions.getAdapter() != null
                && classDivisions.getAdapter().getCount() == 4 && !classDivisions.isLayoutRequested());
        HomeTiles.tap(app, "Class 5-A");
        app.click(R.id.acbNext);
        app.waitForScreen(third);
        app.waitFor("the chosen scope", () -> app.texts().contains("Class 5-A"));
        // The third screen names the chosen scope together with its organisation and the scope's
        // kind in brackets.
        assertTrue(app.texts().toString(), app.texts().contains("Green Valley School (Division)"));
        // The button id acbCreateBroadcast ends both the group and the broadcast flow.
        app.click(R.id.acbCreateBroadcast);
        // The confirmation dialog must already be the latest shown when the click returns, since
        // it is used at once without a wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_create).performClick();
        app.waitForScreen(ChatPrimaryScreenFragment.class);
    }

    @Test
    public void teacherFindsAStudentAndStartsAPersonalChat() {
        app.logInFromStart("anita.rao", "Teacher@1");
        HomeTiles.open(app, "Chat");
        app.waitForScreen(ChatPrimaryScreenFragment.class);
        app.click(R.id.fabCreate);
        app.click(R.id.llCreatePersonalChat);
        app.waitForScreen(ChatPersonalChatSearchFragment.class);
        Spinner divisions = StudentSteps.onScreen(app, R.id.acsClassDivision);
        // The wait ensures the division filter has loaded before the search is run.
        app.waitFor("the class divisions", () -> divisions.getAdapter() != null && divisions.getAdapter().getCount() == 4);
        app.type(R.id.acetFirstName, "Meera");
        app.click(R.id.acbSearch);
        app.waitFor("the students found", () -> app.texts().contains("Meera Patel"));
        // Besides the name, the found row shows the student's code and class; the search on Meera
        // must leave out another student, Aarav Sharma.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("GV0702", "Class 5-A")));
        assertFalse(app.texts().toString(), app.texts().contains("Aarav Sharma"));

        HomeTiles.tap(app, "Meera Patel");
        app.waitForScreen(ChatPersonalChatScreenFragment.class);
        send(app, "Please bring your science project tomorrow");
        JsonObject message = HomeTiles.last(app, "chatmessages");
        // 702 is the student's SUId, and type 2003 marks a student recipient, unlike 2001 for the
        // division in the group tests.
        assertEquals("702", message.get("ToSourceId").getAsString());
        assertEquals("2003", message.get("ToSourceTypeId").getAsString());
        // Starting the personal chat also stores one chatgroups row.
        assertEquals(1, app.server.rows("chatgroups").size());

        // back among the chats, the new personal chat shows under the student's name with its last message
        app.activity.onBackPressed();
        // Two Backs are needed, one to leave the conversation and one to leave the search screen.
        app.activity.onBackPressed();
        app.waitForScreen(ChatPrimaryScreenFragment.class);
        app.waitFor("the personal chat", () -> app.texts().contains("Meera Patel"));
        assertTrue(app.texts().toString(), app.texts().contains("Please bring your science project tomorrow"));
    }

    /** Types a message on the conversation shown, sends it, and waits for it among the messages. */
    private void send(AppDriver app, String text) {
        ((EditText) StudentSteps.onScreen(app, R.id.edtTypedMessage)).setText(text);
        StudentSteps.onScreen(app, R.id.ivSendMsg).performClick();
        app.waitFor("the message sent", () -> app.texts().contains(text));
        // The newest chatmessages row must hold the text, so what shows on screen was also saved
        // on the server.
        assertEquals(text, HomeTiles.last(app, "chatmessages").get("ChatDetail").getAsString());
    }
}
