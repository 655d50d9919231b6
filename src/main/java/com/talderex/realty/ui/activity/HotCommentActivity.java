/*
 * Shows a paged list of comments for the target id and type passed in the intent, with
 * pull-to-refresh and load-more. A refresh resets page to 1 and raises refreshFlag; onResult then
 * replaces the list, and otherwise it appends. lastLoadCount decides whether another page is
 * requested. Tapping a comment's child view toggles its like locally and reports it to the server
 * when the user is logged in, and opens the login screen otherwise.
 */
package com.talderex.realty.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import constants.IntentKeys;
import api.ApiClient;

/**
 * <p>描述：热门评论</p>
 */
public class HotCommentActivity extends BaseActivity implements ApiService.ResultCallback<CommentListEntity>,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private CommentListAdapter adapter;
    private List<CommentListEntity.DataBean> comments = new ArrayList<>();

    /**
     * page is 1-based and grows by one per load-more; pageSize is also the threshold for a full
     * page.
     */
    private int page = 1;
    private int pageSize = 10;

    //记录最后加载的数量
    private int lastLoadCount = 0;
    //默认不刷新 //刷新标志 0不刷新 1刷新
    private int refreshFlag = 0;
    //header 添加标志
    private int headerAdded = 0;
    /**
     * dataType and commentTargetId are read from the intent in initView and passed unchanged on
     * every request.
     */
    private int dataType;
    private String commentTargetId;

    private void likeComment(String id) {
        // The third argument is 1 whether the tap likes or unlikes; the server's message is shown
        // as a toast.
        ApiClient.getInstance(getApplicationContext()).likeComment(id, getUid(), 1, new ApiService.ResultCallback<CollectionResultEntity>() {
            @Override
            public void onResult(CollectionResultEntity result) {
                showToast(result.getMsg());
            }
        });
    }

    private void loadComments() {
        ApiClient.getInstance(getApplicationContext()).getComments(commentTargetId, dataType, page, pageSize, getUid(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_hot_comment);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText(R.string.hot_comment);
        initView();
    }

    private void initView() {
        dataType = getIntentInt(IntentKeys.KEY_TYPE);
        commentTargetId = getIntentString(IntentKeys.KEY_ID);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentListAdapter(R.layout.item_comment_info, comments);
        adapter.setOnLoadMoreListener(this, recycleview);
        adapter.setOnItemChildClickListener(this);
        recycleview.setAdapter(adapter);
        //下拉刷新加载
        swipe.setColorSchemeColors(getResources().getColor(R.color.red_bg),
                getResources().getColor(R.color.light_orange),
                getResources().getColor(R.color.green_bg));
        swipe.setOnRefreshListener(refreshListener);

        // setRefreshing is posted so the spinner shows after layout. Setting it from code does not
        // fire the listener, so onRefresh is called directly to load page 1; refreshListener is a
        // field initializer and already exists here.
        swipe.post(() -> showRefreshing());
        refreshListener.onRefresh();
    }

    private void showRefreshing() {
        swipe.setRefreshing(true);
    }

    //下拉刷新数据
    SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        refreshData();
    };

    private void refreshData() {
        page = 1;
        refreshFlag = 1;
        loadComments();
    }


    @Override
    public void onResult(CommentListEntity result) {
        // The spinner stops on every result, whether the page had data or not.
        swipe.setRefreshing(false);
        if (result.getData() != null && result.getData().size() > 0) {
            //说明有数据
            if (refreshFlag == 0) {//上拉加载
                adapter.addData(result.getData());
            } else {//下拉刷新后。
                adapter.setNewData(result.getData());
                refreshFlag = 0;//设置成上拉加载
            }
            // For example, a page of 7 makes the next load-more end the list, while a page of 10
            // allows page 2 to be requested.
            lastLoadCount = result.getData().size();//实际加载进来的数据
            adapter.loadMoreComplete();
            if (headerAdded == 0) {//只添加一个header
                adapter.addHeaderView(createHeaderView());
                headerAdded++;//headerView  已经被创建
            }
        } else {
            //说明 没有数据了
            if (refreshFlag == 1) {//下拉刷新后无数据，清空旧列表
                adapter.setNewData(new ArrayList<>());
                refreshFlag = 0;//设置成上拉加载
            }
            // An empty page, first or later, ends load-more and sets the empty view, which the
            // adapter shows only while its list is empty.
            adapter.loadMoreEnd();
            adapter.setEmptyView(createEmptyView());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // lastLoadCount starts at 0, so a load-more before the first result ends at once.
        if (lastLoadCount < pageSize) {//说明已经上拉到最后了
            adapter.loadMoreEnd();
        } else {
            page++;
            loadComments();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isLoggedIn()) {
            // The bean is edited in place so the row updates without a reload. The count is a
            // string: a liked "5" becomes "4" on unlike and an unliked "5" becomes "6". A liked
            // "0" stays "0", and a null count only flips the flag.
            CommentListEntity.DataBean bean = (CommentListEntity.DataBean) adapter.getData().get(position);
            Log.e("cx", "isIs_zan=" + bean.isIs_zan());
            if (bean.isIs_zan()) {
                String zan_nub = bean.getZan_nub();
                //取消点赞
                if (zan_nub != null) {
                    if (Integer.valueOf(zan_nub) > 0) {
                        String likeCount = Integer.valueOf(zan_nub) - 1 + "";
                        bean.setZan_nub(likeCount);
                    }
                }
                bean.setIs_zan(false);
            } else {
                String zan_nub = bean.getZan_nub();
                //点赞
                if (zan_nub != null) {
                    String likeCount = Integer.valueOf(zan_nub) + 1 + "";
                    bean.setZan_nub(likeCount);
                }
                bean.setIs_zan(true);
            }
            // Both notifications redraw the row. The request is then sent without waiting, and its
            // result does not revert the local change.
            this.adapter.notifyItemChanged(position, bean);
            this.adapter.notifyDataSetChanged();
            likeComment(bean.getId());
        } else {
            //跳转到登陆界面
            openActivity(LoginActivity.class);
        }
    }

    public View createHeaderView() {
        // Inflating against the list's parent without attaching gives the view layout params from
        // that parent, while the adapter decides where it goes.
        View view = getLayoutInflater().inflate(R.layout.header_hot_comment, (ViewGroup) recycleview.getParent(), false);
        return view;
    }

    public View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_comment_view, (ViewGroup) recycleview.getParent(), false);
        return view;
    }
}
