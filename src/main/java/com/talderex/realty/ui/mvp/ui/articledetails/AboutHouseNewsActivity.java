/*
 * Shows a list of news items for one content id and opens a matching detail screen when an item is
 * tapped. onCreate sets the layout and binds the views, then initView reads the content id and
 * title from the intent. initView also attaches an adapter backed by dataList and requests a page,
 * passing this activity as the callback. onResult refills dataList in place or shows an empty
 * view. onItemClick chooses the destination screen from the tapped item's modelid.
 */
package com.talderex.realty.ui.mvp.ui.articledetails;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiClient;
import com.talderex.realty.adapter.AboutHouseNewsAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.AboutHouseNewsEntity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;
import constants.IntentKeys;
import api.ApiService.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class AboutHouseNewsActivity extends BaseActivity implements ResultCallback<AboutHouseNewsEntity>, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both contentId and title are read from the launching intent's extras in initView.
     */
    private String contentId;
    private String title;
    /**
     * These are the page size and page number sent to requestAboutHouseNews. With these values the
     * request asks for page 1 with 20 items.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    private AboutHouseNewsAdapter adapter;
    /**
     * The adapter is built on this same list object, so onResult must change its contents rather
     * than assign a new list.
     */
    private List<AboutHouseNewsEntity.DataBean> dataList = new ArrayList<>();

    private void initView() {
        contentId = getIntentString(IntentKeys.KEY_CONTENT_ID);
        title = getIntentString(IntentKeys.KEY_PAGE_TITLE);
        textView.setText(title);
        //设置RecyclerView 布局管理器为垂直列表
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AboutHouseNewsAdapter(R.layout.item_house_news_list, dataList);
        recycleview.setAdapter(adapter);
        // The response is delivered to onResult on this activity instead of being returned here.
        ApiClient.getInstance(getApplicationContext()).requestAboutHouseNews(contentId, pageSize, pageNum, this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onResult(AboutHouseNewsEntity t) {
        // If data is null or empty, the existing rows are left untouched and the empty_view layout
        // is shown instead.
        if (t.getData() != null && t.getData().size() > 0) {
            // clear followed by addAll keeps the list instance the adapter holds, and
            // notifyDataSetChanged then redraws every row.
            dataList.clear();
            dataList.addAll(t.getData());
            adapter.notifyDataSetChanged();
        } else {
            adapter.setEmptyView(createEmptyView());
        }
    }

    public View createEmptyView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the view that
        // parent's layout params without adding it to the hierarchy. The adapter places the view
        // itself.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleview.getParent(), false);
        return noDataView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_house_news);
        // Binding must happen before initView, because initView uses textView and recycleview.
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        initView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field, so the item is read from whichever adapter
        // raised the click.
        AboutHouseNewsEntity.DataBean data = (AboutHouseNewsEntity.DataBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        //等于2的是相册点击进入，等于3的是外链网址点击进入，4的是第三方新闻点击进入，5的是语音咨询点击进入，1的是正常新闻点击

        if (Integer.valueOf(data.getModelid()).intValue() == 2) {
            bundle.putString(IntentKeys.KEY_CONTENT_ID, data.getContentid());
            openActivityWithExtras(NewsPicActivity.class, bundle);
        } else if (Integer.valueOf(data.getModelid()).intValue() == 4) {
            bundle.putString(IntentKeys.KEY_URL, data.getUrl());
            bundle.putString(IntentKeys.KEY_CONTENT_ID, data.getContentid());
            openActivityWithExtras(ArticleDetailsV2Activity.class, bundle);
        } else if (Integer.valueOf(data.getModelid()).intValue() == 3) {
            bundle.putString(IntentKeys.KEY_URL, data.getUrl());
            bundle.putString(IntentKeys.KEY_TITLE, data.getTitle());
            openActivityWithExtras(WebviewActivity.class, bundle);
        } else if (Integer.valueOf(data.getModelid()).intValue() == 5) {
            bundle.putString(IntentKeys.KEY_CONTENT_ID, data.getContentid());
            openActivityWithExtras(ArticleVoiceDetailActivity.class, bundle);
        } else {
            bundle.putString(IntentKeys.KEY_CONTENT_ID, data.getContentid());
            openActivityWithExtras(ArticleDetailsV2Activity.class, bundle);
        }
    }
}
