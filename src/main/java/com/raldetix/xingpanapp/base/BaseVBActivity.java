/*
 * Activity base that inflates the ViewBinding named by the subclass's generic type argument, sets
 * its root as content and then calls initView; the subclass must extend
 * BaseVBActivity<SomeBinding> directly for the type lookup to work.
 */
package com.raldetix.xingpanapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVBActivity<VB extends ViewBinding> extends ABaseActivity {
    public VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent onCreate runs first, so bar setup, listeners and mContext exist before
        // inflation.
        super.onCreate(savedInstanceState);
        Type superType = getClass().getGenericSuperclass();
        Class<VB> vbClass = (Class<VB>) ((ParameterizedType) superType).getActualTypeArguments()[0];
        // 从而通过反射创建ViewBinding的实例
        try {
            Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Called even if reflection failed, with binding still null.
        initView();
    }


    protected abstract void initView();

}
