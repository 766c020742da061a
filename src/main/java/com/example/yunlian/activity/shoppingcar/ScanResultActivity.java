package com.example.yunlian.activity.shoppingcar;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

/**
 * Shows the text of a scanned code (extra "scanUrl"); a web address is also opened below it.
 */
public class ScanResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        String scanUrl = getIntent().getStringExtra("scanUrl");
        TextView resultTv = (TextView) findViewById(R.id.scan_result_tv);
        resultTv.setText(scanUrl);
        if (scanUrl != null && (scanUrl.startsWith("http://") || scanUrl.startsWith("https://"))) {
            WebView webView = (WebView) findViewById(R.id.scan_result_webview);
            webView.setVisibility(View.VISIBLE);
            // Links and redirects stay in this view instead of opening a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(scanUrl);
        }
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("扫描结果");
        titleView.setLeftImage(R.mipmap.arrow);
    }
}
