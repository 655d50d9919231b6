package com.talderex.realty.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.talderex.realty.R;
import com.talderex.realty.adapter.ImagesBigAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.Images;

import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;

/**
 * The full-screen image viewer (also the article picture viewer): the images come under IMAGES and the page
 * to open under ID (an int); each page zooms (ImagesBigAdapter), and a tap on a picture closes the viewer.
 */
public class ImagesActivity extends BaseActivity {
    private ViewPager viewPager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        List<Images> images = (List<Images>) getIntent().getSerializableExtra(IntentKeys.IMAGES);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ImagesBigAdapter(this, images == null ? new ArrayList<>() : images));
        viewPager.setCurrentItem(getIntentInt(IntentKeys.ID));
    }

    /** A tap on a picture (ImagesBigAdapter, PhotoPagerAdapter). */
    public void onPhotoTapped() {
        finish();
    }
}
