package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.bravonia.vedantapp.Fragments.chat.ChatPrimaryScreenFragment;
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

/** J26: chat: create a group, choosing its scope (a class division), and see it among the chats. */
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
        app.logInFromStart("anita.rao", "Teacher@1");
        HomeTiles.open(app, "Chat");
        app.waitForScreen(ChatPrimaryScreenFragment.class);
        app.click(R.id.fabCreate);
        app.click(R.id.llCreateGroup);
        app.waitForScreen(CreateGroupPrimaryFragment.class);
        Spinner assignTo = app.view(R.id.acsAssignTo);
        app.waitFor("the assignees", () -> assignTo.getAdapter() != null && assignTo.getAdapter().getCount() == 2);
        app.type(R.id.acetTitle, "Class 5-A parents");
        app.type(R.id.acetMessage, "News of the class");
        app.click(R.id.acbNext);

        app.waitForScreen(CreateGroupSecondaryFragment.class);
        // the organisation, department, class and division lists load one after another
        long settled = System.currentTimeMillis() + 1500;
        app.waitFor("the scope lists", () -> System.currentTimeMillis() > settled);
        HomeTiles.tap(app, "Class 5-A");
        app.click(R.id.acbNext);
        app.waitForScreen(CreateGroupTertiaryFragment.class);
        app.waitFor("the chosen scope", () -> app.texts().contains("Class 5-A"));
        app.click(R.id.acbCreateBroadcast);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_create).performClick();

        app.waitForScreen(ChatPrimaryScreenFragment.class);
        assertEquals(1, app.server.rows("chatgroups").size());
        JsonObject group = app.server.rows("chatgroups").get(0);
        assertEquals("Class 5-A parents", group.get("ChatGroupName").getAsString());
        assertEquals("601", group.get("UserId").getAsString());
        JsonObject member = group.getAsJsonArray("UserDetail").get(0).getAsJsonObject();
        assertEquals(51, member.get("UserSourceId").getAsInt());
        assertEquals(2001, member.get("UserSourceTypeId").getAsInt());
        app.waitFor("the new group in the chats", () -> app.texts().contains("Class 5-A parents"));
    }
}
