/*
 * Shows the signed-in user's visitor gate passes for a date range as a card list, split into
 * visitors still in (status "0") and visitors checked out (status "1"). onActivityCreated sets up
 * the list and reads the user's stored permission row, which decides whether the add, edit and
 * delete controls appear. It then sets a default date range and loads the "in" list. loadCirculars
 * fetches the logs for the range, keeps only the rows whose InOutStatus matches the requested
 * status and hands them to DataAdapter. The radio group, the filter dialog, returning to the
 * fragment and a successful delete or out-time update all reload through loadCirculars, which
 * reads the shared fromDate and toDate fields.
 */
package com.bravonia.vedantapp.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.VisitorGetListResponse;
import com.bravonia.vedantapp.response.VisitorLogDeleteResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment listing visitor gate passes
 */

public class VisitorGetPassFragment extends BaseFragment {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioIn)
    RadioButton radioIn;
    @BindView(R.id.radioOut)
    RadioButton radioOut;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.rv_visitor_getpass)
    RecyclerView rv_visitor_getpass;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    @BindView(R.id.ivAdd)
    AppCompatImageView ivAdd;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    /**
     * The range is held in the same text form that the filter dialog and the header show.
     * loadCirculars passes each value through methods.convertDateFormat before sending it. Both
     * values stay empty until onActivityCreated fills them.
     */
    String fromDate = "", toDate = "";
    private Login_Response_Table userBean;

    /**
     * Holds the permission row for this user and one fixed task id, read from the local database.
     * A null value means no row was found, and that hides the add, edit and delete controls alike.
     * Every row binding reads it again.
     */
    private AppPermission_Table permissionBeanForGatePass;
    /**
     * Holds the rows for the current status. loadCirculars clears and refills this one list, and
     * DataAdapter keeps a reference to the same object rather than a copy.
     */
    ArrayList<VisitorGetListResponse.VisitorLogGetList> visitorLogGetListArrayList = new ArrayList<>();
    DataAdapter dataAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_visitor_gate_pass, container, false);
        // Binding right after inflation sets every @BindView field before onActivityCreated uses
        // them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Visitor Gate Pass", 2, true, true,
                false, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        rv_visitor_getpass.setHasFixedSize(true);
        rv_visitor_getpass.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));

        // The stored user id is parsed as a long for the permission query, so a non-numeric id
        // throws NumberFormatException here.
        userBean = Common_Methods.getLoginUser(mActivity);

        // querySingle returns the first row that matches both conditions, or null if no row
        // matches.
        permissionBeanForGatePass = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(20284L)).querySingle();

        // The fragment's own add icon shows only when the create flag equals 1. The activity's
        // ib_add is hidden in every branch.
        if (permissionBeanForGatePass != null) {
            if (permissionBeanForGatePass.getCreate() == 1) {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_add.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        }

        // Changing the radio button triggers a new request instead of filtering the rows already
        // loaded. radioIn requests status "0" and radioOut requests status "1".
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioIn) {
                    loadCirculars("0");
                } else if (checkedId == R.id.radioOut) {
                    loadCirculars("1");
                }
            }
        });

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        // The activity's filter button is hidden but still gets a listener, so it and cvFilter
        // open the same dialog.
        mActivity.rl_Filter.setVisibility(View.GONE);
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        // The default range runs from the date returned by getDateBeforeMonth up to today. The
        // header shows the two dates joined by a hyphen.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // All three add controls push the same new AddVisitorGatePassFragment with the argument 3.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVisitorGatePassFragment fragment = new AddVisitorGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVisitorGatePassFragment fragment = new AddVisitorGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

            }
        });
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVisitorGatePassFragment fragment = new AddVisitorGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

            }
        });

        // The first load requests status "0", the same value that radioIn selects.
        loadCirculars("0");
    }

    /**
     * Edits the range in its own fields. fromDate and toDate change only when Apply accepts the
     * range, so Cancel leaves the current range and list as they were.
     */
    void openSearchDialog() {

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so the back key and taps outside it do not close it.
        // Only Apply or Cancel can dismiss it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_visitor);
        // requireNonNull stops with a NullPointerException if the dialog has no window, before any
        // layout is set.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);

        // TYPE_NULL keeps the soft keyboard away, so dates can only be entered through
        // openDatePicker when a field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        final AppCompatButton cancelButton = filterDialog.findViewById(R.id.acbCancel);
        final AppCompatButton applyButton = filterDialog.findViewById(R.id.acbApply);

        // The dialog opens with the range currently in use, so pressing Apply without changes
        // reloads the same range.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either field is empty, Apply does nothing and the dialog stays open without a
                // message.
                if ((acetFromDate.getText().toString().length() > 0)
                        && (acetToDate.getText().toString().length() > 0)) {

                    // isValidFromAndToDates decides whether the pair is accepted. Every rejection
                    // shows the same "Invalid From Date" toast and leaves the dialog open.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(),
                            acetToDate.getText().toString())) {

                        filterDialog.dismiss();

                        // The values are trimmed before saving, so spaces around a picked date
                        // never reach convertDateFormat.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();

                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        // The reload keeps the current radio choice, and any state other than
                        // radioIn checked loads status "1".
                        if (radioIn.isChecked()) {
                            loadCirculars("0");
                        } else {
                            loadCirculars("1");
                        }

                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    //call getListApi
    public void loadCirculars(String inoutstatusid) {
        // Without a connection, only a snackbar is shown and the list keeps its old contents. With
        // a connection, the progress indicator stays up until the success or failure callback
        // hides it.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            // The login row is read again for each request, so the org group and user ids come
            // from the stored user at call time.
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            // The request sends the converted range and the org group and user ids parsed as
            // longs. Its final argument is the fixed string "0", whatever inoutstatusid is; the
            // split between in and out happens on the returned rows below.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getVisitorLogGetV2(

                    methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), Long.parseLong(login_response_table.getOrgGroupId()), Long.parseLong(login_response_table.getUserId()), "API_PASSWORD_PLACEHOLDER", "0", new Callback<VisitorGetListResponse>() {


                        @Override
                        public void success(VisitorGetListResponse getListResponse, Response response) {


                            // Any statusCode other than 1 is handled like an empty result: the
                            // list is hidden and the no-data view is shown.
                            if (getListResponse.statusCode == 1) {

                                // The list is cleared before the size check, so a response with no
                                // rows never leaves earlier rows in it.
                                visitorLogGetListArrayList.clear();
                                if (getListResponse.visitorLogGetLists.size() > 0) {

                                    // The list is made visible here, before filtering, and hidden
                                    // again below if no row matches.
                                    rv_visitor_getpass.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);

                                    // Example: with three returned rows whose InOutStatus values
                                    // are "0", "1" and "0", and inoutstatusid "0", the loop keeps
                                    // the first and third. The comparison ignores case.
                                    for (int i = 0; i < getListResponse.visitorLogGetLists.size(); i++) {
                                        if (getListResponse.visitorLogGetLists.get(i).InOutStatus.equalsIgnoreCase(inoutstatusid)) {
                                            visitorLogGetListArrayList.add(getListResponse.visitorLogGetLists.get(i));
                                        }
                                    }
                                    if (visitorLogGetListArrayList.size() > 0) {

                                        // Each non-empty load builds a new adapter instead of
                                        // notifying the old one.
                                        dataAdapter = new DataAdapter(visitorLogGetListArrayList);
                                        rv_visitor_getpass.setAdapter(dataAdapter);
                                    } else {

                                        // When no row matches the status, the previous adapter
                                        // stays attached but the list view itself is hidden.
                                        rv_visitor_getpass.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rv_visitor_getpass.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }

                            } else {
                                rv_visitor_getpass.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);


                            }
                            // The progress indicator is hidden after the views are updated, on
                            // every path through success.
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // errorType reports the failed request, and the list is then hidden
                            // behind the no-data view.
                            mActivity.errorType(error);

                            rv_visitor_getpass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the title bar is restored and the list reloads
        // with the current radio choice and date range.
        if (!hidden) {
            mActivity.setTitle("Visitor Gate Pass", 2, true, true,
                    false, false, false, false, false, false, false);
            mActivity.hideTitleBar(false);

            if (radioIn.isChecked()) {
                loadCirculars("0");
            } else {
                loadCirculars("1");
            }

        }
    }

    //call visitor log delete api
    public void deleteVisitorGetPass(String visitorId) {
        // A row's delete icon calls this method with that row's VisitorId. Without a connection,
        // only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);


            // The id string is sent unchanged, while the org group and user ids from the stored
            // login are parsed as longs.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getvisitorlogdelete(
                    visitorId, Long.parseLong(login_response_table.getOrgGroupId()), Long.parseLong(login_response_table.getUserId()), "API_PASSWORD_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {


                        @Override
                        public void success(VisitorLogDeleteResponse visitorLogDeleteResponse, Response response) {


                            // On statusCode 1 the server's message is shown, and Ok logs a Delete
                            // activity and then reloads the current status.
                            if (visitorLogDeleteResponse.statusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(visitorLogDeleteResponse.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                setActivityLog("Delete",Constants.VISITORGATEPASS);
                                                if (radioIn.isChecked()) {
                                                    loadCirculars("0");
                                                } else {
                                                    loadCirculars("1");
                                                }

                                            }
                                        }).show();

                            } else {
                                // For any other status the server's message is shown and Ok only
                                // closes the dialog; the list is not reloaded.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(visitorLogDeleteResponse.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();

                            }
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // A failed delete also hides the list, and it stays hidden until the
                            // next load.
                            rv_visitor_getpass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    //Adapter

    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        /**
         * Rows are read straight from the list passed to the constructor. The fragment passes
         * visitorLogGetListArrayList, so the adapter and the fragment share one list.
         */
        List<VisitorGetListResponse.VisitorLogGetList> list = new ArrayList<>();
        public boolean isGrid = false;


        DataAdapter(List<VisitorGetListResponse.VisitorLogGetList> list) {
            this.list = list;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the default value gives every row the same view type and the same layout.
            return super.getItemViewType(position);
        }

        @Override
        public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            @SuppressLint("InflateParams")
            View mMainView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_visitor_gate_pass, viewGroup, false);
            return new ViewHolder(mMainView);
        }

        @Override
        public void onBindViewHolder(final DataAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            // Any exception during binding, such as a null VisitorType or InOutStatus, is caught
            // and printed. The row then keeps only the values set before the exception.
            try {

                // VisitorType is compared ignoring case. "Visitor" rows get the green card and the
                // name of the person visited; any other type gets the other colour and the
                // student's name.
                if (list.get(i).VisitorType.equalsIgnoreCase("Visitor")) {
                    viewHolder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_greenNew));
                    viewHolder.txtWhomeVisitName.setText(list.get(i).WhomToMeetName);
                } else {
                    viewHolder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_payRandom12));
                    viewHolder.txtWhomeVisitName.setText(list.get(i).StudentName);
                }

                viewHolder.txtVisitorName.setText(list.get(i).VisitorName);

                viewHolder.txtVisitorOrParent.setText(list.get(i).VisitorType);


                // The image view is cleared first, so an empty or null photo leaves it empty. If
                // the Base64 text decodes to bytes BitmapFactory cannot read, the bitmap is null
                // and the view stays empty too.
                viewHolder.ivVisitPhoto.setImageDrawable(null);
                if (list.get(i).VisitorPhoto != null && !list.get(i).VisitorPhoto.equalsIgnoreCase("")) {
                    byte[] imageByteArray = Base64.decode(list.get(i).VisitorPhoto, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
                    // A recycled holder shows no photo whenever this row sets no bitmap.
                    if (bitmap != null) {
                        viewHolder.ivVisitPhoto.setImageBitmap(bitmap);
                    }
                }


                viewHolder.txtPurpose.setText(list.get(i).PurposeOfVisit);
                viewHolder.txtContact.setText(list.get(i).VisitorContactNumber);
                viewHolder.txtNoOfVisitor.setText(list.get(i).NoOfVisitor);
                viewHolder.txtDteails.setText(list.get(i).Remark);
                viewHolder.txtOrganization.setText(list.get(i).Organization);


                // convertDateFormat4 reformats VisitDate for display, and InTime and OutTime each
                // go through convertToTime.
                String date = methods.convertDateFormat4(list.get(i).VisitDate);

                // Status "0" means the visitor is still in, so only the in time is shown and the
                // Out action is offered. Any other status shows the date, the in time, " To " and
                // the out time, and hides Out.
                if (list.get(i).InOutStatus.equalsIgnoreCase("0")) {
                    viewHolder.txtTime.setText(date + " " + methods.convertToTime(list.get(i).InTime));
                    viewHolder.txtOut.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtTime.setText(date + " " + methods.convertToTime(list.get(i).InTime) + " To " + methods.convertToTime(list.get(i).OutTime));
                    viewHolder.txtOut.setVisibility(View.GONE);
                }

                // Out asks for confirmation. Yes calls OutTimeInsert with the row's VisitorId and
                // OrgId, and No only closes the dialog.
                viewHolder.txtOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage("Are you sure want to out?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        OutTimeInsert(list.get(i).VisitorId, list.get(i).OrgId);

                                        }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });

                viewHolder.txtEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditVisitorGatePassFragment fragment = new EditVisitorGatePassFragment();
                        // The edit screen receives the whole row object through its own
                        // setArguments.
                        fragment.setArguments(list.get(i));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });

                viewHolder.txtDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete runs at once with this row's VisitorId; deleteVisitorGetPass
                        // checks the connection and handles the server reply.
                        deleteVisitorGetPass(list.get(i).VisitorId);
                    }
                });

                // More reveals llMore and hides itself, and Less reverses both changes.
                viewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.llMore.setVisibility(View.VISIBLE);
                        viewHolder.txtMore.setVisibility(View.GONE);
                    }
                });

                viewHolder.txtLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.llMore.setVisibility(View.GONE);
                        viewHolder.txtMore.setVisibility(View.VISIBLE);
                    }
                });


                // Edit and delete visibility is set again on every bind from the same permission
                // row. Each icon shows only when its flag equals 1, and a missing row hides both.
                if (permissionBeanForGatePass != null) {
                    if (permissionBeanForGatePass.getUpdate() == 1) {
                        viewHolder.txtEdit.setVisibility(View.VISIBLE);

                    } else {
                        viewHolder.txtEdit.setVisibility(View.GONE);

                    }
                } else {
                    viewHolder.txtEdit.setVisibility(View.GONE);
                }

                if (permissionBeanForGatePass != null) {
                    if (permissionBeanForGatePass.getDelete() == 1) {
                        viewHolder.txtDelete.setVisibility(View.VISIBLE);

                    } else {
                        viewHolder.txtDelete.setVisibility(View.GONE);

                    }
                } else {
                    viewHolder.txtDelete.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Holds one row's views. ButterKnife.bind fills these fields through the matching
         * ViewHolder_ViewBinding class, which assigns them directly.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cardView)
            CardView cardView;
            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;
            @BindView(R.id.txtVisitorOrParent)
            AppCompatTextView txtVisitorOrParent;
            @BindView(R.id.txtWhomeVisitName)
            AppCompatTextView txtWhomeVisitName;
            @BindView(R.id.ivVisitPhoto)
            CircleImageView ivVisitPhoto;
            @BindView(R.id.txtPurpose)
            AppCompatTextView txtPurpose;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtNoOfVisitor)
            AppCompatTextView txtNoOfVisitor;
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;
            @BindView(R.id.llMore)
            LinearLayout llMore;
            @BindView(R.id.txtDteails)
            AppCompatTextView txtDteails;
            @BindView(R.id.txtOrganization)
            AppCompatTextView txtOrganization;
            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;
            @BindView(R.id.txtOut)
            AppCompatTextView txtOut;
            @BindView(R.id.txtEdit)
            AppCompatImageView txtEdit;
            @BindView(R.id.txtDelete)
            AppCompatImageView txtDelete;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Records the current device time as the out time for one visitor. orgID and the stored org
     * group and user ids are parsed as longs, so a non-numeric value throws before any request is
     * sent. Without a connection, only a snackbar is shown.
     */
    public void OutTimeInsert(String visitorid, String orgID) {

        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            // HH gives a 24-hour clock, so half past two in the afternoon is sent with the time
            // part "14:30:00" after the year-month-day date.
            String format = "yyyy-MM-dd HH:mm:ss";

            // The formatter uses the device's default locale and time zone, so the time sent is
            // the phone's local time.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            String formattedDate = sdf.format(new Date());



            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getvisitorlogouttimeget(
                    formattedDate, visitorid, Long.parseLong(orgID),  Long.parseLong(login_response_table.getOrgGroupId()), Long.parseLong(login_response_table.getUserId()), "API_PASSWORD_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {


                        @Override
                        public void success(VisitorLogDeleteResponse visitorLogDeleteResponse, Response response) {


                            // On statusCode 1 the server's message is shown, and Ok logs "Out Time
                            // Updated" and then reloads the current radio status.
                            if (visitorLogDeleteResponse.statusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(visitorLogDeleteResponse.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                setActivityLog("Out Time Updated",Constants.VISITORGATEPASS);
                                                if (radioIn.isChecked()) {
                                                    loadCirculars("0");
                                                } else {
                                                    loadCirculars("1");
                                                }

                                            }
                                        }).show();

                            } else {
                                // For any other status only the message is shown, and the list is
                                // not reloaded.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(visitorLogDeleteResponse.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();

                            }
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // As with delete, a failed update hides the list until the next load.
                            rv_visitor_getpass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

}
