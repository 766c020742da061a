/*
 * Shows a category screen: a list of top-level categories plus a container that holds a
 * ClassifyFragment for the chosen one. loadDate posts to the category-tree endpoint. On a response
 * that is valid JSON and contains the expected success marker, it parses a ClassifyFragmentBean,
 * builds one PersionBean per cate_tree entry in the same order, and commits the transaction
 * prepared in initContent with entry 0 as its arguments. Tapping a row marks it chosen and swaps
 * in a new ClassifyFragment for that row. List rows and cate_tree entries are matched only by
 * index, so their orders must stay aligned.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ClassifyAdapter;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.bean.PersionBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页分类界面
 */
public class MainClassifFragment extends BaseFragment {

    /**
     * These views are set by the generated binder and set back to null on onDestroyView, so async
     * callbacks may see them as null.
     */
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.classify_root_Linear)
    LinearLayout classifyRootLinear;
    /**
     * Rows shown by the adapter, appended in cate_tree order; row i pairs with cate_tree entry i.
     */
    List<PersionBean> listinfoInfos = new ArrayList<>();
    View view;
    /**
     * Created in initContent and then given arguments and committed by the network callback, so
     * both fields must already be set by initContent when the response arrives.
     */
    private ClassifyFragment myFragment;
    TitleView titleView;
    private ClassifyAdapter adapter;
    private FragmentTransaction fragmentTransaction;
    private ClassifyFragmentBean classifyFragmentBean;

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_classif, null);
        // Binding comes before loadDate because loadDate calls loading.showLoading() at once.
        ButterKnife.bind(this, view);
        loadDate();
        return view;
    }


    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.VISIBLE);
        // The title view is kept in a field because onResume changes it later, so initTitle has to
        // run before the first resume.
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setSearchVisibility(View.VISIBLE, "请输入商品名");
        titleView.setRightImage(R.color.transparent);
        titleView.setRightImageVisibility(View.VISIBLE);
        titleView.setMoreBtnVisibility(View.GONE);
        titleView.setOnSeachEditClickListener(new TitleView.OnSeachClickListener() {
            @Override
            public void onSeachClick(View view) {
                IntentClassChangeUtils.startSearchActivity(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the right text stays hidden and empty whenever the screen comes
        // back.
        titleView.setRightTextVisibility(View.GONE);
        titleView.setRightText("");

    }

    @Override
    public void initContent(View view) {
        //处理点击listview的事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int postion, long l) {
                // Taps are ignored until a successful response has filled classifyFragmentBean,
                // because the tree entry is needed for the new fragment.
                if (classifyFragmentBean != null) {
                    PersionBean info = listinfoInfos.get(postion);
                    // Selection is matched by name string rather than index, so every row with the
                    // same name as the tapped one is marked. With four distinct names and a tap on
                    // row 2, only row 2 is true.
                    for (int i = 0; i < listinfoInfos.size(); i++) {
                        if (listinfoInfos.get(i).getNameString().equals(info.getNameString())) {
                            listinfoInfos.get(i).setChick(true);
                        } else {
                            listinfoInfos.get(i).setChick(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    //创建一个fragm传递到Fragment
                    myFragment = new ClassifyFragment();
                    // Each tap builds and commits a fresh replace transaction, because the
                    // transaction from initContent is used up by the first load.
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_container, myFragment);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("info", listinfoInfos.get(postion));
                    // The cate_tree entry at the tapped position is passed as dateList, which
                    // relies on row order matching tree order.
                    mBundle.putSerializable("dateList", (Serializable) classifyFragmentBean.getData().getCate_tree().get(postion));
                    myFragment.setArguments(mBundle);
                    fragmentTransaction.commit();

                }
            }
        });
        // Prepares the first fragment and transaction without committing them. loadDate's success
        // path sets their arguments and commits once the data is known.
        myFragment = new ClassifyFragment();
        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, myFragment);
    }

    public void loadDate() {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.categoryCateTree())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The view may already be unbound when the request fails, which leaves
                        // loading null.
                        if (loading != null) {
                            loading.hide();
                        }
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            loading.hide();
                            classifyRootLinear.setVisibility(View.VISIBLE);
                            Log.e("yunlian", s + "=======分类============");
                            if (!UiUtils.isStringEmpty(s)) {
                                if (JsonParse.isGoodJson(s)) {
                                    //判断是否是规范的json数据就进行解析
                                    if (s.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        //获取成功就进行解析
                                        classifyFragmentBean = JsonParse.getFromMessageJson(s, ClassifyFragmentBean.class);
                                        // Each cate_tree entry becomes one row with its m_name,
                                        // name, id and img. The adapter is set again after every
                                        // add, so the list shows all rows once the loop ends.
                                        for (int l = 0; l < classifyFragmentBean.getData().getCate_tree().size(); l++) {
                                            PersionBean info = new PersionBean();
                                            info.setNameString(classifyFragmentBean.getData().getCate_tree().get(l).getM_name());
                                            info.setName(classifyFragmentBean.getData().getCate_tree().get(l).getName());
                                            info.setId(classifyFragmentBean.getData().getCate_tree().get(l).getId());
                                            info.setImg(classifyFragmentBean.getData().getCate_tree().get(l).getImg());
                                            listinfoInfos.add(info);
                                            adapter = new ClassifyAdapter(getContext(), listinfoInfos);
                                            listView.setAdapter(adapter);
                                        }
                                        /*设置第一个传进去*/
                                        listinfoInfos.get(0).setChick(true);
                                        // The first entry is marked chosen and used for the
                                        // initial fragment. An empty cate_tree makes get(0) throw,
                                        // and that lands in the catch below.
                                        Bundle mBundle = new Bundle();
                                        mBundle.putSerializable("info", listinfoInfos.get(0));
                                        mBundle.putSerializable("dateList", (Serializable) classifyFragmentBean.getData().getCate_tree().get(0));
                                        myFragment.setArguments(mBundle);
                                        fragmentTransaction.commit();

                                    }

                                }


                            }


                        } catch (Exception e) {
                            // Any failure in parsing or building the rows only shows a format
                            // toast. Rows already appended stay in listinfoInfos.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式不正确");
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's root view is bound here, in addition to the binding done on the cached
        // view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why onError checks loading before hiding it.
        ButterKnife.unbind(this);
    }
}
