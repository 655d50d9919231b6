/*
 * Opens the older article screen for ID "101" and checks its content, the praise of the article
 * and of a comment, and the share sheet. open waits until the title is shown, so every test starts
 * from a loaded article. The two text helpers read a TextView from a view or from the activity's
 * decor view, and tapInSheet clicks an entry in the latest dialog. For sharing, recording wraps
 * the IWXAPI and IWBAPI instances in java.lang.reflect.Proxy objects that keep one argument per
 * call and forward the call, so the test can inspect what the screen built while the real SDK
 * object still runs.
 */
package com.talderex.realty.ui.mvp.ui.articledetails;

import static com.talderex.realty.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.talderex.realty.R;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.utils.PreferencesHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;

/** The older article screen against the stand-in's article 101, opened with the id under ID as the feeds put it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ArticleDetailsActivity open() {
        // The intent names the activity explicitly and carries the id under IntentKeys.ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtra(IntentKeys.ID, "101");
        ArticleDetailsActivity screen = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        // Only the exact title counts as loaded; an empty or earlier text does not match.
        StandIn.await(() -> text(screen, R.id.tv_title).equals("北京朝阳新盘集中入市"));
        return screen;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(ArticleDetailsActivity screen, int id) {
        // Reading through the decor view lets the View helper serve both the activity and single
        // comment rows.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** A recording stand-in for a real SDK object: keeps each call's arguments and passes the call on. */
    @SuppressWarnings("unchecked")
    private static <T> T recording(Class<T> type, T real, List<Object> calls) {
        // Every method of the interface, including toString, equals and hashCode, goes through
        // this handler.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            // A call with no arguments has a null array; it is forwarded but not recorded.
            if (a != null) {
                // With one argument a[0] is kept, with two or more a[1]; since every call with
                // arguments is kept, the tests read the last entry rather than the first.
                calls.add(a[a.length > 1 ? 1 : 0]);
            }
            // The real object does the work, so the screen still gets the SDK's own result.
            return m.invoke(real, a);
        });
    }

    private static void tapInSheet(int id) {
        // The sheet is opened again before each tap, so the latest dialog is the sheet just
        // opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(id).performClick();
    }

    @Test
    public void showsTheArticleTagsRelatedNewsAndComments() {
        ArticleDetailsActivity screen = open();
        assertEquals("责任编辑：编辑部", text(screen, R.id.tv_publishName));
        // The praise count starts at 30, which the praise test expects to become 31.
        assertEquals("30", text(screen, R.id.tv_praise));
        RecyclerView tags = screen.findViewById(R.id.recycleview_lable);
        // row is handed a list and the text one of its rows must show; one tag, one related story
        // and one comment are looked up this way.
        row(tags, "原创");
        RecyclerView related = screen.findViewById(R.id.recycleview_read);
        row(related, "海淀学区房成交回暖");
        RecyclerView comments = screen.findViewById(R.id.recycleview_comment);
        // Comments load after the article, so more than one laid-out row is awaited before the
        // lookup.
        StandIn.await(() -> comments.getChildCount() > 1);
        row(comments, "写得很详细");
        assertEquals("3", text(screen, R.id.tv_comments));
    }

    @Test
    public void praisingTheArticleAndACommentIsStoredAndShown() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // The praises below are recorded under "u1", so login must be committed before open.
        prefs.commitBoolean("islogin", true);
        prefs.commitString("user_id", "u1");
        ArticleDetailsActivity screen = open();
        screen.findViewById(R.id.rlayout_praise).performClick();
        StandIn.await(() -> text(screen, R.id.tv_praise).equals("31"));
        // Praising the article is checked in the store as a collection of type "1" for article
        // 101.
        assertTrue(standIn.store().collected("u1", "1", "101"));

        RecyclerView comments = screen.findViewById(R.id.recycleview_comment);
        StandIn.await(() -> comments.getChildCount() > 1);
        View comment = row(comments, "写得很详细");
        // The count before the click is kept as text; the expected text is that number plus one,
        // so "4" would have to become "5".
        String before = text(comment, R.id.tv_content_live_comment_item_zan_num);
        comment.findViewById(R.id.img_live_comment_item_zan).performClick();
        StandIn.await(() -> standIn.store().praised("u1", "801"));
        // The row is looked up again by its text, so the count is read from whichever view shows
        // that comment after the update.
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), text(row(comments, "写得很详细"), R.id.tv_content_live_comment_item_zan_num));
    }

    @Test
    public void theShareSheetCopiesTheLinkAndHandsWeChatAndWeiboTheArticle() {
        // create runs first, so the proxies forward to the instances it left in these static
        // fields.
        new LSAppIntializer().create(RuntimeEnvironment.getApplication());
        List<Object> wx = new ArrayList<>();
        List<Object> weibo = new ArrayList<>();
        // The fields are replaced before open, so the screen's share calls go through the
        // recording wrappers.
        LSAppIntializer.wxApi = recording(IWXAPI.class, LSAppIntializer.wxApi, wx);
        LSAppIntializer.weiboApi = recording(IWBAPI.class, LSAppIntializer.weiboApi, weibo);
        ArticleDetailsActivity screen = open();

        screen.findViewById(R.id.rlayout_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // All seven entries must be visible before any of them is tapped.
        for (int id : new int[]{R.id.share_wechat, R.id.share_moments, R.id.share_qq, R.id.share_qzone, R.id.share_weibo, R.id.share_link, R.id.share_poster}) {
            assertEquals(View.VISIBLE, sheet.findViewById(id).getVisibility());
        }
        tapInSheet(R.id.share_link);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://m.realtynews.example/p/101/cid/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The sheet is opened again for each entry that is tapped.
        screen.findViewById(R.id.rlayout_share).performClick();
        tapInSheet(R.id.share_wechat);
        // The last argument the IWXAPI wrapper recorded is the request the screen sent; its title
        // and its session scene are checked.
        SendMessageToWX.Req req = (SendMessageToWX.Req) wx.get(wx.size() - 1);
        assertEquals("北京朝阳新盘集中入市", req.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("您还没有安装微信客户端", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.rlayout_share).performClick();
        tapInSheet(R.id.share_weibo);
        // The last argument the IWBAPI wrapper recorded is a WeiboMultiMessage whose text must
        // carry both the title and the share link.
        WeiboMultiMessage message = (WeiboMultiMessage) weibo.get(weibo.size() - 1);
        assertTrue(message.textObject.text.contains("北京朝阳新盘集中入市"));
        assertTrue(message.textObject.text.contains("http://m.realtynews.example/p/101/cid/1"));
        assertEquals("您还没有安装微博客户端", ShadowToast.getTextOfLatestToast());
    }
}
