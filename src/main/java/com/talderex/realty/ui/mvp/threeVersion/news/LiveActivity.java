/*
 * Hosts LIveFragment under a toolbar: onCreate sets the layout, binds the three views, sets a
 * fixed title text and places a new fragment in the frame container.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;

public class LiveActivity extends BaseActivity {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.frame)
    FrameLayout frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call has just set.
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("楼事直播");
        LIveFragment fragment = new LIveFragment();
        // replace removes any fragment already in R.id.frame before adding this new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame,fragment).commit();
    }
}
