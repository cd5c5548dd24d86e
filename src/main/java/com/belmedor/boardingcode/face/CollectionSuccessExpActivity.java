/*
 * Wraps the face-collection success screen. When the user returns home, it runs the base handling,
 * reports RESULT_OK with an empty intent to the caller and closes the screen.
 */
package com.belmedor.boardingcode.face;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.ui.CollectionSuccessActivity;

public class CollectionSuccessExpActivity extends CollectionSuccessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReturnHome(View view) {
        super.onReturnHome(view);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
