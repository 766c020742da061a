/*
 * Opens one article by id: onCreate sets the layout through BaseActivity, which also fills in the
 * title bar through setTitleView. It then sets up the WebView and hands the id from the intent to
 * loadDate. loadDate posts to the address NetUtil.getDetailMessage builds and shows a progress bar
 * until the reply arrives. A failure leaves an error message in place of the page; a reply hides
 * the bar and is drawn as HTML.
 */
package com.example.yunlian.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.example.yunlian.R;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * One news article, by the id in the extra "MoreAgreementId". The server's reply is the article's
 * HTML page.
 */
public class AgreementDetailActivity extends BaseActivity {
    private WebView webView;
    private MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, because BaseActivity's setContentView is what inflates
        // this layout under the title bar.
        setContentView(R.layout.activity_agreement_detail);
        webView = (WebView) findViewById(R.id.agreement_detail_webview);
        loading = (MyProgressBar) findViewById(R.id.loading);
        // Lets scripts inside the article page run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // getStringExtra gives null when the extra is absent, and that value is passed on
        // unchecked.
        loadDate(getIntent().getStringExtra("MoreAgreementId"));
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("新闻详情");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    public void loadDate(String id) {
        // Each callback replaces this state: an error keeps the bar up with a message, and a reply
        // hides it.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getDetailMessage(id)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The WebView stays empty and nothing here tries again.
                        loading.setLoadError("网络请求数据失败", R.mipmap.loding_no_date);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loading.hide();
                        // With a null base URL, links and images in the page must be absolute.
                        webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
                    }
                });
    }
}
