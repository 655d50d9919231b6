/*
 * Loads a fixed page into a WVJBWebView and registers three named handlers that the page's script
 * can call. Each handler logs the data it receives and sends the same object back as its reply.
 * Five seconds after creation, the activity calls the page's get_share_info handler and logs the
 * answer. onDestroy removes that pending call so it does not run after the activity is destroyed.
 */
package com.talderex.realty.ui.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.utils.WVJBWebView;

public class TestWebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WVJBWebView webview;

    private String url = "http://m.estate-portal.example/activity/1/5";

    /**
     * Created in onCreate; it may still be null if the activity is destroyed before that point,
     * which onDestroy checks.
     */
    private Handler handler;

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the delayed share-info call.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web_view);
        ButterKnife.bind(this);

        webview.loadUrl(url);

        webview.registerHandler("go_native_share", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback jsCallback) {
                // data.toString throws if the page sends null data.
                Log.e("cx", "分享信息: "+ data.toString());
                jsCallback.onResult(data);
            }
        });

        webview.registerHandler("go_native_house_detail", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback jsCallback) {
                Log.e("cx", "楼盘ID: "+ data.toString());
                jsCallback.onResult(data);
            }
        });

        webview.registerHandler("go_native_inte_registe", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback jsCallback) {
                Log.e("cx", "意向表信息: "+ data.toString());
                jsCallback.onResult(data);
            }
        });


        //主动询问h5分享信息
        handler = new Handler();
        // The call is made 5000 ms after onCreate, whether or not the page has finished loading.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("cx", "哈哈");
                // No data is sent with the request; the reply is only logged, and a null reply
                // would throw in toString.
                webview.callHandler("get_share_info", null, new WVJBWebView.ResponseCallback() {
                    @Override
                    public void onResult(Object data) {
                        Log.e("cx", "主动分享信息: "+ data.toString());
                    }
                });
            }
        }, 5000);



    }
}
