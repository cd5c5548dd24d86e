// Stand-in for PictureSelector v2 (com.luck.picture.lib.PictureSelector): starts a pick
// (PictureSelectionModel.forResult opens PictureSelectorActivity for the request code) and reads
// the picked media from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    /** The media in a pick's result; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            List<LocalMedia> list = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (list != null) {
                return list;
            }
        }
        return new ArrayList<>();
    }

    /** The result Intent of a pick of these media (what obtainMultipleResult reads). */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }
}
