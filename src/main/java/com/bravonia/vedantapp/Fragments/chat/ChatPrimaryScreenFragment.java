/*
 * Shows the signed-in user's chat list with a four-way filter by kind and a create menu.
 * onViewCreated reads the stored login, fills the header from the local profile tables, sets up
 * the adapter and listeners, then fetches the list from the server. The success, failure and
 * offline paths of that fetch each end in filterList, which rebuilds shownList from chatLists by
 * selectedType; the inner adapter draws only shownList. Tapping a row hands its ids to
 * ChatPersonalChatScreenFragment or ChatSecondaryScreenFragment. Showing this fragment again
 * fetches the list again but keeps the chosen filter.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ChatGroupListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The chat module's main screen: the user's own header, the list of their chats (broadcasts,
 * groups and personal chats) with a filter per kind, and the create menu behind the floating
 * button (new broadcast, new group, new personal chat).
 */
public class ChatPrimaryScreenFragment extends BaseFragment implements View.OnClickListener {

    /**
     * ChatGroupTypeId of ChatGroupListResponse.ChatList; an empty filter shows every kind.
     */
    static final String TYPE_ALL = "";
    static final String TYPE_BROADCAST = "1";
    static final String TYPE_GROUP = "2";
    static final String TYPE_PERSONAL = "3";

    @BindView(R.id.civUserProfile)
    CircleImageView civUserProfile;
    @BindView(R.id.txtUserName)
    AppCompatTextView txtUserName;
    @BindView(R.id.txtUserId)
    AppCompatTextView txtUserId;
    @BindView(R.id.llChatOptions)
    LinearLayout llChatOptions;
    @BindView(R.id.llAll)
    LinearLayout llAll;
    @BindView(R.id.llBroadcast)
    LinearLayout llBroadcast;
    @BindView(R.id.llMyGroups)
    LinearLayout llMyGroups;
    @BindView(R.id.llPersonal)
    LinearLayout llPersonal;
    @BindView(R.id.rv_chats)
    RecyclerView rv_chats;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llAddChats)
    LinearLayout llAddChats;
    @BindView(R.id.llCreateBroadcast)
    LinearLayout llCreateBroadcast;
    @BindView(R.id.actvBroadcast)
    AppCompatTextView actvBroadcast;
    @BindView(R.id.llCreateGroup)
    LinearLayout llCreateGroup;
    @BindView(R.id.actvGroup)
    AppCompatTextView actvGroup;
    @BindView(R.id.llCreatePersonalChat)
    LinearLayout llCreatePersonalChat;
    @BindView(R.id.actvPersonalChat)
    AppCompatTextView actvPersonalChat;
    @BindView(R.id.fabCreate)
    FloatingActionButton fabCreate;
    @BindView(R.id.btnAll)
    AppCompatTextView btnAll;
    @BindView(R.id.btnBroadcast)
    AppCompatTextView btnBroadcast;
    @BindView(R.id.btnGroups)
    AppCompatTextView btnGroups;
    @BindView(R.id.btnPersonal)
    AppCompatTextView btnPersonal;

    /**
     * Loaded in onViewCreated and read by setUserProfile and by every server call, so none of them
     * may run before it is set.
     */
    Login_Response_Table login;
    /**
     * The current filter, one of the four TYPE_ constants. A new fetch does not reset it, so
     * coming back to the screen keeps the chosen kind.
     */
    private String selectedType = TYPE_ALL;
    /**
     * Holds everything the last successful fetch returned, in server order. Only the success path
     * of getChatGroupList changes it; the failure and offline paths keep the old contents.
     */
    private List<ChatGroupListResponse.ChatList> chatLists = new ArrayList<>();
    /**
     * The subset of chatLists that matches selectedType, rebuilt in place by filterList. The
     * adapter takes its count and its rows from this list, not from chatLists.
     */
    private List<ChatGroupListResponse.ChatList> shownList = new ArrayList<>();
    private ChatListAdapter chatListAdapter;

    public ChatPrimaryScreenFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_primary_screen, container, false);
        // Binds the @BindView fields to this view; they stay null until this runs, so
        // onViewCreated depends on it having happened.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        login = Common_Methods.getLoginUser(mActivity);
        // Runs before permissionBean is read below. Both ids go through Long.parseLong, so a
        // stored user id that is not a decimal number throws NumberFormatException out of
        // onViewCreated.
        initializePermissionObj(Long.parseLong(login.getUserId()), Long.parseLong(Constants.CHAT_MODULE));
        // Needs login, so it must follow the line above.
        setUserProfile();

        // The adapter has to exist before selectType runs below, because filterList calls
        // notifyDataSetChanged on it.
        rv_chats.setLayoutManager(new LinearLayoutManager(mActivity));
        chatListAdapter = new ChatListAdapter();
        rv_chats.setAdapter(chatListAdapter);

        // Broadcasts and groups are created only by users allowed to create in the chat module;
        // a personal chat anyone may start.
        boolean canCreate = permissionBean != null && permissionBean.getCreate() == 1;
        llCreateBroadcast.setVisibility(canCreate ? View.VISIBLE : View.GONE);
        llCreateGroup.setVisibility(canCreate ? View.VISIBLE : View.GONE);
        // The create menu starts closed; fabCreate toggles it.
        llAddChats.setVisibility(View.GONE);

        // Each filter has two tap targets, the row layout and its label, and onClick maps both of
        // them to the same type.
        llAll.setOnClickListener(this);
        llBroadcast.setOnClickListener(this);
        llMyGroups.setOnClickListener(this);
        llPersonal.setOnClickListener(this);
        btnAll.setOnClickListener(this);
        btnBroadcast.setOnClickListener(this);
        btnGroups.setOnClickListener(this);
        btnPersonal.setOnClickListener(this);
        fabCreate.setOnClickListener(this);
        llCreateBroadcast.setOnClickListener(this);
        llCreateGroup.setOnClickListener(this);
        llCreatePersonalChat.setOnClickListener(this);

        // Marks All and runs filterList while chatLists is still empty, so the no-data view shows
        // until the fetch below answers.
        selectType(TYPE_ALL);
        getChatGroupList();
    }

    /**
     * ChatSecondaryScreenFragment calls hideTitleBar(true), so this is run again whenever the list
     * screen becomes visible, to restore the title, the title bar and the drawer state.
     */
    void setHeader() {
        mActivity.setTitle("Chat", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Coming back from a chat or from creating a broadcast or group refreshes the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            // The create menu is closed on return, whatever state it was left in.
            llAddChats.setVisibility(View.GONE);
            // selectedType is not reset, so the refreshed list is filtered by the kind chosen
            // before leaving.
            getChatGroupList();
        }
    }

    /**
     * Fills the header from the stored profile: the student profile for source type 2003, the
     * teacher profile for 95.
     */
    void setUserProfile() {
        try {
            String photo = null;
            // Only the exact id 2003 takes the student branch; every other source type, not only
            // 95, queries the teacher table. A null source type throws here and ends in the catch
            // below, with the header left as the layout set it.
            if (login.getUserSourceTypeId().equalsIgnoreCase("2003")) {
                // querySingle gives null when no row has this UserId, which leaves the name, the
                // id and the photo unchanged.
                UserProfileResponse_Table bean = SQLite.select().from(UserProfileResponse_Table.class)
                        .where(UserProfileResponse_Table_Table.UserId.eq(login.getUserId())).querySingle();
                if (bean != null) {
                    txtUserName.setText(bean.getFirstName());
                    txtUserId.setText("Id: " + bean.getCode());
                    photo = bean.getStudentPhoto();
                }
            } else {
                TeacherProfile profile = SQLite.select().from(TeacherProfile.class)
                        .where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
                if (profile != null) {
                    txtUserName.setText(profile.getEmployeeName());
                    txtUserId.setText("Code: " + profile.getEmployeeCode());
                    photo = profile.getEmployeePhoto();
                }
            }
            // A missing or empty photo string skips decoding. If StringToBitMap returns null, the
            // current image stays.
            if (photo != null && photo.length() > 0) {
                Bitmap bitmap = common_methods.StringToBitMap(photo);
                if (bitmap != null) {
                    civUserProfile.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping a filter filters the already loaded list again, without a server call.
        switch (view.getId()) {
            case R.id.llAll:
            case R.id.btnAll:
                selectType(TYPE_ALL);
                break;
            case R.id.llBroadcast:
            case R.id.btnBroadcast:
                selectType(TYPE_BROADCAST);
                break;
            case R.id.llMyGroups:
            case R.id.btnGroups:
                selectType(TYPE_GROUP);
                break;
            case R.id.llPersonal:
            case R.id.btnPersonal:
                selectType(TYPE_PERSONAL);
                break;
            case R.id.fabCreate:
                // The same button opens and closes the create menu.
                llAddChats.setVisibility(llAddChats.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.llCreateBroadcast:
                // The menu closes before the push, so it is hidden if this screen is shown again.
                llAddChats.setVisibility(View.GONE);
                CreateBroadcastPrimaryFragment broadcastFragment = new CreateBroadcastPrimaryFragment();
                broadcastFragment.setArguments("", "", new ArrayList<String>(), "", "");
                mActivity.pushFragmentDontIgnoreCurrent(broadcastFragment, 3);
                break;
            case R.id.llCreateGroup:
                llAddChats.setVisibility(View.GONE);
                CreateGroupPrimaryFragment groupFragment = new CreateGroupPrimaryFragment();
                groupFragment.setArguments("", "", new ArrayList<String>(), "", "");
                mActivity.pushFragmentDontIgnoreCurrent(groupFragment, 3);
                break;
            case R.id.llCreatePersonalChat:
                llAddChats.setVisibility(View.GONE);
                // Starting a personal chat needs no create permission, so this row is never
                // hidden.
                mActivity.pushFragmentDontIgnoreCurrent(new ChatPersonalChatSearchFragment(), 3);
                break;
        }
    }

    /**
     * Marks the chosen filter and shows only the chats of that kind.
     */
    void selectType(String type) {
        // Stored first, because filterList reads selectedType rather than taking a parameter.
        selectedType = type;
        // For a TYPE_ constant exactly one of the four comparisons is true, so only one filter is
        // highlighted at a time.
        markSelected(llAll, btnAll, type.equals(TYPE_ALL));
        markSelected(llBroadcast, btnBroadcast, type.equals(TYPE_BROADCAST));
        markSelected(llMyGroups, btnGroups, type.equals(TYPE_GROUP));
        markSelected(llPersonal, btnPersonal, type.equals(TYPE_PERSONAL));
        filterList();
    }

    /**
     * The chosen filter gets the primary colour with white text; the others get white with black
     * text.
     */
    private void markSelected(LinearLayout layout, AppCompatTextView button, boolean selected) {
        layout.setBackgroundColor(selected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(android.R.color.white));
        button.setTextColor(selected ? getResources().getColor(android.R.color.white) : getResources().getColor(android.R.color.black));
    }

    void filterList() {
        shownList.clear();
        for (ChatGroupListResponse.ChatList chat : chatLists) {
            // TYPE_ALL lets every chat through; any other type must match exactly. With type ids
            // "1", "3", "3" and Personal chosen, two rows show. A chat whose type id is null shows
            // only under All, since equals(null) is false.
            if (selectedType.equals(TYPE_ALL) || selectedType.equals(chat.chatGroupTypeId)) {
                shownList.add(chat);
            }
        }
        // The adapter does no diffing, so the whole list is redrawn after each rebuild.
        chatListAdapter.notifyDataSetChanged();
        // An empty result swaps the list for the no-data view, whether there are no chats at all
        // or none of this kind.
        if (shownList.size() > 0) {
            rv_chats.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_chats.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    void getChatGroupList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress shown here is hidden again on success, on failure and in the catch.
                methods.isProgressShow(mActivity);
                // The answer arrives asynchronously, so onViewCreated and onHiddenChanged return
                // before either callback runs.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChatGroupList(login.getOrgGroupId(), login.getUserSourceId(), login.getUserSourceTypeId(), "YOUR_TOKEN_KEY", "", new Callback<ChatGroupListResponse>() {
                    @Override
                    public void success(ChatGroupListResponse chatGroupListResponse, Response response) {
                        methods.isProgressHide();
                        // Cleared before the status check, so an answer with a statusCode other
                        // than 1, or without chatLists, empties the list and shows the no-data
                        // view.
                        chatLists.clear();
                        if (chatGroupListResponse.statusCode == 1 && chatGroupListResponse.chatLists != null) {
                            chatLists.addAll(chatGroupListResponse.chatLists);
                        }
                        filterList();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // Failure keeps the previous chatLists; filtering again only refreshes the
                        // list and the empty-state view.
                        filterList();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, the list already loaded stays as it was.
                filterList();
            }
        } catch (Exception e) {
            // Reached when something throws before or while starting the call; filterList is not
            // called on this path.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * A personal chat opens the conversation with that person; a broadcast or group opens the
     * group's conversation, where a user allowed to create in the chat module acts as admin.
     */
    void openChat(ChatGroupListResponse.ChatList chat) {
        // The constant comes first in the comparison, so a null type id falls to the group branch
        // instead of throwing.
        if (TYPE_PERSONAL.equals(chat.chatGroupTypeId)) {
            ChatPersonalChatScreenFragment fragment = new ChatPersonalChatScreenFragment();
            fragment.setArguments(chat.chatGroupId, chat.toSourceId, chat.toSourceTypeId, chat.chatGroupName, chat.profileImage);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        } else {
            // Same rule as canCreate in onViewCreated, so the users who see the create rows are
            // the ones who act as admin in the group.
            boolean isAdmin = permissionBean != null && permissionBean.getCreate() == 1;
            ChatSecondaryScreenFragment fragment = new ChatSecondaryScreenFragment();
            // toSourceId and toSourceTypeId go in empty, so ChatSecondaryScreenFragment addresses
            // the group by its own id and type.
            fragment.setArguments(chat.chatGroupId, chat.chatGroupTypeId, chat.chatGroupName, "", "", chat.profileImage, isAdmin);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    /**
     * Reads shownList from the enclosing fragment on every call and inflates one row_chat_list row
     * per chat.
     */
    class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_chat_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final ChatGroupListResponse.ChatList chat = shownList.get(position);
            holder.actvChatName.setText(chat.chatGroupName);
            holder.actvLastMessage.setText(chat.lastChatMessage);
            holder.actvTime.setText(chat.lastMessageTime);
            // The unread badge shows only for a count other than null, empty or "0": "5" shows 5,
            // while "0" hides the badge.
            if (chat.messageCount != null && !chat.messageCount.equals("") && !chat.messageCount.equals("0")) {
                holder.actvCount.setVisibility(View.VISIBLE);
                holder.actvCount.setText(chat.messageCount);
            } else {
                holder.actvCount.setVisibility(View.GONE);
            }
            // Loading null for a chat without an image still goes through Glide, so a recycled row
            // drops its earlier request for another chat's picture instead of keeping it on
            // screen.
            if (chat.profileImage != null && chat.profileImage.length() > 0) {
                Glide.with(mActivity).load(chat.profileImage).into(holder.civChatProfile);
            } else {
                Glide.with(mActivity).load((String) null).into(holder.civChatProfile);
            }
            // A new listener is set on every bind, so a recycled row opens the chat it now shows.
            holder.itemView.setOnClickListener(v -> openChat(chat));
        }

        @Override
        public int getItemCount() {
            return shownList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CircleImageView civChatProfile;
            AppCompatTextView actvChatName;
            AppCompatTextView actvLastMessage;
            AppCompatTextView actvTime;
            AppCompatTextView actvCount;

            ViewHolder(View itemView) {
                super(itemView);
                civChatProfile = itemView.findViewById(R.id.civChatProfile);
                actvChatName = itemView.findViewById(R.id.actvChatName);
                actvLastMessage = itemView.findViewById(R.id.actvLastMessage);
                actvTime = itemView.findViewById(R.id.actvTime);
                actvCount = itemView.findViewById(R.id.actvCount);
            }
        }
    }
}
