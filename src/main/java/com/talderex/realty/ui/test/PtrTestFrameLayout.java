/*
 * A PtrFrameLayout that builds its own PtrTestDefaultHeader in every constructor and exposes it.
 * It also forwards background and status calls to the header, so callers need not reach into it.
 */
package com.talderex.realty.ui.test;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Description：下拉刷新布局
 */
public class PtrTestFrameLayout extends PtrFrameLayout {

    private PtrTestDefaultHeader header;

    public PtrTestFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public PtrTestFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    private void initHeader() {
        // The header is created from this layout's context, so it exists before any of the
        // forwarding methods below can be called.
        header = new PtrTestDefaultHeader(getContext());
        setHeaderView(header);
        // The same header instance is passed to both setHeaderView and addPtrUIHandler.
        addPtrUIHandler(header);
    }

    public PtrTestDefaultHeader getPtrTestDefaultHeader() {
        return header;
    }

    public void setDefaultStatue() {
        header.setDefaultStatue();
    }

    public void setRefreshBg() {
        header.setDefaultBg();
    }

    public void setRefreshBg(String imgUrl) {
        // This switches the header into custom mode, which turns on its event posting and its ad
        // callback.
        header.loadCustomBg(imgUrl);
    }
}
