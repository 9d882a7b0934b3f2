/*
 * Lists the logged-in user's result sheets, first from the local DBFlow table and then, when
 * online, from the web API. A successful fetch deletes the user's cached rows and saves the
 * fetched ones as unread. It then reads them back, filtered by user and batch, and hands that list
 * to the adapter, so the list shows what was stored. Tapping a row with storage permission marks
 * it read in the database and opens or downloads its file. Without permission it asks, or after an
 * earlier request offers the app settings page.
 */
package com.bravonia.vedantapp.Fragments.ResultSheet;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.ResultSheets;
import com.bravonia.vedantapp.response.ResultSheets_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsheetFragment extends BaseFragment {

    /**
     * Rows currently shown; it starts empty so the adapter built in initComponent has a non-null
     * list. It is replaced wholesale by loadDataFromDb and by a successful fetch.
     */
    List<ResultSheets> circularDataTable = new ArrayList<>();

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set on the first permission request from a row tap and never reset while this fragment
     * lives. With the rationale check it decides between asking again and showing the settings
     * dialog.
     */
    private boolean storagePermissionAsked = false;
    ResultSheetAdapter circularAdapter;

    public static ResultsheetFragment newInstance() {
        ResultsheetFragment fragment = new ResultsheetFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_circular, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Butter Knife fills rv_circular, llNoDataFound and cvFilter here; onActivityCreated uses
        // them, so this binding must come first.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_resultSheet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // initComponent installs the layout manager and an adapter before loadCirculars runs, so
        // setData later takes its addData branch rather than creating another adapter.
        initComponent();
        cvFilter.setVisibility(View.GONE);
        loadCirculars();

    }

    /**
     * Replaces circularDataTable with the stored rows for the current user and batch, highest Id
     * first; with no logged-in user the field keeps its previous value.
     */
    void loadDataFromDb() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null) {
            circularDataTable = new Select().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(loginUser.getUserId()))
                    .and(ResultSheets_Table.BatchId.eq(loginUser.getBatchId())).orderBy(ResultSheets_Table.Id, false).queryList();
        }
    }

    public void loadCirculars() {

        // Cached rows are shown before the network check, so the list is filled even offline,
        // where only the snackbar follows.
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getResultSheetListv2(
                    login.getBatchId(), "0", login.getOrgId(), login.getUserSourceId(),
                    login.getOrgGroupBatchId(), login.getOrgGroupId(),
                    new Callback<List<ResultSheets>>() {
                        @Override
                        public void success(List<ResultSheets> circularDataTable, Response response) {
                            // The parameter shadows the field; a null response leaves the old list
                            // in place, and loadDataFromDb below replaces it anyway when a user is
                            // logged in.
                            if (circularDataTable != null) {
                                ResultsheetFragment.this.circularDataTable = circularDataTable;
                            }
                            // Both sides are the same constant, so the delete runs on every
                            // successful fetch. It matches on UserId alone, so the user's rows for
                            // every batch are removed, not just the batch being reloaded.
                            if ("0".equals("0")) {
                                // delete old data and insert new data
                                new Delete().from(ResultSheets.class)
                                        .where(ResultSheets_Table.UserId.eq(login.getUserId()))
                                        .query();
                            }
                            if (circularDataTable != null) {
                                for (int i = 0; i < circularDataTable.size(); i++) {
                                    // Each fetched row is copied into a new entity with the login
                                    // record's user and batch ids, an empty download path and read
                                    // set to 0. Read flags saved by earlier taps are therefore not
                                    // kept across a refresh.
                                    ResultSheets circulars = new ResultSheets();
                                    circulars.setUserId(login.getUserId());
                                    circulars.setDownloadPath("");
                                    circulars.setId(circularDataTable.get(i).getId());
                                    circulars.setExamDate(circularDataTable.get(i).getExamDate());
                                    circulars.setFilePath(circularDataTable.get(i).getFilePath());
                                    circulars.setTitle(circularDataTable.get(i).getTitle());
                                    circulars.setRead(0); // not_read
                                    circulars.setBatchId(login.getBatchId());
                                    circulars.save();
                                }

                            }
                            // Rereading the table rather than showing the response applies the
                            // UserId and BatchId filter and the descending Id order to what is
                            // displayed.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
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
     * With an adapter present, its list is swapped and redrawn; the empty state is chosen by size,
     * for example zero stored rows hide the RecyclerView and show llNoDataFound. A null list takes
     * the no-data path without touching the adapter.
     */
    private void setData() {
        if (circularDataTable != null) {

            if (circularAdapter == null) {
                circularAdapter = new ResultSheetAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }
            if (circularDataTable.size() == 0) {
                rv_circular.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            } else {
                rv_circular.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
            }

        } else {
            rv_circular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after binding and before any setData call. The adapter receives the same list
     * object the fragment holds at that moment, empty or cached.
     */
    public void initComponent() {

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        circularAdapter = new ResultSheetAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing does not recreate the fragment, so the title is set again each time
        // it becomes visible.
        if (!hidden) {
            setTitle(R.string.header_resultSheet);
        }
    }

    /**
     * Binds ResultSheets rows whose title is bold while unread. It keeps its own list reference,
     * replaced only by addData, and its click handling reads and writes both that list and the
     * database.
     */
    class ResultSheetAdapter extends RecyclerView.Adapter<ResultSheetAdapter.ViewHolder> {

        MainActivity mActivity;
        List<ResultSheets> list = new ArrayList<>();
        public boolean isGrid = false;
        String storeDir = "";

        /**
         * From API 29 (Q) on, storeDir is an app-named folder under the public Downloads
         * directory; below that it is an app-named folder at the external storage root. Both paths
         * end in a separator.
         */
        public ResultSheetAdapter(MainActivity mActivity, List<ResultSheets> list) {
            this.list = list;
            this.mActivity = mActivity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator;

            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Takes the new list by reference and redraws every row; no per-item change is computed.
         */
        public void addData(List<ResultSheets> list1) {
            this.list = list1;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_result_sheet, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            try {
                // Only read == 1 is drawn in normal type; 0 or any other value is bold.
                int typefaceType = list.get(position).getRead() == 1 ? Typeface.NORMAL : Typeface.BOLD;
                holder.actvName.setTypeface(null, typefaceType);
                // A null title throws here and the catch below only logs it. The recycled row then
                // keeps the text and click listener from whatever item it showed before.
                holder.actvName.setText(list.get(position).getTitle().trim());

                // The listener captures the bind-time position. Every change goes through
                // notifyDataSetChanged, so rows are rebound and the captured position refreshed.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both storage permissions must be held before anything is marked or
                        // opened.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            holder.actvName.setTypeface(null, Typeface.NORMAL);

                            setActivityLog("Download", "20180");

                            // The row is reloaded from the table by Id and current user, so the
                            // read flag is written to the stored record rather than only to the
                            // adapter's copy.
                            ResultSheets resultShetTable = new Select().from(ResultSheets.class).where(ResultSheets_Table.Id.eq(list.get(position).getId()))
                                    .and(ResultSheets_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

                            // Only the first tap writes: an unread row becomes read, is saved and
                            // replaces its list entry, and the full redraw shows it in normal
                            // type.
                            if (resultShetTable.getRead() == 0) {
                                resultShetTable.setRead(1);
                                resultShetTable.setDownloadPath("");
                                resultShetTable.save();
                                list.set(position, resultShetTable);
                                notifyDataSetChanged();
                            }
                            // The path is taken from the list entry, which after a first tap is
                            // the reloaded record; a null path shows a snackbar instead of opening
                            // anything.
                            if (list.get(position).getFilePath() != null) {
                                openOrDownloadFile(list.get(position).getFilePath(), "ResultSheet");
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "File Not Found");
                            }
                        } else {
                            // Once asked, when no rationale is to be shown, the dialog sends the user to the
                            // app's settings page to grant the permission by hand.
                            if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                // The flag is set before the request, so the next tap without
                                // permission, when no rationale is to be shown, goes to the
                                // settings dialog instead of asking again.
                                storagePermissionAsked = true;
                                // Both callbacks are empty, so a grant does not resume the tap;
                                // the user has to tap the row again.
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
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // Counts whatever list was passed to the constructor or last given to addData.
            return list.size();
        }


        /**
         * Its fields are filled by ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding
         * when ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            CardView llMain;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
