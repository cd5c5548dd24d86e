/*
 * Hosts any BaseFragment, named by its fully qualified class, in fl_container with no title bar.
 * start passes the class name and an optional argument bundle and adds NEW_TASK, so non-activity
 * contexts can launch it. onCreate itself sets no content view, so fl_container has to exist in
 * the view that BaseViewBindingActivity supplies. Unlike the toolbar variant, it keeps no
 * reference to the fragment after commit.
 */
package com.belmedor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.R;
import com.belmedor.base.databinding.FragmentContainerNoTitleBinding;
import com.belmedor.base.frament.BaseFragment;
import com.umeng.commonsdk.statistics.common.MLog;

public class PuppetFragmentContainerActivityNoTitle extends BaseViewBindingActivity<FragmentContainerNoTitleBinding> {

    private static final String TAG = "CommonContainerActivity";

    public static void start(Context context, String className) {
        Intent intent = new Intent(context, PuppetFragmentContainerActivityNoTitle.class);
        intent.putExtra("className", className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, String className, Bundle bundle) {
        Intent intent = new Intent(context, PuppetFragmentContainerActivityNoTitle.class);
        intent.putExtra("className", className);
        intent.putExtra("args", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String className = getIntent().getStringExtra("className");
        Bundle args = getIntent().getParcelableExtra("args");
        // On any restored state it returns before creating anything, relying on the fragment
        // manager to bring the fragment back. This avoids a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        try {
            Class<?> aClass = Class.forName(className);
            // The class needs a public no-argument constructor. If reflection fails, the error is
            // only logged and the screen stays empty.
            BaseFragment baseFragment = (BaseFragment) aClass.newInstance();
            if (args != null) {
                baseFragment.setArguments(args);
            } else {
                // An absent args bundle becomes an empty Bundle, so getArguments in the fragment
                // never returns null from this path.
                baseFragment.setArguments(new Bundle());
            }
            transaction.add(R.id.fl_container, baseFragment);
            transaction.commit();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            MLog.e(TAG, "PuppetFragmentContainerActivity开启Fragment类型转换异常", e);
            e.printStackTrace();
        }
    }
}
