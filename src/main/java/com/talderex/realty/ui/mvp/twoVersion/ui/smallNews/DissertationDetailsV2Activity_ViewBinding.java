/*
 * Wires the views of a DissertationDetailsV2Activity to its fields and click handler. The
 * constructor looks up each id inside the source view, casts it to the field's type and stores it
 * on the target. Seven clickable views also get a debounced listener that forwards to
 * target.onViewClicked, so that one method must tell them apart by the view it receives. Those
 * seven views are kept in this object so unbind can detach their listeners. unbind may run only
 * once per binding.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DissertationDetailsV2Activity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the views. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private DissertationDetailsV2Activity target;

    /**
     * Each of these seven fields holds a view that was given a click listener. They are kept only
     * so unbind can remove those listeners without looking the views up again.
     */
    private View rlayoutCommentView;
    private View iamgeBackView;
    private View imageShapeView;
    private View floatbtnHomeView;
    private View floatbtnTxtView;
    private View floatbtnShareView;
    private View floatbtnTopView;

    /**
     * Every lookup is required. A missing id makes findRequiredView throw, with the quoted field
     * description in the message, and a view of the wrong class fails the cast the same way. The
     * binding must therefore be created after source holds a layout containing all of these ids,
     * for example after setContentView.
     */
    public DissertationDetailsV2Activity_ViewBinding(final DissertationDetailsV2Activity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.player = Utils.findRequiredViewAsType(source, R.id.play_video, "field 'player'", StandardGSYVideoPlayer.class);
        target.consVideo = Utils.findRequiredViewAsType(source, R.id.cons_video, "field 'consVideo'", ConstraintLayout.class);
        // Clickable views are first found as a plain View, so the same reference can be cast into
        // the field and also kept for unbind.
        View view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
        target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", RelativeLayout.class);
        rlayoutCommentView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until a runnable posted
        // after the first click has run. Two taps landing before that call onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.tvUpdateNums = Utils.findRequiredViewAsType(source, R.id.tv_update_num, "field 'tvUpdateNums'", TextView.class);
        target.recycleAgo = Utils.findRequiredViewAsType(source, R.id.recycle_ago, "field 'recycleAgo'", RecyclerView.class);
        target.recycleComment = Utils.findRequiredViewAsType(source, R.id.recycle_comment, "field 'recycleComment'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.toolbarTop = Utils.findRequiredViewAsType(source, R.id.toolbar_top, "field 'toolbarTop'", Toolbar.class);
        // viewTop is bound without a type check because its field is a plain View.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.llayoutImage = Utils.findRequiredViewAsType(source, R.id.llayout_image, "field 'llayoutImage'", LinearLayout.class);
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
        View view2 = Utils.findRequiredView(source, R.id.iamge_back, "field 'iamgeBack' and method 'onViewClicked'");
        target.iamgeBack = Utils.castView(view2, R.id.iamge_back, "field 'iamgeBack'", ImageView.class);
        iamgeBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.image_shape, "field 'imageShape' and method 'onViewClicked'");
        target.imageShape = Utils.castView(view3, R.id.image_shape, "field 'imageShape'", ImageView.class);
        imageShapeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // The field viewPager is bound from id viewPage. The names differ, so search by id when
        // changing the layout.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPager'", ViewPager.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.floatbtn_home, "field 'floatbtnHome' and method 'onViewClicked'");
        target.floatbtnHome = Utils.castView(view4, R.id.floatbtn_home, "field 'floatbtnHome'", FloatingActionButton.class);
        floatbtnHomeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.floatbtn_txt, "field 'floatbtnTxt' and method 'onViewClicked'");
        target.floatbtnTxt = Utils.castView(view5, R.id.floatbtn_txt, "field 'floatbtnTxt'", FloatingActionButton.class);
        floatbtnTxtView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.floatbtn_share, "field 'floatbtnShare' and method 'onViewClicked'");
        target.floatbtnShare = Utils.castView(view6, R.id.floatbtn_share, "field 'floatbtnShare'", FloatingActionButton.class);
        floatbtnShareView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.floatbtn_top, "field 'floatbtnTop' and method 'onViewClicked'");
        target.floatbtnTop = Utils.castView(view7, R.id.floatbtn_top, "field 'floatbtnTop'", FloatingActionButton.class);
        floatbtnTopView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlayoutBtn = Utils.findRequiredViewAsType(source, R.id.rlayout_btn, "field 'rlayoutBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DissertationDetailsV2Activity target = this.target;
        // A second unbind throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so this binding stops holding the activity even if a later step
        // fails.
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity object lives
        // on. Any code that touches these fields after unbind sees null.
        target.toolbar = null;
        target.player = null;
        target.consVideo = null;
        target.rlayoutComment = null;
        target.webview = null;
        target.tvUpdateNums = null;
        target.recycleAgo = null;
        target.recycleComment = null;
        target.textView = null;
        target.toolbarTop = null;
        target.viewTop = null;
        target.llayoutImage = null;
        target.nested = null;
        target.iamgeBack = null;
        target.imageShape = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.appbar = null;
        target.floatbtnHome = null;
        target.floatbtnTxt = null;
        target.floatbtnShare = null;
        target.floatbtnTop = null;
        target.rlayoutBtn = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views can
        // no longer reach the activity through them.
        rlayoutCommentView.setOnClickListener(null);
        rlayoutCommentView = null;
        iamgeBackView.setOnClickListener(null);
        iamgeBackView = null;
        imageShapeView.setOnClickListener(null);
        imageShapeView = null;
        floatbtnHomeView.setOnClickListener(null);
        floatbtnHomeView = null;
        floatbtnTxtView.setOnClickListener(null);
        floatbtnTxtView = null;
        floatbtnShareView.setOnClickListener(null);
        floatbtnShareView = null;
        floatbtnTopView.setOnClickListener(null);
        floatbtnTopView = null;
    }
}
