// Stand-in for youth banner 1.4.x (com.youth.banner:banner, served by no repository here):
// com.youth.banner.transformer.DefaultTransformer.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Plain sliding pages: resets what other transformers change. */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
    }
}
