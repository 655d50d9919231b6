/*
 * Sets up a list inside a pull-to-refresh frame, starts one automatic refresh shortly after
 * creation, and ends each refresh by itself one second after it begins. onCreate must bind the
 * views before calling initViews, because initViews and the handler use the bound fields.
 */
package com.talderex.realty.ui.test;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class TestActivity extends BaseActivity {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;


    private void initViews() {
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setHasFixedSize(true);

        ptrFrame.setResistance(1.7f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrFrame.setDurationToClose(200);//回弹时间
        ptrFrame.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts when the header is released past the
        // threshold rather than as soon as the threshold is reached.
        ptrFrame.setPullToRefresh(false);
        ptrFrame.disableWhenHorizontalMove(true);
        // The header stays open during a refresh until refreshComplete is called from the handler
        // below.
        ptrFrame.setKeepHeaderWhenRefresh(true);
        // The 150 ms delay means autoRefresh runs after initPtrHandler has already set the
        // handler, even though that call comes later in this method.
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrFrame.autoRefresh();
            }
        }, 150);

        initPtrHandler();
    }

    private void initPtrHandler() {
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each refresh waits 1000 ms on the view's queue before ptrFrame.refreshComplete() runs.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                        Log.e("cx", "开始刷新");
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);

        initViews();
    }
}
