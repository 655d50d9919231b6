/*
 * Shows one picture-and-text live item passed in through the intent extras, then lets the user
 * share its poster image or save a QR code. initView reads the item, fills the title, time and
 * photo grid, and asks ApiClient for the item's details. onResult stores the poster URL, and the
 * share button opens the share dialog only once that URL is set. Opening the dialog starts a fetch
 * of the poster whose callback receives a local path; that path and the bitmap decoded from it
 * feed the WeChat, QQ and Weibo targets, each of which does nothing until its input is set.
 * onActivityResult hands returning results to the QQ and Weibo SDKs so their callbacks fire.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talderex.realty.R;
import com.talderex.realty.adapter.FinanceImageAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.LiveContentEntity;
import com.talderex.realty.entity.LiveDetailsEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import api.ApiService;
import constants.IntentKeys;
import api.ApiClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * 图文直播详情页
 */
public class FinanceDetailsActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, ApiService.ResultCallback<LiveDetailsEntity>, WbShareCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Created only when the item has at least one photo, so it stays null otherwise.
     */
    private FinanceImageAdapter imageAdapter;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iamgeAttWb)
    ImageView iamgeAttWb;
    @BindView(R.id.tv_att)
    TextView tv_att;
    @BindView(R.id.rlayout_transpond_friends)
    RelativeLayout rlayoutTranspondFriends;
    /**
     * Decoded from the fetched poster file in onImagePathReady; the WeChat and Weibo targets do
     * nothing while it is null.
     */
    Bitmap shareBitmap = null;
    private Dialog shareDialog;
    /**
     * Local path of the fetched poster, read by the two QQ targets.
     */
    private String imagePath;
    /**
     * Built once from initView and reused; the tv_att click only calls show on it.
     */
    Dialog qrDialog;
    public File saveDir;
    /**
     * Item taken from the intent extras; it stays null when the activity starts without extras,
     * and the Weibo target reads its id and title.
     */
    LiveContentEntity.DataBean liveContent;
    /**
     * Set by onResult only for a non-empty poster; the share button checks it before opening the
     * dialog.
     */
    private String posterUrl;
    /**
     * Reports the outcome of a QQ share as a toast; the error toast joins code, message and detail
     * with no separator.
     */
    private class ShareCallback implements IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastUtils.showShortToast(FinanceDetailsActivity.this, "分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            ToastUtils.showShortToast(FinanceDetailsActivity.this, error.errorCode + error.errorMessage + error.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(FinanceDetailsActivity.this, "取消分享");
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Wraps the bitmap as a WeChat image message with a PNG thumbnail and sends it to a chat when
     * isSession is true, otherwise to the timeline.
     */
    private void shareBitmapToWx(boolean isSession, Bitmap bm) {
        // 图片消息对象
        WXImageObject mImageObject = new WXImageObject(bm);
        // 消息载体
        WXMediaMessage msg = new WXMediaMessage();
        // 向媒体消息对象传入第三方图片对象
        msg.mediaObject = mImageObject;
        // 创建缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bm, 120, 120, true);
        // 将bitmap转成字节数组
        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumbBmp, true);
        // 创建图片请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getWxTransaction();
        req.message = msg;
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        LSAppIntializer.wxApi.sendReq(req);
        // The activity closes one second after the request is sent, so a share from either WeChat
        // target also leaves this page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Builds the QR dialog without showing it: the close icon dismisses it and a long press on the
     * code saves the image.
     */
    private void initQrDialog() {
        qrDialog = new Dialog(this, R.style.MyDialogStyle1);
        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_live_details_qr, null);
        qrDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView qrImage = view.findViewById(R.id.img_qr);
        ImageView btnClose = view.findViewById(R.id.img_close);
        btnClose.setOnClickListener(this::dismissQrDialog);
        qrImage.setOnLongClickListener(this::onQrLongClick);
        final Window window = qrDialog.getWindow();
        //设置触摸dialog外围是否关闭
        qrDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Builds a fresh full-screen share dialog on each call and shows it before wiring its buttons.
     * The targets test shareBitmap or imagePath at tap time because the poster fetch started here
     * finishes later.
     */
    private void showShareDialog() {
        shareDialog = new Dialog(this, R.style.MyDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_live_details_share, null);
        shareDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView shareImage = view.findViewById(R.id.img_poster);
        //获取窗体
        final Window window = shareDialog.getWindow();

        //设置窗体动画
        window.setWindowAnimations(R.style.share_animstyle);

        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();

        //设置宽高
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;

        //设置属性
        shareDialog.onWindowAttributesChanged(wl);
        shareDialog.setCanceledOnTouchOutside(true);//设置触摸对话框意外的地方取消对话框

        shareDialog.show();
        TextView tvWXSession = view.findViewById(R.id.tv_wx_session);
        TextView tvWXTimeline = view.findViewById(R.id.tv_wx_timeline);
        TextView tvQQ = view.findViewById(R.id.tv_qq);
        TextView tvQQQZone = view.findViewById(R.id.tv_qq_qzone);
        TextView tvWeb = view.findViewById(R.id.tv_web);
        TextView shareDialogCancel = view.findViewById(R.id.tv_cancel);
        ConstraintLayout ctlBg = view.findViewById(R.id.ctl_container);
        // A tap on the dialog's background container closes it, just as the cancel button does.
        View.OnClickListener closeDialogOnClick = this::onShareDialogClose;
        ctlBg.setOnClickListener(closeDialogOnClick);
        shareDialogCancel.setOnClickListener(this::onShareDialogCancel);
        // Glide displays the poster from its URL, while fetchMessage separately obtains a local
        // copy for sharing.
        Glide.with(this).load(posterUrl).into(shareImage);
        // onImagePathReady runs once the local file is ready; on the first opening, every share
        // target ignores taps until then.
        ApiClient.getInstance(this).fetchMessage(posterUrl, this::onImagePathReady);
        tvWXSession.setOnClickListener(this::shareToWxSession);
        tvWXTimeline.setOnClickListener(this::shareToWxTimeline);
        tvQQ.setOnClickListener(this::shareToQq);
        tvQQQZone.setOnClickListener(this::shareToQzone);
        tvWeb.setOnClickListener(this::shareWebLink);
    }

    /**
     * One click handler bound to three views. The share button opens the dialog only after
     * onResult has supplied a non-empty poster URL.
     */
    @OnClick({R.id.iamgeAttWb, R.id.tv_att,R.id.tv_share})
    public void onViewClicked(View v) {
        // The bundle is filled only in the Weibo icon case, where it carries the page for the web
        // view.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_share:
                if (posterUrl != null && posterUrl.length() > 0) {
                    showShareDialog();
                }
                break;
            case R.id.iamgeAttWb:
                bundle.putString(IntentKeys.KEY_URL, "https://weibo.com/u/1000000001");
                openActivityWithExtras(WebviewActivity.class, bundle);
                break;
            case R.id.tv_att:
                // qrDialog is never null here because initView builds it whether or not extras
                // were present.
                qrDialog.show();
                break;
        }
    }

    /**
     * Sets a three-column grid, fills the header from the serialized item in the extras and
     * requests its details with this activity as callback. Without extras nothing is requested, so
     * posterUrl stays null and the share button does nothing.
     */
    private void initView() {
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        // With nested scrolling off, the grid moves with the enclosing scrolling layout instead of
        // scrolling on its own.
        recycleView.setNestedScrollingEnabled(false);
        //获取内容
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            LiveContentEntity.DataBean dataBean = (LiveContentEntity.DataBean) extras.getSerializable(IntentKeys.KEY_DATA);
            liveContent = dataBean;
            tvContent.setText(dataBean.getTitle());
            tvTime.setText(liveContent.getCreate_time());
            List<String> photos = dataBean.getPhotos();
            // The grid gets an adapter only for a non-empty photo list; otherwise it stays empty.
            if (photos != null && photos.size() > 0) {
                imageAdapter = new FinanceImageAdapter(R.layout.item_finance_details_image, photos);
                recycleView.setAdapter(imageAdapter);
                imageAdapter.setOnItemClickListener(this);
            }
            // The response arrives in onResult, which may set posterUrl.
            ApiClient.getInstance(this).getLiveMessageDetails(dataBean.getMsg_id(), this);
        }

        initQrDialog();
    }

    //关闭二维码对话框
    private void dismissQrDialog(View view) {
        qrDialog.dismiss();
    }

    //长按二维码图片保存
    private boolean onQrLongClick(View view) {
        saveQrCodeImage();
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }

    //关闭分享对话框
    private void onShareDialogClose(View view) {
        shareDialog.dismiss();
    }

    //关闭分享对话框
    private void onShareDialogCancel(View view) {
        shareDialog.dismiss();
    }

    /**
     * Stores the fetched poster path for the QQ targets and decodes it for the WeChat and Weibo
     * targets. If decoding fails, shareBitmap stays null and those targets ignore taps.
     */
    private void onImagePathReady(String path) {
        imagePath = path;
        shareBitmap = BitmapFactory.decodeFile(path);
        Log.e("cx", "图片地址=" + imagePath);
    }

    //微信好友
    private void shareToWxSession(View view) {
        if (null != shareBitmap) {
            shareBitmapToWx(true, shareBitmap);
            shareDialog.dismiss();
        }
    }

    //微信朋友圈
    private void shareToWxTimeline(View view) {
        if (null != shareBitmap) {
            shareBitmapToWx(false, shareBitmap);
            shareDialog.dismiss();
        }
    }

    //QQ好友
    private void shareToQq(View view) {
        // The QQ targets check imagePath, not shareBitmap. They pass imagePath as it stands at the
        // moment of the tap.
        if (null != imagePath) {
            Bundle params = new Bundle();
            //分享类型
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imagePath);

            // ShareCallback shows the outcome; results that come back through onActivityResult go
            // to a separate new instance.
            LSAppIntializer.qqApi.shareToQQ(this, params, new ShareCallback());
            shareDialog.dismiss();
        }

    }

    //QQ空间
    private void shareToQzone(View view) {
        if (null != imagePath) {
            Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imagePath);
            LSAppIntializer.qqApi.shareToQzone(this, params, new ShareCallback());
            shareDialog.dismiss();
        }
    }

    //微博
    private void shareWebLink(View view) {
        if (null != shareBitmap) {
            // The link joins the item's id and a fixed last segment, so msg id 42 gives a path
            // ending in /42/1.
            String correntUrl = "http://m.housing.example/cj/" + liveContent.getMsg_id() + "/" + "1";
            WeiboMultiMessage message = buildWeiboBitmapMessage(liveContent.getTitle(), correntUrl, shareBitmap);
            // The outcome reaches this activity's WbShareCallback methods through
            // onActivityResult.
            LSAppIntializer.weiboApi.shareMessage(this, message, false);
            shareDialog.dismiss();
        }
    }

    /**
     * Copies the bundled QR image into a folder on external storage and registers it with the
     * gallery. The success toast also shows when the file already existed, and any exception is
     * only printed.
     */
    private void saveQrCodeImage() {
        try {
            String path = Environment.getExternalStorageDirectory().getPath() + "/housing";
            String path_qr = path + "/" + "ic_compere_code.png";
            saveDir = new File(path);
            if (!saveDir.exists()) {
                saveDir.mkdir();
            }
            File file = new File(path_qr);
            // An existing file is neither rewritten nor registered again.
            if (!file.exists()) {
                try (InputStream open = getResources().openRawResource(R.raw.ic_compere_code);
                     FileOutputStream fos = new FileOutputStream(file)) { //利用输出流将图片写入SD卡目录下
                    // Copies in 8 KB chunks until read returns no more bytes.
                    byte[] bytes = new byte[8 * 1024];
                    int len;
                    while ((len = open.read(bytes)) > 0) {
                        fos.write(bytes, 0, len);
                    }
                }

                File file1 = new File(path_qr);
                // Inserting into MediaStore makes the saved image show up in the gallery; a scan
                // broadcast of the file is used only if the insert fails.
                if (MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeFile(file1.getAbsolutePath()), file1.getName(), null) == null) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file1);
                    intent.setData(uri);
                    sendBroadcast(intent);
                }
            }
            showToast("二维码已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResult(LiveDetailsEntity result) {
        LiveDetailsEntity.DataBean data = result.getData();
        if (data.getPoster() != null && data.getPoster().length() > 0) {
            posterUrl = data.getPoster();
        }
    }


    /**
     * Photo taps in the grid are routed here but trigger nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with these two request codes go to the QQ SDK, each with a fresh
        // ShareCallback; every result is also offered to the Weibo SDK.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareCallback());
        }
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {
        BaseActivity.showToast(getString(R.string.weibosdk_demo_toast_share_canceled));
    }

    @Override
    public void onComplete() {
        BaseActivity.showToast(getString(R.string.weibosdk_demo_toast_share_success));
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_details);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        initToolbar(toolbar, "");
        initView();
    }
}
