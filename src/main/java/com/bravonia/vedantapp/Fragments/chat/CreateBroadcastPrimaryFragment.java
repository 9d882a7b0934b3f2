/*
 * Collects a title, a message and an assignee for a new broadcast, then either hands them to the
 * next creation screen or, when opened from the dashboard, first registers the recipient scope on
 * the server. onCreateView binds the views, starts getAssignee (which fills the spinner through
 * getAssigneeSelected) and makes a new broadcastId. On Next, onClick runs isValidData. The
 * dashboard path then chains validateBroadcastScope, createBehaviourScope and
 * openCreateBroadcastTertiaryFragment, and each step starts only after the previous server call
 * returns statusCode 1. Any other path pushes CreateBroadcastSecondaryFragment. The chosen
 * assignee lives in fields that both the list loader and the spinner listener write.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.circular_new.AssigneeListResponse;
import com.bravonia.vedantapp.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.vedantapp.response.circular_new.ValidateCircularsScopeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateBroadcastPrimaryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These are filled by CreateBroadcastPrimaryFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so they are null before that and after unbinding.
     */
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetMessage)
    AppCompatEditText acetMessage;
    @BindView(R.id.acsSendTo)
    AppCompatSpinner acsSendTo;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;

    /**
     * -1 means no assignee yet, and isValidData rejects the form while it stays -1; getAssignee
     * and the spinner listener both overwrite it.
     */
    long assigneeId = -1;
    /**
     * Nothing in this class assigns these two, so unless they are set from outside, -1 and an
     * empty name go into the maps for the next screens.
     */
    long circularTypeListId = -1;
    String assignee = "";
    String circularName = "";
    String fromDate = "";
    String toDate = "";
    /**
     * Static, so one value is shared by every instance and outlives the fragment; each
     * onCreateView replaces it, and getSelectedList stamps it on every scope row.
     */
    public static String broadcastId = "";
    /**
     * Recipient source ids from setArguments; getSelectedList builds one scope row per entry, so
     * the list must be set before the dashboard path runs.
     */
    private List<String> admissionCountInquiryLists;
    /**
     * Static like broadcastId, so the last setArguments call decides the Next path for any
     * instance; only "fromDashboard", in any letter case, selects the scope-registration path.
     */
    public static  String fromWhere ="";
    /**
     * "student" in any case picks the student codes in getSelectedList; any other value, including
     * empty, picks the other pair.
     */
    String type = "";


    public CreateBroadcastPrimaryFragment() {
    }


    /**
     * Call this before the fragment is shown on the dashboard path; it stores most values on this
     * instance but writes fromWhere to the shared static field.
     */
    public  void  setArguments(String fromDate, String toDate, List<String> admissionCountInquiryLists, String fromWhere, String type){
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.admissionCountInquiryLists =admissionCountInquiryLists;
         CreateBroadcastPrimaryFragment.fromWhere = fromWhere;
         this.type = type;
        

    }

    ArrayList sendToList = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_broadcast_primary, container, false);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Broadcast", 2);
        mActivity.hideTitleBar(false);

        // The assignee list loads only when a connection is present; otherwise the spinner stays
        // empty and, on a fresh instance, assigneeId stays -1, so Next fails with the assignee
        // message.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getAssignee();
        } else {
            methods.showSnackbar( mActivity.rl_main, "Please check your internet connection" );
        }

        // A new id is made each time the view is created, so coming back to this screen and
        // pressing Next again sends a different TempCircularId.
        broadcastId = UUID.randomUUID().toString();
        acbNext.setOnClickListener(this);
        return view;
    }

    /**
     * Checks the assignee, then the title, then the message, and shows only the snackbar for the
     * first check that fails; a whitespace-only title or message counts as empty. Example:
     * assignee chosen and title "  " gives "Please enter valid Title" and returns false.
     */
    boolean isValidData(){
        if (assigneeId != -1){
            if (acetTitle.getText().toString().trim().length() > 0){
                if (acetMessage.getText().toString().trim().length() > 0){
                    return true;
                } else{
                    methods.showSnackbar( mActivity.rl_main, getString(R.string.alert_invalidRemarks));
                }
            } else{
                methods.showSnackbar(mActivity.rl_main, "Please enter valid Title");
            }
        } else{
            methods.showSnackbar( mActivity.rl_main, getString(R.string.alert_invalidAssigneeSelection));
        }
        return false;
    }
    /**
     * Sends the rows from getSelectedList to the validation endpoint; only statusCode 1 moves on
     * to createBehaviourScope with the same array, while any other code shows the server message
     * and stops the chain.
     */
    void validateBroadcastScope(JsonArray addPropertyCirculars){

        try{
            if( ConnectionUtil.isInternetAvailable(mActivity) ) {
                // The progress indicator is shown before the call and hidden in both the success
                // and failure callbacks.
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_Header().validateCircularScopev2(addPropertyCirculars, new Callback<ValidateCircularsScopeResponse>() {
                    @Override
                    public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
                        methods.isProgressHide();
                        if (validateCircularsScopeResponse.statusCode == 1) {
                            createBehaviourScope(addPropertyCirculars);
                        } else {
                            methods.showSnackbar(mActivity.rl_main,validateCircularsScopeResponse.message);
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType( error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar( mActivity.rl_main, "Please check your internet connection" );
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds IsObsolete false to each row in place, changing the array passed in, then posts it to
     * the create endpoint; statusCode 1 opens the tertiary screen. Example: three rows from
     * getSelectedList go out as three rows, each with IsObsolete false.
     */
    void createBehaviourScope(JsonArray addPropertyCirculars){
        try{
            if ( ConnectionUtil.isInternetAvailable(mActivity)) {

                for( int i = 0; i < addPropertyCirculars.size();i++){
                    // The cast holds because getSelectedList adds only JsonObject elements.
                    JsonObject json = (JsonObject)addPropertyCirculars.get(i);
                    json.addProperty("IsObsolete", false);
                }
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().createCircularScopev2(addPropertyCirculars, new Callback<CreateCircularsScopeResponse>() {
                    @Override
                    public void success(CreateCircularsScopeResponse createCircularsScopeResponse, Response response) {
                        methods.isProgressHide();
                        if ( createCircularsScopeResponse.statusCode == 1) {
                            openCreateBroadcastTertiaryFragment();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, createCircularsScopeResponse.message);
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType( error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar( mActivity.rl_main, "Please check your internet connection" );
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the same field map that onClick builds for the secondary path, reading title and
     * message from the views again at this moment, and passes the assignee id as a string.
     */
    void openCreateBroadcastTertiaryFragment(){
        CreateBroadcastTertiaryFragment createBroadcastTertiaryFragment = new CreateBroadcastTertiaryFragment();
        HashMap<String, Object> map = new HashMap<>();
        map.put("AssigneeId", assigneeId);
        map.put("Assignee", assignee);
        map.put("CircularTypeId", circularTypeListId);
        map.put("CircularTypeName", circularName);

        map.put("Title", acetTitle.getText().toString().trim());
        map.put("Remarks", acetMessage.getText().toString().trim());
        createBroadcastTertiaryFragment.setArguments(map,String.valueOf(assigneeId));
        mActivity.pushFragmentDontIgnoreCurrent(createBroadcastTertiaryFragment, 3);
    }

    /**
     * Builds one JSON row per source id, each carrying the logged-in user's org group id and user
     * id. A row whose ids fail to parse is logged and left out while the others are kept, so the
     * result can be shorter than the input; an empty input gives an empty array.
     */
    public JsonArray getSelectedList() {
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < admissionCountInquiryLists.size(); i++) {
            try{
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                jsonObject.addProperty("SourceId", admissionCountInquiryLists.get(i));
                // Student and non-student recipients get different fixed SourceTypeId and
                // AssigneeToId codes, both sent as strings.
                if(type.equalsIgnoreCase("student")){
                    jsonObject.addProperty("SourceTypeId", "2003");
                    jsonObject.addProperty("AssigneeToId", "2");
                }else {
                    jsonObject.addProperty("SourceTypeId", "95");
                    jsonObject.addProperty("AssigneeToId", "3");
                }
                // Uses this broadcast's id, generated in onCreateView.
                jsonObject.addProperty("TempCircularId", broadcastId);
                jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                jsonArray.add(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Loads assignees with an empty query string. On HTTP 200 with a non-null list it collects the
     * titles and passes both lists to getAssigneeSelected; a null list leaves the spinner as it
     * was.
     */
    void getAssignee(){
      try{
          if( ConnectionUtil.isInternetAvailable(mActivity) ) {
              methods.isProgressShow(getLifecycleActivity());
              WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
                  @Override
                  public void success(List<AssigneeListResponse> assigneeListResponses, Response response) {
                      if (response.getStatus() == 200){
                        ArrayList<String> assigneeList = new ArrayList<>();
                        if (assigneeListResponses!=null){
                            for (int i = 0 ; i<assigneeListResponses.size();i++){
                                assigneeList.add(assigneeListResponses.get(i).title);
                                // Each pass overwrites assigneeId, so after the loop it holds the
                                // last entry's id until the spinner reports a selection; an empty
                                // list leaves it unchanged.
                                assigneeId = assigneeListResponses.get(i).assigneeId;
                            }
                            getAssigneeSelected(assigneeListResponses, assigneeList);
                        }
                      }
                      // Hidden after the status check so the progress indicator also goes away for
                      // non-200 responses.
                      methods.isProgressHide();
                  }
                  @Override
                  public void failure(RetrofitError error) {
                      mActivity.errorType( error);
                      methods.isProgressHide();
                  }
              });
          } else {
              methods.showSnackbar( mActivity.rl_main, "Please check your internet connection" );
          }
      }catch (Exception e){
          e.printStackTrace();
      }
    }

    /**
     * Spinner positions line up with the response list because the titles were added in list
     * order, and the listener relies on this to map a position back to its response entry.
     */
    void getAssigneeSelected(List<AssigneeListResponse> assigneeListResponseList, ArrayList<String> assigneeListString){
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, assigneeListString);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSendTo.setAdapter(arrayAdapter);
        acsSendTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Id and title are set together so the maps built for the next screens carry a
                // matching pair.
                assigneeId = assigneeListResponseList.get(position).assigneeId;
                assignee = assigneeListResponseList.get(position).title;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // On invalid input nothing happens beyond the snackbar that isValidData shows.
            case R.id.acbNext:
                if (isValidData()){
                    // The dashboard path registers the scope on the server before moving on; every
                    // other fromWhere value goes straight to the secondary screen with the form
                    // data.
                    if (fromWhere.equalsIgnoreCase("fromDashboard")){
                        validateBroadcastScope(getSelectedList());
                    }else {
                        CreateBroadcastSecondaryFragment createBroadcastSecondaryFragment = new CreateBroadcastSecondaryFragment();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("AssigneeId", assigneeId);
                        map.put("Assignee", assignee);
                        map.put("CircularTypeId", circularTypeListId);
                        map.put("CircularTypeName", circularName);
                        map.put("Title", acetTitle.getText().toString().trim());
                        map.put("Remarks", acetMessage.getText().toString().trim());
                        // Besides the map, the secondary screen receives the assignee name and the
                        // id as separate arguments.
                        createBroadcastSecondaryFragment.setArguments(map, assignee,String.valueOf(assigneeId));
                        mActivity.pushFragmentDontIgnoreCurrent(createBroadcastSecondaryFragment, 3);
                    }

                }
                break;
        }
    }
}
