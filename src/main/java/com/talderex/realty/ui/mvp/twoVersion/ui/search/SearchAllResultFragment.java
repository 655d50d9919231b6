/*
 * Shows combined article, house and live search results for a keyword. onViewCreated reads the
 * keyword from the arguments, attaches four RecyclerViews to adapters that share the fragment's
 * own lists, and requests results with the fragment as callback. onResult refills those lists in
 * place, shows or hides each section, and switches to an empty layout when all three result lists
 * are empty. Article results feed two adapters: all of them to the retrieval list and the first
 * three to the top list. EventBus code 1034 brings a new keyword, which clears the lists and
 * reloads.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import com.talderex.realty.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talderex.realty.adapter.AboutArticleAdapter;
import com.talderex.realty.adapter.AboutArticleRetrievalAdapter;
import com.talderex.realty.adapter.AboutHouseAdapter;
import com.talderex.realty.adapter.AboutLiveAdapter;
import com.talderex.realty.entity.ComprehensiveSearchEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.RealtyFragment;

import api.ApiService;
import constants.IntentKeys;
import api.ApiClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * As ApiService.ResultCallback, onResult receives the response to searchComprehensive.
 */
public class SearchAllResultFragment
    extends RealtyFragment
    implements ApiService.ResultCallback<ComprehensiveSearchEntity>, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_about_article)
    TextView tvAboutArticle;
    @BindView(R.id.recycle_article)
    RecyclerView recycleArticle;
    @BindView(R.id.view_line_article)
    View viewLineArticle;
    @BindView(R.id.tv_about_house)
    TextView tvAboutHouse;
    @BindView(R.id.recycle_house)
    RecyclerView recycleHouse;
    @BindView(R.id.view_line_house)
    View viewLineHouse;
    @BindView(R.id.tv_about_live)
    TextView tvAboutLive;
    @BindView(R.id.recycle_live)
    RecyclerView recycleLive;
    @BindView(R.id.view_line_live)
    View viewLineLive;
    @BindView(R.id.tv_about_article_retrieval)
    TextView tvAboutArticleRetrieval;
    @BindView(R.id.recycle_article_retrieval)
    RecyclerView recycleArticleRetrieval;
    @BindView(R.id.image_type)
    ImageView imageType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rlayout_root)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.conslayout)
    ConstraintLayout conslayout;
    @BindView(R.id.nested)
    NestedScrollView nested;
    Unbinder unbinder;
    /**
     * Read from the arguments in onViewCreated, replaced by event 1034, and handed to every
     * adapter at the end of onResult.
     */
    private String keyword;

    //数据
    private List<ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean> articleItems = new ArrayList<>();
    /**
     * topArticleItems holds at most the first three entries of articleItems and backs
     * aboutArticleAdapter, while articleItems backs articleRetrievalAdapter.
     */
    private List<ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean> topArticleItems = new ArrayList<>();
    private List<ComprehensiveSearchEntity.DataBean.HousesBean.ListBeanX> houseItems = new ArrayList<>();
    private List<ComprehensiveSearchEntity.DataBean.LivesBean.ListBeanXX> liveItems = new ArrayList<>();

    //Adapter
    private AboutArticleAdapter aboutArticleAdapter;
    /**
     * Created in onViewCreated; onResult and onEvent call these adapters directly, so they need
     * the view to have been created first.
     */
    private AboutArticleRetrievalAdapter articleRetrievalAdapter;
    private AboutHouseAdapter aboutHouseAdapter;
    private AboutLiveAdapter aboutLiveAdapter;

    private void loadSearchResult() {
        // The region code comes from RealtyFragment and the keyword is the current field value;
        // the reply arrives in onResult.
        ApiClient.getInstance(getActivity()).searchComprehensive(getRegionCode(), keyword, this);
    }

    private View createEmptyView() {
        // Inflated against the list's parent for layout parameters but not attached, because the
        // adapter adds it itself.
        return getLayoutInflater().inflate(R.layout.empty_search_view, (ViewGroup) recycleArticleRetrieval.getParent(), false);
    }


    /**
     * Carries the keyword in the fragment arguments, which onViewCreated reads back.
     */
    public static SearchAllResultFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEYWORD, keyword);

        SearchAllResultFragment fragment = new SearchAllResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onHouseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the house detail page with the item's h_id under IntentKeys.ID.
        ComprehensiveSearchEntity.DataBean.HousesBean.ListBeanX listBeanX = (ComprehensiveSearchEntity.DataBean.HousesBean.ListBeanX) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, listBeanX.getH_id());
        openPageWithExtras(HouseDetailsV4Activity.class, bundle);
    }
    //--------------------------------------------------数据回调接口---------------------------------------//

    @Override
    public void onResult(ComprehensiveSearchEntity comprehensiveSearchEntity) {
        ComprehensiveSearchEntity.DataBean searchResultDataBean = comprehensiveSearchEntity.getData();
        // With 0 articles, 0 houses and 0 lives, the scroll view is hidden and the empty layout
        // plus the retrieval list's empty view are shown; with 0 articles but 1 house, the scroll
        // view shows and only the article section is hidden below.
        if (searchResultDataBean.getArticles().getList().size() == 0
            && searchResultDataBean.getHouses().getList().size() == 0
            && searchResultDataBean.getLives().getList().size() == 0) {
            rlayoutRoot.setVisibility(View.VISIBLE);
            nested.setVisibility(View.GONE);
            recycleArticleRetrieval.setVisibility(View.VISIBLE);
            articleRetrievalAdapter.setEmptyView(createEmptyView());
        } else {
            rlayoutRoot.setVisibility(View.GONE);
            nested.setVisibility(View.VISIBLE);
        }

        // The section's divider, header, top list and retrieval header are shown or hidden
        // together.
        if (searchResultDataBean.getArticles() == null || searchResultDataBean.getArticles().getList() == null || searchResultDataBean.getArticles().getList().size() <= 0) {
            viewLineArticle.setVisibility(View.GONE);
            tvAboutArticle.setVisibility(View.GONE);
            recycleArticle.setVisibility(View.GONE);
            tvAboutArticleRetrieval.setVisibility(View.GONE);
        } else {
            viewLineArticle.setVisibility(View.VISIBLE);
            tvAboutArticle.setVisibility(View.VISIBLE);
            recycleArticle.setVisibility(View.VISIBLE);
            tvAboutArticleRetrieval.setVisibility(View.VISIBLE);
            articleItems.clear();
            articleItems.addAll(searchResultDataBean.getArticles().getList());

            // Copies indices 0 to 2 only. For example, 5 articles give 3 top items and 2 articles
            // give 2. topArticleItems is cleared first so a reload does not append it again.
            topArticleItems.clear();
            for (int i = 0; i < articleItems.size(); i++) {
                if (i <= 2) {
                    topArticleItems.add(articleItems.get(i));
                }
            }
            // Both adapters are notified because both articleItems and topArticleItems changed.
            articleRetrievalAdapter.notifyDataSetChanged();
            aboutArticleAdapter.notifyDataSetChanged();
        }


        if (searchResultDataBean.getLives() == null || searchResultDataBean.getLives().getList() == null || searchResultDataBean.getLives().getList().size() <= 0) {
            viewLineLive.setVisibility(View.GONE);
            tvAboutLive.setVisibility(View.GONE);
            recycleLive.setVisibility(View.GONE);
        } else {
            viewLineLive.setVisibility(View.VISIBLE);
            tvAboutLive.setVisibility(View.VISIBLE);
            recycleLive.setVisibility(View.VISIBLE);
            liveItems.clear();
            liveItems.addAll(searchResultDataBean.getLives().getList());
            aboutLiveAdapter.notifyDataSetChanged();
        }

        // Unlike the article and live checks, this one does not test the house list for null
        // before reading its size.
        if (searchResultDataBean.getHouses() == null || searchResultDataBean.getHouses().getList().size() <= 0) {
            viewLineHouse.setVisibility(View.GONE);
            tvAboutHouse.setVisibility(View.GONE);
            recycleHouse.setVisibility(View.GONE);
        } else {
            viewLineHouse.setVisibility(View.VISIBLE);
            tvAboutHouse.setVisibility(View.VISIBLE);
            recycleHouse.setVisibility(View.VISIBLE);
            houseItems.clear();
            houseItems.addAll(searchResultDataBean.getHouses().getList());
            aboutHouseAdapter.notifyDataSetChanged();
        }
        // Each adapter receives the keyword at the end of every result, whichever sections were
        // shown.
        articleRetrievalAdapter.setKeyword(keyword);
        aboutLiveAdapter.setKeyword(keyword);
        aboutHouseAdapter.setKeyword(keyword);
        aboutArticleAdapter.setKeyword(keyword);
    }


    //--------------------------------------------------Fragment 生命周期---------------------------------------//


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_all, container, false);
        // Registration here pairs with unregister in onDestroyView, so keyword events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields; the fragment then stops receiving EventBus events.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    //--------------------------------------------------接收回调接口---------------------------------------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage event) {
        // Only code 1034 is handled: the event text becomes the keyword, all four lists are
        // emptied and their adapters notified so old results disappear before the new request is
        // sent.
        switch (event.getCode()) {
            case 1034://搜索关键词改变
                keyword = event.getTxt();
                articleItems.clear();
                topArticleItems.clear();
                aboutArticleAdapter.notifyDataSetChanged();
                articleRetrievalAdapter.notifyDataSetChanged();
                liveItems.clear();
                aboutLiveAdapter.notifyDataSetChanged();
                houseItems.clear();
                aboutHouseAdapter.notifyDataSetChanged();
                loadSearchResult();
                break;

        }
    }


    //--------------------------------------------------View交互的接口---------------------------------------//

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Shared by both article adapters; the tapped item's id is passed under IntentKeys.ID to
        // the article detail page.
        ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean listBean = (ComprehensiveSearchEntity.DataBean.ArticlesBean.ListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, listBean.getId());
        this.openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty layout stays hidden until onResult finds no results.
        rlayoutRoot.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString(IntentKeys.KEYWORD);
        }
        // Nested scrolling is turned off so the four lists scroll with the outer NestedScrollView
        // instead of on their own.
        recycleArticle.setNestedScrollingEnabled(false);
        recycleArticleRetrieval.setNestedScrollingEnabled(false);
        recycleHouse.setNestedScrollingEnabled(false);
        recycleLive.setNestedScrollingEnabled(false);


        recycleArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The lists are passed by reference, so onResult and onEvent update them in place and only
        // need notifyDataSetChanged.
        aboutArticleAdapter = new AboutArticleAdapter(R.layout.item_about_article, topArticleItems);
        recycleArticle.setAdapter(aboutArticleAdapter);
        aboutArticleAdapter.setOnItemClickListener(this);

        recycleHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        aboutHouseAdapter = new AboutHouseAdapter(R.layout.item_about_house, houseItems);
        recycleHouse.setAdapter(aboutHouseAdapter);
        // House rows go to onHouseItemClick; the live adapter gets no click listener.
        aboutHouseAdapter.setOnItemClickListener((adapter, view1, position) -> SearchAllResultFragment.this.onHouseItemClick(adapter, view1, position));

        recycleLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        aboutLiveAdapter = new AboutLiveAdapter(R.layout.item_about_live, liveItems);
        recycleLive.setAdapter(aboutLiveAdapter);

        recycleArticleRetrieval.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleRetrievalAdapter = new AboutArticleRetrievalAdapter(R.layout.item_about_article_retrieval, articleItems);
        recycleArticleRetrieval.setAdapter(articleRetrievalAdapter);

        articleRetrievalAdapter.setOnItemClickListener(this::onItemClick);
        // The request is sent only after every adapter exists, because onResult notifies them.
        loadSearchResult();
    }
}
