/*
 * Opens the agreement screen with a bundled asset URL and a title extra. It checks that the
 * WebView was asked to load that URL and that the title bar shows the extra. After the load ends,
 * the title bar must show the WebView's own title instead.
 */
package com.talderex.realty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.Page;
import com.talderex.realty.utils.WVJBWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.Constant;

/** The agreement page as the privacy statement opens it: the bundled page, its title, then the page's own. */
@RunWith(RobolectricTestRunner.class)
public class ClauseWebViewTest {

    @Test
    public void showsTheAgreementPageUnderItsTitle() {
        String page = "file:///android_asset/user_protocol.html";
        ClauseWebView screen = Robolectric.buildActivity(ClauseWebView.class, new Intent()
                .putExtra(Constant.KEY_URL, page).putExtra(Constant.KEY_WEB_TITLE, "《用户协议》")).setup().get();
        WVJBWebView web = screen.findViewById(R.id.webview);
        TextView title = screen.findViewById(R.id.text_view);

        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals("《用户协议》", title.getText().toString());
        // Page.loaded replays the started and finished callbacks on the WebViewClient, because the
        // load never ends by itself under Robolectric. The title is then compared with getTitle
        // rather than a fixed string.
        Page.loaded(web);
        assertEquals(web.getTitle(), title.getText().toString());
    }
}
