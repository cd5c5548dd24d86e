/*
 * Inflates a fragment's layout through its generated view-binding class, which it finds by
 * reflection from the subclass's type argument, and keeps the binding in mViewBind until
 * onDestroy.
 */
package com.belmedor.base.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class  BaseViewBindingFragment<BIND extends ViewBinding> extends BaseFragment {

   protected BIND mViewBind;

   protected View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Reads BIND from the direct superclass's type arguments, so the concrete fragment
            // must extend this class directly with a concrete binding type; otherwise the cast
            // fails.
            Class<?> clz = (Class<?>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = clz.getDeclaredMethod("inflate", new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class });
            // inflate is a static method, so the receiver is null; attachToParent is false because
            // the fragment manager adds the returned root to the container.
            mViewBind = (BIND)method.invoke(null, new Object[] { getLayoutInflater(), container, Boolean.valueOf(false) });
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return mViewBind.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewBind = null;
    }
}
