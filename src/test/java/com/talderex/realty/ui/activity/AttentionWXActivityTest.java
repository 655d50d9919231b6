/*
 * Drives the account page the way the main screen opens it. The main screen is started for city 1,
 * and the test waits until its city list is cached. The open button's started intent is then
 * replayed into the page. The test checks the page's two texts, waits for its QR image, and checks
 * what the copy button puts on the clipboard.
 */
package com.talderex.realty.ui.activity;

import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.await;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.show;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The WeChat-account page the main screen's drawer opens, over the cities the main screen cached. */
@RunWith(RobolectricTestRunner.class)
public class AttentionWXActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewMainActivityTest.close();
    }

    private static String text(AttentionWXActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void thePageShowsTheCitysAccountAndQrCode() {
        NewMainActivity main = start("1", "北京");
        // The page works over the cities the main screen cached, so the button is not clicked
        // until they are there.
        NewMainActivityTest.awaitCitiesCached(main);
        main.findViewById(R.id.tv_open_wx).performClick();
        // getNextStartedActivity only takes the intent off Robolectric's queue and launches
        // nothing, so show builds the page from it.
        Intent intent = shadowOf(main).getNextStartedActivity();

        AttentionWXActivity page = show(AttentionWXActivity.class, intent);
        assertEquals("宅讯北京", text(page, R.id.text_view));
        // The hint is compared verbatim, with its braces and placeholder included.
        assertEquals("在搜索结果中选择宅讯{城市名称}即可", text(page, R.id.tv_seach_result));
        ImageView qrCode = page.findViewById(R.id.image_qrCode);
        // The QR picture arrives asynchronously, so await keeps running the looper until the
        // ImageView holds a drawable.
        await(() -> qrCode.getDrawable() != null);

        // The copy button must put the same account text on the clipboard, read back as the first
        // item of the primary clip.
        page.findViewById(R.id.tv_copy_wx).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("宅讯北京", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
