/*
 * Shows a full-screen arrival reminder that repeats the message from the launching intent,
 * vibrates the phone, shakes the alarm icon, posts a system notification and plays a bundled alarm
 * sound once. onCreate builds the views and the first MediaPlayer before calling startPlay, and
 * onNewIntent reuses those views and the sound Uri for a later reminder. startPlay and stopPlay
 * share the mediaPlayer field: stopPlay releases the player and sets it to null, and startPlay
 * rebuilds it when it finds null. onDestroy stops the vibration and the sound.
 */
package com.belmedor.bus.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.util.NotificationUtil;
import com.belmedor.bus.R;

/**
 * 已到站提示窗口
 *
 */
public class UpDownRemindActicityDialog extends Activity {

    MediaPlayer mediaPlayer;

    String msg,title;

    /**
     * 根布局
     */
    LinearLayout lLayout_bg;

    /*提示图像*/
    ImageView iv_alarm;

    TextView txt_msg;

    /**
     * 取消按钮
     */
    Button btn_neg;

    /**
     * 窗口对象
     */
    private Display display;

    /**
     * 振动器对象
     */
    private Vibrator mVibrator;

    /**
     * 提示音uri地址
     */
    private Uri mUriOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_down_remind);

        msg=getIntent().getStringExtra("msg");
        title=getIntent().getStringExtra("title");

        lLayout_bg=(LinearLayout)findViewById(R.id.lLayout_bg);
        iv_alarm=(ImageView) findViewById(R.id.iv_alarm);
        txt_msg=(TextView)findViewById(R.id.txt_msg);
        btn_neg=(Button)findViewById(R.id.btn_neg);
        txt_msg.setText(msg);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The panel is 85% of the display width, so a 1080 px wide screen gives a 918 px panel,
        // while its height follows its content.
        LinearLayout.LayoutParams  layoutParames=new LinearLayout.LayoutParams((int)(display.getWidth()*0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(layoutParames);

        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mVibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // mVibrator must be assigned on the line above, because doudong calls vibrate on it
        // straight away.
        doudong(this,iv_alarm);

        NotificationUtil.addNotificaction(this, title, msg);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 提示音
        mUriOne = Uri.parse("android.resource://" +
                getPackageName() + "/" + com.belmedor.base.R.raw.alarm);
        startPlay();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later reminder replaces the text, notification and sound, but does not vibrate or
        // shake the icon again.
        msg=intent.getStringExtra("msg");
        title=intent.getStringExtra("title");
        txt_msg.setText(msg);
        NotificationUtil.addNotificaction(this, title, msg);
        startPlay();
    }

    /**
     * 震动效果
     * @param mContext
     * @param mView
     */
    public void doudong(Context mContext, View mView) {
        // The phone vibrates for one second, which is 1000 ms, and the shake animation from
        // R.anim.shake runs on the given view at the same time.
        mVibrator.vibrate(1000);
        Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake); //震动
        mView.startAnimation(shake);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the vibrator here stops any vibration that is still running when the window
        // closes.
        mVibrator.cancel();
        stopPlay();
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        try {
            // The player is null after an earlier playback finished or failed, because stopPlay
            // releases it and clears the field, so a new one is built here with looping off.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setLooping(false);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // reset puts a used player back into the idle state, and MediaPlayer only accepts
            // setDataSource in that state.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, mUriOne);
            // prepare is synchronous, so start only runs once the raw resource is loaded.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // When the sound finishes, the player is released and cleared, so the next call
            // rebuilds it from scratch.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                }
            });
        } catch (Exception e) {
            // Any failure in setup or playback releases the player, which leaves the field null
            // for the next call.
            stopPlay();
        }
    }

    /*停止播放语音*/
    public void stopPlay() {
        if (mediaPlayer != null) {
            // stop is called only while the sound is playing, but release always runs, so the
            // player cannot be used again after this.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
