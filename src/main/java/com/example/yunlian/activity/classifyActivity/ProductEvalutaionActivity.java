/*
 * Shows the reviews of one product. onCreate binds the views, reads goods_id from the launching
 * intent, prepares the adapter and list, then fetches the reviews with one GET request. The
 * response callback hides the loading view and either fills the list through the adapter or hides
 * the list and shows an empty-state message. Network errors hide the loader and toast; unparseable
 * data toasts.
 */
package com.example.yunlian.activity.classifyActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyEvaluateListAdapter;
import com.example.yunlian.bean.EvaluationBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ProductEvalutaionActivity extends BaseActivity {
    @Bind(R.id.product_evalutate_recyclerview)
    PullToLoadRecyclerView productEvalutateRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Read from the intent extra in onCreate and passed unchanged to
     * NetUtil.goodsDetailEvaluation; it is null if the caller omitted the extra.
     */
    private String goods_id;
    private MyEvaluateListAdapter myEvaluateListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_evalutaion);
        ButterKnife.bind(this);
        goods_id=getIntent().getStringExtra("goods_id");
        // initView must run before loadEvaluation, because the response callback uses
        // myEvaluateListAdapter, which initView creates.
        initView();
        loadEvaluation(goods_id);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("评价");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        myEvaluateListAdapter = new MyEvaluateListAdapter(this, true);
        // Pull-to-load and refresh are both disabled, so the list shows only the single result of
        // loadEvaluation.
        productEvalutateRecyclerview.setLoadEnable(false);
        productEvalutateRecyclerview.setRefreshEnable(false);
    }
    public void loadEvaluation(String productDetailId) {
        // The loader is shown only when GONE, and both callbacks hide it only when VISIBLE, so an
        // INVISIBLE loader is left as it is.
        if(loading.getVisibility()== View.GONE){
            loading.showLoading();
        }
        OkHttpUtils
                .get()
                .url(NetUtil.goodsDetailEvaluation(productDetailId)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败");
                if(loading.getVisibility()==View.VISIBLE){
                    loading.hide();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("yunlian",response+"========fgghfghg=======");
                if(loading.getVisibility()==View.VISIBLE){
                    loading.hide();
                }
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // The double backslash makes this search for the escaped unicode sequence
                        // as it appears in the raw JSON text, not for decoded characters.
                        if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                            EvaluationBean evaluationBean = JsonParse.getFromMessageJson(response, EvaluationBean.class);
                            // An empty comments list is handled like the second marker: the list
                            // is hidden and the empty-state text and image go to the loading view.
                            if (evaluationBean.getData().getComments().size() == 0) {
                                productEvalutateRecyclerview.setVisibility(View.GONE);
                                loading.setLoadError("该商品没有评价", R.mipmap.loding_no_date);
                            } else {
                                myEvaluateListAdapter.setDate(evaluationBean.getData().getComments());
                                productEvalutateRecyclerview.setAdapter(myEvaluateListAdapter);
                            }
                        } else if (response.contains("^_^\\u6ca1\\u6709\\u66f4\\u591a\\u4e86...")) {
                            ShoppingErroeBean fromMessageJson = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            productEvalutateRecyclerview.setVisibility(View.GONE);
                            loading.setLoadError("该商品没有评价", R.mipmap.loding_no_date);
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式不正确");
                }
            }
        });
    }
}
