package com.talderex.realty.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView with a JavaScript bridge between the page and the app (the WebViewJavascriptBridge model).
 *
 * <p>When a page has loaded, the view injects {@link #BRIDGE_SCRIPT}, which gives the page
 * {@code window.WebViewJavascriptBridge} with {@code registerHandler(name, fn(data, respond))} and
 * {@code callHandler(name, data, fn(answer))}, runs the functions queued in {@code window.WVJBCallbacks} and fires the
 * {@code WebViewJavascriptBridgeReady} event. The page sends its messages as JSON strings through the JavaScript
 * interface {@value #INTERFACE_NAME} ({@link PageChannel#notice}); the app sends its own through
 * {@code evaluateJavascript("WebViewJavascriptBridge._handleMessageFromJava(...)")}.
 *
 * <p>Messages: a call is {@code {handlerName, data, callbackId?}}; the answer to a call that has a callbackId is
 * {@code {responseId: callbackId, responseData}}. Handlers and answer callbacks run on the main thread. Data reaches
 * them as the JSON value the page sent (a JSONObject for an object, a String for a string; JSONObject.NULL when
 * the page sent none), so {@code toString()} is its JSON. Calls the app makes before the page has the bridge wait
 * until the page has loaded.
 */
public class WVJBWebView extends WebView {

    private static final String TAG = "WVJBWebView";

    /** Name of the JavaScript interface the page-side script sends through. */
    public static final String INTERFACE_NAME = "WVJBInterface";

    /** The page-side half of the bridge, injected when a page has loaded. */
    public static final String BRIDGE_SCRIPT = "(function () {\n"
            + "  if (window.WebViewJavascriptBridge) { return; }\n"
            + "  var handlers = {}, callbacks = {}, uniqueId = 0;\n"
            + "  function send(message) { window." + INTERFACE_NAME + ".notice(JSON.stringify(message)); }\n"
            + "  var bridge = window.WebViewJavascriptBridge = {\n"
            + "    registerHandler: function (name, handler) { handlers[name] = handler; },\n"
            + "    callHandler: function (name, data, callback) {\n"
            + "      if (typeof data === 'function') { callback = data; data = null; }\n"
            + "      var message = { handlerName: name, data: data === undefined ? null : data };\n"
            + "      if (callback) { message.callbackId = 'js_cb_' + (++uniqueId); callbacks[message.callbackId] = callback; }\n"
            + "      send(message);\n"
            + "    },\n"
            + "    _handleMessageFromJava: function (json) {\n"
            + "      var message = typeof json === 'string' ? JSON.parse(json) : json;\n"
            + "      if (message.responseId) {\n"
            + "        var callback = callbacks[message.responseId];\n"
            + "        delete callbacks[message.responseId];\n"
            + "        if (callback) { callback(message.responseData); }\n"
            + "        return;\n"
            + "      }\n"
            + "      var handler = handlers[message.handlerName];\n"
            + "      if (!handler) { return; }\n"
            + "      handler(message.data, function (answer) {\n"
            + "        if (message.callbackId) { send({ responseId: message.callbackId, responseData: answer === undefined ? null : answer }); }\n"
            + "      });\n"
            + "    }\n"
            + "  };\n"
            + "  var queued = window.WVJBCallbacks || [];\n"
            + "  delete window.WVJBCallbacks;\n"
            + "  for (var i = 0; i < queued.length; i++) { queued[i](bridge); }\n"
            + "  var ready = document.createEvent('Events');\n"
            + "  ready.initEvent('WebViewJavascriptBridgeReady', false, false);\n"
            + "  document.dispatchEvent(ready);\n"
            + "})();";

    /** A handler of the page's calls: data as the page sent it; answer through callback (optional). */
    public interface MessageHandler {
        void handle(Object data, ResponseCallback callback);
    }

    /** Receives an answer: the page's answer to an app call, or the app's answer to a page call. */
    public interface ResponseCallback {
        void onResult(Object data);
    }

    private final Map<String, MessageHandler> handlers = new HashMap<>();
    private final Map<String, ResponseCallback> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** App calls waiting for the page's bridge; null once the page has it. */
    private List<JSONObject> pending = new ArrayList<>();
    private long uniqueId = 0;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageChannel(), INTERFACE_NAME);
        super.setWebViewClient(new BridgeClient(new WebViewClient()));
    }

    /** Handles the page's calls to name. */
    public void registerHandler(String name, MessageHandler handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    /** Calls the page's handler name with data; the page's answer goes to callback (may be null). */
    public void callHandler(String name, Object data, ResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", name);
            message.put("data", wrap(data));
            if (callback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + name, e);
            return;
        }
        if (pending != null) {
            pending.add(message);
        } else {
            dispatch(message);
        }
    }

    /** A new page: the app's calls from now on wait for that page's bridge. */
    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            onPageLoading();
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url != null && !url.startsWith("javascript:")) {
            onPageLoading();
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        onPageLoading();
        super.reload();
    }

    /** The client is wrapped so that the bridge comes with each loaded page. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new BridgeClient(client == null ? new WebViewClient() : client));
    }

    private static Object wrap(Object data) {
        Object wrapped = JSONObject.wrap(data);
        return wrapped == null ? JSONObject.NULL : wrapped;
    }

    private void dispatch(JSONObject message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromJava(" + JSONObject.quote(message.toString()) + ");", null);
    }

    private void onPageLoading() {
        if (pending == null) {
            pending = new ArrayList<>();
        }
    }

    private void onPageLoaded() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
        List<JSONObject> waiting = pending;
        pending = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                dispatch(message);
            }
        }
    }

    /** A message from the page (main thread). */
    private void receive(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, "not a bridge message: " + json);
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            ResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onResult(message.opt("responseData") == null ? JSONObject.NULL : message.opt("responseData"));
            }
            return;
        }
        MessageHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            Log.w(TAG, "no handler for " + message.optString("handlerName"));
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        Object data = message.opt("data") == null ? JSONObject.NULL : message.opt("data");
        handler.handle(data, answer -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", wrap(answer));
            } catch (JSONException e) {
                Log.e(TAG, "answer " + callbackId, e);
                return;
            }
            dispatch(response);
        });
    }

    /** The JavaScript interface the page-side script sends through (called on WebView's bridge thread). */
    public final class PageChannel {
        @JavascriptInterface
        public void notice(final String message) {
            mainHandler.post(() -> receive(message));
        }
    }

    /** Passes everything to the app's client; brings the bridge to each loaded page. */
    private final class BridgeClient extends WebViewClient {
        private final WebViewClient client;

        BridgeClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onPageLoading();
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            onPageLoaded();
            client.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            client.onLoadResource(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            client.onPageCommitVisible(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            client.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            client.onReceivedSslError(view, handler, error);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            client.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return client.shouldInterceptRequest(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            return client.onRenderProcessGone(view, detail);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            client.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            client.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            client.onReceivedLoginRequest(view, realm, account, args);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            client.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return client.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            client.onUnhandledKeyEvent(view, event);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            client.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
            client.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }
}
