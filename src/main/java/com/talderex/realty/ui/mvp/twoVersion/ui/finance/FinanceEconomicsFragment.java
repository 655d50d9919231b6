/*
 * Shows one tab of finance contents in a RecyclerView, with the tab chosen by the type argument
 * passed to newInstance. onViewCreated sets up the adapter over dataList, reads the type, creates
 * a LiveRoomPresenter and requests page 1. The presenter replies through showLiveContents or
 * showChoicenessContents, and each fills the list only when its type matches this fragment. Row
 * taps open details, the editor or the image viewer, while delete and the choose toggle change the
 * row locally and notify the presenter. EventBus messages scroll the list to the top or reload it;
 * registration lasts from onCreateView to onDestroyView.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import live.LiveRoomPresenter;
import live.LiveRoomPresenterImpl;
import live.LiveRoomView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talderex.realty.R;
import com.talderex.realty.adapter.FinanceEcomomicsAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.entity.LiveContentEntity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.RealtyFragment;

import constants.IntentKeys;
import api.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 专注地产财经要闻
 * */
public class FinanceEconomicsFragment extends RealtyFragment implements LiveRoomView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener, FinanceEcomomicsAdapter.OnImageClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private FinanceEcomomicsAdapter adapter;
    /**
     * Backs the adapter. The show* methods clear and refill it in place, and the click handlers
     * index it by adapter position.
     */
    private List<LiveContentEntity.DataBean> dataList = new ArrayList<>();
    private LiveRoomPresenter presenter;
    /**
     * Set from the arguments in onViewCreated before the first load, so the filters in the show*
     * methods see the correct tab.
     */
    private int tabType = 0;// 0:全部  1:精选
    Unbinder unbinder;

    /**
     * The type travels in the arguments bundle, so it survives when the system recreates the
     * fragment.
     */
    public static FinanceEconomicsFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(IntentKeys.EXTRA_TYPE, type);
        FinanceEconomicsFragment fragment = new FinanceEconomicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recycle_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this); // 注册EventBus
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unregistering here pair with the bind and register calls in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage matter) {
        // Code 1039 comes from the activity's go-top button, and 1040 reloads page 1 from the
        // presenter.
        if (matter.getCode() == 1039) {
            recycleView.scrollToPosition(0);
        } else if (matter.getCode() == 1040) {//刷新列表
            presenter.loadLiveContent(1);
        }
    }

    @Override
    public void showLiveContents(List<LiveContentEntity.DataBean> dataBeanList) {
        // Results meant for the other tab are ignored, which lets both fragments share the same
        // callbacks.
        if (tabType != 0)
            return;
        dataList.clear();
        for (LiveContentEntity.DataBean bean : dataBeanList) {
            // Each item gets the current compere state before it is added to the list.
            bean.setCompere(isCompere());//是不是主持人
        }
        dataList.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showChoicenessContents(List<LiveContentEntity.DataBean> dataBeanList) {
        if (tabType != 1)
            return;
        dataList.clear();
        for (LiveContentEntity.DataBean bean : dataBeanList) {
            // Sets the same compere state as showLiveContents, written as a branch.
            if (isCompere()) {
                bean.setCompere(true);//是否是主持人
            } else {
                bean.setCompere(false);//是否是主持人
            }
        }
        dataList.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQiniuToken(QiniuTokenEntity entity) {

    }

    @Override
    public void showBanners(List<HomePageInfoEntity.DataBean.BannerBean> bannerBeans) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LiveContentEntity.DataBean bean = dataList.get(position);
        Bundle bundle = new Bundle();
        Class destClass = null;
        switch (view.getId()) {
            case R.id.tv_delete_market_info://删除
                // The row is removed right away, without waiting for the presenter's reply.
                presenter.updateLiveInfo(bean.getLive_id(), bean.getMsg_id());
                adapter.remove(position);
                return;
            case R.id.tv_share_market_info://编辑
                bundle.putString(IntentKeys.EXTRA_ID, bean.getMsg_id());
                bundle.putString(IntentKeys.EXTRA_DATA, bean.getTitle());
                if (bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                    // Photos are added only when present and non-empty, so a text-only item opens
                    // the editor with no EXTRA_URL list.
                    ArrayList<String> images = (ArrayList<String>) bean.getPhotos();
                    bundle.putStringArrayList(IntentKeys.EXTRA_URL, images);
                }
                destClass = EditFinanceInfoActivity.class;
                break;
            case R.id.tv_choose_market_info://是否精选
                // Toggles the choose flag: "1" becomes "0", and any other value, including null,
                // becomes "1". The row is redrawn first, then the new value is sent with saveLive.
                if ("1".equals(bean.getIs_choiceness())) {
                    bean.setIs_choiceness("0");
                } else bean.setIs_choiceness("1");
                this.adapter.notifyItemChanged(position);
                presenter.saveLive(bean.getLive_id(), bean.getMsg_id(), bean.getIs_choiceness());//去精选
                return;
            case R.id.tv_market_info:
                bundle.putSerializable(IntentKeys.EXTRA_DATA, bean);
                destClass = FinanceDetailsActivity.class;
                break;
            default:
                return;
        }
        // Reached only from the edit and text cases; every other case returns earlier, so
        // destClass is never null here.
        openPageWithExtras(destClass, bundle);
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        LiveContentEntity.DataBean bean = dataList.get(position);
        switch (view.getId()) {
            case R.id.rl_live_item_title:
            case R.id.tv_market_info:
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("复制文字", bean.getTitle());
                cm.setPrimaryClip(mClipData);
                onStringResult("复制成功");
                // Returning true marks the long press as handled.
                return true;
        }
        return false;
    }

    @Override
    public void onStringResult(String msg) {
        RealtyFragment.showToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveContentEntity.DataBean bean = dataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.EXTRA_DATA, bean);
        openPageWithExtras(FinanceDetailsActivity.class, bundle);
    }

    private List<Images> imageList = new ArrayList<>();

    @Override
    public void onImageClick(int position, String date, List<String> imageBeanList, View view) {
        imageList.clear();
        // Every entry gets the same window position and size, taken from the tapped view. For
        // example, a view at (40, 300) measuring 200 by 150 gives each image that same rectangle.
        for (int i = 0; i < imageBeanList.size(); i++) {
            String imagePath = imageBeanList.get(i);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int w = view.getWidth();
            int h = view.getHeight();
            Images imageTest = new Images(imagePath, w, h, x, y);
            imageList.add(imageTest);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.EXTRA_DATA, (Serializable) imageList);
        bundle.putInt(IntentKeys.EXTRA_ID, position);
        // The tapped index goes in EXTRA_ID, and the 0,0 pending transition removes the default
        // activity animation.
        openPageWithExtras(ImagesActivity.class, bundle);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over dataList itself, so refilling that list and calling notify is
        // enough to update the rows.
        adapter = new FinanceEcomomicsAdapter(R.layout.item_finance_ecomomics_view, dataList);
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        adapter.setImageClickListener(this);
        adapter.setOnItemClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            tabType = bundle.getInt(IntentKeys.EXTRA_TYPE);
        }

        presenter = new LiveRoomPresenterImpl(ApiClient.getInstance(getActivity()), this);
        presenter.loadLiveContent(1);

    }

}
