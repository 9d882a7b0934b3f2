/*
 * Shows one homework assignment as a two-page pager: a details page and a page of submitted work.
 * newInstance stores the assignment id, assigned date and upload flag as arguments. onViewCreated
 * reads them back and builds the pages through createTab. It also wires the host activity's view
 * and delete buttons, which are visible only when the id is non-empty. Delete asks for
 * confirmation, checks the permission and the connection, and calls the delete API. It leaves the
 * screen only when the server's status is 1 or 11. curTab remembers the selected page, so each
 * rebuild in createTab returns to it.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAssignmentMain extends BaseFragment {

    @BindView(R.id.tbAssignment)
    TabLayout tbAssignment;

    @BindView(R.id.vpAssignment)
    ViewPager vpAssignment;

    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    /**
     * Parsed from the logged-in user's id string, so a non-numeric id throws NumberFormatException
     * here and in onHiddenChanged.
     */
    private long userId = 0;
    private Login_Response_Table userBean;
    /**
     * Index of the last page the user selected; it starts at 0, the details page, and is restored
     * each time createTab builds a new adapter.
     */
    private int curTab = 0;
    /**
     * Stays empty when no id was passed in, and the empty value is what hides the view and delete
     * buttons.
     */
    String AssignmentId = "";
    String AssignedDate = "";
    boolean isAssignmentDocumentUpload;

    public CreateAssignmentMain() {
    }

    /**
     * Packs the three values into the fragment's arguments so they survive the framework
     * re-creating the fragment through the empty constructor.
     */
    public static CreateAssignmentMain newInstance(String key,String currentDtr,boolean isAssignmentDocumentUploadKey) {
        CreateAssignmentMain fragment = new CreateAssignmentMain();
        Bundle args = new Bundle();
        args.putString("AssignmentId", key);
        args.putString("AssignedDate", currentDtr);
        args.putBoolean("isAssignmentDocumentUpload", isAssignmentDocumentUploadKey);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_assignment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);

        // Without arguments the fields keep their defaults, an empty id, an empty date and no
        // upload flag.
        if (getArguments() != null) {
            AssignmentId = getArguments().getString("AssignmentId");
            AssignedDate = getArguments().getString("AssignedDate");
            isAssignmentDocumentUpload = getArguments().getBoolean("isAssignmentDocumentUpload");
        }

        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // These labels can be replaced once createTab sets an adapter, because setupWithViewPager
        // refills the tabs from the pager's adapter.
        tbAssignment.addTab(tbAssignment.newTab().setText("Details"));
        tbAssignment.addTab(tbAssignment.newTab().setText("Submitted HW"));
        tbAssignment.setTabGravity(TabLayout.GRAVITY_FILL);

        createTab();

        // A non-empty id means an existing assignment, so it can be viewed or deleted; otherwise
        // both activity buttons are hidden.
        if (!AssignmentId.equalsIgnoreCase("")) {
            mActivity.ib_View.setVisibility(View.VISIBLE);
            mActivity.ib_Delete.setVisibility(View.VISIBLE);
        }else {
            mActivity.ib_View.setVisibility(View.GONE);
            mActivity.ib_Delete.setVisibility(View.GONE);
        }

        // The listeners are set on activity-owned buttons, so they replace whatever handler an
        // earlier screen left there and capture this fragment's AssignmentId.
        mActivity.ib_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(ViewAssignmentStatusFragment.newInstance(AssignmentId),
                        2);
            }
        });

        mActivity.ib_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletion goes ahead only when permissionBean is present and its delete value is
                // exactly 1; a missing bean or any other value shows the permission dialog
                // instead.
                if (permissionBean != null) {
                    if (permissionBean.getDelete() == 1) {

                        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        // Not cancelable, so the dialog closes only through No or Yes.
                        builder.setCancelable(false);
                        builder.setMessage("Are you sure you want to delete this Assignment?")
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The connection is checked before the progress indicator is
                                // shown, so the offline branch never has to hide it.
                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                    // The progress indicator shown here is hidden in both success
                                    // and failure.
                                    methods.isProgressShow(mActivity);
                                    final Login_Response_Table userDetail = Common_Methods.getLoginUser(mActivity);

                                    WebApiClient.getInstance(mActivity).getWebApi_gson().deleteassignmentv2(AssignmentId,
                                            userDetail.getOrgId(),
                                            userDetail.getOrgGroupBatchId(),
                                            userDetail.getOrgGroupId(),
                                            new Callback<JsonObject>() {
                                        @Override
                                        public void success(JsonObject jsonObject, Response response) {

                                            final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                            builder.setCancelable(false);
                                            // The server's StatusText is shown whatever the
                                            // outcome; this line expects the response to contain
                                            // that key.
                                            builder.setMessage(jsonObject.get("StatusText").getAsString())
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            // The delete is logged when OK is tapped, whatever
                                                            // status the server returned.
                                                            setActivityLog("Delete", Constants.DASHBOARD_CREATE_ASSIGNMENT);

                                                            dialog.dismiss();
                                                            // StatusId is compared as a string, so "1" or "11"
                                                            // closes this screen with a back press; any other
                                                            // status, or a missing key, leaves the user here.
                                                            if (jsonObject.has("StatusId")) {
                                                                if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") ||
                                                                        jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11")) {

                                                                    mActivity.onBackPressed();
                                                                }

                                                            }
                                                        }
                                                    }).show();
                                            // Hidden after the result dialog is on screen, so the
                                            // dialog appears before the indicator goes away.
                                            methods.isProgressHide();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // Network and HTTP errors go to the activity's shared
                                            // error handling.
                                            mActivity.errorType(error);
                                        }
                                    });
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                }
                            }
                        }).show();


                    } else {

                        showAppPermissionDialog();
                    }
                } else {

                    showAppPermissionDialog();
                }
            }
        });
    }



    /**
     * When the fragment is shown again, it refreshes the header and user, adds two tabs and
     * rebuilds the pages with a fresh adapter, and curTab restores the page the user was on.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            userBean = Common_Methods.getLoginUser(mActivity);
            fm = getChildFragmentManager();
            // The child transaction begun here is never committed in this class.
            fragmentTransaction = fm.beginTransaction();

            userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            tbAssignment.addTab(tbAssignment.newTab().setText("Details"));
            tbAssignment.addTab(tbAssignment.newTab().setText("Uploaded"));
            tbAssignment.setTabGravity(TabLayout.GRAVITY_FILL);

            createTab();

        }
    }

    public void setHeader() {
        mActivity.setTitle("Homework", 2);
    }
    /**
     * Each call makes a new adapter with new page fragments for the current AssignmentId, so
     * earlier page instances are dropped from the pager.
     */
    void createTab() {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbAssignment.setupWithViewPager(vpAssignment);


        CreateAssignment tab1 = CreateAssignment.newInstance(AssignmentId,AssignedDate,isAssignmentDocumentUpload);
        // The assignment id is handed over through the constructor rather than through arguments.
        SubmittedAssignment tab2 = new SubmittedAssignment(AssignmentId);

        try {
            adapter.addFragment(tab1, "Details");
            adapter.addFragment(tab2, "Uploaded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        vpAssignment.setAdapter(adapter);
        // Restores the remembered page; the value is 0 on the first build.
        vpAssignment.setCurrentItem(curTab);

        // setOnPageChangeListener keeps a single listener, so each rebuild replaces the earlier
        // one rather than adding another.
        vpAssignment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selection is tracked; scroll callbacks are not needed to restore the page.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
