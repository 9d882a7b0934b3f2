package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.misdashboard.MISMainDashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J89: the MIS dashboard's Fees tab opens on the receipts and totals today's receipts of the org group. */
@RunWith(RobolectricTestRunner.class)
public class MISDashboardTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void feesTabTotalsTodaysReceipts() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30600");
        app.waitForScreen(MISMainDashboard.class);

        RecyclerView receipts = app.view(R.id.rvReceiptList);
        app.waitFor("the receipt totals", () -> receipts.getChildCount() > 0);
        View row = receipts.getChildAt(0);
        // Today's receipts of 12500 and 8000 count, the cancelled 1500 stands apart.
        assertEquals(List.of("2", "20500.0", "1500.0"),
                List.of(text(row, R.id.txtReceiptCount), text(row, R.id.txtReceiptAmount), text(row, R.id.txtCancelReceipt)));
        assertEquals(1, receipts.getAdapter().getItemCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
