/*
 * Loads and reserves library books in a chain of requests that share selection state in fields.
 * onViewCreated calls getStatusList, which fills the resource-type lists and then calls
 * getLibraryList. getLibraryList picks a library, either directly or through a spinner, and runs
 * the first getReservebooklistData query. The filter dialog later re-queries with a keyword,
 * resource type and status. A reservation confirmed from a row calls reserveBook, which reloads
 * the list unfiltered. selectedLibraryID, selectedResourcceTypeId and selectedstatusID carry the
 * choices between these steps.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GetReserveBookList;
import com.bravonia.vedantapp.response.GetReserveLibraryListresponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.ReserveBookResponse;
import com.bravonia.vedantapp.response.StatusListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReserveBookFragment extends BaseFragment {

    /**
     * Status id chosen in the filter dialog; empty until the dialog's status spinner reports a
     * selection, with '0' standing for the --ALL-- entry.
     */
    public String selectedstatusID = "";
    /**
     * Library that every list query and reservation is sent for; set by getLibraryList, either
     * from its single result or from the library spinner.
     */
    public String selectedLibraryID = "";

    @BindView(R.id.spnLibrary)
    Spinner spnLibrary;

    /**
     * Parallel lists: the label at index i in statusArraylist goes with the id at index i in
     * statusidArraylist, and a dialog spinner position indexes both.
     */
    ArrayList<String> statusArraylist = new ArrayList<>();
    ArrayList<String> statusidArraylist = new ArrayList<>();

    /**
     * Resource-type labels and ids filled by getStatusList, with --ALL-- and '0' at index 0, so
     * server entry i sits at index i + 1.
     */
    ArrayList<String> resourceTypeList = new ArrayList<>();
    ArrayList<String> resourceTypeIdList = new ArrayList<>();

    @BindView(R.id.spnStatus)
    Spinner spnStatus;

    @BindView(R.id.llNoDataFound)
    LinearLayout libNoData;
    @BindView(R.id.rlLibrary)
    RelativeLayout rlLibrary;

    /**
     * Library titles and ids from getLibraryList, kept in the same order so a library spinner
     * position picks the matching id.
     */
    ArrayList<String> libraryNameList = new ArrayList<>();
    ArrayList<Long> libraryIdList = new ArrayList<>();

    @BindView(R.id.rv_library)
    RecyclerView rv_library;

    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;

    @BindView(R.id.txtLibrary)
    TextView txtLibrary;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    private String bookName = "";
    /**
     * Resource type id used for list queries; getStatusList presets it to the id of the entry
     * titled Book, and the dialog spinner overwrites it.
     */
    private String selectedResourcceTypeId = "";
    /**
     * Dialog spinner position of that preset, so the dialog opens on the Book entry; it stays 0
     * (--ALL--) when no Book entry came back.
     */
    private int selectedResourceTypeIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_reserve_book_list, container, false);
        // Binds the @BindView fields to the inflated layout; they stay null until this runs.
        ButterKnife.bind(ReserveBookFragment.this, rootView);

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Reserve Book", 2);
        mActivity.hideTitleBar(false);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_library.setLayoutManager(mLayoutManager);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();
            }
        });


        // Starts the chain of loads: resource types, then libraries, then the first book list.
        // Nothing appears until the status request succeeds.
        getStatusList();
    }

    /**
     * Builds a new filter dialog each time it opens. The status lists are rebuilt here, while the
     * resource type spinner reuses the lists getStatusList filled, so it is empty if that request
     * has not succeeded.
     */
    void openFilterDialog() {

        final Dialog alertDialog = new Dialog(mActivity);
        LayoutInflater li = LayoutInflater.from(mActivity);
        View promptsView = li.inflate(R.layout.reserve_dialogue, null);

        alertDialog.setContentView(promptsView);

        // Widens the dialog to the screen width while its height follows its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp = alertDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(lp);

        AppCompatSpinner spnStatus = promptsView.findViewById(R.id.spnStatus);

        AppCompatEditText edtBookName = promptsView.findViewById(R.id.edtBookName);

        AppCompatSpinner spnResourceType = promptsView.findViewById(R.id.spnResourceType);
        LinearLayout llMain = promptsView.findViewById(R.id.llMain);
        statusArraylist.clear();
        statusArraylist.add("--ALL--");
        statusArraylist.add("Available");
        statusArraylist.add("Borrowed");
        statusArraylist.add("Lost");
        statusArraylist.add("Repair");
        statusArraylist.add("Reserved");
        statusArraylist.add("Write Off");

        // server ids of the statuses above, in the same order
        statusidArraylist.clear();
        statusidArraylist.add("0");
        statusidArraylist.add("521");
        statusidArraylist.add("523");
        statusidArraylist.add("525");
        statusidArraylist.add("524");
        statusidArraylist.add("522");
        statusidArraylist.add("526");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_list_item_1, statusArraylist);
        spnStatus.setAdapter(adapter);
        // Preselects position 1, so the status starts as the id at index 1 of statusidArraylist
        // ('521') rather than --ALL--. Unlike the resource type spinner, this choice is reset on
        // every opening.
        spnStatus.setSelection(1);


        ArrayAdapter<String> resourceTypeAdapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_list_item_1, resourceTypeList);
        spnResourceType.setAdapter(resourceTypeAdapter);
        spnResourceType.setSelection(selectedResourceTypeIndex);


        // The spinner also reports its initial selection through this listener once laid out,
        // which is how selectedstatusID normally holds the preselected id before OK is pressed.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedstatusID = statusidArraylist.get(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Indexes resourceTypeIdList, which lines up with the adapter's resourceTypeList because
        // getStatusList rebuilds both together.
        spnResourceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedResourcceTypeId = resourceTypeIdList.get(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        AppCompatButton btAbort = (AppCompatButton) promptsView.findViewById(R.id.acbAbort);
        AppCompatButton btOk = (AppCompatButton) promptsView.findViewById(R.id.acbApplyCriteria);


        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // A keyword is required only when both filters are --ALL--. Example: type '0',
                    // status '0' and an empty name shows the snackbar and keeps the dialog open;
                    // type '0' with status '521' and an empty name runs the query.
                    if (selectedResourcceTypeId.equalsIgnoreCase("0") && selectedstatusID.equalsIgnoreCase("0")) {

                        if (edtBookName.getText().toString().trim().equalsIgnoreCase("")) {
                            methods.showSnackbar(llMain, "Please enter any keyword");
                        } else {

                            alertDialog.dismiss();
                            // The trimmed keyword is shown as the active tag and sent as the book
                            // name; the chosen ids remain in the fields.
                            txtTagName.setText(edtBookName.getText().toString().trim());
                            getReservebooklistData(edtBookName.getText().toString().trim(), selectedResourcceTypeId, selectedstatusID);

                        }
                    } else {
                        alertDialog.dismiss();
                        txtTagName.setText(edtBookName.getText().toString().trim());
                        getReservebooklistData(edtBookName.getText().toString().trim(), selectedResourcceTypeId, selectedstatusID);
                    }

                } catch (Exception e) {
                    // Any exception while reading the input or starting the query closes the
                    // dialog and shows the exception message.
                    alertDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }
        });

        btAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Loads the resource types shown in the filter dialog and, only on a status code of 1 with at
     * least one entry, goes on to getLibraryList. Otherwise the chain stops here.
     */
    void getStatusList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStatusList(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), "library", Common_Methods.getLoginUser(mActivity).getUserId(), "YOUR_API_PASSWORD", new Callback<StatusListResponse>() {
                @Override
                public void success(StatusListResponse statusListResponse, Response response) {

                    resourceTypeIdList.clear();
                    resourceTypeList.clear();
                    // The lists are cleared before this check, so a response with another status
                    // code or no entries leaves them empty.
                    if (statusListResponse.statusCode == 1 && statusListResponse.statusLists.size() > 0) {
                        resourceTypeIdList.clear();
                        resourceTypeList.clear();

                        resourceTypeList.add("--ALL--");
                        resourceTypeIdList.add("0");

                        for (int i = 0; i < statusListResponse.statusLists.size(); i++) {

                            // A case-insensitive 'Book' title presets the resource type, and if
                            // several match, the last one wins. Example: Book as server entry 2
                            // gives index 3 because of the --ALL-- row at 0.
                            if(statusListResponse.statusLists.get(i).Title.equalsIgnoreCase("Book")){
                                selectedResourcceTypeId=statusListResponse.statusLists.get(i).Id;
                                selectedResourceTypeIndex=i + 1;
                            }

                            resourceTypeList.add(statusListResponse.statusLists.get(i).Title);
                            resourceTypeIdList.add(statusListResponse.statusLists.get(i).Id);
                        }
                        // Called only after both lists are complete, so the list queries that
                        // follow can use the preset type.
                        getLibraryList();


                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    // A failure leaves the lists as they were and does not load libraries.
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Sends a reservation for BookId in the currently selected library, using the logged-in user's
     * batch, organisation and user-source values. The progress indicator shown here is hidden in
     * both callbacks.
     */
    void reserveBook(String BookId) {

        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).
                    getWebApi_gson_With_Header().ReserveBook(Common_Methods.getLoginUser(mActivity).getBatchId(), BookId, selectedLibraryID, Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                            Common_Methods.getLoginUser(mActivity).getOrgId(), Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(), "YOUR_API_PASSWORD", Common_Methods.getLoginUser(mActivity).getUserId(),
                            new Callback<ReserveBookResponse>() {
                                @Override
                                public void success(ReserveBookResponse reserveBookResponse, Response response) {

                                    methods.isProgressHide();

                                    // The server message is shown whatever the status code.
                                    methods.showSnackbar(mActivity.rl_main, reserveBookResponse.message);

                                    // After a successful reservation the list is reloaded
                                    // unfiltered, with an empty name and '0' for both type and
                                    // status, and the tag text is cleared to match.
                                    if (reserveBookResponse.statusCode == 1) {
                                        txtTagName.setText("");
                                        getReservebooklistData("", "0", "0");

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
    }


    /**
     * Fetches the libraries assigned to the user's organisation and decides how the first book
     * list is loaded.
     */
    void getLibraryList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).
                        getWebApi_gson_With_Header()
                        .getAssignOrgWiseLibrary(loginUser.getOrgGroupId(),
                                loginUser.getOrgId(), "YOUR_API_PASSWORD", loginUser.getUserId(), new Callback<GetReserveLibraryListresponse>() {
                                    @Override
                                    public void success(GetReserveLibraryListresponse gsonBuilder, Response response) {
                                        methods.isProgressHide();

                                        // A status code other than 1, or an empty library list,
                                        // leaves the picker and the book list as they were.
                                        if (gsonBuilder.StatusCode == 1) {
                                            if (gsonBuilder.AssignOrgWiseLibraryList.size() > 0) {
                                                // Titles and ids are appended in the same order so
                                                // that their indexes stay paired.
                                                for (int i = 0; i < gsonBuilder.AssignOrgWiseLibraryList.size(); i++) {
                                                    libraryNameList.add(gsonBuilder.AssignOrgWiseLibraryList.get(i).Title);
                                                    libraryIdList.add(Long.valueOf(gsonBuilder.AssignOrgWiseLibraryList.get(i).Id));
                                                }
                                                // With more than one library the user picks from the
                                                // spinner, and its listener loads the list. With
                                                // exactly one, the picker is hidden and that library
                                                // is loaded directly.
                                                if (gsonBuilder.AssignOrgWiseLibraryList.size() > 1) {
                                                    rlLibrary.setVisibility(View.VISIBLE);
                                                    txtLibrary.setVisibility(View.VISIBLE);
                                                    spnLibrary.setVisibility(View.VISIBLE);
                                                } else {
                                                    rlLibrary.setVisibility(View.GONE);
                                                    txtLibrary.setVisibility(View.GONE);
                                                    spnLibrary.setVisibility(View.GONE);
                                                    selectedLibraryID = String.valueOf(libraryIdList.get(0));
                                                    // The first load uses the preset resource type and
                                                    // status '521', the same id the filter dialog
                                                    // preselects.
                                                    getReservebooklistData("", selectedResourcceTypeId, "521");
                                                }

                                                ArrayAdapter<String> libraryDataAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, libraryNameList);
                                                // attaching data adapter to spinner
                                                spnLibrary.setAdapter(libraryDataAdapter);

                                                spnLibrary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                        // Reads the spinner's own position rather than the
                                                        // callback argument. Each change of library reloads
                                                        // with an empty name and status '521', using
                                                        // whatever resource type the field currently holds.
                                                        selectedLibraryID = String.valueOf(libraryIdList.get(spnLibrary.getSelectedItemPosition()));
                                                        getReservebooklistData("", selectedResourcceTypeId, "521");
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
            } catch (Exception e) {
                // Exceptions thrown while starting the request are only logged.
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Queries the book list for the selected library. The parameters shadow the fields of the same
     * names, so those fields are neither read nor changed here.
     */
    void getReservebooklistData(String bookName, String selectedResourcceTypeId, String status) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).
                        getWebApi_gson_With_Header()
                        .GetReserveBookListv2(selectedLibraryID, bookName, loginUser.getOrgGroupId(), selectedResourcceTypeId, status, "YOUR_API_PASSWORD", loginUser.getUserId(), new Callback<GetReserveBookList>() {
                            @Override
                            public void success(GetReserveBookList bookListResponse, Response response) {
                                methods.isProgressHide();
                                // A status code other than 1, or an empty list, shows the no-data
                                // view instead of the rows.
                                if (bookListResponse.StatusCode == 1) {


                                    if (bookListResponse.MyBookList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        // Each result gets a new adapter, which replaces the
                                        // previous one and holds the response list itself.
                                        ReserveBookAdapter adapter = new ReserveBookAdapter(bookListResponse.MyBookList);
                                        rv_library.setAdapter(adapter);
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }
                                } else {
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);

                            }
                        });
            } catch (
                    Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


    }

    /**
     * Shows exactly one of the book list and the no-data layout.
     */
    private void setRecyclerViewVisibility(boolean flag) {
        if (flag) {
            rv_library.setVisibility(View.VISIBLE);
            libNoData.setVisibility(View.GONE);
        } else {
            rv_library.setVisibility(View.GONE);
            libNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Adapter over one response's books. Each row shows the book's fields and, only for available
     * books, a reserve button that asks for confirmation before calling reserveBook.
     */
    class ReserveBookAdapter extends RecyclerView.Adapter<ReserveBookAdapter.ViewHolder> {
        List<GetReserveBookList.ReserveBookList> MyBookList;

        public ReserveBookAdapter(List<GetReserveBookList.ReserveBookList> MyBookList) {
            this.MyBookList = MyBookList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_resever, parent, false));
        }

        /**
         * position is captured by the click listener, which is set again on every bind, so a
         * recycled row reserves the book it currently shows.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.bookTitle.setText(MyBookList.get(position).BookName);

            holder.txtStatus.setText(MyBookList.get(position).StatusName);

            holder.txtLanguage.setText(MyBookList.get(position).Language);

            holder.txtPublisher.setText(MyBookList.get(position).Publisher);

            holder.txtAuthor.setText(MyBookList.get(position).Author);

            holder.txtSubject.setText(MyBookList.get(position).Subject);

            holder.btnReserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder quiteBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    quiteBuilder.setTitle("Reserve Book").
                            setMessage("Are you sure want to reserve this Book?").
                            setPositiveButton(R.string.zm_btn_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Reserves the book at the bound position in the library that
                                    // selectedLibraryID holds at the time of the click.
                                    reserveBook(MyBookList.get(position).BookId);

                                }
                            }).
                            setNegativeButton(R.string.zm_btn_no,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).
                            show();


                }
            });

            // Every branch sets both the color and the button visibility, so a recycled row never
            // keeps the previous book's state. INVISIBLE keeps the button's space so rows stay
            // aligned. Matching ignores case, and any unlisted status gets the pending color.
            if (MyBookList.get(position).StatusName.equalsIgnoreCase("Available")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_online));
                holder.btnReserve.setVisibility(View.VISIBLE);
            } else if (MyBookList.get(position).StatusName.equalsIgnoreCase("Reserved")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.reserved));
                holder.btnReserve.setVisibility(View.INVISIBLE);
            } else if (MyBookList.get(position).StatusName.equalsIgnoreCase("Borrowed")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.borrowed));
                holder.btnReserve.setVisibility(View.INVISIBLE);
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_pending));
                holder.btnReserve.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return MyBookList.size();
        }

        /**
         * Row holder whose fields ButterKnife fills through the generated binding when the
         * constructor runs.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            @BindView(R.id.txtLanguage)
            AppCompatTextView txtLanguage;

            @BindView(R.id.btnReserve)
            AppCompatTextView btnReserve;

            @BindView(R.id.txtPublisher)
            AppCompatTextView txtPublisher;

            @BindView(R.id.txtAuthor)
            AppCompatTextView txtAuthor;

            @BindView(R.id.bookTitle)
            AppCompatTextView bookTitle;

            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;

            @BindView(R.id.cardMain)
            CardView cardMain;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
