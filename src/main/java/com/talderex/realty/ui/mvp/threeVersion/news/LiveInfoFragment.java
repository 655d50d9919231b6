/*
 * Shows the information page of one live item: its HTML article, a list of related houses and a
 * two-column grid of past lives. onViewCreated creates the presenter, builds both adapters over
 * the fragment's own lists and sets up the WebView. When the arguments carry an ID, it then asks
 * the presenter to load that item, and the presenter reports back through renderLiveDetails,
 * onHouseListLoaded and onPastListLoaded. An EventBus event with code 1043 reloads the page for
 * the event's ID; the subscription lasts from onCreateView to onDestroyView. Tapping a house opens
 * its detail page, and tapping a child view of a past item opens that live's details.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiClient;
import app.base.RealtyFragment;
import constants.IntentKeys;
import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.AboutHouseAdapter;
import com.talderex.realty.adapter.v4.PastListAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.LiveDetailsV4Entity;
import com.talderex.realty.entity.LiveProjectDetailsEntity;
import live.LivePresenter;
import live.LiveView;
import live.LivePresenterImpl;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveInfoFragment extends RealtyFragment implements LiveView {

  @BindView(R.id.viewHouseLeft)
  View viewHouseLeft;
  @BindView(R.id.tvHouseInfo)
  TextView tvHouseInfo;
  @BindView(R.id.cons_info)
  ConstraintLayout co;
  @BindView(R.id.webviewHouseInfo)
  WebView webviewHouseInfo;
  @BindView(R.id.viewAboutHouse)
  View viewAboutHouse;
  @BindView(R.id.tvAboutHouse)
  TextView tvAboutHouse;
  @BindView(R.id.recycleHouse)
  RecyclerView recycleHouse;
  @BindView(R.id.llayoutHouse)
  LinearLayout llayoutHouse;
  @BindView(R.id.viewOld)
  View viewOld;
  @BindView(R.id.recycleOld)
  RecyclerView recycleOld;
  @BindView(R.id.llayoutOld)
  LinearLayout llayoutOld;
  @BindView(R.id.viewComment)
  View viewComment;
  @BindView(R.id.recycleComment)
  RecyclerView recycleComment;
  @BindView(R.id.llayoutComment)
  LinearLayout llayoutComment;
  @BindView(R.id.imageQRCode)
  ImageView imageQRCode;
  /**
   * Both adapters are created in onViewCreated, so the loaded callbacks rely on the view having
   * been set up before the presenter answers.
   */
  private AboutHouseAdapter houseAdapter;
  private PastListAdapter pastAdapter;

  /**
   * Backing lists handed to the adapters when they are built. onHouseListLoaded refills houseList
   * in place rather than replacing it.
   */
  private List<LiveProjectDetailsEntity.DataBean.PastList> pastList=new ArrayList<>();
  private List<LiveProjectDetailsEntity.DataBean.HouseListBean> houseList=new ArrayList<>();


  /**
   * Created in onViewCreated with this fragment as its view. onEvent also uses it to reload.
   */
  private LivePresenter presenter;

  /**
   * No-argument constructor, which the platform uses when it recreates the fragment. An instance
   * built this way directly has no ID argument and loads nothing in onViewCreated.
   */
  public LiveInfoFragment(){

  }

  /**
   * Stores the ID in the arguments bundle under IntentKeys.ID, where onViewCreated reads it back.
   * Arguments are kept when the fragment is recreated.
   */
  public static LiveInfoFragment newInstance(String id){
    Bundle bundle=new Bundle();
    bundle.putString(IntentKeys.ID,id);
    LiveInfoFragment fragment=new LiveInfoFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
  private void initWebView(WebView webView) {
    WebSettings webSettings=webView.getSettings();
    // JavaScript is turned on for the article HTML. The wide-viewport and overview-mode pair lays
    // the page out at a wide viewport and then zooms out so it fits the WebView's width.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
    webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
    webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    webSettings.setUseWideViewPort(true);
    //设置可以访问文件
    webSettings.setAllowFileAccess(false);
    //支持插件
    webSettings.setPluginState(WebSettings.PluginState.ON);
    //设置地理位置
    webSettings.setGeolocationEnabled(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    //加载视频 如果是http和https混合的 需要设置
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    // Setting a plain WebViewClient keeps link navigation inside this WebView instead of passing
    // the URL to another app.
    webView.setWebChromeClient(new WebChromeClient());
    webView.setWebViewClient(new WebViewClient());

  }


  /**
   * Position i indexes the adapter's current data, which is houseList. The chosen house's ID is
   * passed under IntentKeys.ID to the house detail screen.
   */
  private void onHouseItemClick(BaseQuickAdapter adapter, View view, int i) {
    LiveProjectDetailsEntity.DataBean.HouseListBean houseListBean= (LiveProjectDetailsEntity.DataBean.HouseListBean) adapter.getData().get(i);
    Bundle bundle=new Bundle();
    bundle.putString(IntentKeys.ID, houseListBean.getId());
    openPageWithExtras(HouseDetailsV4Activity.class,bundle);

  }

  /**
   * Same result as onHouseItemClick, for taps on a child view inside a house row.
   */
  private void onHouseItemChildClick(BaseQuickAdapter adapter, View view, int i) {
    LiveProjectDetailsEntity.DataBean.HouseListBean houseListBean= (LiveProjectDetailsEntity.DataBean.HouseListBean) adapter.getData().get(i);
    Bundle bundle=new Bundle();
    bundle.putString(IntentKeys.ID, houseListBean.getId());
    openPageWithExtras(HouseDetailsV4Activity.class,bundle);
  }

  @Override
  public void onHouseListLoaded(List<LiveDetailsV4Entity.HouseListBean> houseList) {
    // A null list hides the house section. An empty but non-null list keeps the section visible
    // with no rows.
    if (houseList != null) {
      llayoutHouse.setVisibility(View.VISIBLE);
      this.houseList.clear();
      // Each incoming bean is copied field by field into the project-detail bean type that the
      // adapter holds. Only the fifteen fields set below carry over; any other field keeps its
      // default. For example, three incoming houses leave exactly three beans in houseList,
      // because the list was cleared first.
      for (LiveDetailsV4Entity.HouseListBean houseListBean : houseList) {
        LiveProjectDetailsEntity.DataBean.HouseListBean houseListBean1=new LiveProjectDetailsEntity.DataBean.HouseListBean();
        houseListBean1.setArea(houseListBean.getArea());
        houseListBean1.setArea_id(houseListBean.getArea_id());
        houseListBean1.setAverage_price(houseListBean.getAverage_price());
        houseListBean1.setBuilding_type(houseListBean.getBuilding_type());
        houseListBean1.setCid(houseListBean.getCid());
        houseListBean1.setHouses(houseListBean.getHouses());
        houseListBean1.setId(houseListBean.getId());
        houseListBean1.setImage(houseListBean.getImage());
        houseListBean1.setIs_total_price(houseListBean.getIs_total_price());
        houseListBean1.setMarket_state(houseListBean.getMarket_state());
        houseListBean1.setPlate(houseListBean.getPlate());
        houseListBean1.setPlate_id(houseListBean.getPlate_id());
        houseListBean1.setPrice_standards(houseListBean.getPrice_standards());
        houseListBean1.setRoom_area(houseListBean.getRoom_area());
        houseListBean1.setTotal_price(houseListBean.getTotal_price());
        this.houseList.add(houseListBean1);
      }
      houseAdapter.notifyDataSetChanged();
    }else {
      llayoutHouse.setVisibility(View.GONE);
    }
  }

  @Override
  public void renderLiveDetails(LiveDetailsV4Entity.DataBean data) {
    // The article block shows only for a non-null, non-empty article. Both null and an empty
    // article hide the container and the WebView.
    if (data.getArticle() != null && data.getArticle().length() > 0) {
      co.setVisibility(View.VISIBLE);
      webviewHouseInfo.setVisibility(View.VISIBLE);
      // The formatted HTML is loaded with no base URL, so relative links inside it have nothing to
      // resolve against.
      webviewHouseInfo.loadDataWithBaseURL(null, SpanUtils.formatHtml(data.getArticle()), "text/html; charset=UTF-8", null,"");
    }else {
      co.setVisibility(View.GONE);
      webviewHouseInfo.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPastListLoaded(List<LiveProjectDetailsEntity.DataBean.PastList> pastList) {
    if (pastList != null) {
      llayoutOld.setVisibility(View.VISIBLE);
      // Unlike the house list, the past list is refilled through the adapter's own data list,
      // replacing whatever the adapter held. A null list hides the section, while an empty list
      // shows it with no items.
      pastAdapter.getData().clear();
      pastAdapter.getData().addAll(pastList);
      pastAdapter.notifyDataSetChanged();
    }else {
      llayoutOld.setVisibility(View.GONE);
    }
  }

  @Override
  public void showProgress(final boolean show) {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_v4_live_info, container, false);
    ButterKnife.bind(this, view);
    // Registered here and unregistered in onDestroyView, so the subscription follows the view's
    // lifetime. A recreated view registers again without a double registration, which EventBus
    // would reject with an exception.
    EventBus.getDefault().register(this);
    return view;
  }


  @Override
  public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventMassage event){
    switch (event.getCode()){
      // Only code 1043 is handled; other codes are ignored. The event's ID replaces the item on
      // show and goes through the same load and callbacks as the first load.
      case 1043:
        String id = event.getId();
        presenter.loadLiveDetails(id);
        break;
    }
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter=new LivePresenterImpl(ApiClient.getInstance(getActivity()),this);
    //周边房源
    recycleHouse.setNestedScrollingEnabled(false);
    // Houses are shown as a single vertical list; past lives, set up below, are shown as a
    // two-column grid.
    recycleHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
    houseAdapter=new AboutHouseAdapter(R.layout.item_v4_details_house_two, houseList);
    recycleHouse.setAdapter(houseAdapter);
    initWebView(webviewHouseInfo);
    houseAdapter.setOnItemClickListener((adapter, view1, i) -> {
      onHouseItemClick(adapter, view1, i);
    });
    houseAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
      onHouseItemChildClick(adapter, view1, i);
    });
    //往期直播
    recycleOld.setLayoutManager(new GridLayoutManager(getActivity(),2));
    pastAdapter=new PastListAdapter(R.layout.item_v4_news_growing, pastList);
    recycleOld.setAdapter(pastAdapter);
    recycleOld.setNestedScrollingEnabled(false);

    pastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveProjectDetailsEntity.DataBean.PastList pastLists= (LiveProjectDetailsEntity.DataBean.PastList) adapter.getData().get(position);

      }
    });
    pastAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a child view of a past item opens the live-details screen for that item's ID.
        LiveProjectDetailsEntity.DataBean.PastList pastLists= (LiveProjectDetailsEntity.DataBean.PastList) adapter.getData().get(position);
        Bundle bundle=new Bundle();
        bundle.putString(IntentKeys.ID,pastLists.getId());
        openPageWithExtras(LiveDetailsActivity.class,bundle);
      }
    });

    // The initial load runs last, after the adapters and listeners exist, so the presenter's
    // callbacks find them ready.
    Bundle bundle = getArguments();
    if(bundle !=null){
      String id = bundle.getString(IntentKeys.ID);
      presenter.loadLiveDetails(id);
    }
  }
}
