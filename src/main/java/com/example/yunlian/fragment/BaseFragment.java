/*
 * Builds a fragment's content view once and returns that same view whenever the framework asks for
 * one. On every call the subclass may first set up the host activity's title view. Only on the
 * first call does it inflate its view through onCreateCachedView and then fill it through
 * initContent, in that order.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunlian.activity.BaseActivity;

public abstract class BaseFragment extends Fragment {
    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the host activity to be a BaseActivity, and it runs on every call, not only the
        // first.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        initTitle(baseActivity.getTitleView());

        //默认只会执行一次
        if (rootView == null) {
            rootView = onCreateCachedView(inflater, container, savedInstanceState);
            initContent(rootView);
        }

        //复用缓存的 rootView 前先从旧的父布局中移除
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A cached view may still be attached to the container from an earlier view creation, and
        // a view can have only one parent.
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    public void initTitle(View titleView) {
    }

    public abstract void initContent(View contentView);

    public abstract View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
