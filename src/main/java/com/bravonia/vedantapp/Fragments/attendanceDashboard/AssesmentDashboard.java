package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;

import com.bravonia.vedantapp.Utils.Common_Methods;

/**
 * Assessment dashboard opened from the management dashboard tiles: the result summary screen for
 * the logged-in user's own org group and host, starting at the first batch and exam type. The
 * views are bound through the result summary's binding class.
 */
public class AssesmentDashboard extends ResultAssesmentDashboard {

    /**
     * Arguments are set in onCreate, before the superclass creates its view. The screen opens on
     * the user's own org group and host, with "0" for both the batch and the exam type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setArguments(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), "0",
                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "0");
    }
}
