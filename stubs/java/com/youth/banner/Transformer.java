// Stand-in for youth banner 1.4.x (com.youth.banner:banner, served by no repository here):
// com.youth.banner.Transformer, with the page animations the app uses.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
