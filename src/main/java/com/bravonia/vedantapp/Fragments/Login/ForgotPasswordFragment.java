/*
 * Starts password recovery by asking for a registered mobile number and checking it with the
 * server before moving on to the OTP step. newInstance stores organisation group, organisation,
 * batch and user name as arguments; onCreate copies them into fields, and the request button reads
 * them again before calling getMobileValidateUser. A status code of "1" replaces this screen with
 * OTPFragment; any other reply clears the number and shows the message in a dialog. The back arrow
 * is shown only for a stored login with a non-empty user id, and this is checked again whenever
 * the fragment is unhidden.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Get_Mobile_Validate_Response;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener
{
   @BindView(R.id.btn_req_otp)
   AppCompatButton btn_req_otp;
   @BindView(R.id.edt_register_mobile_number)
   AppCompatEditText edt_register_mobile_number;
   @BindView(R.id.tvBack)
   AppCompatImageView tvBack;

   /**
    * These start empty so the fields have values even without arguments; onCreate overwrites them
    * only when the "OrgGroupId" key is present.
    */
   private String OrgGroupId_value = "";
   String select_organization_id="";
   String select_batch_id="";
   String userName="";

   public ForgotPasswordFragment()
   {
   }

   /**
    * Puts the four values into the arguments bundle under fixed keys, which onCreate and onClick
    * read back by the same names.
    */
   public static ForgotPasswordFragment newInstance(String orgGroupId,
                                                    String organizationId, String batchId,String userName)
   {
      ForgotPasswordFragment fragment = new ForgotPasswordFragment();
      Bundle bundle = new Bundle();
      bundle.putString("OrgGroupId", orgGroupId);
      bundle.putString("OrganizationId", organizationId);
      bundle.putString("BatchId", batchId);
      bundle.putString("UserName",userName);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // Only OrgGroupId is checked; if it is present but another key is missing, that field
      // becomes null.
      if (getArguments() != null && getArguments().containsKey("OrgGroupId"))
      {
         OrgGroupId_value = getArguments().getString("OrgGroupId");
         select_organization_id = getArguments().getString("OrganizationId");
         select_batch_id = getArguments().getString("BatchId");
         userName = getArguments().getString("UserName");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState)
   {
      // Views are bound later in onViewCreated, so the @BindView fields stay null until then.
      return inflater.inflate(R.layout.forgot_password_layout, container, false);

   }

   /**
    * Hides the activity title bar and sets the back arrow: visible only for a stored login whose
    * user id is non-empty, while no login or an empty id hides it.
    */
   void setTitle()
   {
      mActivity.hideTitleBar(true);
      Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
      if (login != null)
      {
         if (login.getUserId().toString().length() > 0)
         {
            tvBack.setVisibility(View.VISIBLE);
         }
         else
         {
            tvBack.setVisibility(View.GONE);
         }
      }
      else
      {
         tvBack.setVisibility(View.GONE);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      // Must bind before setTitle and initComponent, because both use the bound views.
      ButterKnife.bind(this, view);
      setTitle();
      mActivity.drawerdisable(true);
      initComponent();
      edt_register_mobile_number.setOnEditorActionListener(new TextView.OnEditorActionListener()
      {

         @Override
         public boolean onEditorAction(TextView v, int actionId,
                                       KeyEvent event)
         {
            // Done on the keyboard hides it and runs the same path as tapping the request button;
            // returning true marks the action as handled, and other actions fall through to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
               mActivity.hideKeyboard();
               btn_req_otp.performClick();
               return true;
            }
            return false;
         }
      });

   }

   public void initComponent()
   {
      tvBack.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            mActivity.onBackPressed();
         }
      });
      mActivity.drawerdisable(true);
      btn_req_otp.setOnClickListener(this);
   }

   @Override
   public void onClick(View v)
   {
      try
      {
         switch (v.getId())
         {
            case R.id.btn_req_otp:
               // Only an empty or whitespace-only number is rejected here; any other text is
               // trimmed and sent.
               if (edt_register_mobile_number.getText().toString().trim().length() == 0)
               {
                  methods.showSnackbar(mActivity.rl_main, "Mobile number must have 10 digits");
               }
               else
               {
                  // Reads the four arguments again at click time, overwriting the fields set in
                  // onCreate.
                  OrgGroupId_value = getArguments().getString("OrgGroupId");
                  select_organization_id = getArguments().getString("OrganizationId");
                  select_batch_id = getArguments().getString("BatchId");
                  userName =  getArguments().getString("UserName");
                  getMobileValidateUser(OrgGroupId_value, select_organization_id,userName,
                          edt_register_mobile_number.getText().toString().trim());

               }
               break;
            default:
               break;
         }
      }
      catch (Exception ex)
      {
         // Exceptions here are only printed, so the user gets no feedback.
         ex.printStackTrace();
      }

   }

   private void getMobileValidateUser(String orgGroupId,
                                      String organizationId,String userName, String mobileNumber)
   {
      try
      {
         // Offline, no request is made and only a snackbar is shown.
         if (ConnectionUtil.isInternetAvailable(mActivity))
         {
            methods.isProgressShow(getLifecycleActivity());
            // Uses the client from getInstance2 with its header-carrying API; the user name is
            // passed after the mobile number, in a different order from this method's parameters.
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getMobileValidateUserv2(orgGroupId,
                    organizationId, "YOUR_AUTH_KEY", 3 + "", mobileNumber,userName, new Callback<Get_Mobile_Validate_Response>()
                    {

                       @Override
                       public void success(Get_Mobile_Validate_Response forgot, Response response)
                       {
                          // The progress indicator is hidden first, so it disappears even if the
                          // handling below throws.
                          methods.isProgressHide();
                          try
                          {
                             // A non-empty server message appears as a snackbar whatever the
                             // status code; on any status other than "1" it is shown again in a
                             // dialog below.
                             if (forgot.getMessage()!=null && forgot.getMessage().toString().length()>0){
                                methods.showSnackbar(mActivity.rl_main, forgot.getMessage());
                             }
                             if (forgot.getStatusCode().equalsIgnoreCase("1"))
                             {
                                // OTPFragment is built from the group id field, the organisation
                                // id and user name passed to this method, and the trimmed number
                                // still in the text box; it takes this screen's place rather than
                                // stacking on top.
                                mActivity.pushFragmentIgnoreCurrent(
                                        OTPFragment.newInstance(OrgGroupId_value, organizationId,userName,
                                                edt_register_mobile_number.getText().toString().trim()), 3);

                             }
                             else
                             {
                                // The number is cleared so the user can enter it again.
                                edt_register_mobile_number.setText("");
                                showAlert(forgot.getMessage());
                             }
                          }
                          catch (Exception ex) {
                             ex.printStackTrace();
                          }

                       }

                       @Override
                       public void failure(RetrofitError error)
                       {
                          // On a network or server failure the number is cleared, the activity
                          // reports the error, and the progress indicator is hidden.
                          edt_register_mobile_number.setText("");
                          mActivity.errorType(error);
                          methods.isProgressHide();
                       }
                    });
         }
         else
         {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }
   /**
    * Shows the message in a themed dialog whose Ok button only dismisses it.
    */
   void showAlert(String msg)
   {
      new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
              .setMessage(msg)
              .setPositiveButton("Ok", new DialogInterface.OnClickListener()
              {
                 @Override
                 public void onClick(DialogInterface dialog, int which)
                 {
                    dialog.dismiss();
                 }
              })
              .show();
   }

   @Override
   public void onHiddenChanged(boolean hidden)
   {
      super.onHiddenChanged(hidden);
      // Each time the fragment is shown again, the back arrow is rechecked, since the stored login
      // may have changed while it was hidden.
      if (!hidden)
      {
         setTitle();
      }
   }
}
