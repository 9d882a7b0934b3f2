/*
 * Runs one personal conversation: it loads the messages between the logged-in user and one other
 * source, shows them in a list stacked from the bottom, and sends typed text or picked files to
 * that source. setArguments supplies the chat group, the recipient's source id and type, name and
 * picture; onViewCreated then sets up the header, input area and click handling and calls
 * getChatDetails. Text goes through sendMessage, while files go from pickFile through
 * onActivityResult to sendAttachment, and both reload the whole conversation with getChatDetails
 * once the server answers with status 1. messageList is the shared state: getChatDetails replaces
 * its contents and ChatMessageAdapter reads it for every row.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.bravonia.vedantapp.response.CreateChatListResponse;
import com.bravonia.vedantapp.response.GetChatDetailsResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.SendChatAttachmentResponse;
import com.bumptech.glide.Glide;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The conversation with one person: the messages between the user and that person, the user's own
 * on the right, and sending text and files to them.
 */
public class ChatPersonalChatScreenFragment extends BaseFragment implements View.OnClickListener {

    /**
     * ChatGroupTypeId of a personal chat.
     */
    static final String CHAT_GROUP_TYPE_PERSONAL = "3";

    /**
     * Bound in onCreateView; none of these may be used before it runs.
     */
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.ivProfile)
    AppCompatImageView ivProfile;
    @BindView(R.id.txtName)
    AppCompatTextView txtName;
    @BindView(R.id.acivMessageType)
    AppCompatImageView acivMessageType;
    @BindView(R.id.txtActiveStatus)
    AppCompatTextView txtActiveStatus;
    @BindView(R.id.rvChatMessage)
    RecyclerView rvChatMessage;
    @BindView(R.id.llSendChat)
    LinearLayout llSendChat;
    @BindView(R.id.llSendMessage)
    LinearLayout llSendMessage;
    @BindView(R.id.ivAttachment)
    AppCompatImageView ivAttachment;
    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.ivCamera)
    AppCompatImageView ivCamera;
    @BindView(R.id.ivGallery)
    AppCompatImageView ivGallery;
    @BindView(R.id.ivVideo)
    AppCompatImageView ivVideo;
    @BindView(R.id.ivDocument)
    AppCompatImageView ivDocument;
    @BindView(R.id.edtTypedMessage)
    AppCompatEditText edtTypedMessage;
    @BindView(R.id.ivSendMsg)
    AppCompatImageView ivSendMsg;
    @BindView(R.id.actvAdminMessage)
    AppCompatTextView actvAdminMessage;

    /**
     * Loaded in onViewCreated; its source id and type identify the sender in every request, and
     * its source id decides which messages appear on the right.
     */
    Login_Response_Table login;
    /**
     * Passed unchanged to both send requests; it stays empty for a chat with no group yet.
     */
    private String chatGroupId = "";
    /**
     * The other person's source id and type; together with the user's own they choose the
     * conversation getChatDetails loads and the recipient of every send.
     */
    private String toSourceId = "";
    private String toSourceTypeId = "";
    private String name = "";
    private String profileImage = "";

    /**
     * Filled only by getChatDetails and read by the adapter; the same list instance is kept, so
     * notifyDataSetChanged sees the new contents.
     */
    private List<GetChatDetailsResponse.ChatDetailsGetList> messageList = new ArrayList<>();
    private ChatMessageAdapter chatMessageAdapter;

    /**
     * Must be called before the view is created. A chat started from the search has no chat group
     * yet, so its chatGroupId is empty.
     */
    public void setArguments(String chatGroupId, String toSourceId, String toSourceTypeId, String name, String profileImage) {
        this.chatGroupId = chatGroupId;
        this.toSourceId = toSourceId;
        this.toSourceTypeId = toSourceTypeId;
        this.name = name;
        this.profileImage = profileImage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates and binds; the rest of the setup waits for onViewCreated, when the bound
        // fields exist.
        View view = inflater.inflate(R.layout.fragment_chat_personal_chat_screen, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        // This screen draws its own title row (name, back arrow).
        mActivity.hideTitleBar(true);
        login = Common_Methods.getLoginUser(mActivity);

        txtName.setText(name);
        // The status line starts empty and nothing here sets it.
        txtActiveStatus.setText("");
        // The picture loads only when a non-empty path was given; otherwise the layout's own image
        // stays.
        if (profileImage != null && profileImage.length() > 0) {
            Glide.with(mActivity).load(profileImage).into(ivProfile);
        }

        // Initial input state: the send row visible, the admin notice hidden, the attachment menu
        // closed and the camera option hidden, so only gallery, video and document picks are
        // offered.
        llSendChat.setVisibility(View.VISIBLE);
        actvAdminMessage.setVisibility(View.GONE);
        llSendMessage.setVisibility(View.GONE);
        ivCamera.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // Stacking from the end keeps a short conversation against the bottom edge, next to the
        // input row.
        layoutManager.setStackFromEnd(true);
        rvChatMessage.setLayoutManager(layoutManager);
        chatMessageAdapter = new ChatMessageAdapter();
        rvChatMessage.setAdapter(chatMessageAdapter);

        // Only these six views get a listener; onClick has cases for each of them and for nothing
        // else.
        ivBack.setOnClickListener(this);
        ivAttachment.setOnClickListener(this);
        ivGallery.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        ivDocument.setOnClickListener(this);
        ivSendMsg.setOnClickListener(this);

        // First load of the conversation.
        getChatDetails();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment is shown again: the header is hidden again and the conversation
        // reloaded to include messages sent in the meantime; hiding does nothing.
        if (!hidden) {
            mActivity.hideTitleBar(true);
            getChatDetails();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                mActivity.onBackPressed();
                break;
            case R.id.ivAttachment:
                // Toggles the attachment menu open or closed.
                llSendMessage.setVisibility(llSendMessage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ivGallery:
                // Request code 1. The filter matches whole names ending in one of the listed
                // extensions in exactly those cases: "a.png" and "a.PNG" pass, "a.Png" and
                // "a.WEBP" do not.
                pickFile(".*\\.(jpg|jpeg|png|gif|webp|JPG|JPEG|PNG)$", 1);
                break;
            case R.id.ivVideo:
                // Request code 5; only a lowercase ".mp4" ending passes, so "clip.mp4" is listed
                // and "clip.MP4" is not.
                pickFile(".*\\.mp4$", 5);
                break;
            case R.id.ivDocument:
                // A null filter lists every file.
                pickFile(null, Constants.PICKFILE_RESULT_CODE);
                break;
            case R.id.ivSendMsg:
                // Trimmed first, so a message of only spaces sends nothing, and the text sent has
                // no leading or trailing spaces.
                String message = edtTypedMessage.getText().toString().trim();
                if (message.length() > 0) {
                    sendMessage(message);
                }
                break;
        }
    }

    /**
     * Opens the file picker from this fragment, so the picked path comes back to onActivityResult
     * here; a null filter lists every file.
     */
    void pickFile(String filter, int requestCode) {
        // The attachment menu is closed before the picker opens.
        llSendMessage.setVisibility(View.GONE);
        Intent intent = new Intent(mActivity, FilePickerActivity.class);
        if (filter != null) {
            intent.putExtra(FilePickerActivity.ARG_FILTER, Pattern.compile(filter));
        }
        intent.putExtra(FilePickerActivity.ARG_FILTER_DIRECTORIES, false);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, false);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent is ignored.
        if (resultCode == mActivity.RESULT_OK && data != null) {
            String path = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
            // Only the three request codes used by pickFile lead to an upload, and all three
            // upload the same way; the code only chose the filter. Any other request code reaching
            // this fragment is ignored.
            if (path != null && (requestCode == 1 || requestCode == 5 || requestCode == Constants.PICKFILE_RESULT_CODE)) {
                sendAttachment(path);
            }
        }
    }

    /**
     * Local time in the device's default time zone, at minute precision; sent with each
     * attachment.
     */
    private String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * Loads the conversation by the two source ids and types alone; chatGroupId is not sent.
     */
    void getChatDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChatDetails(login.getUserSourceId(), login.getUserSourceTypeId(), toSourceId, toSourceTypeId, new Callback<GetChatDetailsResponse>() {
                    @Override
                    public void success(GetChatDetailsResponse getChatDetailsResponse, Response response) {
                        methods.isProgressHide();
                        // Cleared before adding, so each load replaces the list rather than
                        // appending; a status other than 1 or a null list leaves the conversation
                        // shown empty.
                        messageList.clear();
                        if (getChatDetailsResponse.statusCode == 1 && getChatDetailsResponse.chatDetailsGetLists != null) {
                            messageList.addAll(getChatDetailsResponse.chatDetailsGetLists);
                        }
                        chatMessageAdapter.notifyDataSetChanged();
                        if (messageList.size() > 0) {
                            // Scrolls to the last message in the order the server returns them.
                            rvChatMessage.scrollToPosition(messageList.size() - 1);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the messages already shown stay in place.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while the request is built hides the progress and is printed; the
            // screen is left as it was.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Sends one text message; its arguments are positional and must match createChatList in the
     * API interface, with the group type fixed to the personal value.
     */
    void sendMessage(String message) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().createChatList(login.getUserSourceId(), login.getUserSourceTypeId(), message, chatGroupId, toSourceId, toSourceTypeId, "YOUR_TOKEN_KEY", CHAT_GROUP_TYPE_PERSONAL, login.getUserId(), login.getOrgGroupId(), new Callback<CreateChatListResponse>() {
                    @Override
                    public void success(CreateChatListResponse createChatListResponse, Response response) {
                        methods.isProgressHide();
                        if (createChatListResponse.statusCode == 1) {
                            // The input is cleared only on success, so text from a rejected send
                            // stays in the box; the reload then shows the sent message.
                            edtTypedMessage.setText("");
                            getChatDetails();
                        } else {
                            // Any status other than 1 shows the server's own Message text.
                            methods.showSnackbar(mActivity.rl_main, createChatListResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Sends a file as Base64 text together with its name, "name|data".
     */
    void sendAttachment(String path) {
        // Sends one picked file and, after status 1, reloads the conversation; a rejected upload
        // shows the server's Message.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                File file = new File(path);
                // The whole file is read into memory and Base64-encoded without line breaks.
                // Example: "notes.pdf" holding the bytes "abc" becomes "notes.pdf|YWJj". Reading
                // happens before the progress is shown, so a read error goes straight to the catch
                // block.
                String fileUpload = file.getName() + "|" + Base64.encodeToString(readFile(file), Base64.NO_WRAP);
                methods.isProgressShow(mActivity);
                // Argument order differs from createChatList: the group type comes before the chat
                // group id, and a timestamp is added; it must match sendChatAttachment in the API
                // interface.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().sendChatAttachment(login.getUserSourceId(), login.getUserSourceTypeId(), CHAT_GROUP_TYPE_PERSONAL, chatGroupId, getCurrentDateTime(), login.getOrgGroupId(), login.getUserId(), "YOUR_TOKEN_KEY", fileUpload, toSourceId, toSourceTypeId, new Callback<SendChatAttachmentResponse>() {
                    @Override
                    public void success(SendChatAttachmentResponse sendChatAttachmentResponse, Response response) {
                        methods.isProgressHide();
                        if (sendChatAttachmentResponse.statusCode == 1) {
                            getChatDetails();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, sendChatAttachmentResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Hiding the progress here also covers a failure that happened before it was ever
            // shown.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    private byte[] readFile(File file) throws IOException {
        // The buffer is sized from the file length taken before reading; an empty file gives a
        // zero-length array, so "empty.txt" is sent as "empty.txt|".
        byte[] bytes = new byte[(int) file.length()];
        // try-with-resources closes the stream on both normal exit and an exception.
        try (InputStream inputStream = new FileInputStream(file)) {
            int offset = 0;
            // read may return fewer bytes than requested, so it loops until the buffer is full; at
            // end of stream it stops and any unfilled bytes stay zero.
            while (offset < bytes.length) {
                int read = inputStream.read(bytes, offset, bytes.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        }
        return bytes;
    }

    /**
     * Hands the path to any app that handles ACTION_VIEW for that Uri; with no such app a snackbar
     * appears, and an exception is only printed.
     */
    void openPath(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(path));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player reads the path under the "Video_Path" key, so both sides must use the same key.
     */
    void playVideo(String path) {
        Intent intent = new Intent(mActivity, ChatVideoPlayActivity.class);
        intent.putExtra("Video_Path", path);
        mActivity.startActivity(intent);
    }

    /**
     * Reads messageList directly. Each row layout holds a left and a right half, and every bound
     * row shows exactly one of them.
     */
    class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GetChatDetailsResponse.ChatDetailsGetList message = messageList.get(position);
            // A message is the user's own when its fromSourceId equals the user's source id: with
            // a user source "12", a message from "12" goes right and one from "40" goes left.
            boolean own = login.getUserSourceId().equals(message.fromSourceId);
            holder.llRight.setVisibility(own ? View.VISIBLE : View.GONE);
            holder.llLeft.setVisibility(own ? View.GONE : View.VISIBLE);
            // A personal chat has no admin, so nothing waits for approval here.
            holder.llApproveReject.setVisibility(View.GONE);
            // Both halves go through the same bindMessage, each with its own set of views.
            if (own) {
                bindMessage(message, holder.actvMessengerNameRight, holder.acivChatImageRight, holder.rvVideoRight,
                        holder.llPdfRight, holder.actvPdfRight, holder.ivDownloadOrViewRight, holder.actvAttachmentRight,
                        holder.actvChatMessageRight, holder.actvChatTimingRight);
            } else {
                bindMessage(message, holder.actvMessengerName, holder.acivChatImage, holder.rvVideo,
                        holder.llPdf, holder.actvPdf, holder.ivDownloadOrView, holder.actvAttachment,
                        holder.actvChatMessage, holder.actvChatTiming);
            }
        }

        /**
         * Hides every content view first, because holders are recycled and a row that last showed
         * an image or video would otherwise keep it; then it shows only the view that matches the
         * message type.
         */
        private void bindMessage(GetChatDetailsResponse.ChatDetailsGetList message, AppCompatTextView actvMessengerName,
                                 AppCompatImageView acivChatImage, RelativeLayout rvVideo, LinearLayout llPdf,
                                 AppCompatTextView actvPdf, AppCompatImageButton ivDownloadOrView,
                                 AppCompatTextView actvAttachment, AppCompatTextView actvChatMessage,
                                 AppCompatTextView actvChatTiming) {
            actvMessengerName.setText(message.fromSourceName);
            actvChatTiming.setText(message.createdDateTime);
            acivChatImage.setVisibility(View.GONE);
            rvVideo.setVisibility(View.GONE);
            llPdf.setVisibility(View.GONE);
            actvChatMessage.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);

            // A null typeId is treated as text, and any type not matched below also falls to
            // default and shows chatDetail as plain text. The type constants come from
            // ChatSecondaryScreenFragment, so both screens share the same type ids.
            String typeId = message.typeId == null ? ChatSecondaryScreenFragment.TYPE_TEXT : message.typeId;
            switch (typeId) {
                case ChatSecondaryScreenFragment.TYPE_IMAGE:
                    acivChatImage.setVisibility(View.VISIBLE);
                    Glide.with(mActivity).load(message.contentPath).into(acivChatImage);
                    // Tapping the image opens contentPath through openPath.
                    acivChatImage.setOnClickListener(v -> openPath(message.contentPath));
                    break;
                case ChatSecondaryScreenFragment.TYPE_VIDEO:
                    rvVideo.setVisibility(View.VISIBLE);
                    // Tapping the video area starts the player with contentPath.
                    rvVideo.setOnClickListener(v -> playVideo(message.contentPath));
                    break;
                case ChatSecondaryScreenFragment.TYPE_DOCUMENT:
                    llPdf.setVisibility(View.VISIBLE);
                    actvAttachment.setVisibility(View.VISIBLE);
                    actvAttachment.setText("Attachment");
                    // For a document, chatDetail is shown as its label and the button opens
                    // contentPath.
                    actvPdf.setText(message.chatDetail);
                    ivDownloadOrView.setOnClickListener(v -> openPath(message.contentPath));
                    break;
                default:
                    actvChatMessage.setVisibility(View.VISIBLE);
                    actvChatMessage.setText(message.chatDetail);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Follows messageList, so the count changes only after getChatDetails replaces the
            // list.
            return messageList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llRight)
            LinearLayout llRight;
            @BindView(R.id.actvMessengerNameRight)
            AppCompatTextView actvMessengerNameRight;
            @BindView(R.id.acivChatImageRight)
            AppCompatImageView acivChatImageRight;
            @BindView(R.id.rvVideoRight)
            RelativeLayout rvVideoRight;
            @BindView(R.id.vvChatVideoRight)
            VideoView vvChatVideoRight;
            @BindView(R.id.llPdfRight)
            LinearLayout llPdfRight;
            @BindView(R.id.actvPdfRight)
            AppCompatTextView actvPdfRight;
            @BindView(R.id.rlDownloadRight)
            RelativeLayout rlDownloadRight;
            @BindView(R.id.ivDownloadOrViewRight)
            AppCompatImageButton ivDownloadOrViewRight;
            @BindView(R.id.actvAttachmentRight)
            AppCompatTextView actvAttachmentRight;
            @BindView(R.id.actvChatMessageRight)
            AppCompatTextView actvChatMessageRight;
            @BindView(R.id.actvChatTimingRight)
            AppCompatTextView actvChatTimingRight;
            @BindView(R.id.llLeft)
            LinearLayout llLeft;
            @BindView(R.id.actvMessengerName)
            AppCompatTextView actvMessengerName;
            @BindView(R.id.acivChatImage)
            AppCompatImageView acivChatImage;
            @BindView(R.id.rvVideo)
            RelativeLayout rvVideo;
            @BindView(R.id.vvChatVideo)
            VideoView vvChatVideo;
            @BindView(R.id.llPdf)
            LinearLayout llPdf;
            @BindView(R.id.actvPdf)
            AppCompatTextView actvPdf;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.actvAttachment)
            AppCompatTextView actvAttachment;
            @BindView(R.id.actvChatMessage)
            AppCompatTextView actvChatMessage;
            @BindView(R.id.actvChatTiming)
            AppCompatTextView actvChatTiming;
            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;
            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;
            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;

            ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife binds every field above from row_chat_message, so each id must exist
                // in that layout with a matching view class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
