/*
 * Base for non-map screens. It inflates the subclass's ViewBinding by reflection, sets its root as
 * the content view, and on each resume pads the main_title_layout view under the status bar. The
 * binding class comes from the direct superclass's type argument, so a subclass must extend this
 * class with a concrete binding type.
 */
package com.belmedor.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.base.R;
import com.umeng.commonsdk.statistics.common.MLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingActivity<BIND extends ViewBinding>  extends BaseActivity {

    protected BIND mViewBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取泛型第一个参数的类型
        Class<BIND> bindClass = (Class<BIND>) ((ParameterizedType)
                getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            //反射生成viewBinding对象
            final Method inflate = bindClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is the binding's static method, hence the null receiver; a reflection error
            // is only logged and leaves mViewBind null.
            mViewBind = (BIND) inflate.invoke(null, getLayoutInflater());
            //将binding根布局设为contentView
            setContentView(mViewBind.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            MLog.e("BaseActivity","ViewBind反射异常",e);
        }
    }


    @Override
    protected void onResume() {
        // super.onResume first runs setHeight with the title_main_layout id; the field is then
        // replaced by the view found by main_title_layout inside the binding root.
        super.onResume();
        //找到父类定义好的标题布局id
        title_main_layout = (LinearLayout) mViewBind.getRoot()
                .findViewById(R.id.main_title_layout);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (title_main_layout != null) {
            title_main_layout.setPadding(0, statusBarHeight, 0, 0);
        }
    }
}
