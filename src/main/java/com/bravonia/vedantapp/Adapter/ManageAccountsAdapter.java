/*
 * Shows the stored accounts as swipeable rows, and lets the user switch to an account or remove
 * one. Rows come from a List<ManageAccData> given by the fragment, either in the constructor or
 * through addData. onBindViewHolder fills the photo, organisation, id and class labels, and sets
 * the highlight from a local permission row before attaching click handlers. A row tap moves the
 * current-user flag in Login_Response_Table to that row's user and opens DashBoardMainFragment.
 * Delete asks for confirmation, calls the unregister web API and clears that user's local data,
 * then either picks another logged-in user or restarts MainActivity, and finally asks the fragment
 * to reload.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.DB.BRAVONIA_DB;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.ManageAccountFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;
import com.bravonia.vedantapp.response.ManageAccData;
import com.bravonia.vedantapp.response.RegisterResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManageAccountsAdapter extends RecyclerSwipeAdapter<ManageAccountsAdapter.ViewHolder> {
    /**
     * Holds the caller's list itself rather than a copy; each bound position indexes straight into
     * it.
     */
    List<ManageAccData> list = new ArrayList<>();
    MainActivity mActivity;
    boolean isOpenSwipeLayout = false;
    /**
     * Decoded once in the constructor; onBindViewHolder uses a local bitmap of the same name for
     * each row's photo.
     */
    Bitmap icon = null;
    public boolean isGrid = false;
    /**
     * Swipe item manager built around this adapter, which is how the swipe library tracks open and
     * closed rows.
     */
    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);
    /**
     * Owning fragment, used for its common_methods decoder, setActivityLog and loadData.
     */
    ManageAccountFragment mf;

    public ManageAccountsAdapter(MainActivity activity, List<ManageAccData> list, ManageAccountFragment mf) {
        this.list = list;
        this.mf = mf;
        this.mActivity = activity;
        icon = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.ic_created_by);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the new list reference and redraws every row; getItemCount follows whatever list
     * was given last.
     */
    public void addData(List<ManageAccData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent
                .getContext());
        View convertView = layoutInflater.inflate(R.layout.manage_account, parent, false);

        ViewHolder holder = new ViewHolder(convertView);

        return holder;
    }

    /**
     * Formats today's date as two-digit day, two-digit month and four-digit year joined by
     * slashes, in the device's default time zone; the row-click handler uses it for both ends of
     * the dashboard date range.
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String date = sdf.format(Calendar.getInstance().getTime());
        return date;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {

            // A null photo sets nothing on ivUser, while an empty string or a string that fails to
            // decode shows icon_user_default.
            String ImageString = list.get(position).getPhoto();

            if (ImageString != null) {
                if (ImageString.toString().length() > 0) {
                    Bitmap icon = mf.common_methods.StringToBitMap(ImageString);
                    if (icon != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // setClipToOutline exists only from API 21, so older devices show the
                            // bitmap without the outline clip.
                            holder.ivUser.setClipToOutline(true);
                        }
                        holder.ivUser.setImageBitmap(icon);
                    } else {
                        holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                    }
                } else {
                    holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                }
            }

        } catch (Exception e) {
            // Binding goes on after a photo failure; the return here runs only if printing the
            // stack trace itself throws.
            try{
                e.printStackTrace();
            }catch (Exception e1){
                e1.printStackTrace();
                return;
            }
        }

        try {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets application-wide flags and the dashboard filter before switching:
                    // both dates become today and the event type becomes "0".
                    BravoniaApplication.configurationCall = false;
                    BravoniaApplication.ISVERSIONCHECK = false;
                    BravoniaApplication.ISNOTIFICATIONCALL = false;
                    BravoniaApplication.isFromFilter = false;
                    BravoniaApplication.toDate = getCurrentDate();
                    BravoniaApplication.fromDate = getCurrentDate();
                    BravoniaApplication.selectedEventType = "0";

                    try {
                        // The current user is unflagged and saved before the chosen row is
                        // flagged. If the same account is tapped, both steps hit one row and it
                        // ends as current. If no stored row matches the chosen UserId, querySingle
                        // returns null and the NullPointerException is caught, leaving the old
                        // user unflagged.
                        Login_Response_Table table1 = Common_Methods.getLoginUser(mActivity);
                        table1.setCurrentUser(false);
                        table1.save();
                        Login_Response_Table table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                        table.setCurrentUser(true);
                        table.save();
                        // The back stack is cleared first so the dashboard for the new user is
                        // pushed onto an empty stack.
                        mActivity.clearBackStackFragmets();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Long.valueOf needs a numeric user id; otherwise it throws and the outer catch skips
            // the rest of this row, including the delete handler.
            String LoginUserId = Common_Methods.getLoginUser(mActivity).getUserId();
            // Highlight the logged-in account only when the permission for task 30862 allows execution
            AppPermission_Table table = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(LoginUserId))).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30862L))).querySingle();
            // Highlighting happens only when the permission row exists, its execute value is 1 and
            // this row's user id matches the logged-in id ignoring case. Every other case writes
            // white and colorLine, which also resets a recycled row that was highlighted before.
            if (table != null) {
                if (table.getExecute() == 1) {
                    if (LoginUserId.equalsIgnoreCase(list.get(position).getUserId())) {
                        holder.llMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.colorDashboardBG));
                        holder.vColor.setBackgroundColor(mActivity.getResources().getColor(R.color.color_manage_account));
                    } else {
                        holder.llMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                        holder.vColor.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLine));
                    }
                } else {
                    holder.llMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                    holder.vColor.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLine));
                }
            } else {
                holder.llMainLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                holder.vColor.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLine));
            }

            // An empty school name shows "Organization"; a null one throws and skips the remaining
            // steps for this row.
            if (list.get(position).getSchoolName().equalsIgnoreCase("")) {
                holder.tvSchoolName.setText("Organization");
            } else {
                holder.tvSchoolName.setText(list.get(position).getSchoolName());
            }

            // An empty EmpCode takes the class-division, Id and ic_created_by path; any other code
            // takes the Department, Code and ic_employee path.
            if (list.get(position).getEmpCode().equalsIgnoreCase("")) {
                if (list.get(position).getDivision() == null || list.get(position).getDivision().equalsIgnoreCase("")) {
                    holder.tvClass.setText("Other Department");
                } else {
                    // Html.fromHtml draws the label prefix in grey (#666666) in front of the plain
                    // value.
                    holder.tvClass.setText(Html.fromHtml("<font color=#666666>Class-Division: </font>" + list.get(position).getDivision()));
                }

                holder.tvIdNo.setText(Html.fromHtml("<font color=#666666>Id: </font>" + list.get(position).getIdNo()));
                holder.acivUserType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_created_by));
            } else {
                holder.tvClass.setText(Html.fromHtml("<font color=#666666>Department: </font>" + list.get(position).getDept()));
                holder.tvIdNo.setText(Html.fromHtml("<font color=#666666>Code: </font>" + list.get(position).getEmpCode()));
                holder.acivUserType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_employee));
            }
            // Non-empty names are trimmed and empty names are set unchanged, so "  Ann " shows as
            // "Ann".
            holder.tvUserName.setText(list.get(position).getName().isEmpty() ? list.get(position).getName() : list.get(position).getName().trim());

            holder.actvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    alertDialogBuilder.setMessage("Are you sure you want to remove this account?");
                    alertDialogBuilder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // The removal is logged before the connectivity check, so it
                                    // is recorded even when the device is offline and no request
                                    // is sent.
                                    mf.setActivityLog("Remove Account", "30444");
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {

                                        final Methods methods = new Methods(mActivity.getApplicationContext(),mActivity);
                                        methods.isProgressShow(mActivity);
                                        String UserId = list.get(position).getUserId();
                                        // The unregister call sends this row's user id together
                                        // with the push registration token stored in preferences.
                                        String GcmToken = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
                                        WebApiClient.getInstance(mActivity).getWebApi_gson().get_Login_User_UnRegister(UserId, GcmToken, new Callback<RegisterResponse>() {
                                            @Override
                                            public void success(RegisterResponse response, Response response2) {
                                                // Runs when the request finishes and uses the
                                                // position captured at bind time to pick the user
                                                // whose local tables are truncated.
                                                BRAVONIA_DB.truncateAllTable(mActivity, list.get(position).getUserId());
                                                methods. isProgressHide();
                                                // Counts users still marked as not logged out. If
                                                // there are any, one of them (the first found)
                                                // becomes current and the activity reloads its user
                                                // data; if there are none, a fresh MainActivity is
                                                // started and this one finishes.
                                                List<Login_Response_Table> login_response_table = new Select().
                                                        from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
                                                if (login_response_table != null) {
                                                    if (login_response_table.size() > 0) {
                                                        Login_Response_Table table1 = new Select().
                                                                from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).querySingle();
                                                        table1.setCurrentUser(true);
                                                        table1.save();
                                                        mActivity.setUserData();
                                                    } else {
                                                        Intent intent = new Intent(mActivity, MainActivity.class);
                                                        mActivity.startActivity(intent);
                                                        mActivity.finish();
                                                    }

                                                } else {
                                                    Intent intent = new Intent(mActivity, MainActivity.class);
                                                    mActivity.startActivity(intent);
                                                    mActivity.finish();
                                                }

                                                // The entry is removed from the adapter's list
                                                // before the fragment reloads its data.
                                                list.remove(position);

                                                mf.loadData();

                                            }

                                            @Override
                                            public void failure(RetrofitError error) {
                                                // On failure the progress indicator is hidden and
                                                // MainActivity handles the RetrofitError; local data
                                                // and the list stay unchanged.
                                                methods.isProgressHide();
                                                mActivity.errorType(error);

                                            }
                                        });
                                    } else {
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        alertDialogBuilder.setMessage("You are currently offline. An internet connection is required to remove accounts.");
                                        alertDialogBuilder.setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface arg0, int arg1) {
                                                        arg0.dismiss();

                                                    }
                                                });
                                        alertDialogBuilder.create().show();
                                    }
                                    // The confirmation closes at once in both branches; the web
                                    // request carries on in the background.
                                    arg0.dismiss();

                                }
                            });

                    alertDialogBuilder.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();

                                }
                            });
                    alertDialogBuilder.create().show();
                }
            });

        } catch (Exception e) {
            // Any exception in binding is printed and the steps after it are skipped for this row
            // only.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, which the swipe library uses to find the swipe layout in the
        // row view.
        return R.id.swipe;
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them during
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.llMainLayout)
        LinearLayout llMainLayout;
        @BindView(R.id.vColor)
        View vColor;
        @BindView(R.id.acivUserType)
        AppCompatImageView acivUserType;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tvIdNo)
        TextView tvIdNo;
        @BindView(R.id.tvClass)
        TextView tvClass;
        @BindView(R.id.ll_user_info)
        LinearLayout llUserInfo;
        @BindView(R.id.llColor)
        LinearLayout llColor;
        @BindView(R.id.ivUser)
        ImageView ivUser;
        @BindView(R.id.actvDelete)
        AppCompatTextView actvDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
