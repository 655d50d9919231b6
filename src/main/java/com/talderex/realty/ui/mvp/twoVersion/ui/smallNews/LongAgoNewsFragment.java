/*
 * Shows the "past" entries of one detail record in a two-column grid and broadcasts which entry
 * the user picks. onViewCreated builds the presenter and the adapter over pastList, then reads the
 * id from the arguments and asks the presenter for the V2 detail. The presenter answers through
 * showDetailV2, which refills pastList. A tap marks that one entry as selected and posts an
 * EventMassage with code 1036 and the entry's id on the default EventBus. NewsCommentFragment
 * reacts to that code by reloading comments for the new id.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talderex.realty.R;
import com.talderex.realty.adapter.AgoVideoAdapter;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.DessertationDetailEntity;
import com.talderex.realty.entity.DissertationDetailsV2Entity;
import com.talderex.realty.entity.EventMassage;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.RealtyFragment;

import constants.IntentKeys;

import presenter.NewsPresenter;
import presenter.NewsPresenterImpl;
import presenter.NewsView;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LongAgoNewsFragment extends RealtyFragment implements NewsView,BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    Unbinder unbinder;

    private NewsPresenter newsPresenter;


    /**
     * This same list instance is handed to the adapter, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<DissertationDetailsV2Entity.DataBean.PastBean> pastList = new ArrayList<>();


    private String newsId;
    private String newsType;
    private AgoVideoAdapter pastAdapter;

    /**
     * The arguments should carry IntentKeys.ID and IntentKeys.TYPE, which onViewCreated reads.
     */
    public static LongAgoNewsFragment newInstance(Bundle args){
        LongAgoNewsFragment longAgoNewsFragment=new LongAgoNewsFragment();
        longAgoNewsFragment.setArguments(args);
        return  longAgoNewsFragment;
    }

    /**
     * Required by NewsView, but this fragment uses only the V2 detail.
     */
    @Override
    public void showDetail(DessertationDetailEntity dessertationDetailEntity) {

    }

    @Override
    public void showComments(List<CommentListEntity.DataBean> commentList) {

    }

    @Override
    public void showDetailV2(DissertationDetailsV2Entity dessertationDetailsEntity) {
        //刷新
        DissertationDetailsV2Entity.DataBean data = dessertationDetailsEntity.getData();
        // If the response has no past entries, the grid keeps what it showed before. getData()
        // itself must not be null.
        if (data.getPast()!=null){
            pastList.clear();
            pastList.addAll(data.getPast());
            pastAdapter.notifyDataSetChanged();
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as NewsCommentFragment, which provides the recycleView id bound
        // here.
        View view = inflater.inflate(R.layout.fragment_latest_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter has to exist before loadDetailV2 runs further down in this method.
        newsPresenter = new NewsPresenterImpl(this, ApiClient.getInstance(getActivity()));

        recycleView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        pastAdapter = new AgoVideoAdapter(R.layout.item_ago_video, pastList);
        recycleView.setAdapter(pastAdapter);
        pastAdapter.setOnItemClickListener(this);
        // Taps on child views go through the same handler, so they select the entry just as a tap
        // on the row does.
        pastAdapter.setOnItemChildClickListener(this::onItemClick);

        Bundle bundle = getArguments();
        // Without arguments, nothing is requested and the grid stays empty.
        if (bundle != null) {
            newsId = bundle.getString(IntentKeys.ID);
            newsType = bundle.getString(IntentKeys.TYPE);
            newsPresenter.loadDetailV2(newsId);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        //item点击
        DissertationDetailsV2Entity.DataBean.PastBean pastBean= (DissertationDetailsV2Entity.DataBean.PastBean) adapter.getData().get(position);
        // Sets select to true only where the id matches the tapped entry's id. For example, with
        // ids A, B and C, tapping B leaves only B selected. The tapped entry's id must not be
        // null, because equals is called on it.
        for (DissertationDetailsV2Entity.DataBean.PastBean pastBean1:pastList){
            pastBean1.setSelect(pastBean.getId().equals(pastBean1.getId()));//选中id一致
        }
        pastAdapter.notifyDataSetChanged();
        EventMassage eventMassage=new EventMassage();
        eventMassage.setCode(1036);
        eventMassage.setId(pastBean.getId());
        EventBus.getDefault().post(eventMassage);

    }
}
