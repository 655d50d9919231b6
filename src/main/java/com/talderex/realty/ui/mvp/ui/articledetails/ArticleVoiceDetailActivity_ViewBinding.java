/*
 * Binds the voice-article screen's views and click handlers from a ButterKnife layout. The
 * constructor looks up every view by id in the given root, casts it, and stores it in the matching
 * field of the activity. Three clickable views also get a click listener that forwards to the
 * activity's single onViewClicked(View) handler. unbind() reverses all of this and may run only
 * once per binding.
 */
package com.talderex.realty.ui.mvp.ui.articledetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class ArticleVoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind() can clear it; null after unbind() marks this binding as spent.
     */
    private ArticleVoiceDetailActivity target;

    /**
     * Each clickable view is kept as a plain View so unbind() can detach its listener without
     * another lookup or cast.
     */
    private View btnZanView;
    private View imagePauseView;
    private View imagePlayView;

    /**
     * source is the root searched for every id; a missing id or a view of the wrong type throws at
     * once, with the quoted description naming the field that failed.
     */
    public ArticleVoiceDetailActivity_ViewBinding(final ArticleVoiceDetailActivity target, View source) {
        this.target = target;

        // Reused scratch variable for the three views that need both a typed field and a click
        // listener.
        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imageHouse = Utils.findRequiredViewAsType(source, R.id.image_house, "field 'imageHouse'", ImageView.class);
        target.tvWeatherState = Utils.findRequiredViewAsType(source, R.id.tv_weatherState, "field 'tvWeatherState'", TextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        target.tvWindState = Utils.findRequiredViewAsType(source, R.id.tv_wind_state, "field 'tvWindState'", TextView.class);
        target.tvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'tvSellState'", TextView.class);
        target.tvTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_timeLength, "field 'tvTimeLength'", TextView.class);
        target.tvListenNums = Utils.findRequiredViewAsType(source, R.id.tv_listenNums, "field 'tvListenNums'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.llayoutHotHouse = Utils.findRequiredViewAsType(source, R.id.llayout_hot_house, "field 'llayoutHotHouse'", LinearLayout.class);
        target.recycleviewHotHouse = Utils.findRequiredViewAsType(source, R.id.recycleview_hotHouse, "field 'recycleviewHotHouse'", RecyclerView.class);
        target.recycleviewNews = Utils.findRequiredViewAsType(source, R.id.recycleview_news, "field 'recycleviewNews'", RecyclerView.class);
        target.recycleviewOldThings = Utils.findRequiredViewAsType(source, R.id.recycleview_old_things, "field 'recycleviewOldThings'", RecyclerView.class);
        // The view is found untyped first so the same instance gets both the Button field and the
        // listener; the description names both uses so a failure message points at each.
        view = Utils.findRequiredView(source, R.id.btn_zan, "field 'btnZan' and method 'onViewClicked'");
        target.btnZan = Utils.castView(view, R.id.btn_zan, "field 'btnZan'", Button.class);
        btnZanView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because it is the only thing that differs between
                // the three forwarded calls.
                target.onViewClicked(v);
            }
        });
        target.imageQRCode = Utils.findRequiredViewAsType(source, R.id.image_qrcode, "field 'imageQRCode'", ImageView.class);
        target.tvCopyrightInfo = Utils.findRequiredViewAsType(source, R.id.tv_copyright_info, "field 'tvCopyrightInfo'", TextView.class);
        target.tvArticlTitle = Utils.findRequiredViewAsType(source, R.id.tv_articl_title, "field 'tvArticlTitle'", TextView.class);
        target.progressbarWebview = Utils.findRequiredViewAsType(source, R.id.progressbar_webview, "field 'progressbarWebview'", ProgressBar.class);
        target.tvAttentionLoushi = Utils.findRequiredViewAsType(source, R.id.tv_attention_loushi, "field 'tvAttentionLoushi'", TextView.class);
        target.tvLookBack = Utils.findRequiredViewAsType(source, R.id.tv_look_back, "field 'tvLookBack'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.imagePlayState = Utils.findRequiredViewAsType(source, R.id.image_play_state, "field 'imagePlayState'", ImageView.class);
        // Same find, cast and listen pattern as the like button, feeding the same handler.
        view = Utils.findRequiredView(source, R.id.image_pause, "field 'imagePause' and method 'onViewClicked'");
        target.imagePause = Utils.castView(view, R.id.image_pause, "field 'imagePause'", ImageView.class);
        imagePauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Third view routed to the same onViewClicked(View) handler.
        view = Utils.findRequiredView(source, R.id.image_play, "field 'imagePlay' and method 'onViewClicked'");
        target.imagePlay = Utils.castView(view, R.id.image_play, "field 'imagePlay'", ImageView.class);
        imagePlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llayoutNews = Utils.findRequiredViewAsType(source, R.id.llayout_news, "field 'llayoutNews'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled before any clearing, so a second unbind() hits
        // the null check and throws instead of clearing twice.
        ArticleVoiceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views.
        target.textView = null;
        target.toolbar = null;
        target.imageHouse = null;
        target.tvWeatherState = null;
        target.tvTemperature = null;
        target.tvWindState = null;
        target.tvSellState = null;
        target.tvTimeLength = null;
        target.tvListenNums = null;
        target.webview = null;
        target.llayoutHotHouse = null;
        target.recycleviewHotHouse = null;
        target.recycleviewNews = null;
        target.recycleviewOldThings = null;
        target.btnZan = null;
        target.imageQRCode = null;
        target.tvCopyrightInfo = null;
        target.tvArticlTitle = null;
        target.progressbarWebview = null;
        target.tvAttentionLoushi = null;
        target.tvLookBack = null;
        target.image = null;
        target.imagePlayState = null;
        target.imagePause = null;
        target.imagePlay = null;
        target.llayoutNews = null;

        // Removing the listeners also drops the anonymous classes, which hold the activity and
        // this binding, from the views.
        btnZanView.setOnClickListener(null);
        btnZanView = null;
        imagePauseView.setOnClickListener(null);
        imagePauseView = null;
        imagePlayView.setOnClickListener(null);
        imagePlayView = null;
    }
}
