/*
 * Opens the URL passed in the intent inside a WVJBWebView, with the intent's TITLE as the initial
 * heading. It configures WebSettings and attaches a chrome client that drives the progress bar. It
 * also attaches a view client that replaces the heading with the page's own title once loading
 * finishes. loadUrl is called last, so the first load already uses these settings and callbacks.
 */
package com.talderex.realty.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.utils.WVJBWebView;
import com.talderex.realty.R;

import constants.IntentKeys;

/**
* 用于加载web页面的activity
*/
public class ClauseWebView extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.webview)
    WVJBWebView webview;
    @BindView(R.id.progressbar_webview)
    ProgressBar progressbarWebview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clause_web_view);
        ButterKnife.bind(this);
        String url = getIntentString(IntentKeys.URL);
        String title = getIntentString(IntentKeys.TITLE);
        initToolbar(toolbar, "");
        textView.setText(title);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//不设置的话，不能js
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //使用下面两行使页面适应手机屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //允许执行js窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Blocks http subresources on https pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Set before loadUrl so progress from the very first load reaches the bar.
        webview.setWebChromeClient(new ProgressChromeClient());
        webview.setWebViewClient(new WebViewClient() {
            // 页面加载完成时回调此方法。
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including later navigations inside the view,
                // each time overwriting the heading.
                textView.setText(view.getTitle());

            }
        });
        //加载需要显示的网页
        webview.loadUrl(url);
    }


    /**
     * An inner, non-static class, so it can reach the activity's progressbarWebview field.
     */
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressbarWebview.setProgress(newProgress);
            // The bar hides only at exactly 100. For example, progress 35 shows the bar a third
            // filled, and a later 100 hides it.
            progressbarWebview.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        }
    }
}
