/*
 * Shows one category of a property's media in a RecyclerView and opens a detail page when an item
 * is tapped. Videos use a four-column grid and photos use a two-column staggered grid.
 * onViewCreated reads the category from the arguments and builds only the matching layout manager
 * and adapter, both backed by the shared items list. onResult later refills that list and notifies
 * the same adapter, or sets an empty view when nothing came back, so it relies on onViewCreated
 * having run with the same category. Video taps open the item's link in WebviewActivity, while
 * photo taps pass the whole photo list and the tapped index to ImagesActivity.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.ApiService;
import app.base.RealtyFragment;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.HouseForVideoAdapter;
import com.talderex.realty.adapter.v4.HousePhotoV4Adapter;
import com.talderex.realty.entity.HousePhotoV4Entity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import constants.IntentKeys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HousePhotoV4Fragment extends RealtyFragment implements ApiService.ResultCallback<HousePhotoV4Entity>, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private HousePhotoV4Adapter photoAdapter;
    private HouseForVideoAdapter videoAdapter;
    /**
     * Shared backing list handed to whichever adapter gets built; it is refilled in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<HousePhotoV4Entity.DataBean> items = new ArrayList<>();
    /**
     * Reused on every photo tap: it is cleared, then rebuilt from the adapter's data before being
     * passed to the viewer.
     */
    private List<Images> images = new ArrayList<>();
    /**
     * Category string taken from the arguments; the value "5" selects the video layout both when
     * the view is set up and when results arrive.
     */
    String category;

    @Override
    public void onResult(HousePhotoV4Entity result) {
        List<HousePhotoV4Entity.DataBean> datas = result.getData();
        // Takes the same branch as onViewCreated, so only the adapter that was created there is
        // touched.
        if (category.equals("5")) {
            // On a null or empty result the list is left unchanged and the adapter shows the
            // inflated empty view instead.
            if (datas == null || datas.size() <= 0) {
                videoAdapter.setEmptyView(createEmptyView());
            } else {
                items.clear();
                items.addAll(datas);
                // Assigns layout info for the 4-column grid: the first item is type 1 and spans
                // all 4 columns, and every later item is type 2 and spans 2. With five videos this
                // gives one full-width row, then items 1 and 2 side by side, then items 3 and 4.
                for (int i = 0; i < items.size(); i++) {
                    HousePhotoV4Entity.DataBean bean = items.get(i);
                    if (i == 0) {
                        bean.setItemType(1);
                        bean.setSpanSize(4);
                    } else {
                        bean.setItemType(2);
                        bean.setSpanSize(2);
                    }
                }
                videoAdapter.notifyDataSetChanged();

            }
        } else {
            if (datas == null || datas.size() <= 0) {
                photoAdapter.setEmptyView(createEmptyView());
            } else {
                items.clear();
                items.addAll(datas);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Inflates the empty layout against the RecyclerView's parent only to get matching layout
     * params; attachToRoot is false, so the adapter is the one that attaches it.
     */
    public View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleView.getParent(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recycle_list, container, false);
        // Binding here fills recycleView before onViewCreated configures it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the bean through the adapter that raised the event, so any adapter that forwards
        // here resolves its own item.
        HousePhotoV4Entity.DataBean bean = (HousePhotoV4Entity.DataBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.link, bean.getLink());
        openPageWithExtras(WebviewActivity.class, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycleView.setBackgroundResource(R.color.gray_bg);
        Bundle bundle = getArguments();
        // Without arguments, no layout manager or adapter is set up and the list stays blank.
        if (bundle != null) {
            String houseId = bundle.getString(IntentKeys.id);
            category = bundle.getString(IntentKeys.category);
            //video
            if (category.equals("5")) {
                // Adds 10dp of right padding, converted to pixels, for the video grid only.
                recycleView.setPadding(0, 0, SpanUtils.dpToPx(getActivity(), 10), 0);
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
                recycleView.setLayoutManager(layoutManager);
                videoAdapter = new HouseForVideoAdapter(items);
                videoAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {

                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                        // Returns the span size that onResult stored on each bean (4 or 2), out of
                        // 4 columns per row.
                        return videoAdapter.getData().get(position).getSpanSize();
                    }
                });
                recycleView.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener(this);
                // Child-view clicks are routed to the same handler as whole-item clicks, so both
                // open the item's link.
                videoAdapter.setOnItemChildClickListener((baseQuickAdapter, view1, i) -> onItemClick(baseQuickAdapter, view1, i));
            } else {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);  // 创建一个瀑布流列表布局类实例
                recycleView.setLayoutManager(layoutManager);
                photoAdapter = new HousePhotoV4Adapter(R.layout.item_house_photo_v4, items);
                recycleView.setAdapter(photoAdapter);
                // Photo taps use this listener rather than the fragment's own onItemClick, so they
                // open the image viewer instead of a web page.
                photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<HousePhotoV4Entity.DataBean> beans = adapter.getData();
                        images.clear();
                        // Builds one Images entry per bean in adapter order; each entry carries
                        // its own URL but the window position and size of the tapped view, which
                        // are measured again on every pass.
                        for (HousePhotoV4Entity.DataBean bean : beans) {
                            String imgUrl = bean.getUrl();
                            int[] location = new int[2];
                            view.getLocationInWindow(location);
                            int sx = location[0];
                            int sy = location[1];
                            int width = view.getWidth();
                            int height = view.getHeight();
                            Images model = new Images(imgUrl, width, height, sx, sy);
                            images.add(model);
                        }
                        Bundle imagesBundle = new Bundle();
                        imagesBundle.putSerializable(IntentKeys.data, (Serializable) images);
                        // The tapped position is stored under the id key, letting the viewer start
                        // at the matching entry in the list.
                        imagesBundle.putInt(IntentKeys.id, position);
                        openPageWithExtras(ImagesActivity.class, imagesBundle);
                        // Passing 0 for both animations turns off the default window transition
                        // for the page being opened.
                        getActivity().overridePendingTransition(0, 0);
                    }
                });
            }
        }
    }
}
