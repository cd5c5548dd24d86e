// Stand-in for iFlytek MSC (com.iflytek.cloud.ui.RecognizerDialog): the dictation dialog. The cloud
// dictation service is not available here, so show() reports that error to the listener.
package com.iflytek.cloud.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

public class RecognizerDialog {
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        final RecognizerDialogListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> l.onError(new SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL, "语音服务不可用")));
        }
    }
}
