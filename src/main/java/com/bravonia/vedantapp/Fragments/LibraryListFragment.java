/*
 * Shows the signed-in user's library book log: it fetches the organisation's libraries, picks one,
 * then fetches and lists that library's books. onViewCreated sets up the title bar and list layout
 * and then calls getLibraryList. Its success callback fills two index-aligned lists of names and
 * ids, stores the chosen id in selectedLibraryID and calls getbooklistData, which reads that
 * field. If there is only one library, it is chosen automatically and the spinner is hidden; if
 * there are several, the spinner selection decides. Book results either replace the RecyclerView
 * adapter or show the no-data panel.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GetBookList;
import com.bravonia.vedantapp.response.GetLibraryListresponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LibraryListFragment extends BaseFragment {

    @BindView(R.id.rv_library)
    RecyclerView rv_library;

    @BindView(R.id.spnLibrary)
    Spinner spnLibrary;

    @BindView(R.id.spnStatus)
    Spinner spnStatus;

    public String selectedstatusID = "";
    /**
     * Holds the chosen library id as text; getbooklistData sends it unchanged, so it must be set
     * before that method runs.
     */
    public String selectedLibraryID = "";

    ArrayList<GetBookList.MyBookList> MyBookList = new ArrayList<>();
    ArrayList<String> statusArraylist = new ArrayList<>();
    ArrayList<String> statusidArraylist = new ArrayList<>();
    /**
     * libraryNameList and libraryIdList are parallel: entry i of each comes from the same library
     * record, so one spinner position indexes both. For example, libraries A with id 5 and B with
     * id 9 give names [A, B] and ids [5, 9], and choosing position 1 sets selectedLibraryID to
     * "9".
     */
    ArrayList<String> libraryNameList = new ArrayList<>();
    ArrayList<Long> libraryIdList = new ArrayList<>();

    @BindView(R.id.rlLibrary)
    RelativeLayout rlLibrary;

    @BindView(R.id.txtLibrary)
    TextView txtLibrary;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_library_list, container, false);
        // Binding fills the @BindView fields here, before onViewCreated uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Library",2);
        mActivity.hideTitleBar(false);

        // Sets a vertical, non-reversed list; without a layout manager the RecyclerView would lay
        // out no rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(),   LinearLayoutManager.VERTICAL, false);
        rv_library.setLayoutManager(linearLayoutManager);

        // Starts the chain: the library list comes first, and the book list follows once a library
        // id is known.
        getLibraryList();


    }

    /**
     * When offline it only shows a snackbar. Otherwise it shows the progress indicator, which each
     * callback hides, and requests the libraries by the login user's org group and org ids. The
     * try only covers building the request; results and network errors arrive later in the
     * callbacks.
     */
    void getLibraryList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            try {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getLibraryDetailGet(login_response_table.getOrgGroupId(), login_response_table.getOrgId(), new Callback<GetLibraryListresponse>() {
                    @Override
                    public void success(GetLibraryListresponse listresponse, Response response) {
                        methods.isProgressHide();
                        // The response may arrive after the fragment has left its activity;
                        // returning here avoids building an ArrayAdapter with a null context.
                        if (getLifecycleActivity() == null) {
                            return;
                        }

                        // Only StatusCode 1 with at least one library changes anything; any other
                        // response leaves the screen as it was and makes no book request.
                        if (listresponse.StatusCode == 1){
                            if (listresponse.LibraryDetailGetList.size()>0){

                                // Both lists are cleared together before each fill, so repeated
                                // calls do not duplicate entries and positions stay aligned.
                                libraryNameList.clear();
                                libraryIdList.clear();
                                for (int i = 0; i < listresponse.LibraryDetailGetList.size(); i++) {
                                    libraryNameList.add(listresponse.LibraryDetailGetList.get(i).LibraryName);
                                    libraryIdList.add(listresponse.LibraryDetailGetList.get(i).LibraryId);
                                }

                                // With two or more libraries the picker row is shown and the
                                // user's selection drives the book request; with exactly one, the
                                // row is hidden and that library's books are fetched at once.
                                if(listresponse.LibraryDetailGetList.size() > 1){

                                    rlLibrary.setVisibility(View.VISIBLE);
                                    txtLibrary.setVisibility(View.VISIBLE);
                                    spnLibrary.setVisibility(View.VISIBLE);
                                }
                                else{
                                    rlLibrary.setVisibility(View.GONE);
                                    txtLibrary.setVisibility(View.GONE);
                                    spnLibrary.setVisibility(View.GONE);
                                    selectedLibraryID = String.valueOf(libraryIdList.get(0));
                                    getbooklistData("0");
                                }

                                ArrayAdapter<String> classadapter = new ArrayAdapter<String>(
                                        getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, libraryNameList);
                                spnLibrary.setAdapter(classadapter);

                                spnLibrary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        // Maps the spinner's current position through
                                        // libraryIdList, then reloads the books for that library.
                                        selectedLibraryID = String.valueOf(libraryIdList.get(spnLibrary.getSelectedItemPosition()));
                                        getbooklistData("0");
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests the books for the library in selectedLibraryID, keyed by the login user's batch and
     * user source ids. It follows the same offline, progress and try pattern as getLibraryList.
     */
    void getbooklistData(String statusID) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            try {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getMyBookListv2(login_response_table.getBatchId(), login_response_table.getUserSourceId(), "2003", "0", selectedLibraryID, new Callback<GetBookList>() {
                    @Override
                    public void success(GetBookList getBookList, Response response) {
                        methods.isProgressHide();

                        // A status other than 1, or an empty book list, shows the no-data panel
                        // instead of the list.
                        if (getBookList.StatusCode == 1) {
                            if (getBookList.MyBookList.size() > 0) {

                                setRecyclerViewVisibility(true);
                                // A new adapter wraps the response's own list on each call,
                                // replacing the rows of any library chosen before.
                                LibraryAdapter myAdapter = new LibraryAdapter(getBookList.MyBookList);
                                rv_library.setAdapter(myAdapter);

                            } else {
                                setRecyclerViewVisibility(false);
                            }
                        } else {
                            setRecyclerViewVisibility(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request leaves the earlier rows or the no-data panel on screen.
                        methods.isProgressHide();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Keeps the list and the no-data panel mutually exclusive: true shows the list and false shows
     * the panel.
     */
    private void setRecyclerViewVisibility(boolean b) {
        if (b){
            rv_library.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        }else{
            rv_library.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Displays a list of book records, one row_library row per record. It keeps the list reference
     * it is given, so the row count is that list's size.
     */
    class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ViewHolder> {

        List<GetBookList.MyBookList> MyBookList;

        public LibraryAdapter(List<GetBookList.MyBookList> myBookList) {
            this.MyBookList = myBookList;
        }

        @Override
        public LibraryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_library, parent, false);

            return new LibraryAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(LibraryAdapter.ViewHolder holder, final int position) {

            // Each row shows the title, issue date, due date and status name taken straight from
            // the record's text fields.
            holder.bookTitle.setText(MyBookList.get(position).BookTitle);
            holder.bookIssueDate.setText(MyBookList.get(position).IssueDate);
            holder.bookDueDate.setText(MyBookList.get(position).DueDate);
            holder.bookStatusId.setText(MyBookList.get(position).StatusName);
        }

        @Override
        public int getItemCount() {
            return MyBookList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.bookStatusId)
            PoppinsRegAppCompatTextView bookStatusId;

            @BindView(R.id.bookTitle)
            PoppinsRegAppCompatTextView bookTitle;

            @BindView(R.id.bookIssueDate)
            PoppinsRegAppCompatTextView bookIssueDate;

            @BindView(R.id.bookDueDate)
            PoppinsRegAppCompatTextView bookDueDate;

            /**
             * ButterKnife.bind fills the four text views from the row view, so they are ready
             * before onBindViewHolder runs.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
