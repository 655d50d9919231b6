/*
 * Shows a saved image full-screen over a blurred copy of itself and lets the user share it to a
 * WeChat chat, the WeChat timeline or QQ. onCreate binds the views and calls loadImages, which
 * decodes the image path from the intent twice: mBitmap is blurred in place for the background,
 * while shareBitmap stays sharp for the WeChat payload. Clicks on the share rows all arrive at
 * onViewClicked. WeChat requests go through the app-wide wxApi and close the activity one second
 * later, while QQ shares report back through ShareListener, which also receives the QQ results
 * forwarded from onActivityResult. Both bitmaps are recycled in onDestroy.
 */
package com.talderex.realty.ui.activity;

import com.talderex.realty.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import constants.IntentKeys;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class DialogShareActivity extends Activity {

    /**
     * Unblurred decode of imagePath, used for the WeChat image and its thumbnail. Null if there
     * were no extras or decoding failed.
     */
    private Bitmap shareBitmap;
    /**
     * Second decode of the same file. blurBitmap overwrites its pixels, so it cannot double as the
     * share image.
     */
    private Bitmap mBitmap;

    @BindView(R.id.rlayout)
    RelativeLayout rlayout;

    @BindView(R.id.imageShare)
    ImageView imageShare;

    /**
     * Local file path from the IntentKeys.CONTENT extra. Glide and the QQ share read it directly,
     * not the decoded bitmaps.
     */
    private String imagePath;

    @BindView(R.id.image_root)
    ImageView imageRoot;

    @BindView(R.id.rlayout_share_to_p)
    LinearLayout rlayoutShareToP;

    @BindView(R.id.rlayout_share_to_f)
    LinearLayout rlayoutShareToF;

    @BindView(R.id.rlayout_share_to_qq)
    LinearLayout rlayoutShareToQq;

    @BindView(R.id.llayout_bottom)
    RelativeLayout llayoutBottom;

    @BindView(R.id.tv_ok)
    TextView tvOk;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Posted with a one-second delay after a WeChat request, so the activity closes without
     * waiting for a WeChat callback.
     */
    class FinishRunnable implements Runnable {
        FinishRunnable() {
        }

        @Override
        public void run() {
            DialogShareActivity.this.finish();
        }
    }

    /**
     * Turns each QQ share outcome into a toast. A new instance is created for every share and
     * every forwarded result, so it holds no state.
     */
    class ShareListener implements IUiListener {
        ShareListener() {
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(DialogShareActivity.this, "取消分享");
        }

        @Override
        public void onError(UiError shareError) {
            // The three error fields are joined with no separator, so the toast text is one run-on
            // string.
            ToastUtils.showShortToast(DialogShareActivity.this, shareError.errorDetail + shareError.errorCode + shareError.errorMessage);
        }

        @Override
        public void onComplete(Object obj) {
            ToastUtils.showShortToast(DialogShareActivity.this, "分享成功");
        }

        /**
         * Warnings are ignored and show no toast.
         */
        @Override
        public void onWarning(int i) {
        }
    }

    // true shares to a WeChat chat (scene 0), false to the timeline (scene 1)
    private void shareToWeChat(boolean toSession) {
        // The image object carries the full-size shareBitmap, so shareBitmap must have been
        // decoded in loadImages before a WeChat row is tapped.
        WXImageObject wXImageObject = new WXImageObject(this.shareBitmap);
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXImageObject;
        // The thumbnail is a separate 120x120 copy scaled with filtering. It is scaled to a square
        // regardless of the source aspect ratio.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(this.shareBitmap, 120, 120, true);
        wXMediaMessage.thumbData = BitmapUtils.bitmapToPngBytes(createScaledBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Reuses the transaction id from the launching intent when there is one, otherwise the
        // empty string from getTransaction.
        req.transaction = getTransaction();
        req.message = wXMediaMessage;
        req.scene = toSession ? 0 : 1;
        LSAppIntializer.wxApi.sendReq(req);
        // The Handler binds to the calling thread's looper, which is the main thread when this
        // runs from a click.
        new Handler().postDelayed(new FinishRunnable(), 1000);
    }

    // Blurs the bitmap in place and returns it
    private Bitmap blurBitmap(Context context, Bitmap bitmap, int i) {
        // Each call creates its own RenderScript context and destroys it at the end, so nothing
        // persists between blurs.
        RenderScript renderScript = RenderScript.create(context);
        Log.i("cx", "scale size:" + bitmap.getWidth() + "*" + bitmap.getHeight());
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        // U8_4 means four 8-bit channels per pixel, which matches a bitmap decoded with the
        // default ARGB_8888 config.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blur.setInput(input);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so the 25 passed from loadImages
        // is the strongest blur allowed.
        blur.setRadius(i);
        blur.forEach(output);
        // The result is copied back into the input bitmap, so the caller's bitmap is modified and
        // the same object is returned.
        output.copyTo(bitmap);
        renderScript.destroy();
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycled after super.onDestroy, once the activity is finishing. mBitmap is still set on
        // imageRoot at this point.
        Bitmap bitmap = this.mBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        Bitmap bitmap2 = this.shareBitmap;
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only these two request codes are passed to Tencent.onActivityResultData with a ShareListener. Every code still
        // reaches super.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, new ShareListener());
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Parses the launch extras as an incoming WeChat request and takes its transaction. Any
     * exception, including missing extras, yields "" instead.
     */
    public String getTransaction() {
        try {
            return new GetMessageFromWX.Req(getIntent().getExtras()).transaction;
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        setContentView(R.layout.dialog_share_image);
        ButterKnife.bind(this);
        loadImages();
    }

    private void loadImages() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString(IntentKeys.CONTENT);
            this.imagePath = string;
            // The file is decoded twice, so mBitmap and shareBitmap are independent bitmaps with
            // the same pixels until the blur runs.
            this.mBitmap = BitmapFactory.decodeFile(string);
            this.shareBitmap = BitmapFactory.decodeFile(this.imagePath);
            // Glide loads the sharp image from the path into the foreground view, independently of
            // the two decoded bitmaps.
            Glide.with(this).load(this.imagePath).into(this.imageShare);
        }
        if (this.mBitmap != null) {
            // Only the background gets the blur, and only when decoding succeeded.
            this.imageRoot.setImageBitmap(blurBitmap(this, this.mBitmap, 25));
        }
        // This toast appears even when there were no extras or the file failed to decode.
        ToastUtils.showShortToast(this, "图片已保存到本地");
    }

    @OnClick({R.id.image_root, R.id.rlayout_share_to_p, R.id.rlayout_share_to_f, R.id.rlayout_share_to_qq, R.id.tv_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        // image root or OK button closes the dialog
        if (id == R.id.image_root || id == R.id.tv_ok) {
            finish();
        } else if (id != R.id.rlayout_share_to_qq) {
            switch (id) {
                case R.id.rlayout_share_to_f:
                    shareToWeChat(true);
                    return;
                case R.id.rlayout_share_to_p:
                    shareToWeChat(false);
                    return;
                default:
                    return;
            }
        } else {
            // QQ gets the file path rather than a bitmap, so this branch works from imagePath and
            // not from shareBitmap.
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 5);
            bundle.putString("imageLocalUrl", this.imagePath);
            LSAppIntializer.qqApi.shareToQQ(this, bundle, new ShareListener());
        }
    }
}
