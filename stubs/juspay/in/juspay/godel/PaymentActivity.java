// Stands in for the Juspay payment screen (in.juspay.godel.PaymentActivity). The gateway is not
// rebuilt: no money moves and preFetch loads nothing. The screen answers cancelled (unpaid) at once,
// unless a test has called setPaidForTest(true): then it answers the first "endUrls" address with
// the order's id and the status CHARGED in the "payload" extra.
package in.juspay.godel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class PaymentActivity extends Activity {

    private static boolean paidForTest;

    /** For tests only: whether the next payments answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static void preFetch(Context context, String clientId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> endUrls = getIntent().getStringArrayListExtra("endUrls");
        if (!paidForTest || endUrls == null || endUrls.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String url = Uri.parse(endUrls.get(0)).buildUpon()
                .appendQueryParameter("status_id", "21")
                .appendQueryParameter("status", "CHARGED")
                .appendQueryParameter("order_id", getIntent().getStringExtra("order_id"))
                .appendQueryParameter("signature", "")
                .build().toString();
        Intent result = new Intent();
        try {
            result.putExtra("payload", new JSONObject().put("url", url).toString());
        } catch (JSONException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
