/*
 * Keeps at most one alert dialog on screen through a shared static reference: showing a message
 * cancels any pending dismissal and closes the current dialog first, while hiding queues the
 * dismissal on a Handler.
 */
package com.belmedor.boardingcode.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;

public class AlertDialogUtil {

    public static AlertDialog alertDialog;
    /**
     * Built at class load with no explicit looper, so it posts to the looper of the thread that
     * first loads this class.
     */
    private static Handler mHandler = new Handler();

    private static Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    };

    public static void showAlertToast(Context context, String msg) {
        // Cancels a dismissal queued by hideAlertToast so it cannot close the dialog about to be
        // created.
        mHandler.removeCallbacks(dismissRunnable);

        // Dismiss the previous dialog right away so the new one is not the one dismissed later
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = new AlertDialog(context)
                .builder()
                .setTitle("提示")
                .setMsg(msg)
                .setPositiveButton(
                        "确定",
                        context.getResources().getColor(
                                R.color.title_bar_color),
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        });
        alertDialog.show();
    }

    public static void hideAlertToast() {

        if (alertDialog != null) {
            // Even with zero delay the dismissal waits for a later looper pass, and a
            // showAlertToast call before then removes it.
            mHandler.postDelayed(dismissRunnable, 0);
        }
    }
}
