/*
 * Shows the signed-in user's behaviour records for a date range and lets the user filter, expand,
 * edit or delete a record and open its attachments. onCreateView binds views, shows the default
 * one-month range and calls callWs(), which feeds getBehaviourList(). The filter dialog from
 * openFilterDialog(), reached through getTypeList(), sets the fields behaviourTypeId and idNo, and
 * every later list request sends them. BehaviourListAdapter shows the records and, when a row is
 * expanded, calls getAttachment(), which refills the shared attachmentList that AttachmentAdapter
 * reads. Add, edit and delete are each gated on permissionBean flags, and a delete reports back to
 * the adapter by position.
 */
package com.bravonia.vedantapp.Fragments.createBehavior;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.BehaviourSearchList_Table;
import com.bravonia.vedantapp.response.BehaviourType_Table;
import com.bravonia.vedantapp.response.DeleteAlbumResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.createBehaviour.BehaviourAttachmentResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateBehaviorListFragment extends BaseFragment {
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    boolean isFabOpen = false;
    Animation fab_open;
    Login_Response_Table userBean;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    /**
     * Type filter sent with every list request; 0 means all types. The dialog spinner sets it, and
     * Cancel resets it to 0.
     */
    long behaviourTypeId = 0;
    /**
     * Set once in onCreateView to build the header text; the requests themselves take their dates
     * from callWs() or the filter dialog.
     */
    private String toDate;
    private String fromDate;
    /**
     * Kept for the fragment's whole life rather than per row, so one request made from any
     * attachment counts for all of them.
     */
    private boolean storagePermissionAsked = false;
    /**
     * Id-number filter taken from the dialog. It is empty until Apply, and Cancel leaves the last
     * applied value in place.
     */
    String idNo = "";

    BehaviourListAdapter adapter;
    /**
     * Types last loaded for the filter dialog; a spinner position p greater than 0 maps to entry p
     * - 1 here.
     */
    List<BehaviourType_Table> typeList;
    AttachmentAdapter attachmentAdapter;
    /**
     * Single list behind AttachmentAdapter, refilled by each getAttachment() response. Every
     * attachment adapter reads it at bind time instead of holding its own copy.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_list, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle("Behaviour", 2, false, true, false, false, false, false, false, "");

        // Its user, org group and batch ids are strings that the requests below parse with
        // Long.parseLong.
        userBean = Common_Methods.getLoginUser(mActivity);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));

        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // Tapping the date header first loads the behaviour types; the filter dialog opens only
        // after that load succeeds with at least one type.
        llDatePicker.setOnClickListener(v -> getTypeList());

        // Called with the user id and the create-behaviour dashboard constant before the first
        // load. The add, edit and delete handlers check permissionBean, which may be null; when it
        // is null they show the permission dialog.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong(Constants.DASHBOARD_CREATE_BEHAVIOUR));
        callWs();

        // The add button belongs to the host activity, so this listener replaces any listener set
        // there before it. Create flag 1 opens the add screen; any other value shows the
        // permission dialog.
        mActivity.ib_add.setOnClickListener(v -> {
            if(permissionBean != null && permissionBean.getCreate() == 1){
                mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 3);
            } else showAppPermissionDialog();
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, it retitles the screen and reloads the default
        // one-month range; the type and id-number filters from the last dialog still go with that
        // request.
        if (!hidden) {
            mActivity.setTitle("Behaviour", 2, false, true, false, false, false, false, false, "");

            txtFromDateToDate.setText(getDateBeforeMonth() + "-" + getCurrentDate());
            callWs();
        }
    }

    /**
     * Requests the month ending now: c is moved back one calendar month while c2 stays at the
     * current time. Calendar clamps the day when the earlier month is shorter, so day 31 after a
     * 30-day month becomes day 30.
     */
    void callWs() {
        Calendar c = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);

        getBehaviourList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(c.getTime()), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(c2.getTime()));
    }

    /**
     * Loads one behaviour's attachments for the user's org group, user and batch into the shared
     * attachmentList, then shows them in the given row's list. The row's progress bar is hidden on
     * both success and failure. The list is shown only when at least one entry came back with
     * statusCode 1; an exception partway through the loop keeps the entries added so far. With no
     * connection, only a snackbar appears and the progress bar is left unchanged.
     */
    void getAttachment(long behaviourId, RecyclerView rvAttachment, ProgressBar pbAttachment) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentListv2(behaviourId, Long.parseLong(userBean.getOrgGroupId()), "API_CODE_PLACEHOLDER", "", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getOrgGroupBatchId()),
                    new Callback<BehaviourAttachmentResponse>() {
                        @Override
                        public void success(BehaviourAttachmentResponse response, retrofit.client.Response response2) {
                            try {
                                pbAttachment.setVisibility(View.GONE);

                                // Cleared on every response, so another row's entries are never
                                // shown in this row.
                                attachmentList.clear();

                                if (response.statusCode == 1) {
                                    if (response.behaviourAttachmentList.size() > 0) {
                                        for (int i = 0; i < response.behaviourAttachmentList.size(); i++) {
                                            AttachmentBean attachment = new AttachmentBean();
                                            attachment.setFileName(response.behaviourAttachmentList.get(i).fullFileName);
                                            attachment.setUri(response.behaviourAttachmentList.get(i).filePath);
                                            attachment.setNew(false);
                                            attachmentList.add(attachment);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (attachmentList.size() > 0) {
                                rvAttachment.setVisibility(View.VISIBLE);
                                // Each response builds a new adapter over the shared list and
                                // attaches it to this row's RecyclerView.
                                attachmentAdapter = new AttachmentAdapter();
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else rvAttachment.setVisibility(View.GONE);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            pbAttachment.setVisibility(View.GONE);
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Fetches the behaviour types for the user's org group while a progress indicator shows, and
     * keeps them in typeList for the dialog's spinner. The dialog opens only for HTTP 200 with a
     * non-empty list; otherwise the progress indicator is hidden and nothing else happens.
     * Failures go to the activity's errorType handler.
     */
    void getTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(userBean.getOrgGroupId(),
                        new Callback<List<BehaviourType_Table>>() {
                            @Override
                            public void success(List<BehaviourType_Table> behaviourTypes, retrofit.client.Response response) {
                                methods.isProgressHide();

                                if (response.getStatus() == 200) {
                                    if (behaviourTypes.size() > 0) {
                                        typeList = behaviourTypes;
                                        openFilterDialog();
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the non-cancelable filter dialog: an id-number box, a type spinner headed by "- All
     * -", and from and to date fields. The dates default to one month ago and today each time the
     * dialog opens, not to the last applied range. Only Apply and Cancel close it, and typeList
     * must be loaded first.
     */
    void openFilterDialog() {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_create_behaviour_list);
        Objects.requireNonNull(dialog.getWindow())
                .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetIdNo = dialog.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsType = dialog.findViewById(R.id.acsType);
        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);

        List<String> mList = new ArrayList<>();
        mList.add("- All -");

        for (int i = 0; i < typeList.size(); i++)
            mList.add(typeList.get(i).getBehaviourTypeTitle());

        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, mList);
        mAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsType.setAdapter(mAdapter);

        // TYPE_NULL keeps the soft keyboard away, so the dates change only through the picker taps
        // wired below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar c2 = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c2.getTime()));

        acsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "- All -" entry, so positions shift by one: position 3 maps to
                // typeList.get(2).
                if (i == 0)
                    behaviourTypeId = 0;
                else
                    behaviourTypeId = Long.parseLong(typeList.get(i - 1).getBehaviourTypeId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbApply.setOnClickListener(view -> {
            try {
                String startDate = acetFromDate.getText().toString().trim();
                String endDate = acetToDate.getText().toString().trim();

                // The displayed dates are parsed in the dialog's format and reformatted for the
                // request. Text that does not parse throws, and the catch below closes the dialog
                // and shows the message in a toast without loading anything.
                Date startDate1 = SDF_DD_SLASH_MM_SLASH_YYYY.parse(startDate);
                String strStartDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(startDate1);

                Date endDate1 = SDF_DD_SLASH_MM_SLASH_YYYY.parse(endDate);
                String strEndDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(endDate1);

                // Stored in the field so that later reloads, such as the one in onHiddenChanged,
                // keep sending this id number.
                idNo = acetIdNo.getText().toString().trim();
                txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(startDate1) + " - "
                        + SDF_DD_SLASH_MM_SLASH_YYYY.format(endDate1));

                dialog.dismiss();

                getBehaviourList(strStartDate, strEndDate);
            } catch (Exception e) {
                dialog.dismiss();
                e.printStackTrace();
                Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Cancel clears only the type filter; idNo and the header text keep their last applied
        // values.
        acbCancel.setOnClickListener(view -> {
            behaviourTypeId = 0;
            dialog.dismiss();
        });

        acetFromDate.setOnClickListener(v -> {
            openDatePicker(acetFromDate);
        });

        acetToDate.setOnClickListener(v -> {
            openDatePicker(acetToDate);
        });
        dialog.show();
    }

    /**
     * Loads the records between the two request-format dates, using the current type and id-number
     * filters, and replaces the adapter on success. An empty result, a status other than 200, a
     * failure, no connection or an exception each hide the list and show the no-data view. Every
     * path that showed the progress indicator hides it again.
     */
    void getBehaviourList(String startDate, String endDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getBehaviourSearchList(behaviourTypeId, startDate, idNo, Long.parseLong(userBean.getOrgGroupBatchId()),
                                endDate, Long.parseLong(userBean.getUserId()),
                                new Callback<List<BehaviourSearchList_Table>>() {
                                    @Override
                                    public void success(List<BehaviourSearchList_Table> studentBehaviorListResponses, retrofit.client.Response response) {
                                        if (response.getStatus() == 200) {
                                            if (studentBehaviorListResponses.size() > 0) {
                                                rvBehaviourList.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                // A new adapter starts every row collapsed, because
                                                // the expand flags live in the adapter.
                                                adapter = new BehaviourListAdapter(studentBehaviorListResponses);
                                                rvBehaviourList.setAdapter(adapter);
                                            } else {
                                                rvBehaviourList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvBehaviourList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                        CreateBehaviorListFragment.this.methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        rvBehaviourList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                rvBehaviourList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();

            rvBehaviourList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deletes one record on the server. Only when statusId is "1" does it remove the row at the
     * given adapter position and log a "Delete" activity; any other status leaves the list
     * unchanged and shows no message. The position comes from the row's last bind, and adapter
     * already exists whenever a row can be tapped.
     */
    void deleteBehaviour(int position, long behaviourId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBehaviour_new(behaviourId, Long.parseLong(userBean.getOrgGroupId()),
                    new Callback<DeleteAlbumResponse>() {
                        @Override
                        public void success(DeleteAlbumResponse deleteAlbumResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            if (deleteAlbumResponse.getStatusId().equals("1")) {
                                adapter.delete(position);
                                setActivityLog("Delete", Constants.DASHBOARD_CREATE_BEHAVIOUR);

                                // The no-data view returns once the last row is deleted.
                                if (adapter.getItemCount() > 0) {
                                    llNoDataFound.setVisibility(View.GONE);
                                    rvBehaviourList.setVisibility(View.VISIBLE);
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rvBehaviourList.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows behaviour records, with at most one row expanded after any tap. isExpand holds one
     * flag per record and is sized when the adapter is built.
     */
    class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {
        List<BehaviourSearchList_Table> listResponseList;
        boolean[] isExpand;

        public BehaviourListAdapter(List<BehaviourSearchList_Table> listResponseList) {
            this.listResponseList = listResponseList;
            isExpand = new boolean[listResponseList.size()];
            for (int i = 0; i < isExpand.length; i++)
                isExpand[i] = false;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_create_behaviour_list, parent, false));
        }

        /**
         * Removes the record from the list this adapter was given and rebinds every row, so the
         * click handlers capture fresh positions.
         */
        public void delete(int i) {
            listResponseList.remove(i);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvDate.setText(listResponseList.get(position).getBehaviourDate());
            holder.actvIdNo.setText(listResponseList.get(position).getIdNo());
            holder.actvTitle.setText(listResponseList.get(position).getBehaviourTitle());
            holder.actvType.setText(listResponseList.get(position).getBehaviourTypeTitle());
            holder.actvStudentName.setText(listResponseList.get(position).getStudentName());
            holder.actvClass.setText(listResponseList.get(position).getClassDiv());
            holder.actvRemark.setText(listResponseList.get(position).getBehaviourRemark());

            // An expanded row animates open and requests its attachments again on every bind. Its
            // list stays hidden until the response decides whether to show it.
            if (isExpand[position]) {

                expand(holder.llExpand);

                holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
                holder.rvAttachment.setVisibility(View.GONE);
                getAttachment(Long.parseLong(listResponseList.get(position).getBehaviourId()), holder.rvAttachment, holder.pbAttachment);
            } else {
                // A collapsed row hides its detail section at once, without the collapse
                // animation.
                holder.llExpand.setVisibility(View.GONE);
            }

            // Toggles the tapped row, closes every other row, then rebinds all rows. Tapping row 2
            // while it is open closes it; tapping row 4 then opens 4 and closes 2.
            holder.llBehaviour.setOnClickListener(v -> {
                for (int i = 0; i < isExpand.length; i++) {
                    if (i == position)
                        isExpand[i] = !isExpand[i];
                    else isExpand[i] = false;
                }
                notifyDataSetChanged();
            });

            holder.acbDelete.setOnClickListener(v -> {
                holder.slDetail.close();

                // Deletion needs confirmation and then delete flag 1. When permissionBean is null
                // or the flag has another value, the permission dialog appears instead.
                new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage(R.string.alert_deleteBehaviourMsg)
                        .setPositiveButton(R.string.acb_delete, (dialog, id) -> {
                            dialog.dismiss();
                            if(permissionBean != null && permissionBean.getDelete() == 1){
                                deleteBehaviour(position, Long.parseLong(listResponseList.get(position).getBehaviourId()));
                            } else showAppPermissionDialog();
                        })
                        .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss()).show();
            });

            holder.acbEdit.setOnClickListener(v -> {
                holder.slDetail.close();
                // Edit needs update flag 1. It reuses the add screen, which receives this record
                // through its setArguments overload.
                if(permissionBean != null && permissionBean.getUpdate() == 1){
                    CreateBehaviourAddFragment fragment = new CreateBehaviourAddFragment();
                    fragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                } else showAppPermissionDialog();
            });
        }

        /**
         * Measures the view's natural height, starts it at 1 px and grows it frame by frame. At
         * the end the height switches to WRAP_CONTENT, so later content changes can resize the
         * view. Example: a 300 px target on a density-2 screen runs for 150 ms, and at
         * interpolatedTime 0.5 the height is 150 px.
         */
        void expand(View v) {
            v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int targetHeight = v.getMeasuredHeight();
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                // Returning true tells the animation framework that the view's bounds change, so
                // layout is redone on each frame.
                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Expansion speed of 1dp/ms
            a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

        /**
         * Shrinks the view from its last measured height to nothing and hides it at the end. The
         * view must already have been measured. With 300 px at interpolatedTime 0.25, the height
         * is 300 - 75 = 225 px.
         */
        void collapse(View v) {
            final int initialHeight = v.getMeasuredHeight();

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                    } else {
                        v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Collapse speed of 1dp/ms
            a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvBehaviourInfo)
            CardView cvBehaviourInfo;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIdNo)
            AppCompatTextView actvIdNo;
            @BindView(R.id.slDetail)
            SwipeLayout slDetail;
            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;
            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;
            @BindView(R.id.llBehaviour)
            LinearLayout llBehaviour;
            @BindView(R.id.llExpand)
            LinearLayout llExpand;
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;
            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;
            @BindView(R.id.pbAttachment)
            ProgressBar pbAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife.bind fills the @BindView fields from the row view and throws if a
                // required id is missing.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists the file names in the fragment's attachmentList. It holds no data of its own, so its
     * count and rows follow whatever that list contains at bind time.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        public AttachmentAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AttachmentAdapter.ViewHolder holder, int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());

            // Rows here are read-only, so the remove icon in the row layout is always hidden.
            holder.remove.setVisibility(View.GONE);

            holder.llAttachment.setOnClickListener(v -> {
                // Both storage permissions must be held to open the file; the server file path and
                // the label "Behaviour" are passed to openOrDownloadFile.
                if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    openOrDownloadFile(attachmentList.get(position).getUri(), "Behaviour");
                } else {
                    // Once asked, no rationale means the user picked "don't ask again", so the
                    // user is sent to the settings screen here; the first tap asks.
                    if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Alert !!");
                        builder.setCancelable(false);
                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", (dialog, which) -> {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    mActivity.startActivity(intent);
                                }).setNegativeButton("No", (dialog, which) -> dialog.dismiss()).show();
                    } else {
                        storagePermissionAsked = true;
                        // Both callbacks are empty, so after granting permission the user must tap
                        // the attachment again to open it.
                        Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionRefused() {

                            }
                        });
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One attachment row: uri holds the server file path and fileName the full file name shown.
     * isNew is set to false for every entry built from a server response here.
     */
    class AttachmentBean {
        String uri;
        String fileName;
        boolean isNew;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }
}
