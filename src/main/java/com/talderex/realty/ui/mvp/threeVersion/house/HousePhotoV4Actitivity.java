/*
 * Fetches a house's media by id and builds a scrolling page of up to five sections (video,
 * real-scene, sample, effect and traffic images), each with its own RecyclerView, and hides every
 * section whose count is zero. Tab titles and section layouts are appended in the same order, so
 * tab index i always maps to sectionLayouts.get(i). Selecting a tab scrolls the CustomScrollView
 * to that section, and a scroll the user starts moves the tab indicator back to the section being
 * viewed. The userScrolling flag keeps these two directions from driving each other. Tapping an
 * image opens ImagesActivity with the whole group, and tapping a video opens WebviewActivity with
 * that item's link.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.EffectPictureForHouseAdapter;
import com.talderex.realty.adapter.v4.ExampleForHouseAdapter;
import com.talderex.realty.adapter.v4.HouseForVideoV5Adapter;
import com.talderex.realty.adapter.v4.HouseRealImageAdapter;
import com.talderex.realty.adapter.v4.TrfficForHouseAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.HousePhotoTabCountEntity;
import com.talderex.realty.entity.HousePhotoV5Entity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.widget.CustomScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import api.ApiService;
import constants.IntentKeys;
import api.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房源图片
 */
public class HousePhotoV4Actitivity extends BaseActivity implements ApiService.ResultCallback<HousePhotoTabCountEntity> {
    /**
     * Read from the intent extras in initView and sent as the only parameter of the photo request.
     */
    String houseId;
    @BindView(R.id.recycleview_video)
    RecyclerView recycleviewVideo;
    @BindView(R.id.recycleview_house_effect_picture)
    RecyclerView recycleviewHouseEffectPicture;
    @BindView(R.id.recycleview_house_example)
    RecyclerView recycleviewHouseExample;
    @BindView(R.id.recycleview_house_image)
    RecyclerView recycleviewHouseImage;
    @BindView(R.id.recycleview_trffic_for_house)
    RecyclerView recycleviewTrfficForHouse;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.nested)
    CustomScrollView nested;

    @BindView(R.id.constraint_root)
    ConstraintLayout constraintRoot;

    private List<String> tabTitles = new ArrayList<>();

    @BindView(R.id.view_left_video)
    View viewLeftVideo;
    @BindView(R.id.rlayout_video)
    RelativeLayout rlayoutVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.constraint_video)
    ConstraintLayout constraintVideo;

    @BindView(R.id.view_left_house_effect_picture)
    View viewLeftHouseEffectPicture;
    @BindView(R.id.rlayout_house_effect_picture)
    RelativeLayout rlayoutHouseEffectPicture;
    @BindView(R.id.tv_effect_picture)
    TextView tvEffectPicture;
    @BindView(R.id.constraint_effect_picture_for_house)
    ConstraintLayout constraintEffectPictureForHouse;

    @BindView(R.id.view_left_house_example)
    View viewLeftHouseExample;
    @BindView(R.id.rlayout_house_example)
    RelativeLayout rlayoutHouseExample;
    @BindView(R.id.tv_house_example)
    TextView tvHouseExample;
    @BindView(R.id.constraint_example_for_house)
    ConstraintLayout constraintExampleForHouse;

    @BindView(R.id.view_left_trffic_for_house)
    View viewLeftTrfficForHouse;
    @BindView(R.id.rlayout_trffic_for_house)
    RelativeLayout rlayoutTrfficForHouse;
    @BindView(R.id.tv_trffic_for_house)
    TextView tvTrfficForHouse;
    @BindView(R.id.constraint_trffic_for_house)
    ConstraintLayout constraintTrfficForHouse;

    @BindView(R.id.view_left_house)
    View viewLeftHouse;
    @BindView(R.id.rlayout_house_image)
    RelativeLayout rlayoutHouseImage;
    @BindView(R.id.tv_house_image)
    TextView tvHouseImage;
    @BindView(R.id.constraint_house_real_image)
    ConstraintLayout constraintHouseRealImage;

    @BindView(R.id.textView)
    TextView textView;

    private List<ConstraintLayout> sectionLayouts = new ArrayList<>(); // 存储每个section的引用
    /**
     * Set true on ACTION_DOWN on the scroll view and false when a tab is selected. onScrolled only
     * syncs tabs while it is true, so the scrollTo done for a tab tap does not move the indicator
     * again.
     */
    private boolean userScrolling;
    private int currentTab = 0; // 当前选中的tab
    /**
     * Kept in a field so the listener can find and unregister itself from the view tree observer
     * after its first call.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Shared by all four image sections. Each tap clears it and refills it from the tapped
     * section's adapter before it is handed to ImagesActivity.
     */
    private List<Images> imageList = new ArrayList<>();

    private void initView() {
        // With nested scrolling off, the lists do not take scroll gestures for themselves, and the
        // outer CustomScrollView scrolls the whole page.
        recycleviewVideo.setNestedScrollingEnabled(false);
        recycleviewHouseEffectPicture.setNestedScrollingEnabled(false);
        recycleviewHouseExample.setNestedScrollingEnabled(false);
        recycleviewHouseImage.setNestedScrollingEnabled(false);
        recycleviewTrfficForHouse.setNestedScrollingEnabled(false);

        //创建一个瀑布流布局，参数1为列数，参数2为方向（垂直或水平），这里是两列、垂直
        recycleviewVideo.setLayoutManager(new GridLayoutManager(this, 4));
        // The four image lists use a two-column vertical staggered grid. The video list uses the
        // four-column grid above, with per-item spans.
        recycleviewHouseEffectPicture.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycleviewHouseExample.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycleviewHouseImage.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycleviewTrfficForHouse.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Both extras are read before the request. The title goes into textView, because the
        // toolbar title is set to an empty string in onCreate.
        houseId = getIntentString(IntentKeys.houseIdKey);
        String title = getIntentString(IntentKeys.dataKey);
        textView.setText(title);

        // All tabs, adapters and scroll listeners are set up only inside this callback. Until the
        // response arrives, the page has no tabs and no scroll syncing.
        ApiClient.getInstance(this).getHousePhotoV5(houseId, new ApiService.ResultCallback<HousePhotoV5Entity>() {
            @Override
            public void onResult(HousePhotoV5Entity result) {
                // The data and each group (live, shijin, yangban, xiaoguo, jiaotong) are
                // dereferenced without null checks.
                HousePhotoV5Entity.DataBean data = result.getData();
                /**
                 * 视频
                 */
                if (data.getLive().getSum() > 0) {
                    // Each group with sum > 0 appends its title and its layout at the same index,
                    // in the fixed order video, real-scene, sample, effect, traffic. For example,
                    // with no videos and 12 real-scene images, tab 0 reads "实景图(12)" and
                    // sectionLayouts.get(0) is constraintHouseRealImage.
                    tabTitles.add("视频(" + data.getLive().getSum() + ")");
                    sectionLayouts.add(constraintVideo); // 确保顺序和tab一致
                    tvVideo.setText("视频(" + data.getLive().getSum() + ")");
                    List<HousePhotoV5Entity.DataBean.LiveBean.ListBean> videoList = data.getLive().getList();
                    //封装列表数据
                    for (int i = 0; i < videoList.size(); i++) {
                        HousePhotoV5Entity.DataBean.LiveBean.ListBean dataBean = videoList.get(i);
                        // The first video gets item type 1 and spans all 4 columns. Every later
                        // video gets type 2 and spans 2 columns. Five videos therefore lay out as
                        // one full-width item followed by two rows of two.
                        if (i == 0) {
                            dataBean.setItemType(1);
                            dataBean.setSpanSize(4);
                        } else {
                            dataBean.setItemType(2);
                            dataBean.setSpanSize(2);
                        }
                    }
                    HouseForVideoV5Adapter adapter = new HouseForVideoV5Adapter(videoList);
                    // The span comes from the value stored on each item in the loop above, so the
                    // lookup and the item types always agree.
                    adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                            HousePhotoV5Entity.DataBean.LiveBean.ListBean dataBean = adapter.getData().get(position);
                            return dataBean.getSpanSize();//控制所需要显示的跨度，本例中position=0时需要跨4列
                        }
                    });
                    recycleviewVideo.setAdapter(adapter);
                    // This is a child-click listener, so it fires only for the child views the
                    // adapter registers for clicks, not for a tap anywhere on the item.
                    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        HousePhotoV5Entity.DataBean.LiveBean.ListBean itemData = (HousePhotoV5Entity.DataBean.LiveBean.ListBean) adapter1.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString(IntentKeys.linkKey, itemData.getLink());
                        openActivityWithExtras(WebviewActivity.class, bundle);
                    });
                } else {
                    constraintVideo.setVisibility(View.GONE);
                }

                /**
                 * 实景图
                 */
                if (data.getShijin().getSum() > 0) {
                    tabTitles.add("实景图(" + data.getShijin().getSum() + ")");
                    sectionLayouts.add(constraintHouseRealImage); // 确保顺序和tab一致
                    tvHouseImage.setText("实景图(" + data.getShijin().getSum() + ")");

                    // The server list is passed to the adapter directly. The click handler later
                    // reads it back through adapter1.getData().
                    List<HousePhotoV5Entity.DataBean.ShijinBean.ListBean> villageList = data.getShijin().getList();
                    BaseQuickAdapter<HousePhotoV5Entity.DataBean.ShijinBean.ListBean, BaseViewHolder> adapter = new HouseRealImageAdapter(R.layout.item_for_build, villageList);
                    recycleviewHouseImage.setAdapter(adapter);
                    // The handler builds one Images entry per item in the section. Each entry uses
                    // the URL of its own item, but the window location and size of the tapped
                    // cell. Those bounds are measured again on every pass of the loop, and all
                    // entries get the same values.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        List<HousePhotoV5Entity.DataBean.ShijinBean.ListBean> images = adapter1.getData();
                        imageList.clear();
                        for (HousePhotoV5Entity.DataBean.ShijinBean.ListBean data1 : images) {
                            String imgPath = data1.getUrl();
                            int[] location = new int[2];
                            view.getLocationInWindow(location);
                            int left = location[0];
                            int top = location[1];
                            int width = view.getWidth();
                            int height = view.getHeight();
                            Images image = new Images(imgPath, width, height, left, top);
                            imageList.add(image);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(IntentKeys.dataKey, (Serializable) imageList);
                        // The tapped position is the start index for ImagesActivity. It is stored
                        // under houseIdKey, while the image list goes under dataKey.
                        bundle.putInt(IntentKeys.houseIdKey, position);
                        openActivityWithExtras(ImagesActivity.class, bundle);
                        // Passing 0, 0 turns off the default window transition animation for the
                        // launch of ImagesActivity.
                        overridePendingTransition(0, 0);
                    });
                } else {
                    constraintHouseRealImage.setVisibility(View.GONE);
                }

                /**
                 * 样板图
                 */
                if (data.getYangban().getSum() > 0) {
                    tabTitles.add("样板图(" + data.getYangban().getSum() + ")");
                    sectionLayouts.add(constraintExampleForHouse); // 确保顺序和tab一致
                    tvHouseExample.setText("样板图(" + data.getYangban().getSum() + ")");

                    List<HousePhotoV5Entity.DataBean.YangbanBean.ListBeanXX> villageList = data.getYangban().getList();
                    BaseQuickAdapter<HousePhotoV5Entity.DataBean.YangbanBean.ListBeanXX, BaseViewHolder> adapter = new ExampleForHouseAdapter(R.layout.item_for_build, villageList);
                    recycleviewHouseExample.setAdapter(adapter);
                    // Works the same way as the real-scene handler, using the sample-image list.
                    // Every entry carries the tapped cell's bounds, and the position is sent under
                    // houseIdKey.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        List<HousePhotoV5Entity.DataBean.YangbanBean.ListBeanXX> images = adapter1.getData();
                        imageList.clear();
                        for (HousePhotoV5Entity.DataBean.YangbanBean.ListBeanXX data1 : images) {
                            String imgPath = data1.getUrl();
                            int[] location = new int[2];
                            view.getLocationInWindow(location);
                            int left = location[0];
                            int top = location[1];
                            int width = view.getWidth();
                            int height = view.getHeight();
                            Images image = new Images(imgPath, width, height, left, top);
                            imageList.add(image);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(IntentKeys.dataKey, (Serializable) imageList);
                        bundle.putInt(IntentKeys.houseIdKey, position);
                        openActivityWithExtras(ImagesActivity.class, bundle);
                        overridePendingTransition(0, 0);
                    });
                } else {
                    constraintExampleForHouse.setVisibility(View.GONE);
                }

                /**
                 * 效果图
                 */
                if (data.getXiaoguo().getSum() > 0) {
                    tabTitles.add("效果图(" + data.getXiaoguo().getSum() + ")");
                    sectionLayouts.add(constraintEffectPictureForHouse); // 确保顺序和tab一致
                    tvEffectPicture.setText("效果图(" + data.getXiaoguo().getSum() + ")");

                    List<HousePhotoV5Entity.DataBean.XiaoguoBean.ListBeanX> villageList = data.getXiaoguo().getList();
                    BaseQuickAdapter<HousePhotoV5Entity.DataBean.XiaoguoBean.ListBeanX, BaseViewHolder> adapter = new EffectPictureForHouseAdapter(R.layout.item_for_build, villageList);
                    recycleviewHouseEffectPicture.setAdapter(adapter);
                    // Works the same way as the real-scene handler, using the effect-image list.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        List<HousePhotoV5Entity.DataBean.XiaoguoBean.ListBeanX> images = adapter1.getData();
                        imageList.clear();
                        for (HousePhotoV5Entity.DataBean.XiaoguoBean.ListBeanX data1 : images) {
                            String imgPath = data1.getUrl();
                            int[] location = new int[2];
                            view.getLocationInWindow(location);
                            int left = location[0];
                            int top = location[1];
                            int width = view.getWidth();
                            int height = view.getHeight();
                            Images image = new Images(imgPath, width, height, left, top);
                            imageList.add(image);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(IntentKeys.dataKey, (Serializable) imageList);
                        bundle.putInt(IntentKeys.houseIdKey, position);
                        openActivityWithExtras(ImagesActivity.class, bundle);
                        overridePendingTransition(0, 0);
                    });
                } else {
                    constraintEffectPictureForHouse.setVisibility(View.GONE);
                }

                /**
                 * 交通图
                 */
                if (data.getJiaotong().getSum() > 0) {
                    tabTitles.add("交通图(" + data.getJiaotong().getSum() + ")");
                    sectionLayouts.add(constraintTrfficForHouse); // 确保顺序和tab一致
                    tvTrfficForHouse.setText("交通图(" + data.getJiaotong().getSum() + ")");

                    List<HousePhotoV5Entity.DataBean.JiaotongBean.ListBeanJiaoTong> villageList = data.getJiaotong().getList();
                    BaseQuickAdapter<HousePhotoV5Entity.DataBean.JiaotongBean.ListBeanJiaoTong, BaseViewHolder> adapter = new TrfficForHouseAdapter(R.layout.item_for_build, villageList);
                    recycleviewTrfficForHouse.setAdapter(adapter);
                    // Works the same way as the real-scene handler, using the traffic-image list.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        List<HousePhotoV5Entity.DataBean.JiaotongBean.ListBeanJiaoTong> images = adapter1.getData();
                        imageList.clear();
                        for (HousePhotoV5Entity.DataBean.JiaotongBean.ListBeanJiaoTong data1 : images) {
                            String imgPath = data1.getUrl();
                            int[] location = new int[2];
                            view.getLocationInWindow(location);
                            int left = location[0];
                            int top = location[1];
                            int width = view.getWidth();
                            int height = view.getHeight();
                            Images image = new Images(imgPath, width, height, left, top);
                            imageList.add(image);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(IntentKeys.dataKey, (Serializable) imageList);
                        bundle.putInt(IntentKeys.houseIdKey, position);
                        openActivityWithExtras(ImagesActivity.class, bundle);
                        overridePendingTransition(0, 0);
                    });
                } else {
                    constraintTrfficForHouse.setVisibility(View.GONE);
                }

                // 初始化 TabLayout
                for (String title : tabTitles) {
                    // Tabs are added only after all five groups are checked, so the tab count
                    // equals sectionLayouts.size(). They are added before the selection listener
                    // is attached, so the automatic selection of the first tab does not trigger a
                    // scroll.
                    tabLayout.addTab(tabLayout.newTab().setText(title));
                }

                // 监听 Tab 切换事件
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        userScrolling = false; // 标记为非用户触发
                        // The tab position is used directly as an index into sectionLayouts. This
                        // relies on both lists having been filled in the same order.
                        int position = tab.getPosition();

                        // 获取目标 section 的实际位置
                        ConstraintLayout targetSection = sectionLayouts.get(position);
                        int scrollTop = targetSection.getTop(); // 相对于父容器的偏移量
                        Log.e("cx", "top=" + scrollTop);
                        // 直接计算并手动滚动到目标位置
                        nested.scrollTo(0, scrollTop);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Reselecting a tab scrolls to its section again. This matters after the
                        // user has scrolled away while the tab stayed selected.
                        onTabSelected(tab);
                    }
                });
                // Runs on the first global layout pass after registration. It reads the screen,
                // status bar, tab and toolbar heights and the last section, then unregisters
                // itself, so it runs only once.
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 获取屏幕高度
                        int screenHeight = getScreenHeight();
                        int statusBarHeight = getStatusBarHeight(HousePhotoV4Actitivity.this);
                        int tabHeight = tabLayout.getHeight();
                        int toolbarHeight = toolbar.getHeight();

                        if (!sectionLayouts.isEmpty()) {
                            ConstraintLayout lastSection = sectionLayouts.get(sectionLayouts.size() - 1);
                        }

                        // 移除监听器避免重复调用
                        constraintRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    }
                };
                constraintRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

                // 用于检测用户是否触摸了NestedScrollView
                nested.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only ACTION_DOWN sets the flag. Returning false leaves the event to the
                        // scroll view, so touch scrolling still works.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            userScrolling = true;
                        }
                        return false;
                    }
                });
                /**
                 * 添加滚动监听
                 */
                nested.setCallbacks(new CustomScrollView.ScrollListener() {
                    @Override
                    public void onScrolled(int left, int top, int oldLeft, int oldTop) {
                        // The loop walks the sections from last to first and picks the first one
                        // whose top, minus 10 px, lies above the current scroll offset. This is
                        // the lowest section already reached. With tops 0, 800 and 1600 and top =
                        // 850, index 2 fails (850 > 1590 is false) and index 1 matches (850 >
                        // 790), so tab 1 is shown. The loop bound is tabTitles.size(), which
                        // equals sectionLayouts.size().
                        if (userScrolling) { // 确保是用户触发的滚动
                            // 找到当前可见的section -> tab联动
                            for (int i = tabTitles.size() - 1; i >= 0; i--) {
                                // 遍历sectionLayouts，找到第一个顶部位置小于等于当前scrollY的section
                                if (top > (sectionLayouts.get(i).getTop() - 10)) {

                                    moveTabIndicator(i);
                                    break;
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Full display height in pixels, from the resources' display metrics.
     */
    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 移动 Tab 指示器到指定 Tab
     */
    private void moveTabIndicator(int position) {
        // setScrollPosition moves only the indicator and the tab strip; it does not select the
        // tab. onTabSelected is therefore not fired, and no scroll is triggered back. The check
        // skips the call when the indicator is already at that position.
        if (currentTab != position) {
            tabLayout.setScrollPosition(position, 0.0f, true);
        }
        // Starts at 0 to match the first tab. It tracks where the indicator was last moved during
        // scrolling, which is not always the selected tab.
        currentTab = position;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is required: the layout must be set before ButterKnife binds the fields, and
        // initView uses those bound views.
        setContentView(R.layout.activity_house_photo_v4);
        ButterKnife.bind(this);
        // The toolbar title is left empty. The page heading is shown in textView from the intent
        // title.
        initToolbar(toolbar, "");
        setLightStatusBar();
        initView();
    }

    @Override
    public void onResult(HousePhotoTabCountEntity result) {
        result.getData();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. When the resource is not found,
     * the id is 0 and the method returns 0.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }
}
