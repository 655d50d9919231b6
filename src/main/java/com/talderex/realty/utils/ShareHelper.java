package com.talderex.realty.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talderex.realty.R;
import com.talderex.realty.startup.LSAppIntializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The share sheet: a bottom dialog offering a WeChat chat, WeChat moments, QQ, Qzone, Weibo, copy
 * link and, when asked for, the poster. A tap closes the sheet and calls the registered callback,
 * which builds the message and hands it to the SDK. WeChat and Weibo taps then tell the user when
 * the SDK reports that its app is not installed.
 *
 * <p>One helper serves the app, so the callback is the screen that registered last.
 */
public class ShareHelper {

    /** What a screen does for each entry of the sheet. */
    public interface PermissionCallback {
        void shareToWeChatSession();

        void shareToWeChatTimeline();

        void shareToQQ();

        void shareToQzone();

        void shareToWeibo();

        void copyLink();

        void showSharePoster();
    }

    private static ShareHelper instance;

    private final Context context;
    private PermissionCallback callback;
    private String imagePath;

    private ShareHelper(Context context) {
        this.context = context;
    }

    public static synchronized ShareHelper getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new ShareHelper(app);
        }
        return instance;
    }

    public ShareHelper setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the sheet over activity; the poster entry only with withPoster. */
    public void show(final Activity activity, boolean withPoster) {
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        View content = View.inflate(activity, R.layout.dialog_share_sheet, null);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        content.findViewById(R.id.share_poster).setVisibility(withPoster ? View.VISIBLE : View.GONE);
        final PermissionCallback target = callback;
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            if (target == null) {
                return;
            }
            int id = v.getId();
            if (id == R.id.share_wechat) {
                target.shareToWeChatSession();
                reportWeChat(activity);
            } else if (id == R.id.share_moments) {
                target.shareToWeChatTimeline();
                reportWeChat(activity);
            } else if (id == R.id.share_qq) {
                target.shareToQQ();
            } else if (id == R.id.share_qzone) {
                target.shareToQzone();
            } else if (id == R.id.share_weibo) {
                target.shareToWeibo();
                if (LSAppIntializer.weiboApi != null && !LSAppIntializer.weiboApi.isWBAppInstalled()) {
                    ToastUtils.showShortToast(activity, "您还没有安装微博客户端");
                }
            } else if (id == R.id.share_link) {
                target.copyLink();
            } else if (id == R.id.share_poster) {
                target.showSharePoster();
            }
        };
        for (int id : new int[]{R.id.share_wechat, R.id.share_moments, R.id.share_qq, R.id.share_qzone, R.id.share_weibo,
                R.id.share_link, R.id.share_poster, R.id.share_cancel}) {
            content.findViewById(id).setOnClickListener(listener);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private static void reportWeChat(Activity activity) {
        if (LSAppIntializer.wxApi != null && !LSAppIntializer.wxApi.isWXAppInstalled()) {
            ToastUtils.showShortToast(activity, "您还没有安装微信客户端");
        }
    }

    /** A local copy of the app's share icon, for the QQ shares that take an image file. */
    public String getImagePath() {
        if (imagePath == null) {
            File file = new File(context.getCacheDir(), "share_logo.png");
            if (!file.isFile()) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_logo);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException | NullPointerException e) {
                    return "";
                }
            }
            imagePath = file.getAbsolutePath();
        }
        return imagePath;
    }
}
