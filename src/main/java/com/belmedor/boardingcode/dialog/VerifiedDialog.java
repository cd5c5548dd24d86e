/*
 * Builds and shows a centred result dialog with an icon, a title, an info line and one confirm
 * button. Callers chain builder() first, which inflates the layout and creates the Dialog. They
 * then call the setters and finally show(), which copies the stored values into the views. Values
 * left empty or zero keep whatever the layout defines.
 */
package com.belmedor.boardingcode.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;

public class VerifiedDialog {
    private Context mContext;
    private Dialog dialog;
    ImageView ivType;
    TextView tvTitle;
    TextView tvSure;
    TextView tvInfo;

    String strTitle;
    String strBtn;
    String strInfo;
    /**
     * A drawable resource id, where 0 means the layout's own image is kept.
     */
    int ivBgType = 0;
    View.OnClickListener onClickListener;

    public VerifiedDialog(Context context){
        mContext = context;
    }


    public VerifiedDialog builder(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_verified,null);

        // Stretches the content to at least the full screen width.
        view.setMinimumWidth(ScreenUtils.getScreenWidth(mContext));

        initViews(view);

        dialog = new Dialog(mContext, com.belmedor.base.R.style.alertDialogStyle);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view);

        return this;
    }

    private void initViews(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivType = (ImageView) view.findViewById(R.id.iv_type);
        tvSure = (TextView) view.findViewById(R.id.btn_sure);
        tvInfo = (TextView) view.findViewById(R.id.tv_info);
    }


    public VerifiedDialog setTitle(String strTitle){
        this.strTitle = strTitle;
        return this;
    }
    public VerifiedDialog setIvType(int type){
        this.ivBgType = type;
        return this;
    }
    public VerifiedDialog setBtnStr(String strBtn){
        this.strBtn = strBtn;
        return this;
    }
    public VerifiedDialog setInfo(String info){
        this.strInfo = info;
        return this;
    }


    /**
     * Needs builder() to have run first, because it attaches the handler to tvSure directly
     * instead of storing it for show(). The button calls the given listener and then dismisses the
     * dialog.
     */
    public VerifiedDialog setOnClickListener(View.OnClickListener ol){
        this.onClickListener = ol;
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ol.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    private void setLayout(){
        if(!StringUtils.isEmpty(strTitle)){
            tvTitle.setText(strTitle);
        }

        if(ivBgType != 0){
            ivType.setImageResource(ivBgType);
        }

        if(!StringUtils.isEmpty(strBtn)){
            tvSure.setText(strBtn);
        }

        if(!StringUtils.isEmpty(strInfo)){
            tvInfo.setText(strInfo);
        }
    }

    /**
     * Values are applied here and not in the setters, so the setters can be called in any order
     * before show().
     */
    public void show(){
        setLayout();
        dialog.show();
    }


}
