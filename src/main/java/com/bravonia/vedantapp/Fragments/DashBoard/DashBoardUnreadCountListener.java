package com.bravonia.vedantapp.Fragments.DashBoard;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Holds the fragment, the context and seventeen strings, then hands them back to the fragment when
 * the task completes.
 */
public final class DashBoardUnreadCountListener implements OnCompleteListener {
    public final DashBoardFragment f$0;
    public final Context f$1;
    public final String f$10;
    public final String f$11;
    public final String f$12;
    public final String f$13;
    public final String f$14;
    public final String f$15;
    public final String f$16;
    public final String f$17;
    public final String f$18;
    public final String f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final String f$7;
    public final String f$8;
    public final String f$9;

    /**
     * Each string parameter strN is stored in field f$(N+1), so the order given here is the order
     * the fragment receives.
     */
    public DashBoardUnreadCountListener(DashBoardFragment dashBoardFragment, Context context, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17) {
        this.f$0 = dashBoardFragment;
        this.f$1 = context;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = str3;
        this.f$5 = str4;
        this.f$6 = str5;
        this.f$7 = str6;
        this.f$8 = str7;
        this.f$9 = str8;
        this.f$10 = str9;
        this.f$11 = str10;
        this.f$12 = str11;
        this.f$13 = str12;
        this.f$14 = str13;
        this.f$15 = str14;
        this.f$16 = str15;
        this.f$17 = str16;
        this.f$18 = str17;
    }

    @Override
    public final void onComplete(Task task) {
        // Arguments go out in field order f$1 to f$18 with the task last, and a reordering shifts
        // every value into the wrong parameter.
        this.f$0._lambda$getDashBoardUnreadCount$0$DashBoardFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, task);
    }
}
