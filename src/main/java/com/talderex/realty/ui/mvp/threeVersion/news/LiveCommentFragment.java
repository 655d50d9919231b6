/*
 * Shows the comments of one live broadcast in a vertical list. The list is one page, page 1 with
 * 10 items, fetched through ApiClient, and this fragment is the result callback. liveId comes from
 * the arguments when the view is created. EventBus events can later trigger a reload or swap in
 * another live's id, and the fragment listens for them from onCreateView until onDestroyView.
 * Every result reaches onResult, which refills the one list that the adapter was built with.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.base.RealtyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.adapter.HouseCommentAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HouseCommentListEntity;

import constants.IntentKeys;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCommentFragment
        extends RealtyFragment
        implements ApiService.ResultCallback<HouseCommentListEntity> {
    /**
     * Read from the arguments in onViewCreated and overwritten by a 1043 event; each fetch sends
     * whatever value it holds at that moment.
     */
    String liveId;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private HouseCommentAdapter adapter;
    /**
     * The adapter is given this same list instance, so onResult clears and refills it in place
     * instead of assigning a new list.
     */
    private List<HouseCommentListEntity.DataBean> dataList=new ArrayList<>();

    /**
     * Stores liveId under IntentKeys.LIVE_ID, where onViewCreated looks for it.
     */
    public static LiveCommentFragment newInstance(String liveId) {
        Bundle args = new Bundle();
        args.putString(IntentKeys.LIVE_ID, liveId);
        LiveCommentFragment fragment = new LiveCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.view_recycle_list, container, false);
        ButterKnife.bind(this, view);
        // 注册 EventBus
        EventBus.getDefault().register(this);
        return view;
    }
    @Override
    public void onDestroyView() {
        // 反注册时机（必须与注册配对）
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    // 1041：重新加载当前直播的评论；1043：LiveDetailsActivity 切换直播后加载新直播的评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage massage) {
        if (massage.getCode() == 1041){
            // Same request as the first load: page 1, 10 items, answered through onResult.
            ApiClient.getInstance(getActivity()).getHouseComments(liveId,1,10,this);
        }
    else   if (massage.getCode() == 1043){
            // The new live's id replaces the field, so a later 1041 reloads this live's comments.
            liveId=massage.getId();
            ApiClient.getInstance(getActivity()).getHouseComments(liveId,1,10,this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter exists before the first request below is sent, so onResult always has an
        // adapter to notify.
        adapter = new HouseCommentAdapter(R.layout.item_house_comment, dataList);
        recycleView.setAdapter(adapter);

        Bundle bundle = getArguments();
        // Without arguments nothing is fetched and liveId stays null until a 1043 event supplies
        // one.
        if (bundle != null){
            liveId = bundle.getString(IntentKeys.LIVE_ID);
            ApiClient.getInstance(getActivity()).getHouseComments(liveId,1,10,this);
        }
    }

    @Override
    public void onResult(HouseCommentListEntity result) {
        List<HouseCommentListEntity.DataBean> data = result.getData();
        // A page replaces the comments on screen, an empty one too (a live without comments).
        // A reply without data (a failed request) leaves them.
        if (data!=null){
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
