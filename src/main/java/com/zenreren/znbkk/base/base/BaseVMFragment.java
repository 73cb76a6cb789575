/*
 * Inflates the binding in onCreateView without attaching it, since the fragment system attaches
 * the returned root. initView then gets that root in onViewCreated. The loading dialog is made on
 * the first startLoad using requireContext, so startLoad throws if the fragment is detached.
 * stopLoad before any startLoad does nothing.
 */
package com.zenreren.znbkk.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenreren.znbkk.base.dialog.LoadingDialog;

/** Binds the layout of getLayoutId, then calls initView with its root. */
public abstract class BaseVMFragment<VB extends ViewDataBinding> extends Fragment {
    protected VB mBinding;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Layout LiveData is observed against the fragment's own lifecycle.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public void startLoad(String msg) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void stopLoad() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
