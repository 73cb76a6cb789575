/*
 * Builds the fragment's view from the ViewBinding class given as the type argument and keeps it in
 * binding. onCreateView fills binding first, then onViewCreated calls initView, so initView may
 * use it; before onCreateView, getBinding returns null. One LoadingDialog is made on the first
 * startLoad and reused after that.
 */
package com.zenreren.znbkk.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zenreren.znbkk.base.dialog.LoadingDialog;

import java.lang.reflect.ParameterizedType;

/** Inflates the binding named by the type argument, then calls initView. */
public abstract class XBaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;
    private LoadingDialog loadingDialog;

    public VB getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reads VB from the direct superclass, so it only works for a class that itself
        // declares XBaseFragment<SomeBinding>; a further subclass or a raw type throws
        // ClassCastException here.
        Class<?> cls = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // This calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
            // attach set to false, so the Fragment attaches the root itself; a binding without
            // that overload fails with NoSuchMethodException, wrapped in IllegalStateException.
            binding = (VB) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public abstract void initView();

    public void startLoad() {
        startLoad("");
    }

    public void startLoad(String msg) {
        // requireContext throws if the fragment is not attached, so call this only while attached.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void stopLoad() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
