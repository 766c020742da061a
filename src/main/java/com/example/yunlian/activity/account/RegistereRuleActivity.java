/*
 * Shows the registration rules as HTML fetched from the server inside a web view. onCreate
 * inflates the layout, binds the views, configures the web view and then starts the request. The
 * progress bar shows while the POST runs and is hidden on either result. A successful response
 * body is rendered directly as page content.
 */
package com.example.yunlian.activity.account;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//注册规则
public class RegistereRuleActivity extends BaseActivity {
    @Bind(R.id.agreement_webview)
    WebView agreementWebview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private WebSettings mWebSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registere_rule);
        // Binding must come before initView and loadDate, since both read the bound web view and
        // progress bar, which are null until then.
        ButterKnife.bind(this);
        getIntent();
        initView();
        loadDate();

    }

    /**
     * Fills the shared title bar: makes it visible, sets the fixed rules title and puts the arrow
     * image on the left.
     */
    @Override
    public void setTitleView(View titleView) {

        super.setTitleView(titleView);
        TitleView  view=(TitleView) titleView;
        view.setVisibility(View.VISIBLE);
        view.setTitle("示例出行注册规则");
        view.setLeftImage(R.mipmap.arrow);

    }



    private void initView() {
        WebView webView  = agreementWebview;
        WebSettings webSettings = webView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);//设置出现缩放工具
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webSettings.setAllowFileAccess(true);
        // 让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");


    }

    /**
     * Posts to the rules endpoint with no parameters. On failure only the spinner is hidden, so
     * the web view stays blank.
     */
    public void loadDate() {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.registerArticle())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try {
                            // The body is rendered as a UTF-8 HTML string with no base URL. Any
                            // exception thrown by the web view call is caught here, so the
                            // callback still returns normally.
                            agreementWebview.loadDataWithBaseURL(null, response, "text/html",
                                    "UTF-8", null);


                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });


    }
}
