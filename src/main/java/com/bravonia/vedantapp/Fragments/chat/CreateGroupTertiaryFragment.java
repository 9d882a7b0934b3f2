/*
 * Shows the last step of group creation: it fills the title, remarks and assignee from the map
 * given to setArguments, loads the group's scope rows from the server into a list, and posts the
 * finished group when the create button is confirmed. setArguments must run before onCreateView,
 * which reads groupObj straight away. scopeList is shared by the list adapter, the remove flow and
 * addGroup, so a row removed from it is neither shown nor sent. The create button only opens its
 * confirm dialog once scopeLoaded is true; before that, a press just fetches the scope again.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeResponse;
import com.bravonia.vedantapp.response.circular_new.RemoveCircularsScopeResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Last step of the group wizard. It shows the title, remarks and assignee from the earlier steps,
 * lists the scope rows the server holds for CreateGroupPrimaryFragment.groupId, lets rows be
 * removed, and then submits the chat group with the approval choice made in the first step.
 */
public class CreateGroupTertiaryFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Must hold non-null "Title", "Remarks" and "Assignee" entries, because onCreateView calls
     * toString on each one.
     */
    HashMap<String, Object> groupObj;
    /**
     * Sent as the string "1" when true and "0" when false in the IsApprove field of the create
     * request.
     */
    boolean isApprove = false;
    /**
     * Sent unchanged as AssigneeToId in addGroup.
     */
    String assigneeId="";
    /**
     * This is replaced by the server list in getGroupScope. The adapter reads this field
     * directly on every bind, so it must stay the list the adapter shows.
     */
    List<GetCircularScopeResponse.GetCircularScopeList> scopeList=new ArrayList<>();
    SelectedListAdapter adapter;
    /**
     * Set true by any response that reaches the success callback of getGroupScope, even one whose
     * status is not 1. A failed fetch leaves it false, so the next create press fetches again.
     */
    private boolean scopeLoaded=false;
    LinearLayout llMain;
    RecyclerView rvSelectedList;
    AppCompatTextView actvTitle;
    AppCompatTextView actvRemarks;
    AppCompatTextView actvDate;
    AppCompatTextView actvBroadcastType;
    AppCompatTextView actvAssignee;
    AppCompatTextView actvNoCircularAdded;
    AppCompatButton acbCreateBroadcast;
    AppCompatTextView actvScope;
    public CreateGroupTertiaryFragment() {

    }
    /**
     * Plain setter, not a Bundle: onCreateView uses these fields, so this call must come first.
     */
    public void setArguments(HashMap<String, Object> groupObj, boolean isApprove, String assigneeId)
    {
        this.groupObj = groupObj;
        this.isApprove = isApprove;
        this.assigneeId=assigneeId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_create_broadcast_tertiary, container, false);
        llMain = v.findViewById(R.id.llMain);
        rvSelectedList = v.findViewById(R.id.rvSelectedList);
        actvTitle = v.findViewById(R.id.actvTitle);
        actvRemarks = v.findViewById(R.id.actvRemarks);
        actvDate = v.findViewById(R.id.actvDate);
        actvBroadcastType = v.findViewById(R.id.actvBroadcastType);
        actvAssignee = v.findViewById(R.id.actvAssignee);
        actvNoCircularAdded = v.findViewById(R.id.actvNoCircularAdded);
        acbCreateBroadcast = v.findViewById(R.id.acbCreateBroadcast);
        actvScope = v.findViewById(R.id.actvScope);
        mActivity.setTitle("Create Group", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The layout manager is set here because the adapter is only attached later, once the
        // scope response arrives.
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));

        // These views are the source for ChatGroupName and ChatDetail in addGroup, so the request
        // sends exactly the text shown.
        actvTitle.setText(groupObj.get("Title").toString());
        actvRemarks.setText(groupObj.get("Remarks").toString());
        actvAssignee.setText(groupObj.get("Assignee").toString());

        // When there is no connection, the scope is not loaded here. It is loaded when create is
        // pressed, before any submit.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getGroupScope();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The listener is set whether or not the fetch started, so an offline open can still load
        // the scope later through onClick.
        acbCreateBroadcast.setOnClickListener(this);
        return v;
    }

    /**
     * Sends the finished group. Every row in scopeList becomes one UserDetail entry, so rows
     * removed beforehand are not sent.
     */
    void addGroup() {
        Login_Response_Table lift = Common_Methods.getLoginUser(mActivity);
        // Minute precision in the device's default time zone. It is built fresh on each call, so
        // no formatter is shared between calls.
        SimpleDateFormat sdfmt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String CurrentDateTime = sdfmt1.format(new Date());

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Shown before the request and hidden in both callbacks below.
            methods.isProgressShow(mActivity);
            JsonObject createChat = new JsonObject();

            createChat.addProperty("OrgGroupId", lift.getOrgGroupId());
            createChat.addProperty("OrgId", lift.getOrgId());
            createChat.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            createChat.addProperty("CreatedDateTime", CurrentDateTime);
            // Converts the boolean to the "1"/"0" string form used in the request.
            createChat.addProperty("IsApprove", isApprove ? "1" : "0");
            createChat.addProperty("ChatDetail", actvRemarks.getText().toString());
            createChat.addProperty("UserId", lift.getUserId());
            createChat.addProperty("ChatGroupName", actvTitle.getText().toString());
            createChat.addProperty("ChatGroupTypeId", "2");
            createChat.addProperty("AssigneeToId", assigneeId);

            JsonArray UserDetail=new JsonArray();

            // Builds one entry per row still in scopeList. For example, three rows loaded and one
            // removed sends two entries.
            for (int index=0;index<scopeList.size();index++) {
                JsonObject obj = new JsonObject();
                // Source and type ids are converted to Long, so the JSON carries them as numbers.
                obj.addProperty("UserSourceId", Long.valueOf(scopeList.get(index).sourceId));
                obj.addProperty("UserSourceTypeId", Long.valueOf(scopeList.get(index).sourceTypeId));
                obj.addProperty("AssignedTo", scopeList.get(index).assignedTo);
                UserDetail.add(obj);
            }
            createChat.add("UserDetail",UserDetail);

            // The callback runs after this method returns, so the progress indicator stays up
            // until success or failure.
            WebApiClient.getInstance(mActivity).getWebApi_Header().createChatScope(createChat, new Callback<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject, Response response) {
                    methods.isProgressHide();

                    // JsonElement.toString gives the JSON text, so only a numeric 200 matches. A
                    // string value would keep its quotes and fall to the else branch.
                    String statusCode=jsonObject.get("StatusCode").toString();
                    if (statusCode.equalsIgnoreCase("200")) {
                        methods.showSnackbar(llMain, "Group Created Succesfully.");

                        // The activity log is written only on status 200, just before the view
                        // returns to the list screen.
                        setActivityLog("Create_Group", Constants.CHAT_MODULE);
                        mActivity.popBackToCircularListFragment();
                    }else
                    {
                        // For any other status the progress is hidden and no message is shown.
                        methods.isProgressHide();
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
    }

    /**
     * Loads the scope rows saved against the shared static groupId. A status of 1 means
     * success; anything else shows the server message.
     */
    void getGroupScope()
    {
        try
        {

            // If building the call throws (for example, parseLong on a non-numeric id), the catch
            // below only prints the trace and the progress shown here is not hidden.
            methods.isProgressShow(mActivity);
             // Org group id and user id are stored as strings and parsed to long here. The group
             // id is the static value set by CreateGroupPrimaryFragment.
             WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularScopev2(true,Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    CreateGroupPrimaryFragment.groupId, "YOUR_TOKEN_KEY",Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()) ,new Callback<GetCircularScopeResponse>() {
                @Override
                public void success(GetCircularScopeResponse getCircularScopeResponse, Response response) {
                    // Set before the status check, so a non-1 status still counts as loaded and
                    // lets the create dialog open.
                    scopeLoaded=true;
                    if(getCircularScopeResponse.statusCode==1)
                    {
                        // Replaces the field's list reference. The adapter reads the field, so it
                        // shows the new list without being handed it.
                        scopeList=getCircularScopeResponse.getCircularScopeList;

                        if(scopeList.size()>0)
                        {
                            actvScope.setVisibility(View.VISIBLE);
                            rvSelectedList.setVisibility(View.VISIBLE);
                            actvNoCircularAdded.setVisibility(View.GONE);

                            // A new adapter is attached on every successful load instead of
                            // notifying the old one.
                            adapter=new SelectedListAdapter();
                            rvSelectedList.setAdapter(adapter);

                        }else
                        {
                            actvScope.setVisibility(View.GONE);
                            rvSelectedList.setVisibility(View.GONE);
                            actvNoCircularAdded.setVisibility(View.VISIBLE);

                        }

                    }else
                    {
                        // With a non-1 status, the list and view visibility stay as they were and
                        // only the server message is shown.
                        methods.showSnackbar(mActivity.rl_main, getCircularScopeResponse.message);
                    }

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // scopeLoaded stays false here, so the next create press retries the fetch
                    // instead of opening the dialog.
                    mActivity.errorType(error);
                    methods.isProgressHide();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.acbCreateBroadcast)
        {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // When the scope has not loaded, the press only starts the fetch and returns. The
                // user must press again to get the confirm dialog.
                if (!scopeLoaded) {
                    getGroupScope();
                    return;
                }
                final Dialog create_group_dialog = new Dialog(mActivity);
                create_group_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                create_group_dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                create_group_dialog.setContentView(R.layout.dialog_create_broadcast);
                // Touching outside dismisses the dialog without creating anything.
                create_group_dialog.setCanceledOnTouchOutside(true);

                Button create = (Button) create_group_dialog.findViewById(R.id.btn_create);
                Button cancel = (Button) create_group_dialog.findViewById(R.id.btn_cancel);

                create.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Connectivity is checked again at confirm time. When offline, the dialog
                        // stays open and an alert is shown on top of it.
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            create_group_dialog.dismiss();
                            // The dialog is dismissed before the request starts, so repeat taps
                            // cannot send it twice from this dialog.
                            addGroup();

                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
                        }
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create_group_dialog.dismiss();
                    }
                });

                create_group_dialog.show();
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Has no list of its own and reads the outer scopeList field on every call, so replacing or
     * shrinking that field changes what it shows.
     */
    class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View itemview = inflater.inflate(R.layout.row_create_broadcast_tertiary, parent, false);
            ViewHolder holder = new ViewHolder(itemview);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Joins organisation and source type, for example orgName "North" and sourceType
            // "Class" show as "North (Class)".
            holder.actvType.setText(scopeList.get(position).orgName+" ("+scopeList.get(position).sourceType+")");
            holder.actvTitle.setText(scopeList.get(position).source);
            holder.actvAssignTo.setText(scopeList.get(position).assignedTo);

            // The listener is set again on every bind and captures the bind-time position.
            // notifyDataSetChanged after a removal rebinds the rows, so each listener gets its
            // current index.
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The remove call takes an array, and this path always sends a single element
                    // for the tapped row.
                    JsonArray jsonArray=new JsonArray();
                    JsonObject obj=new JsonObject();
                    obj.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                    obj.addProperty("SourceId", Long.valueOf(scopeList.get(position).sourceId));
                    obj.addProperty("SourceTypeId", Long.valueOf(scopeList.get(position).sourceTypeId));
                    // Uses the same static groupId that getGroupScope fetched with, so the server
                    // removes the row from that same scope.
                    obj.addProperty("TempCircularId", CreateGroupPrimaryFragment.groupId);
                    obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    obj.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());

                    // Case-insensitive mapping: "Student" sends 2 and "Employee" sends 3. Any
                    // other value leaves AssigneeToId out of the object.
                    if(scopeList.get(position).assignedTo.equalsIgnoreCase("Student"))
                    {
                        obj.addProperty("AssigneeToId",2);
                    }else if(scopeList.get(position).assignedTo.equalsIgnoreCase("Employee"))
                    {
                        obj.addProperty("AssigneeToId",3);
                    }

                    jsonArray.add(obj);
                    // Nothing is sent yet. The request goes out only if the user confirms in the
                    // dialog.
                    openDeleteScopeCnfrmDialog(position,jsonArray);

                }
            });
        }

        @Override
        public int getItemCount() {
            // Read from the field on each call, so it follows removals in removeSelectedAssignee.
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvTitle;
            RelativeLayout rlRemove;
            AppCompatTextView actvType;
            AppCompatTextView actvAssignTo;

            public ViewHolder(View itemView) {
                super(itemView);
                actvTitle = itemView.findViewById(R.id.actvTitle);
                rlRemove = itemView.findViewById(R.id.rlRemove);
                actvType = itemView.findViewById(R.id.actvType);
                actvAssignTo = itemView.findViewById(R.id.actvAssignTo);
            }
        }
    }

    /**
     * Carries the row index and the prepared payload through to removeSelectedAssignee unchanged.
     */
    void openDeleteScopeCnfrmDialog(int position,JsonArray jsonArray)
    {
        final Dialog delete_dialog = new Dialog(mActivity);
        delete_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delete_dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        delete_dialog.setContentView(R.layout.dialog_delete);
        // Touching outside cancels the delete, like the cancel button.
        delete_dialog.setCanceledOnTouchOutside(true);

        Button del = (Button) delete_dialog.findViewById(R.id.btn_delete);
        Button cancel = (Button)  delete_dialog.findViewById(R.id.btn_cancel);

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked again on confirm. When offline, the dialog stays open
                // and an alert is shown.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    delete_dialog.dismiss();
                    removeSelectedAssignee(position,jsonArray);
                }else{

                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_dialog.dismiss();
            }
        });
        delete_dialog.show();
    }

    /**
     * Sends the prepared remove payload, then drops the row at position from scopeList and
     * refreshes the adapter.
     */
    void removeSelectedAssignee(int position,JsonArray jsonArray)
    {
        try {
            // A third connectivity check, since the network can drop between the dialog opening
            // and this call.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_Header().removeSelectedCircularScopev2(jsonArray, new Callback<RemoveCircularsScopeResponse>() {
                    @Override
                    public void success(RemoveCircularsScopeResponse removeCircularsScopeResponse, Response response) {


                        // Progress is hidden first, before the status is looked at.
                        methods.isProgressHide();

                        // The row is removed by index from the same list the adapter reads, and
                        // the full refresh then rebinds every row with its new position.
                        scopeList.remove(position);
                        adapter.notifyDataSetChanged();

                        if(removeCircularsScopeResponse.statusCode==1) {

                            // These views toggle the same way as in getGroupScope, so an empty
                            // list shows the "no circular" text.
                            if(scopeList.size()>0)
                            {

                                actvScope.setVisibility(View.VISIBLE);
                                rvSelectedList.setVisibility(View.VISIBLE);
                                actvNoCircularAdded.setVisibility(View.GONE);

                            }else
                            {
                                actvScope.setVisibility(View.GONE);
                                rvSelectedList.setVisibility(View.GONE);
                                actvNoCircularAdded.setVisibility(View.VISIBLE);

                            }
                        }else
                        {
                            // Shows the server message for a non-1 status and leaves the view
                            // visibility unchanged.
                            methods.showSnackbar(mActivity.rl_main, removeCircularsScopeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // No list change is made on a transport failure, so the row stays visible
                        // and can be removed again.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e)
        {
            // Catches only exceptions thrown while building or queueing the call. The callbacks
            // run later, outside this try.
            e.printStackTrace();
        }
    }
}
