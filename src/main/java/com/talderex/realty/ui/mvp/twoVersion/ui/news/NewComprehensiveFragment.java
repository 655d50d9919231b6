/*
 * Shows a paged, pull-to-refresh list of news items and opens a detail screen for a tapped item.
 * onViewCreated builds the presenter and adapter and starts the first request. Each request passes
 * cityId and page to the presenter, and results come back through the NewsView callbacks showList
 * and showMessage. refreshState decides whether an answer replaces the list, after a refresh, or
 * is appended to it, after a load-more. EventBus messages can force a refresh, switch the city or
 * pause video. A scroll listener releases a playing video once its row leaves the screen.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.news;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.RealtyFragment;
import com.talderex.realty.adapter.NewComprehensiveAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.NewComprehensiveEntity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleVideoV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleDetailsActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import presenter.NewsPresenter;
import presenter.NewsPresenterImpl;
import presenter.NewsView;

import constants.IntentKeys;

import api.ApiClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewComprehensiveFragment extends RealtyFragment implements NewsView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, NewComprehensiveAdapter.OnItemSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private NewComprehensiveAdapter adapter;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound views. That nulling is why
     * the callbacks below check swipe for null.
     */
    Unbinder unbinder;
    private NewsPresenter presenter;
    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 by a refresh and is
     * increased by one before each load-more request.
     */
    private int page = 1;

    /**
     * Holds 1 while a refresh waits for its answer, so that showList replaces the adapter's data.
     * Holds 0 otherwise, so that showList appends.
     */
    private int refreshState = 0;
    private List<NewComprehensiveEntity.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Copied from the last showList. When true, a further load-more request ends the footer
     * without calling the presenter.
     */
    boolean noMoreData = false;
    /**
     * Evaluated when the fragment object is constructed. A city-switch event later replaces it
     * with the id that event carries.
     */
    private String cityId = getRegionCode() ;

    private void requestPage() {
        presenter.loadList(cityId,page);
    }

    /**
     * Resetting page before the request makes a refresh after three load-mores ask for page 1
     * again rather than page 4.
     */
    private void refreshFromStart() {
        page = 1;
        refreshState = 1;
        requestPage();
    }

    /**
     * The same listener object is given to the SwipeRefreshLayout and is also called directly
     * elsewhere. A pull, an event and the first load therefore all start a refresh the same way.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = this::refreshFromStart;


    private void showRefreshing() {
        swipe.setRefreshing(true);
    }


    /**
     * When yn is true, listData is still applied and the load-more footer is ended instead of
     * completed.
     */
    @Override
    public void showList(List<NewComprehensiveEntity.DataBean.ListBean> listData, boolean yn) {
        // swipe is null once unbind has run, so an answer that arrives after the view was
        // destroyed is dropped.
        if (swipe == null) return;
        swipe.setRefreshing(false);
        // Turns pull-to-refresh back on after onLoadMoreRequested disabled it while a page was
        // loading.
        swipe.setEnabled(true);
        /* 如果无更多数据则不进行加载*/
        noMoreData = yn;
        // Example: after a refresh, refreshState is 1, so page 1 replaces whatever was shown and
        // refreshState drops back to 0. A later page 2 answer is then appended.
        if (refreshState == 0) {
            adapter.addData(listData);
        } else {
            adapter.setNewData(listData);
            refreshState = 0;
        }
        // loadMoreEnd marks the footer as finished so the adapter stops asking for pages.
        // loadMoreComplete lets it ask again when the user reaches the end.
        if (yn) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /** A failed page: the spinner stops and pull-to-refresh works again. */
    @Override
    public void showMessage(String message) {
        if (swipe == null) return;
        swipe.setRefreshing(false);
        swipe.setEnabled(true);
    }


    /**
     * Called through the listener registered with adapter.setListener. Unlike the click handlers
     * below, it ignores cate: it sends category 1 to ArticleDetailsActivity and category 4 to
     * ArticleVideoV2Activity.
     */
    @Override
    public void onItemSelected(int position, NewComprehensiveEntity.DataBean.ListBean listBean) {
        Log.e("cx", "listBean=" + listBean.getTitle());

        /* 文章种类 1 文档 2 图片 3 音频 4视频 ，根据 category来区分 */
        Class<? extends Activity> targetClass;
        Bundle b = new Bundle();

        if (listBean.getCategory().equals("1")) {

            b.putString(IntentKeys.ID, listBean.getId());
            targetClass = ArticleDetailsActivity.class;

        } else if (listBean.getCategory().equals("2")) {
            /* 图片----- */
            b.putString(IntentKeys.ID, listBean.getId());
            targetClass = NewsPicActivity.class;
        } else if (listBean.getCategory().equals("3")) {
            /* 音频  */
            b.putString(IntentKeys.ID, listBean.getId());
            targetClass = ArticleVoiceDetailActivity.class;
        } else if (listBean.getCategory().equals("4")) {
            /* 视频 */
            b.putString(IntentKeys.LINK_URL, listBean.getLink_url());
            b.putString(IntentKeys.ID, listBean.getId());
            targetClass = ArticleVideoV2Activity.class;
        } else {
           /*其他 category 点击后打开webview  */
            b.putString(IntentKeys.LINK_URL, listBean.getLink_url());
            b.putString(IntentKeys.TITLE, listBean.getTitle());
            targetClass = WebviewActivity.class;
        }
        // Every branch sets targetClass, so this single call opens the chosen page with the
        // bundle.
        openPageWithExtras(targetClass, b);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.toolbar_refresh_list, container, false);
        // Binding fills toolbar, textView, recycleview and swipe, which are null before this call
        // and again after onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the bound
        // views exist.
        EventBus.getDefault().register(this);
        textView.setText("看点");
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps onEnent, which uses swipe, from running against nulled
        // views.
        EventBus.getDefault().unregister(this);
        adapter.releaseVideo();
        unbinder.unbind();
    }

    /**
     * Runs on the main thread because it touches views. Three codes are handled, and any other
     * code is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage event) {

        Log.e("cx", "返回的 code=" + event.getCode());

        // Code 10 clears dataList and refreshes from page 1. The spinner is turned on by hand
        // because setRefreshing does not call the refresh listener.
        if (event.getCode() == 10) {
            dataList.clear();
            swipe.setRefreshing(true);
            refreshListener.onRefresh();
            return;
        }

        if (event.getCode() == 1042) {
            /* 暂停 视频  */
            adapter.pauseVideo();
            return;
        }

        // Code 1 empties the adapter at once so the old city's rows disappear. It then takes the
        // new city id from the event and refreshes, so page 1 for that city fills the list.
        if (event.getCode() == 1) {/* 切换城市 ,重新获取列表信息 */
            Log.e("cx", "已经切换了城市");
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            cityId = event.getId();
            swipe.setRefreshing(true);
            refreshListener.onRefresh();
        }


    }

    /**
     * Uses the same routing as onItemClick: cate 1 picks a screen by category, cate 2 and 3 open
     * their own screens, and any other cate does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on every adapter item being a ListBean, the element type of the list the
        // adapter was built from.
        NewComprehensiveEntity.DataBean.ListBean listBean = (NewComprehensiveEntity.DataBean.ListBean) adapter.getData().get(position);

        Class<? extends Activity> targetClass;

        Bundle b = new Bundle();
        switch (listBean.getCate()) {
            case 1:
                /* 如果cate =1 ，按 category 跳转到对应的文章页面 */

                if (listBean.getCategory().equals("1")) {

                    b.putString(IntentKeys.ID, listBean.getId());
                    targetClass = ArticleDetailsV2Activity.class;
                    openPageWithExtras(targetClass, b);
                    return;
                } else if (listBean.getCategory().equals("2")) {
                    /* 图片----- */
                    b.putString(IntentKeys.ID, listBean.getId());
                    targetClass = NewsPicActivity.class;
                } else if (listBean.getCategory().equals("3")) {
                    /* 音频  */
                    b.putString(IntentKeys.ID, listBean.getId());
                    targetClass = ArticleVoiceDetailActivity.class;
                } else if (listBean.getCategory().equals("4")) {
                    /* 视频 */
                    b.putString(IntentKeys.LINK_URL, listBean.getLink_url());
                    b.putString(IntentKeys.ID, listBean.getId());
                    targetClass = ArticleDetailsV2Activity.class;
                    openPageWithExtras(targetClass, b);
                    return;
                } else {
          /*其他 category 点击后打开webview */
                    b.putString(IntentKeys.LINK_URL, listBean.getLink_url());
                    b.putString(IntentKeys.TITLE, listBean.getTitle());
                    targetClass = WebviewActivity.class;
                }

            /* 跳转到文章浏览页面 （根据 category） */
                break;

            case 2:
                /* 如果cate =2  跳转到论文详细页面*/
                targetClass = DissertationDetailsV2Activity.class;

                b.putString(IntentKeys.ID, listBean.getId());
                b.putString(IntentKeys.TITLE, cityId);
                break;
            case 3:
                /* 周上图详情*/
                targetClass = WeekShowActivity.class;
                b.putString(IntentKeys.ID, listBean.getId());
                break;
            default:
                // An unknown cate opens nothing.
                return;
        }
        openPageWithExtras(targetClass, b);
    }

    /**
     * Called for a tap on the row itself rather than on a child view.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Class<? extends Activity> targetClass;

        NewComprehensiveEntity.DataBean.ListBean listBean = (NewComprehensiveEntity.DataBean.ListBean) adapter.getData().get(position);

        Bundle b = new Bundle();
        switch (listBean.getCate()) {
            case 1:
                /* 如果cate =1 ，按 category 跳转到对应的文章页面 */

                if (listBean.getCategory().equals("1")) {

                    b.putString(IntentKeys.ID, listBean.getId());
                    targetClass = ArticleDetailsV2Activity.class;
                    openPageWithExtras(targetClass, b);
                    return;
                } else if (listBean.getCategory().equals("2")) {
                    /* 图片----- */
                    b.putString(IntentKeys.ID, listBean.getId());
                    targetClass = NewsPicActivity.class;
                } else if (listBean.getCategory().equals("3")) {
                    /* 音频  */
                    b.putString(IntentKeys.ID, listBean.getId());
                    targetClass = ArticleVoiceDetailActivity.class;
                } else if (listBean.getCategory().equals("4")) {
                    /* 视频 */
                    b.putString(IntentKeys.LINK_URL, listBean.getLink_url());
                    b.putString(IntentKeys.ID, listBean.getId());
                    targetClass = ArticleDetailsV2Activity.class;
                    openPageWithExtras(targetClass, b);
                    return;
                } else {
          /*其他 category 点击后打开webview */
                    b.putString(IntentKeys.LINK_URL, listBean.getLink_url());
                    b.putString(IntentKeys.TITLE, listBean.getTitle());
                    targetClass = WebviewActivity.class;
                }

            /* 跳转到文章浏览页面 （根据 category） */
                break;

            case 2:
                /* 如果cate =2  跳转到论文详细页面*/
                targetClass = DissertationDetailsV2Activity.class;

                b.putString(IntentKeys.ID, listBean.getId());
                b.putString(IntentKeys.TITLE, cityId);
                break;
            case 3:
                /* 周上图详情*/
                targetClass = WeekShowActivity.class;
                b.putString(IntentKeys.ID, listBean.getId());
                break;
            default:
                return;
        }
        openPageWithExtras(targetClass, b);
    }

    @Override
    public void onLoadMoreRequested() {
        // Once the last answer reported no more data, the footer is ended without another request.
        if (noMoreData) {
            adapter.loadMoreEnd();
        } else {
            // Pull-to-refresh is disabled while the next page loads, so a refresh cannot reset
            // page and refreshState mid-request. For example, the first load-more moves page from
            // 1 to 2.
            swipe.setEnabled(false);
            page++;
            requestPage();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.e("cx", "NewComprehensiveFragment=onPause");
        // Stops playing video when the fragment leaves the foreground.
        adapter.pauseVideo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must exist before the refresh at the end of this method, which reaches it
        // through requestPage.
        presenter = new NewsPresenterImpl(this, ApiClient.getInstance(getActivity()));
        adapter = new NewComprehensiveAdapter(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);
        // Ties load-more to this RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycleview);
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisiblePos, lastVisiblePos;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /* 这里啥都不需要做 */
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: rows 3 to 7 are visible and a video plays at position 9 with play tag
                // "9". Since 9 is past lastVisiblePos, all videos are released and every row is
                // rebound; a playing position inside 3 to 7 is left alone.
                firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePos = layoutManager.findLastVisibleItemPosition();

                /* 滑动后判断如果当前播放位置仍显示在屏幕内，不进行操作 若当前播放位置不在第一个和最后一个  ，必须释放 */
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("" + position)
                            && (position < firstVisiblePos
                            || position > lastVisiblePos)) {
                        //释放视频
                        GSYVideoManager.releaseAllVideos();
                        adapter.notifyDataSetChanged();

                    }
                }
            }
        });
        swipe.setColorSchemeColors(getResources().getColor(R.color.swipe_color_1), getResources().getColor(R.color.swipe_color_2), getResources().getColor(R.color.swipe_color_3));
        // Three listeners are registered: row taps, child-view taps and the adapter's own
        // selection callback.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setListener(this);
        swipe.setOnRefreshListener(refreshListener);
        // The spinner is posted so it starts on a later main-thread pass. The direct onRefresh
        // call is what actually requests page 1.
        swipe.post(this::showRefreshing);
        refreshListener.onRefresh();

    }

}
