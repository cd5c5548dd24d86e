// Stand-in for PictureSelector v2's gallery screen (com.luck.picture.lib.PictureSelectorActivity):
// this host has no gallery or camera, so it returns RESULT_CANCELED at once. A test hands the
// picked media to the caller as the result, built with PictureSelector.putIntentResult.
// Needs a manifest <activity> entry.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
