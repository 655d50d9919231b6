/*
 * Shows the user's article favourites under a fixed title by hosting one SynthesizeFragment,
 * created with TYPE 1, in the frame container. initView reuses a fragment already attached to that
 * container, as happens after the activity is recreated. It creates and adds a new fragment only
 * when none is found.
 */
package com.talderex.realty.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.ui.fragment.SynthesizeFragment;
import com.talderex.realty.R;

import constants.IntentKeys;

public class MyCollectionArticleActivity extends BaseActivity {

    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.frame)
    FrameLayout frame;

    /**
     * Stays null until initView creates or restores it.
     */
    private SynthesizeFragment fragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_article);
        ButterKnife.bind(this);

        initToolbar(toolbar, "");
        textView.setText("我的文章收藏");
        initView();
    }

    private void initView() {
        if (fragment == null) {
            // Picks up a fragment the fragment manager has already restored into the frame, so a
            // second copy is not added.
            fragment = (SynthesizeFragment) getSupportFragmentManager().findFragmentById(R.id.frame);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment found here is hidden and then shown again below in the same transaction, so
        // it ends up visible.
        hideFragment(transaction);
        if (fragment == null) {
            fragment = new SynthesizeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.TYPE, 1);
            fragment.setArguments(bundle);
            transaction.add(R.id.frame, fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    /**
     * Only adds a hide step to the given transaction; the caller commits it.
     */
    public void hideFragment(FragmentTransaction transaction) {
        if (fragment != null) {
            transaction.hide(fragment);
        }

    }
}
