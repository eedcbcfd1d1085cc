/*
 * Each time the tab's view is created, the host activity is stored as context and both hooks run
 * again, so initView and initData must tolerate repeated calls. isAlive and the toast helper
 * depend on this setup.
 */
package com.oa.android.rf.taxihome.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the main screen's tabs: inflates the layout, binds the views, then calls initView() and
 * initData().
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        // savedInstanceState is null on first creation and non-null only when state was saved.
        initData(savedInstanceState);
        return view;
    }

    public boolean isAlive() {
        // isAdded is checked first, so getActivity is not null when isFinishing is called.
        return isAdded() && !getActivity().isFinishing();
    }

    public void showShortToast(String msg) {
        Toast.makeText(context, String.valueOf(msg), Toast.LENGTH_SHORT).show();
    }
}
