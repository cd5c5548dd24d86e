/*
 * Hosts any BaseFragment, named by its fully qualified class, under a toolbar showing the given
 * title. Both start overloads put the class name, title and an optional argument bundle into the
 * intent. onCreate creates the fragment by reflection into fl_container, or reuses the restored
 * one after recreation. It keeps that fragment in baseFragment so onActivityResult and onNewIntent
 * can forward data to it when one specific fragment class is hosted.
 */
package com.belmedor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.R;
import com.belmedor.base.frament.BaseFragment;
import com.umeng.commonsdk.statistics.common.MLog;

public class PuppetFragmentContainerActivityByToolBar extends BaseActivity {

    private static final String TAG = "CommonContainerActivity";

    public static void start(Context context, String className,String titleName) {
        Intent intent = new Intent(context, PuppetFragmentContainerActivityByToolBar.class);
        intent.putExtra("className", className);
        intent.putExtra("titleName", titleName);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, String className,String titleName, Bundle bundle) {
        Intent intent = new Intent(context, PuppetFragmentContainerActivityByToolBar.class);
        intent.putExtra("className", className);
        intent.putExtra("titleName", titleName);
        intent.putExtra("args", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    String className;
    String titleName;
    BaseFragment baseFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_by_toolbar);
        className = getIntent().getStringExtra("className");
        titleName = getIntent().getStringExtra("titleName");
        TextView titleLabel = findViewById(R.id.title_view);
        titleLabel.setText(titleName);
        Bundle args = getIntent().getParcelableExtra("args");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, and adding
        // another would stack a second copy. So the restored instance is re-bound for the
        // forwarding callbacks, and creation is skipped.
        if (savedInstanceState != null && fragmentManager.findFragmentById(R.id.fl_container) instanceof BaseFragment) {
            baseFragment = (BaseFragment) fragmentManager.findFragmentById(R.id.fl_container);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        try {
            // The class needs a public no-argument constructor. Any of the caught failures is only
            // logged, which leaves the container empty and baseFragment unset.
            Class<?> aClass = Class.forName(className);
            baseFragment = (BaseFragment) aClass.newInstance();
            // Without args the fragment still receives an empty Bundle, so its getArguments is
            // non-null either way.
            if (args != null) {
                baseFragment.setArguments(args);
            } else {
                baseFragment.setArguments(new Bundle());
            }
            transaction.add(R.id.fl_container, baseFragment);
            transaction.commit();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            MLog.e(TAG, "PuppetFragmentContainerActivity开启Fragment类型转换异常", e);
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding happens only when the hosted class name equals this exact string. Every other
        // hosted fragment receives nothing here.
        if("com.belmedor.netcar.fragment.FragmentCustomServer".equals(className))
          baseFragment.yiPayResult(requestCode, resultCode, data);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null&&("com.belmedor.netcar.fragment.FragmentCustomServer".equals(className))) {
            System.out.println("////////////////"+intent.getStringExtra("errCode"));
            System.out.println(intent.getStringExtra("errStr"));
            // The new intent goes to the same yiPayResult as activity results, but with -10000 for
            // both the request code and the result code instead of real ones.
            baseFragment.yiPayResult(-10000,-10000, intent);
        }
    }
}
