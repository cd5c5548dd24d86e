/*
 * Shows a dialog with a title, a body text and a close icon. The dialog is centred and sized to
 * 85% of the screen width. The texts are passed to the constructor and bound to the views in
 * onCreate. Tapping the close icon dismisses the dialog and then notifies an optional listener set
 * through setCancleListener.
 */
package com.belmedor.boardingcode.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.library.util.utils.ScreenUtils;

public class AnnouncementDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String title;
    private String content;

    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivCancel;

    private View.OnClickListener cancelListener;

    /**
     * Only stores the texts, because the views do not exist until onCreate runs.
     */
    public AnnouncementDialog(Context context, String title, String content) {
        super(context);
        this.context = context;
        this.content = content;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announcement);
        setLocation();
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ivCancel = findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(this);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Taps outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
    }
    private void setLocation() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For a 1080 px wide screen this gives (int)(1080*0.85) = 918 px, and the height follows
        // the content.
        lp.width = (int) (ScreenUtils.getScreenWidth(context)*0.85);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        this.onWindowAttributesChanged(lp);
    }

    public void setCancleListener(View.OnClickListener cancleListener) {
        this.cancelListener = cancleListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            // The dialog is dismissed first, so the listener runs after it has closed.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        }
    }
}
