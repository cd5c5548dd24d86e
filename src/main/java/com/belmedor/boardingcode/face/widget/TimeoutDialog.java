/*
 * Timeout dialog for face capture. It inflates its layout through view binding in onCreate, and
 * forwards clicks on its two buttons to a listener that the activity sets before show().
 */
package com.belmedor.boardingcode.face.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.belmedor.boardingcode.databinding.DialogTimeOutBinding;

/**
 * 人脸采集超时提醒: 重新采集 / 返回
 */
public class TimeoutDialog extends Dialog implements View.OnClickListener {

    /**
     * Stays null until setDialogListener is called. While it is null, clicks do nothing.
     */
    private OnTimeoutDialogClickListener mListener;

    public TimeoutDialog(Context context) {
        super(context);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, so the buttons are wired only once the dialog is first
        // shown.
        DialogTimeOutBinding binding = DialogTimeOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnDialogRecollect.setOnClickListener(this);
        binding.btnDialogReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        // Only the re-collect button is matched by id. Any other view routed here, which is only
        // the return button, counts as return.
        if (v.getId() == com.belmedor.boardingcode.R.id.btn_dialog_recollect) {
            mListener.onRecollect();
        } else {
            mListener.onReturn();
        }
    }

    public interface OnTimeoutDialogClickListener {
        /** 重新采集 */
        void onRecollect();

        /** 返回 */
        void onReturn();
    }
}
