/*
 * Fragment that only inflates the fragment_empty layout; its logic and data hooks are empty.
 */
package com.simple.library.base.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.simple.library.R;

/**
 * 空白Fragment
 */
public class EmptyFragment extends BaseFragment {
    @Override
    protected int layoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void processingLogic(@NonNull View view) {
    }

    @Override
    protected void requestData() {
    }

}
