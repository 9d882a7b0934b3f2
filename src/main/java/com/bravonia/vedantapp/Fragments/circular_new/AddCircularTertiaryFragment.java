/*
 * Shows the last step of creating a circular: the details chosen earlier, the attachments handed
 * over and the scopes saved on the server for the temporary circular id. setArguments must run
 * before the view is built, because onCreateView reads both the detail map and the attachment
 * list. Deleting a scope or an attachment goes through a confirmation dialog and a server call,
 * and only success removes the row from the list its adapter reads. Next checks that the scopes
 * cover the earlier assignee choice before creating, and many inputs come from static fields of
 * AddCircularPrimaryFragment.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.circular_new.CreateCircularResponse;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeResponse;
import com.bravonia.vedantapp.response.circular_new.RemoveCircularsScopeResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * AddCircularPrimaryFragment's static circularId, assignee, publish fields, fromWhere and isBoth
 * must be set before this screen is used, since scope loading, validation, creation and navigation
 * all read them.
 */
public class AddCircularTertiaryFragment extends BaseFragment {

    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;

    /**
     * Detail values from the earlier steps, keyed by name; onCreateView reads Title, Remarks,
     * CircularStartingDate, CircularTypeName and Assignee, and addCircular parses AssigneeId and
     * CircularTypeId as longs. Every read calls toString on the value, so a missing key throws
     * NullPointerException.
     */
    HashMap<String, Object> circularObj;
    /**
     * Scopes of the temporary circular; empty until getCircularScope succeeds, so pressing Next
     * earlier reports missing scopes. The scope adapter and the removal call both index into this
     * one list by row position.
     */
    List<GetCircularScopeResponse.GetCircularScopeList> scopeList = new ArrayList<>();

    /**
     * Created only when a scope load returns rows; removeSelectedAssignee notifies it, and that
     * call can only come from one of its rows, so it is set by then.
     */
    SelectedListAdapter adapter;
    AttachmentAdapter attachmentAdapter;
    /**
     * Replaced by the very list passed to setArguments, so removing an attachment here also
     * removes it from that caller's list object.
     */
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList = new ArrayList<>();

    /**
     * Overloads the platform's Bundle-based setArguments rather than replacing it; it only stores
     * the two references and must be called before onCreateView, which dereferences both.
     */
    public void setArguments(HashMap<String, Object> circularObj,
                             ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList) {
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_circular_tertiary, container, false);
        ButterKnife.bind(this, rootView);

        // init
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each value is shown as its toString text; the start date must be in dd/MM/yyyy form
        // because addCircular later parses this same text back.
        actvTitle.setText(circularObj.get("Title").toString());
        actvRemarks.setText(circularObj.get("Remarks").toString());
        actvDate.setText(circularObj.get("CircularStartingDate").toString());
        actvCircularType.setText(circularObj.get("CircularTypeName").toString());
        actvAssignee.setText(circularObj.get("Assignee").toString());
        // The adapter exists even with no attachments, but it is attached only when there is at
        // least one entry; otherwise the header and list are hidden.
        attachmentAdapter = new AttachmentAdapter();
        if (attachmentList.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
        // Scopes load only when online; offline, scopeList stays empty and a later Next reports
        // that no scope is selected.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return rootView;
    }

    @OnClick(R.id.btnNext)
    public void onNextClicked(View view) {
        Log.e("@@@", scopeList.toString());
        // Two presence flags are set from the scope rows, matching assignedTo case-insensitively
        // against Employee and Student, then compared with the assignee chosen in the primary
        // step. Example: assignee Both with one Employee row and no Student row gives employee
        // true and student false, so isAssigneeOk stays false and the Both branch below shows the
        // Student message.
        boolean isEmployeeScopePresent = false, isStudentScopePresent = false, isAssigneeOk = false;
        for (int i = 0; i < scopeList.size(); i++) {
            if (scopeList.get(i).assignedTo.equalsIgnoreCase("Employee")) {
                isEmployeeScopePresent = true;
            }
            if (scopeList.get(i).assignedTo.equalsIgnoreCase("Student")) {
                isStudentScopePresent = true;
            }
        }
        // Both needs at least one row of each kind; Employee or Student needs only its own kind,
        // and extra rows of the other kind do not block it.
        if (AddCircularPrimaryFragment.assignee.equalsIgnoreCase("Both") && isEmployeeScopePresent && isStudentScopePresent) {
            isAssigneeOk = true;
        } else if (AddCircularPrimaryFragment.assignee.equalsIgnoreCase("Employee") && isEmployeeScopePresent) {
            isAssigneeOk = true;
        } else if (AddCircularPrimaryFragment.assignee.equalsIgnoreCase("Student") && isStudentScopePresent) {
            isAssigneeOk = true;
        }

        // crosschecking
        if (isAssigneeOk) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setTitle(R.string.alert_createCircular)
                        .setMessage(R.string.alert_createCircularMsg)
                        .setPositiveButton(R.string.alert_btn_create, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                addCircular();
                            }
                        })
                        .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else if (AddCircularPrimaryFragment.assignee.equalsIgnoreCase("Both")) {
            if (!isEmployeeScopePresent && !isStudentScopePresent) {
                methods.showSnackbar(mActivity.rl_main, "Please select at least one scope");
            } else if (!isEmployeeScopePresent) {
                methods.showSnackbar(mActivity.rl_main, "Please select at least one scope for Employee");
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please select at least one scope for Student");
            }
        } else if (AddCircularPrimaryFragment.assignee.equalsIgnoreCase("Employee")) {
            methods.showSnackbar(mActivity.rl_main, "Please select at least one scope for Employee");
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please select at least one scope for Student");
        }
    }

    /**
     * Sends the create request built from the displayed fields, the detail map, the login user and
     * the primary step's static values. The displayed start date is reparsed from dd/MM/yyyy and
     * reformatted as yyyy-MM-dd; a date that will not parse throws into the catch before the
     * progress indicator is shown, so nothing is sent and only a stack trace is printed.
     */
    void addCircular() {
        try {
            String date = actvDate.getText().toString().trim();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            date = new SimpleDateFormat("yyyy-MM-dd").format(simpleDateFormat.parse(date));

            methods.isProgressShow(getLifecycleActivity());
            // Id values from the map and the login user go through Long.parseLong, so non-numeric
            // text throws NumberFormatException into the catch below; the publish value joins the
            // converted publish date and the publish time with one space.
            WebApiClient.getInstance(mActivity).getWebApi_gson().createCircularV4(Long.parseLong(circularObj.get("AssigneeId").toString()),
                    0L,
                    Long.parseLong(circularObj.get("CircularTypeId").toString()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    actvRemarks.getText().toString().trim(),
                    date,
                    AddCircularPrimaryFragment.circularId,
                    actvTitle.getText().toString().trim(),
                    AddCircularPrimaryFragment.circularId,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    methods.convertDateFormat(AddCircularPrimaryFragment.publishDate) + " " + AddCircularPrimaryFragment.publishTime,
                    AddCircularPrimaryFragment.isPublishInFuture,
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),
                    new Callback<CreateCircularResponse>() {
                        @Override
                        public void success(CreateCircularResponse response, Response response2) {
                            // Status 1 and 11 both count as success; any other status shows the
                            // server's statusText and the user stays on this screen.
                            if (response.statusId == 1 || response.statusId == 11) {
                                Toast.makeText(mActivity, "Circular Created Successfully", Toast.LENGTH_SHORT).show();
                                setActivityLog("Save", Constants.DASHBOARD_CIRCULAR_NEW);
                                // A flow begun from the dashboard returns there whatever isBoth
                                // holds; otherwise isBoth picks which circular list to return to.
                                if (AddCircularPrimaryFragment.fromWhere.equalsIgnoreCase("fromDashboard")) {
                                    mActivity.popBackToDashboard();
                                } else if (AddCircularPrimaryFragment.isBoth) {
                                    mActivity.popBackToCircularListFragmentForBoth();
                                } else {
                                    mActivity.popBackToCircularListFragment();
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.statusText);
                            }
                            // The progress indicator is hidden on both outcomes, after any
                            // navigation.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Network or HTTP errors go to the activity's shared error handler.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the title and title bar each time this fragment becomes visible again after being
     * hidden, so the header matches this screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * API: GET SCOPE
     */
    void getCircularScope() {
        // Loads the scopes saved for the temporary circular id in the user's org group and shows
        // them, or the empty-state text when there are none. Only statusCode 1 counts as success;
        // other codes show the server message and leave scopeList unchanged.
        try {
            methods.isProgressShow(getLifecycleActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularScopev2(true,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    AddCircularPrimaryFragment.circularId,
                    "YOUR_TOKEN_KEY",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetCircularScopeResponse>() {
                        @Override
                        public void success(GetCircularScopeResponse response, Response response2) {
                            if (response.statusCode == 1) {
                                // The field is replaced by the response list, and a fresh adapter
                                // is set each time rows arrive, so the rows read the new list.
                                scopeList = response.getCircularScopeList;
                                if (scopeList.size() > 0) {
                                    actvScope.setVisibility(View.VISIBLE);
                                    rvSelectedList.setVisibility(View.VISIBLE);
                                    actvNoCircularAdded.setVisibility(View.GONE);
                                    adapter = new SelectedListAdapter();
                                    rvSelectedList.setAdapter(adapter);
                                } else {
                                    actvScope.setVisibility(View.GONE);
                                    rvSelectedList.setVisibility(View.GONE);
                                    actvNoCircularAdded.setVisibility(View.VISIBLE);
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists scopeList rows; each bind reads the outer field, so the rows follow whichever list it
     * currently holds.
     */
    class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The type line shows the organisation name followed by the source type in
            // parentheses.
            holder.actvType.setText(scopeList.get(position).orgName + " (" + scopeList.get(position).sourceType + ")");
            holder.actvTitle.setText(scopeList.get(position).source);
            holder.actvAssignTo.setText(scopeList.get(position).assignedTo);
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the removal request as a one-element JSON array naming the scope by
                    // org group, source id, source type, temporary circular id and user; nothing
                    // is sent until the dialog is confirmed.
                    JsonArray ja = new JsonArray();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                    jsonObject.addProperty("SourceId", scopeList.get(position).sourceId);
                    jsonObject.addProperty("SourceTypeId", scopeList.get(position).sourceTypeId);
                    jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
                    // AssigneeToId is 2 for Student rows and 3 for Employee rows; a row with any
                    // other assignedTo value omits the property.
                    if (scopeList.get(position).assignedTo.equalsIgnoreCase("Student")) {
                        jsonObject.addProperty("AssigneeToId", 2);
                    } else if (scopeList.get(position).assignedTo.equalsIgnoreCase("Employee")) {
                        jsonObject.addProperty("AssigneeToId", 3);
                    }
                    ja.add(jsonObject);
                    openDeleteScopeCnfrmDialog(position, ja);
                }
            });
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        /**
         * Holds the row's four views, bound by annotation when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvAssignTo)
            AppCompatTextView actvAssignTo;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * API: REMOVE SELECTED SCOPE OF ASSIGNEE
     */
    void removeSelectedAssignee(final int position, JsonArray parameter) {
        // Removes one scope on the server and, only on statusCode 1, drops the row at position
        // from scopeList and refreshes the list, switching to the empty-state text when the last
        // row goes. Offline, nothing is sent and only a snackbar appears.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().removeSelectedCircularScopev2(parameter,
                        new Callback<RemoveCircularsScopeResponse>() {
                            @Override
                            public void success(RemoveCircularsScopeResponse response, Response response2) {
                                // The progress indicator is hidden before the status is checked,
                                // so it clears for success and server-reported failure alike.
                                methods.isProgressHide();
                                if (response.statusCode == 1) {
                                    scopeList.remove(position);
                                    // A full refresh rebinds every row, so each row's click
                                    // listener captures its new position after the removal.
                                    adapter.notifyDataSetChanged();
                                    if (scopeList.size() > 0) {
                                        actvScope.setVisibility(View.VISIBLE);
                                        rvSelectedList.setVisibility(View.VISIBLE);
                                        actvNoCircularAdded.setVisibility(View.GONE);
                                    } else {
                                        actvScope.setVisibility(View.GONE);
                                        rvSelectedList.setVisibility(View.GONE);
                                        actvNoCircularAdded.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, response.message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CONFIRMATION DIALOG FOR DELETING REMOVE ATTACHMENT
     */
    void openDeleteAtchmntCnfrmDialog(final int position, String fileName) {
        // The attachment is deleted only from the Delete button; Abort just closes the dialog.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteAttachmentTitle)
                .setMessage(R.string.alert_deleteAttachmentMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        deleteAttachment(position, fileName);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * CONFIRMATION DIALOG FOR CONFIRMING DELETION OF SCOPE
     */
    void openDeleteScopeCnfrmDialog(final int position, final JsonArray ja) {
        // The prepared request array is sent only from the Delete button; Abort closes the dialog
        // and leaves the scope in place.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteScope)
                .setMessage(R.string.alert_deleteScopeMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        removeSelectedAssignee(position, ja);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Lists attachmentList entries by file name; each row can be opened or removed.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(AttachmentAdapter.ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal only opens the confirmation dialog, passing the row position and
                    // file name that deleteAttachment needs.
                    openDeleteAtchmntCnfrmDialog(position, attachmentList.get(position).getFileName());
                }
            });
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the entry's uri through a chooser titled Open File; when no app
                        // can handle it, ActivityNotFoundException shows a toast, and any other
                        // exception is only logged.
                        Uri uri = attachmentList.get(position).uri;
                        Intent intent = getViewImageIntent(uri);
                        intent = Intent.createChooser(intent, "Open File");
                        mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Holds the row's container, name text and remove icon, bound by annotation when the
         * holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * API: DELETE SAVED ATTACHMENT
     */
    void deleteAttachment(final int position, String fileName) {
        // Deletes one attachment on the server by its full file name, with CircularId 0 and the
        // temporary circular id sent as UniqueText. A missing login user makes
        // Objects.requireNonNull throw NullPointerException while the request is built.
        methods.isProgressShow(mActivity);
        JsonArray detailArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CircularId", 0);
        jsonObject.addProperty("FullFileName", fileName);
        jsonObject.addProperty("OrgGroupId", Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getOrgGroupId());
        jsonObject.addProperty("OrgGroupBatchId", Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getOrgGroupBatchId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UniqueText", AddCircularPrimaryFragment.circularId);
        jsonObject.addProperty("UserId", Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getUserId());
        detailArray.add(jsonObject);
        WebApiClient.getInstance(mActivity).getWebApi_Header().deletecircularattachmentlistv2(detailArray, new Callback<DeleteCircularAttachmentResponse>() {
            @Override
            public void success(DeleteCircularAttachmentResponse response, Response response2) {
                methods.isProgressHide();
                if (response.statusCode == 1) {
                    // On success the entry leaves attachmentList, and the removed position is
                    // broadcast locally under the CircularPrimary_BR action with the
                    // AttachmentRemovalPosition extra, so a receiver for that action can act on
                    // the same index.
                    attachmentList.remove(position);
                    Intent intent = new Intent("CircularPrimary_BR");
                    intent.putExtra("AttachmentRemovalPosition", position);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    // The header and list hide when the last attachment goes, then the adapter
                    // refresh rebinds the remaining rows with their new positions.
                    if (attachmentList.size() > 0) {
                        rvAttachment.setVisibility(View.VISIBLE);
                        actvAttachment.setVisibility(View.VISIBLE);
                    } else {
                        rvAttachment.setVisibility(View.GONE);
                        actvAttachment.setVisibility(View.GONE);
                    }
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    // A server-reported failure shows the message as a toast rather than a
                    // snackbar and keeps the entry.
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Progress is hidden before the activity's shared error handler runs.
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
