/*
 * Binds one comment row with user name and avatar, a like button with its count, the comment body
 * and an optional grid of pictures. The body is set twice: as plain text with clickable links in a
 * TextView, and as HTML formatted by SpanUtils in a WebView. The like image is registered as a
 * child click, so taps reach the host through the adapter's child-click listener rather than being
 * handled here.
 */
package com.talderex.realty.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ImageGridAdapter;
import com.talderex.realty.R;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.widget.ScrollGridView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentListEntity.DataBean, BaseViewHolder> {


    public CommentListAdapter(int layoutResId, List<CommentListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListEntity.DataBean item) {
        helper.setText(R.id.tv_comment_item_username, item.getNickname());
        TextView mTvContent = helper.getView(R.id.tv_market_info);
        ImageView imageView = helper.getView(R.id.civ_comment_item_head);
        Glide.with(mContext)
                .load(item.getUser_logo())
                .into(imageView);
        helper.addOnClickListener(R.id.img_live_comment_item_zan);
        ImageView zanImg = helper.getView(R.id.img_live_comment_item_zan);
        mTvContent.setText(item.getContent());
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // zan_nub must be an integer string; a count of zero or below leaves the label empty
        // instead of showing 0.
        helper.setText(R.id.tv_content_live_comment_item_zan_num, Integer.valueOf(item.getZan_nub())>0? item.getZan_nub(): "");
        // isIs_zan true picks dianzan_icon, and false picks dianzan_active_icon.
        zanImg.setImageResource(item.isIs_zan()?R.drawable.dianzan_icon:R.drawable.dianzan_active_icon);
        WebView webView1 = helper.getView(R.id.webview);
        WebSettings settings = webView1.getSettings();
        settings.setJavaScriptEnabled(false);                   //不使用js
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);                     //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);                //缩放至屏幕的大小
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView1.setWebViewClient(new WebViewClient() {
            // Links tapped inside the body open in this same WebView; returning true stops the
            // system from handing the URL to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView1.loadDataWithBaseURL(null, SpanUtils.formatHtml(item.getContent()), "text/html; charset=UTF-8", null, null);
        final ScrollGridView mImageSgv = helper.getView(R.id.sgv_comment_item);
        if (item.getPiclist() != null && item.getPiclist().size() > 0) {
            List<String> images = item.getPiclist();
            mImageSgv.setVisibility(View.VISIBLE);
            // One or four pictures get two columns, so four form a 2×2 block; two, three, or five
            // and more get three columns.
            mImageSgv.setNumColumns((images.size() == 1 || images.size() == 4) ? 2 : 3);
            mImageSgv.setAdapter(new ImageGridAdapter(images,mContext));
        } else {
            // Hiding the grid when the list is null or empty clears a grid left visible by a
            // recycled row.
            mImageSgv.setVisibility(View.GONE);
        }

    }

}
