/*
 * Lists the comments for one item and lets a logged-in user toggle a like on a comment.
 * onViewCreated builds the presenter and the adapter, reads the id from the arguments and requests
 * the comments. The presenter answers through showComments. While the view exists, the fragment is
 * subscribed on the default EventBus. Code 1026 reloads the comments, and code 1036 switches
 * newsId to the event's id, empties the list and reloads. A like tap first updates the count and
 * flag on the comment locally, then sends likeComment through the presenter.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talderex.realty.R;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.DessertationDetailEntity;
import com.talderex.realty.entity.DissertationDetailsV2Entity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.RealtyFragment;

import constants.IntentKeys;

import presenter.NewsPresenter;
import presenter.NewsPresenterImpl;
import presenter.NewsView;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsCommentFragment extends RealtyFragment  implements NewsView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    Unbinder unbinder;

    private NewsPresenter newsPresenter;
    private CommentListAdapter commentAdapter;
    private List<CommentListEntity.DataBean> commentList = new ArrayList<>();


    private String newsId;
    private String newsType;

    /**
     * Inflates against recycleView's parent for layout parameters without attaching to it, so
     * recycleView must already be bound.
     */
    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_view, (ViewGroup) recycleView.getParent(), false);
        return emptyView;
    }

    public static NewsCommentFragment newInstance(Bundle args){
        NewsCommentFragment newsCommentFragment=new NewsCommentFragment();
        newsCommentFragment.setArguments(args);
        return  newsCommentFragment;
    }

    @Override
    public void showDetail(DessertationDetailEntity dessertationDetailEntity) {

    }

    @Override
    public void showComments(List<CommentListEntity.DataBean> commentList) {
        // A null or empty result leaves commentList unchanged and only sets the empty view on the
        // adapter.
        if (commentList !=null && commentList.size()>0) {
            // Refills the list instance given to the adapter, then tells the adapter to redraw.
            this.commentList.clear();
            this.commentList.addAll(commentList);
            commentAdapter.notifyDataSetChanged();
        }else {
            commentAdapter.setEmptyView(createEmptyView());
        }
    }

    @Override
    public void showDetailV2(DissertationDetailsV2Entity dessertationDetailsEntity) {

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView, so both calls follow the view's
        // lifetime.
        EventBus.getDefault().register(this);
        return view;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    private void requestComments() {
        // Sends the current newsId and the user id. The other arguments are fixed.
        newsPresenter.loadComments(newsId, 4, 1, 20, getUserId());

    }

    /**
     * MAIN delivery runs this on the UI thread, so the adapter can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        switch (eventMassage.getCode()) {
            case 1026:
                //刷新评论
                requestComments();
                break;
            case 1036:
                //获取改变id
                newsId=eventMassage.getId();
                // Clears the shown comments before the request, so the previous item's comments
                // are not visible while the new ones load.
                commentAdapter.getData().clear();
                commentAdapter.notifyDataSetChanged();
                requestComments();
                break;
        }
    }


    /**
     * position indexes commentList, the list the adapter was built from.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


            if (isLogin()) {
                CommentListEntity.DataBean commentEntity = commentList.get(position);

                Log.e("cx", "isIs_zan=" + commentEntity.isIs_zan());
                // Toggles the like. A liked comment with count "5" becomes "4" and not liked. An
                // unliked one with "5" becomes "6" and liked. The count never drops below 0. A
                // null count is left alone, but the flag still flips. A non-numeric count makes
                // Integer.valueOf throw NumberFormatException.
                if (commentEntity.isIs_zan()) {
                    String zan_nub = commentEntity.getZan_nub();
                    if (zan_nub != null) {
                        int i = Integer.valueOf(zan_nub);
                        if (i > 0) {
                            commentEntity.setZan_nub((i - 1) + "");
                        }

                    }
                    commentEntity.setIs_zan(false);
                }else {
                    String zan_nub = commentEntity.getZan_nub();
                    if (zan_nub != null) {
                        int i = Integer.valueOf(zan_nub);
                        commentEntity.setZan_nub((i + 1) + "");
                    }
                    commentEntity.setIs_zan(true);
                }
                // Passing the entity as a payload redraws only this row.
                commentAdapter.notifyItemChanged(position, commentEntity);
                //点赞评论
                newsPresenter.likeComment(commentEntity.getId(), getUserId(), 1);
            } else {
                // When logged out, nothing changes and the login page opens instead.
                openPage(LoginActivity.class);
            }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup must finish before requestComments, because that call uses the presenter and reads
        // newsId.
        newsPresenter = new NewsPresenterImpl(this, ApiClient.getInstance(getActivity()));
        commentAdapter = new CommentListAdapter(R.layout.item_detail_comment, commentList);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);
        Bundle bundle = getArguments();
        // Without arguments, newsId stays null and no first request is made.
        if (bundle != null) {
            newsId = bundle.getString(IntentKeys.ID);
            newsType = bundle.getString(IntentKeys.TYPE);
            requestComments();
        }
    }


}
