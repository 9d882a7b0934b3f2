/*
 * Shows the logged-in user's extra profile sections as a tappable list, backed by local tables
 * that serve as an offline cache. On view creation it posts the user's ids to the student-info
 * service. A parsed reply is written on a background task: the user's section rows are replaced
 * and each section's detail rows are rewritten. On success, network failure or no connection, the
 * list is then rebuilt from the database through getDataFromDB, so the screen shows the last
 * stored sections. Tapping a row opens either the sibling screen or a detail screen keyed by the
 * section's title and row id.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileListTable;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileListTable_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoreStudentInfoListFragment extends BaseFragment {

    @BindView(R.id.rv_stumorelist)
    RecyclerView rv_stumorelist;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * The logged-in user is read once in onCreateView. Its ids key the request body and every
     * cache query and delete below, so it must be set before getStudentMoreDetail or getDataFromDB
     * runs.
     */
    Login_Response_Table userBean;

    public MoreStudentInfoListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup paramViewGroup, Bundle paramBundle) {
        View view = inflate.inflate(R.layout.fragment_myprofile_more_info_fragment__student, paramViewGroup, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_moreStuInfo);
        // The fetch starts each time the view is created, so recreating this screen's view
        // refetches the data and rewrites the cache.
        getStudentMoreDetail();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again only restores the title; it does not refetch.
        if (!hidden)
            setTitle(R.string.header_moreStuInfo);
    }

    /**
     * Builds the request body from the user's batch, org group, org and user ids plus a fixed
     * token key; the user's source id is sent as StudentId.
     */
    JsonObject getJsonCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BatchId", userBean.getBatchId());
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId", userBean.getOrgId());
        jsonObject.addProperty("StudentId", userBean.getUserSourceId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UserId", userBean.getUserId());
        return jsonObject;
    }


    /**
     * Needs the views bound and userBean set. Each path ends in getDataFromDB, so the list
     * reflects the cache even when the call fails or there is no connection.
     */
    public void getStudentMoreDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfo(getJsonCall(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject, Response response) {
                    final StudentMoreProfileResponse stuRes = new Gson().fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);
                    // The network progress indicator is hidden here and a new one is shown in
                    // onPreExecute, so an indicator covers the database rewrite until
                    // onPostExecute hides it.
                    methods.isProgressHide();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            methods.isProgressShow(mActivity);
                        }

                        @Override
                        protected Void doInBackground(Void... params) {
                            // All of this user's section rows are deleted before statusCode is
                            // checked, so a reply with any status other than 1 leaves the list
                            // empty. Detail rows are replaced only for sections present in a
                            // status-1 reply.
                            new Delete().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();
                            if (stuRes.statusCode == 1) {
                                if (stuRes.configurationList.size() > 0) {
                                    // Example: a reply with three sections, the second holding two
                                    // details, yields three section rows and two detail rows, both
                                    // carrying the second section's idVal and title.
                                    for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                        StudentMoreProfileListTable info = new StudentMoreProfileListTable();
                                        info.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                        info.setUserId(userBean.getUserId());
                                        info.save();
                                        // idVal is read only after save(), so detail rows hang off
                                        // the id the new section row just received. The detail
                                        // screen reads them by section title and user, so the
                                        // rows left under that title for this user are removed
                                        // first.
                                        new Delete().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table.displayTitleId.eq(info.getDisplayTitle())).and(StudentMoreProfileDetailTable_Table.userId.eq(userBean.getUserId())).query();
                                        for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                            StudentMoreProfileDetailTable studentMoreProfileDetailTable = new StudentMoreProfileDetailTable();
                                            studentMoreProfileDetailTable.setIdVal(info.getIdVal());
                                            studentMoreProfileDetailTable.setDisplayTitleId(info.getDisplayTitle());
                                            studentMoreProfileDetailTable.setUserId(userBean.getUserId());
                                            studentMoreProfileDetailTable.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayTitle);
                                            studentMoreProfileDetailTable.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayValue);
                                            studentMoreProfileDetailTable.save();
                                        }
                                    }
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            methods.isProgressHide();
                            // This runs on the main thread after the writes finish, so the rebuilt
                            // list sees the new rows.
                            getDataFromDB();
                        }
                    }.execute();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    // The empty panel shown here is only a default; getDataFromDB switches back to
                    // the list when cached sections exist for this user.
                    rv_stumorelist.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    getDataFromDB();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_stumorelist.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
             getDataFromDB();
        }
    }


    /**
     * Reads the user's section rows on the calling thread. When any exist, it installs a fresh
     * layout manager and adapter over them; when there are none, only the empty panel is shown.
     */
    void getDataFromDB() {
        List<StudentMoreProfileListTable> configurationLists = new ArrayList<>();
        configurationLists = new Select().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).queryList();
        if (configurationLists.size() > 0) {
            rv_stumorelist.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rv_stumorelist.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_stumorelist.setAdapter(new StuMoreProfileAdaptor(configurationLists));
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_stumorelist.setVisibility(View.GONE);
        }
    }


    /**
     * The adapter holds a fixed snapshot of section rows and does not observe the database, so a
     * new instance is installed after each reload.
     */
    class StuMoreProfileAdaptor extends RecyclerView.Adapter<StuMoreProfileAdaptor.ViewHolder> {
        List<StudentMoreProfileListTable> configurationLists;

        public StuMoreProfileAdaptor(List<StudentMoreProfileListTable> configurationList) {
            this.configurationLists = configurationList;
        }

        @Override
        public StuMoreProfileAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_stumoreprofile_list, parent, false);
            return new StuMoreProfileAdaptor.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StuMoreProfileAdaptor.ViewHolder holder, final int position) {
            // These two titles are matched ignoring case and have their row hidden. Views are
            // reused, so every other row is set back to visible.
            if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Demographic Details")) {
                holder.llClass.setVisibility(View.GONE);
            } else if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Communication")) {
                holder.llClass.setVisibility(View.GONE);
            } else {
                holder.llClass.setVisibility(View.VISIBLE);
            }
            // The title is set on every row, including rows whose clickable container was hidden
            // above.
            holder.actvconfigName.setText(configurationLists.get(position).getDisplayTitle());

            // A new listener is attached on each bind. It reads the list at the position captured
            // at bind time, so the list must not change while it is shown.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sibling Details, matched ignoring case, opens its own screen with no
                    // arguments. Any other section passes its title and stored idVal to the
                    // generic detail screen.
                    if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Sibling Details")) {
                        SiblingDetailFragment siblingDetailFragment = new SiblingDetailFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(siblingDetailFragment, 3);
                    } else {
                        MoreStudentInfoDetailFragment studentMoreProfileDetailFragment = new MoreStudentInfoDetailFragment();
                        studentMoreProfileDetailFragment.setArguments(configurationLists.get(position).getDisplayTitle(), configurationLists.get(position).getIdVal());
                        mActivity.pushFragmentDontIgnoreCurrent(studentMoreProfileDetailFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return configurationLists.size();
        }


        //---------------ViewHolder for List-----------
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvconfigName)
            AppCompatTextView actvconfigName;
            @BindView(R.id.llClass)
            LinearLayout llClass;


            /**
             * Binds the row's title text and clickable container on creation, so onBindViewHolder
             * can use them directly.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }
}
