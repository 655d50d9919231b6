/*
 * Binds one house comment per row: avatar, nickname, like count, an icon showing whether the
 * comment is liked, and the comment body rendered as HTML in a WebView. The like icon is a child
 * click target, so the hosting screen handles liking and must rebind the row for the icon to
 * change. The WebView is configured and reloaded on every bind.
 */
package com.talderex.realty.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talderex.realty.R;
import com.talderex.realty.entity.HouseCommentListEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseCommentAdapter extends BaseQuickAdapter<HouseCommentListEntity.DataBean, BaseViewHolder> {

    public HouseCommentAdapter(int layoutResId, @Nullable List<HouseCommentListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCommentListEntity.DataBean item) {
        //头像
        GlideImageView head = helper.getView(R.id.head);
        Glide.with(mContext).load(item.getUser_logo()).into(head);

        helper.addOnClickListener(R.id.zan_icon);
        ImageView zanIcon = helper.getView(R.id.zan_icon);
        WebView content = helper.getView(R.id.content);


        // True shows the liked icon and false the other one. Both branches set the icon, so a
        // recycled row is reset.
        if(item.isIs_zan()){
            //赞同
            zanIcon.setImageResource(R.drawable.comment_zan);

        }else{
            zanIcon.setImageResource(R.drawable.comment_zan_time);
        }

        WebSettings webSettings = content.getSettings();
        // JavaScript stays off and cannot open windows, and the page is fitted to the screen width
        // in a single column.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setUseWideViewPort(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 排版自适应网络
        // Returning true stops the WebView from navigating itself. A tapped link goes to the
        // system as ACTION_VIEW, and if no app can open it the tap does nothing.
        content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        // The body goes through SpanUtils.formatHtml and is loaded as UTF-8 HTML with a null base
        // URL.
        content.loadDataWithBaseURL(null, SpanUtils.formatHtml(item.getContent()), "text/html; charset=UTF-8", null,null);


        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.zan_count, item.getZan_nub());

    }
}
