package com.talderex.realty.testutil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.talderex.realty.utils.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The page side of WVJBWebView's bridge under Robolectric, whose WebView runs no JavaScript: the page's load ends
 * through the view's WebViewClient, the page sends as its injected script does (through the JavaScript interface
 * the view registered), and what the app sends the page is read from the script it last evaluated.
 */
public final class Page {
    private static final String PREFIX = "WebViewJavascriptBridge._handleMessageFromJava(";

    private Page() {
    }

    /** The page last asked for has loaded (as the WebView reports it): the bridge goes in, app calls waiting for it go out. */
    public static void loaded(WebView view) {
        String url = shadowOf(view).getLastLoadedUrl();
        view.getWebViewClient().onPageStarted(view, url, null);
        view.getWebViewClient().onPageFinished(view, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page calls the app's handler (callbackId null: no answer wanted); runs the main looper. */
    public static void call(WVJBWebView view, String handler, String dataJson, String callbackId) throws JSONException {
        JSONObject message = new JSONObject().put("handlerName", handler).put("data", new JSONTokener(dataJson).nextValue());
        if (callbackId != null) {
            message.put("callbackId", callbackId);
        }
        send(view, message);
    }

    /** The page answers the app's call responseId. */
    public static void answer(WVJBWebView view, String responseId, String dataJson) throws JSONException {
        send(view, new JSONObject().put("responseId", responseId).put("responseData", new JSONTokener(dataJson).nextValue()));
    }

    /** The message the app sent the page last. */
    public static JSONObject lastMessage(WebView view) throws JSONException {
        String script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue("no message to the page: " + script, script != null && script.startsWith(PREFIX));
        String argument = script.substring(PREFIX.length(), script.lastIndexOf(')'));
        return new JSONObject((String) new JSONTokener(argument).nextValue());
    }

    private static void send(WVJBWebView view, JSONObject message) {
        WVJBWebView.PageChannel channel = (WVJBWebView.PageChannel) shadowOf(view).getJavascriptInterface(WVJBWebView.INTERFACE_NAME);
        channel.notice(message.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
