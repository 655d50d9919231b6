/*
 * Shows a house's photos in a two-column staggered grid and opens a full-screen viewer when one is
 * tapped. Fragment arguments supply the house id and a photo type. onActivityCreated builds the
 * grid and asks the presenter for images, and the presenter answers through onAlbumLoaded or
 * onHouseTypeImages. Both callbacks fill the same albumData list the adapter holds, so the adapter
 * must exist before either result arrives. Views bound in onCreateView are released in
 * onDestroyView.
 */
package com.talderex.realty.ui.mvp.ui.photo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talderex.realty.R;
import com.talderex.realty.adapter.HousePhotoAlbumAdapter;
import com.talderex.realty.entity.HousePhotoAlbumEntity;
import com.talderex.realty.entity.HouseTypeImageEntity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import album.AlbumPresenter;
import album.AlbumPresenterImpl;
import album.AlbumView;
import api.ApiClient;
import app.base.RealtyFragment;
import constants.IntentKeys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HousePhotoFragment extends RealtyFragment implements BaseQuickAdapter.OnItemClickListener, AlbumView {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private HousePhotoAlbumAdapter adapter;
    /**
     * Shared by reference with the adapter; callbacks change it in place and then notify, so it
     * must not be swapped for a new list.
     */
    private List<HousePhotoAlbumEntity.DataBean> albumData = new ArrayList<>();
    private AlbumPresenter presenter;
    private String houseId;
    private int photoType;
    /**
     * Reused across taps and cleared before each rebuild, so it holds one entry per album item.
     */
    private List<Images> imageList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_photo, container, false);
        // The unbinder is kept so onDestroyView can drop the bound view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            houseId = bundle.getString(IntentKeys.ID);
            photoType = bundle.getInt(IntentKeys.TYPE);
            Log.e("cx", photoType + "");
        } else {
            // Without arguments nothing is set up: adapter and presenter stay null and no load
            // starts.
            return;
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleview.setLayoutManager(layoutManager);
        adapter = new HousePhotoAlbumAdapter(R.layout.item_home_photo_album, albumData);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Pull-to-refresh is switched off; data is loaded once below.
        swipe.setEnabled(false);

        presenter = new AlbumPresenterImpl(ApiClient.getInstance(getActivity()), this);
        // Type 5 uses a separate request answered by onHouseTypeImages; any other type is answered
        // by onAlbumLoaded. Both pass 50 as the second argument.
        if (photoType != 5) {
            presenter.loadAlbumPhotos(houseId, 50, photoType);
        } else {
            //户型
            presenter.loadHouseTypeImages(houseId, 50, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<HousePhotoAlbumEntity.DataBean> data = adapter.getData();
        imageList.clear();
        // Every entry gets the clicked cell's size and window position; only the URL differs per
        // item.
        for (HousePhotoAlbumEntity.DataBean bean : data) {
            String url = bean.getUrl();
            int width = view.getWidth();
            int height = view.getHeight();
            int[] location = new int[2];
            view.getLocationInWindow(location);//获取在当前窗口内的绝对坐标，包含状态栏
            int locationX = location[0];
            int locationY = location[1];
            Images images = new Images(url, width, height, locationX, locationY);
            imageList.add(images);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.IMAGES, (Serializable) imageList);
        // The tapped position goes under the ID key, so the viewer receives the start index, e.g.
        // 2 for the third photo.
        bundle.putInt(IntentKeys.ID, position);
        openPageWithExtras(ImagesActivity.class, bundle);
        // Zero for both animation resources suppresses the default activity transition.
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onAlbumLoaded(HousePhotoAlbumEntity entity) {
        // A non-empty result replaces the list; an empty one only sets the empty view and leaves
        // earlier items in place.
        if (entity.getData().size() > 0) {
            albumData.clear();
            albumData.addAll(entity.getData());
            adapter.notifyDataSetChanged();
        } else {
            try {
                Log.e("cx", "设置空界面");
                adapter.setEmptyView(createEmptyView());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View createEmptyView() {
        // Inflating against the list's parent gives the view proper layout params; attachToRoot is
        // false because the adapter attaches it.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recycleview.getParent(), false);
        return view;
    }

    @Override
    public void onHouseTypeImages(HouseTypeImageEntity entity) {
        // Each house-type item is copied into an album bean with type "5", so the same adapter and
        // click handler can show it.
        if (entity.getData() != null && entity.getData().size() > 0) {
            albumData.clear();
            for (HouseTypeImageEntity.DataBean dataBean : entity.getData()) {
                HousePhotoAlbumEntity.DataBean albumBean = new HousePhotoAlbumEntity.DataBean();
                albumBean.setHouses_id(dataBean.getH_id());
                albumBean.setId(dataBean.getT_id());
                albumBean.setName(dataBean.getHouse_type_name());
                albumBean.setType("5");
                albumBean.setUrl(dataBean.getImage_url());
                albumData.add(albumBean);
            }
            adapter.notifyDataSetChanged();
        } else {
            try {
                Log.e("cx", "设置空界面");
                adapter.setEmptyView(createEmptyView());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
