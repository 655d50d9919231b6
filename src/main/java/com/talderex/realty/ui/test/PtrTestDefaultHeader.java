/*
 * A pull-to-refresh header that shows a background image and a hint text that changes with how far
 * the header is pulled. The refresh framework calls its PtrUIHandler methods. After loadCustomBg,
 * the prepare and reset stages post an EventMassage on the default EventBus. Releasing the header
 * while it is past 350 then calls the static OpenAdListener, throttled by isRapidCall.
 * setDefaultBg switches back to the default image and the ordinary hints.
 */
package com.talderex.realty.ui.test;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.EventMassage;
import com.bumptech.glide.Glide;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Description：自定义刷新头
 */
public class PtrTestDefaultHeader extends FrameLayout implements PtrUIHandler {

    private ImageView ivHeaderBg;
    private TextView tvHint;
    private LinearLayout llayoutContent;
    /**
     * Static, so every header instance shares one listener; set through setSetOpenAdSetail, and
     * null means no callback.
     */
    public static OpenAdListener openAdListener;
    /**
     * Static and shared by all callers; it starts at 0, so the first call measures a very large
     * gap and returns false.
     */
    private static long lastClickTime;
    /**
     * Each call records its own time, even when it returns true; calls at 0, 800 and 1600 ms make
     * the second and third return true, since each is measured against the call just before it.
     */
    public static boolean isRapidCall() {//距上次调用不足1秒时返回true
        long currentTime = System.currentTimeMillis();
        boolean rapidCall = ((currentTime - lastClickTime) < 1000);
        lastClickTime = currentTime;
        return rapidCall;
    }

    private boolean isCustomBg = false;//是否自定义下拉刷新
    private Context context;
    private int status = 0;

    public PtrTestDefaultHeader(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PtrTestDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PtrTestDefaultHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout as a child of the header, so the
        // lookups below search the header itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ptr_test_header, this);
        ivHeaderBg = view.findViewById(R.id.ivHeaderBg);
        tvHint = view.findViewById(R.id.tvHint);
        llayoutContent = view.findViewById(R.id.llayout_content);

        // A new header starts in default mode with isCustomBg false.
        setDefaultBg();
    }


    public static void setSetOpenAdSetail(OpenAdListener oa) {
        openAdListener = oa;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {//刷新已经完成
        Log.e("cx", "onUIRefreshComplete");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {//准备刷新
        Log.e("cx", "onUIRefreshPrepare");
        // The event is sent only in custom-background mode; in default mode the prepare stage only
        // logs.
        if (isCustomBg) {
            EventMassage eventMassage = new EventMassage();
            eventMassage.setCode(1031);
            EventBus.getDefault().post(eventMassage);
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {//刷新开始
        Log.e("cx", "onUIRefreshBegin");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {//刷新重置
        Log.e("cx", "onUIReset");
        if (isCustomBg) {
            EventMassage eventMassage = new EventMassage();
            eventMassage.setCode(1032);
            EventBus.getDefault().post(eventMassage);
        }


    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrPositionInfo) {
        frame.getOffsetToRefresh();//刷新的偏移量
        int currentPos = ptrPositionInfo.getCurrentPosY();

        // getCurrentPosY selects the hint: below 180 shows the pull hint, and between 230 and 260
        // (both exclusive) shows the keep-pulling hint. Above 350 the hint changes only in custom
        // mode, so positions from 180 to 230 and from 260 to 350 keep the previous text; for
        // example, 200 keeps whatever was shown last.
        if (ptrPositionInfo.getCurrentPosY() < 180) {
            tvHint.setText("下拉更新");
        } else if (ptrPositionInfo.getCurrentPosY() > 230 && ptrPositionInfo.getCurrentPosY() < 260) {
            if (isCustomBg) {
                tvHint.setText("继续下拉有惊喜");
            } else {
                tvHint.setText("继续下拉有更新");
            }
        } else if (ptrPositionInfo.getCurrentPosY() > 350) {
            if (isCustomBg) {
                tvHint.setText("松手得惊喜");
                // The ad opens only after the finger is lifted while still past 350. isRapidCall
                // runs only when a listener is set, because of the && short-circuit, and it
                // returns true within a second of its previous call.
                if (!isUnderTouch) {
                    if (openAdListener != null && !isRapidCall()) {
                        openAdListener.onOpenAd();
                    }
                }
            }
        }
        // Checked after the block above, so in default mode a pull past 600 shows the release
        // hint. Default positions above 350 and up to 600 keep the previous text.
        if (currentPos > 600) {//松开刷新
            if (!isCustomBg) {
                tvHint.setText("松开刷新");
            }
        }
    }

    public void setDefaultBg() {
        Glide.with(context).load(R.mipmap.bg_imdex_header).into(ivHeaderBg);
        isCustomBg = false;
    }

    public void loadCustomBg(String imgUrl) {
        Glide.with(context).load(imgUrl).into(ivHeaderBg);
        // The flag is set right away, whether or not the image load succeeds.
        isCustomBg = true;
    }

    public void setDefaultStatue() {
        status = 0;
    }


    public interface OpenAdListener {
        void onOpenAd();
    }
}
