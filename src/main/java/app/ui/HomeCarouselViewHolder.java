/*
 * Builds one slide view per carousel bean: it loads the bean's image when present, always sets the
 * title, and on a tap of the image starts a screen picked by the bean's type. The bean's link is
 * passed on as an id or a URL. Cases that break out of the switch share one tail that attaches the
 * bundle and starts the activity with it as options. Cases that start their own activity return
 * first, and some of them start it without options.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import banner.SliderBannerAdapter;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.entity.HomeNewsV5Entity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.threeVersion.news.HouseVideoProjectActivity;
import com.talderex.realty.ui.mvp.threeVersion.news.LiveDetailsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.bumptech.glide.Glide;
import com.talderex.realty.R;

import constants.IntentKeys;

public class HomeCarouselViewHolder extends SliderBannerAdapter<HomeNewsV5Entity.DataBean.CarouselBean> {
    private Context context;

    public HomeCarouselViewHolder(SliderBanner banner, Context context) {
        super(banner);
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, int position, HomeNewsV5Entity.DataBean.CarouselBean bean) {
        View layout = inflater.inflate(R.layout.item_banner, null);
        // A null bean gets the bare inflated view, with no tag, image or click handling.
        if (bean == null) {
            return layout;
        }
        RelativeLayout rv_item = layout.findViewById(R.id.rlayout_root);
        ImageView imageView = layout.findViewById(R.id.image);
        RelativeLayout rv_bg = layout.findViewById(R.id.rlayout_bottom);
        TextView home_banner_title = layout.findViewById(R.id.tv_title);

        // Glide is called only for a non-empty URL; otherwise the image view keeps what the layout
        // gives it.
        if (bean.getImage() != null) {
            String image = bean.getImage();
            if (image != null && image.length() > 0) {
                Glide.with(context).load(image).into(imageView);
            }
        }
        // A null title leaves the text empty.
        home_banner_title.setText(bean.getTitle());
        // Only the image is clickable here, not the root layout.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                Bundle bundle = new Bundle();
                // Logs every tap at error level under the tag cx.
                Log.e("cx", "点击了");

                // A null type makes the string switch throw NullPointerException; unlisted types
                // such as "3" or "6" reach default and do nothing.
                switch (bean.getType()) {
                    case "1"://文章详情
                        // Type "1" acts only with category "1"; for example, type "1" with
                        // category "2" or a null category returns without starting anything.
                        if (bean.getCategory() != null
                                && bean.getCategory().equals("1")) {
                            intent = new Intent(context, ArticleDetailsV2Activity.class);
                            bundle.putString(IntentKeys.ID, bean.getLink());
                        } else {
                            return;
                        }
                        break;
                    case "2":
                        intent = new Intent(context, DissertationDetailsV2Activity.class);
                        bundle.putString(IntentKeys.ID, bean.getLink());
                        break;
                    case "4": // 静态h5

                        // Here the link is used as the page URL, and the title and share data go
                        // to the web view with sharing switched on; this case starts without an
                        // options bundle.
                        bundle.putString(IntentKeys.URL, bean.getLink());
                        bundle.putString(IntentKeys.TITLE, bean.getTitle());
                        bundle.putString(IntentKeys.SHARE_IMAGE,
                                bean.getShare_image());
                        bundle.putString(IntentKeys.SHARE_DESCRIPTION,
                                bean.getShare_description());
                        bundle.putBoolean(IntentKeys.SHARE_ENABLED, true);
                        intent = new Intent(context, WebviewActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        return;
                    case "5": // 具体楼盘
                        bundle.putString(IntentKeys.ID, bean.getLink());
                        intent = new Intent(context,
                                HouseDetailsV4Activity.class);
                        break;
                    case "7":
                        // Types "7", "8" and "9" open the same video screen and differ only in
                        // VIDEO_TYPE, which is "2", "3" and "4" respectively.
                        bundle.putString(IntentKeys.ID, bean.getLink());
                        bundle.putString(IntentKeys.VIDEO_TYPE, "2");
                        intent = new Intent(context, HouseVideoProjectActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent, bundle);
                        return;
                    case "8":
                        bundle.putString(IntentKeys.ID, bean
                                .getLink());
                        bundle.putString(IntentKeys.VIDEO_TYPE, "3");
                        intent = new Intent(context,
                                HouseVideoProjectActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent, bundle);
                        return;
                    case "9":
                        bundle.putString(IntentKeys.ID, bean.getLink());
                        bundle.putString(IntentKeys.VIDEO_TYPE, "4");
                        intent = new Intent(context,
                                HouseVideoProjectActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent, bundle);
                        return;
                    case "10": // 直播
                        bundle.putString(IntentKeys.ID, bean.getLink());
                        intent = new Intent(context, LiveDetailsActivity.class);
                        break;
                    // The link is the week show's id; the activity is started without options.
                    case "11": // 楼市周报
                        bundle.putString(IntentKeys.ID, bean.getLink());
                        intent = new Intent(context, WeekShowActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        return;
                    default:
                        return;
                }
                // Shared tail for types "1", "2", "5" and "10", which set the intent and bundle
                // and then break.
                intent.putExtras(bundle);
                context.startActivity(intent, bundle);
            }
        });


        // Tags the view with its bean; a null bean never gets this far.
        layout.setTag(bean);
        return layout;
    }
}
