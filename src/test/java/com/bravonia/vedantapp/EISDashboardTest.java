package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.attendanceDashboard.EISMainDashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J88: the EIS dashboard's Fees tab totals today's receipts of each org group, the cancelled ones apart. */
@RunWith(RobolectricTestRunner.class)
public class EISDashboardTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void feesTabTotalsTodaysReceipts() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30500");
        app.waitForScreen(EISMainDashboard.class);

        RecyclerView receipts = app.view(R.id.rvReceiptList);
        app.waitFor("the receipt totals", () -> receipts.getChildCount() > 0);
        View row = receipts.getChildAt(0);
        // Two receipts of today (12500 and 8000) count; the cancelled one (1500) is apart and the one of 40 days ago is out of range.
        assertEquals(List.of("Green Valley Education Trust", "2", "20500.0", "1500.0"),
                List.of(text(row, R.id.txtOrgName), text(row, R.id.txtReceiptCount), text(row, R.id.txtReceiptAmount), text(row, R.id.txtCancelReceipt)));
        assertEquals(1, receipts.getAdapter().getItemCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
