/*
 * Builds one slide view per banner bean. The image is loaded with Glide, and the bottom title bar
 * is shown or hidden from the bean's show_in_pic value. A tap on the root opens a detail screen
 * chosen by the bean's category. Each view is tagged with its bean, which may be null; a null bean
 * leaves the view without an image, a title or click handling.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import banner.SliderBannerAdapter;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.bumptech.glide.Glide;
import com.talderex.realty.R;

import constants.IntentKeys;

public class HomeBannerViewHolder extends SliderBannerAdapter<HomePageInfoEntity.DataBean.BannerBean> {

    /**
     * Used for Glide loads and to start activities; Glide requests follow this context's
     * lifecycle.
     */
    private Context context;
    public HomeBannerViewHolder(SliderBanner banner, Context context) {
        super(banner);
        this.context = context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(LayoutInflater inflater, int position, HomePageInfoEntity.DataBean.BannerBean bean) {
        // Inflated without a parent, so layout attributes on the item's root are not turned into
        // layout params here.
        View layout = inflater.inflate(R.layout.item_banner, null);
        RelativeLayout rv_item = layout.findViewById(R.id.rlayout_root);
        ImageView imageView = layout.findViewById(R.id.image);
        RelativeLayout rv_bg = layout.findViewById(R.id.rlayout_bottom);
        TextView home_banner_title = layout.findViewById(R.id.tv_title);

        if (bean != null) {
            // A null or empty value skips this block and leaves the bar at its layout default.
            // Only 1 shows it, any other number hides it, and a non-numeric value makes
            // Integer.valueOf throw NumberFormatException.
            if (bean.getShow_in_pic() != null && bean.getShow_in_pic().length() > 0) {
                if (Integer.valueOf(bean.getShow_in_pic()) == 1) {
                    rv_bg.setVisibility(View.VISIBLE);
                    home_banner_title.setText(bean.getTitle());
                } else {
                    rv_bg.setVisibility(View.GONE);
                }
            }

            String image = bean.getImage();

            Glide.with(context).load(image).into(imageView);

            // The listener captures bean, so each slide opens the item it was built for.
            rv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The same bundle goes both into the intent extras and into startActivity's
                    // options argument.
                    Bundle bundle = new Bundle();
                    // A category outside "1" to "5" matches no case, so the tap does nothing; a
                    // null category makes the string switch throw NullPointerException.
                    switch (bean.getCategory()) {
                        case "1"://文章
                            intent = new Intent(context, ArticleDetailsV2Activity.class);
                            bundle.putString(IntentKeys.ID, bean.getId());
                            intent.putExtras(bundle);
                            context.startActivity(intent, bundle);
                            break;
                        case "2":
                            bundle.putString(IntentKeys.ID, bean.getId());
                            intent = new Intent(context, NewsPicActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent, bundle);
                            break;
                        case "3":
                            intent = new Intent(context, ArticleVoiceDetailActivity.class);
                            bundle.putString(IntentKeys.ID, bean.getId());
                            intent.putExtras(bundle);
                            context.startActivity(intent, bundle);
                            break;
                        case "4"://H5
                            // Opens the same article screen as case "1", but also passes the
                            // bean's URL.
                            bundle.putString(IntentKeys.URL, bean.getUrl());
                            bundle.putString(IntentKeys.ID, bean.getId());
                            intent = new Intent(context, ArticleDetailsV2Activity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent, bundle);
                            break;

                        case "5"://直接访问
                            // Passes the URL and uses the bean's title as the headline; no id is
                            // sent.
                            bundle.putString(IntentKeys.URL, bean.getUrl());
                            bundle.putString(IntentKeys.HEADLINE, bean.getTitle());
                            intent = new Intent(context, WebviewActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent, bundle);
                            break;
                    }
                }
            });
        }
        layout.setTag(bean);
        return layout;
    }
}
