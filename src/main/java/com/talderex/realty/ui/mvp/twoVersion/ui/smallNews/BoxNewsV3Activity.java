/*
 * Shows the activity_qlit_detail layout as this screen's content and does no further setup beyond
 * BaseActivity's onCreate.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.os.Bundle;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;

public class BoxNewsV3Activity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qlit_detail);
    }
}
