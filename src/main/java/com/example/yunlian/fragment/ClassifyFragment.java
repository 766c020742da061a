/*
 * Shows one category page: a list of subcategories under a header that holds a banner image and a
 * title row. Tapping the title row opens the full list for that category. It reads a PersionBean
 * under "info" and a category bean under "dateList" from the arguments. It adds the header to the
 * list, turns pulling off, fills an adapter with the category tree and loads the banner with
 * Picasso. The fields that ButterKnife binds in onCreateView are released in onDestroyView.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.ClassifyDetailAdapter;
import com.example.yunlian.adapter.MyPagerAdapter;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.bean.PersionBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

public class ClassifyFragment extends Fragment {

    @Bind(R.id.classify_list)
    PullToRefreshListView pullToRefreshListView;
    @Bind(R.id.classify_root_linear)
    LinearLayout classifyRootLinear;


    /**
     * Category data from the "dateList" argument. It supplies both the list rows and the banner
     * image URL.
     */
    private ClassifyFragmentBean.DataBean.CateTreeBean cateTreeBean;
    ImageView classifyFragmentViewpager;
    TextView classifyTitleTv;
    LinearLayout classifyTitleLinear;

    private MyPagerAdapter myPagerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classifyfragment, null);
        // The fields must be bound here, before initView reads pullToRefreshListView.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        // Precondition: the arguments bundle holds both "info" and "dateList". The code below uses
        // both without null checks.
        final PersionBean info = (PersionBean) getArguments().getSerializable("info");
        cateTreeBean = (ClassifyFragmentBean.DataBean.CateTreeBean) getArguments().getSerializable("dateList");
        //1.得到listview
        ListView mListView = pullToRefreshListView.getRefreshableView();
        //2.得到头部布局放到首部
        View headerView = View.inflate(getActivity(), R.layout.heard_classify, null);
        classifyFragmentViewpager = (ImageView) headerView.findViewById(R.id.classify_fragmeng_image);
        classifyTitleTv = (TextView) headerView.findViewById(R.id.classify_title_tv);
        classifyTitleLinear = (LinearLayout) headerView.findViewById(R.id.classify_title_linear);
        // The header is added before setAdapter, so it becomes the first row of the list.
        mListView.addHeaderView(headerView);

        classifyTitleTv.setText("进入" + info.getNameString() + "频道");

        //禁用下拉刷新   DISABLED 禁用
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Each call creates a fresh adapter from the current category tree, because onCreateView
        // runs initView again every time the view is recreated.
        ClassifyDetailAdapter classifyDetailAdapter = new ClassifyDetailAdapter(getActivity());
        classifyDetailAdapter.addDate(cateTreeBean.getCat_tree());
        pullToRefreshListView.setAdapter(classifyDetailAdapter);
        Picasso.with(getActivity())
                .load(cateTreeBean.getImg())
                .placeholder(R.mipmap.banner_defult)
                .into(classifyFragmentViewpager);

        classifyTitleLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the id from the "info" argument. info is final so that this anonymous
                // listener can capture it.
                IntentClassChangeUtils.startClassifyList(getActivity(), info.getId(), "");
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, since the destroyed view should not be reached through them any
        // more.
        ButterKnife.unbind(ClassifyFragment.this);
    }


}
