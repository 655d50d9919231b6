/*
 * Shows one advertisement image with a caption and turns a tap on the image into navigation to
 * another screen. All routing data arrives as intent extras, which initView reads once into the
 * String fields, and onViewClicked uses them later. A type code picks the target screen directly,
 * except type "1", which packs the fields into a DissertationBean and hands it to
 * openDissertation, where a second code, the category, picks the screen. Views must be bound
 * before initView runs, because it writes into the bound image and text views.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.talderex.realty.R;

import constants.IntentKeys;

public class AdDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text_view)
    TextView textView;
    /**
     * initView fills each of these fields from an intent extra, and after that only the click
     * handler reads them.
     */
    private String title;
    private String link;
    private String type;
    private String articleId;
    private String imageUrl;
    private String category;

    /**
     * Routes an item by its category. "1" and "4" open the article screen, "2" the picture news
     * screen, "3" the web view with the item's link and title, and "5" the voice article screen.
     * Any other category starts nothing, and the bundle is dropped.
     */
    private void openDissertation(NewHomePageInfoEntity.DataBean.DissertationBean item) {
        Bundle bundle = new Bundle();
        Log.e("cx","getCategory="+item.getCategory());
        switch (item.getCategory()) {
            case "1":
                bundle.putString(IntentKeys.ID, item.getId());
                openActivityWithExtras(ArticleDetailsV2Activity.class, bundle);
                break;
            case "2":
                bundle.putString(IntentKeys.ID, item.getId());
                openActivityWithExtras(NewsPicActivity.class, bundle);
                break;
            case "3":
                bundle.putString(IntentKeys.URL, item.getLink());
                bundle.putString(IntentKeys.TITLE, item.getTitle());
                openActivityWithExtras(WebviewActivity.class, bundle);
                break;
            case "4":
                bundle.putString(IntentKeys.URL, item.getId());
                bundle.putString(IntentKeys.ID, item.getId());
                openActivityWithExtras(ArticleDetailsV2Activity.class, bundle);
                break;
            case "5":
                bundle.putString(IntentKeys.ID, item.getId());
                openActivityWithExtras(ArticleVoiceDetailActivity.class, bundle);
                break;

        }
    }

    private void initView() {
        // Callers must pass the image address under IntentKeys.IMAGE and the caption under
        // IntentKeys.NAME.
        imageUrl = getIntentString(IntentKeys.IMAGE);
        // Glide loads the image asynchronously into the bound view, so the screen appears before
        // the picture arrives.
        Glide.with(this)
                .load(imageUrl)
                .into(image);
        link = getIntentString(IntentKeys.URL);
        type = getIntentString(IntentKeys.TYPE);
        articleId = getIntentString(IntentKeys.ID);
        title = getIntentString(IntentKeys.NAME);
        // This extra is read under a literal key rather than an IntentKeys constant, and it
        // matters only when type is "1".
        category = getIntentString("category");
        textView.setText(title);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.N2)
                .init();
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_details);
        // Binding must follow setContentView so the ids exist in the inflated layout, and it must
        // precede initView, which uses the bound views.
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        initView();
    }

    @OnClick(R.id.image)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        Log.e("cx","imageClick="+type);
        // Switching on a String throws NullPointerException when it is null, so callers must
        // supply the IntentKeys.TYPE extra. "3", "6" and unlisted codes leave the tap with no
        // effect.
        switch (type) {
            case "1":
                // Example: type "1" with category "3" ends in openDissertation starting the web
                // view with the link and title extras.
                NewHomePageInfoEntity.DataBean.DissertationBean bean=new NewHomePageInfoEntity.DataBean.DissertationBean();
                bean.setCategory(category);
                bean.setId(articleId);
                bean.setLink(link);
                bean.setTitle(title);
                openDissertation(bean);
                break;
            case "2":
                bundle.putString(IntentKeys.ID, articleId);
                bundle.putString(IntentKeys.CITY_ID, getStoredFlag());
                openActivityWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                break;
            case "3":
                break;
            case "4":
                bundle.putString(IntentKeys.URL, link);
                bundle.putString(IntentKeys.TITLE, title);
                openActivityWithExtras(WebviewActivity.class, bundle);
                break;
            case "5":
                bundle.putString(IntentKeys.ID, articleId);
                openActivityWithExtras(HouseDetailsV4Activity.class, bundle);
                break;
            case "6":
                break;
        }

    }
}
