// Stand-in for the UnionPay payment plugin's screen (com.unionpay.uppay.PayActivity): no payment is
// made here; it returns pay_result "cancel" (unpaid) at once. Needs a manifest <activity> entry.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
