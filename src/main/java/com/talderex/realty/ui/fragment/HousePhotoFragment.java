/*
 * Shows one house photo album as a two-column staggered grid and opens a full-screen image viewer
 * when a photo is tapped. Views are bound in onCreateView. onActivityCreated reads the album id
 * and type from the arguments, asks AlbumPresenterImpl to load the photos and wires the adapter.
 * Results arrive through onAlbumLoaded, which refills photoList in place for the adapter. A tap
 * turns the adapter's data into Images with on-screen bounds and passes them to ImagesActivity.
 */
package com.talderex.realty.ui.fragment;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talderex.realty.R;
import com.talderex.realty.adapter.HousePhotoAlbumAdapter;
import com.talderex.realty.base.BaseFragment;
import com.talderex.realty.config.AppConstants;
import com.talderex.realty.entity.HousePhotoAlbumEntity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.ui.activity.ImagesActivity;
import album.AlbumPresenterImpl;
import album.AlbumView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HousePhotoFragment extends BaseFragment implements AlbumView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    Unbinder unbinder;
    private String albumId;
    private int type;
    private HousePhotoAlbumAdapter albumAdapter;
    private List<HousePhotoAlbumEntity.DataBean> photoList = new ArrayList<>();
    private List<Images> imageList = new ArrayList<>();

    /**
     * A non-empty result replaces the whole list. An empty result shows the empty view only while
     * the views are still bound.
     */
    @Override
    public void onAlbumLoaded(HousePhotoAlbumEntity pHousePhotoAlbumEntity) {
        if (pHousePhotoAlbumEntity.getData().size() > 0) {
            photoList.clear();
            photoList.addAll(pHousePhotoAlbumEntity.getData());
            albumAdapter.notifyDataSetChanged();
        } else if (recycleview != null) {
            Log.e("cx", "设置空界面");
            albumAdapter.setEmptyView(createEmptyView());
        }
    }

    public View createEmptyView() {
        // The RecyclerView's parent is passed only to supply layout parameters; the view is not
        // attached here.
        return getLayoutInflater().inflate(R.layout.emptyview_nodata, (ViewGroup) recycleview.getParent(), false);
    }


    @Override
    public void onActivityCreated(Bundle pSavedInstanceState) {
        super.onActivityCreated(pSavedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, nothing is loaded and the grid gets neither a layout manager nor an
        // adapter.
        if (bundle != null) {
            albumId = bundle.getString(AppConstants.KEY_ID);
            type = bundle.getInt(AppConstants.KEY_TYPE);
            Log.e("cx", "" + type);
            new AlbumPresenterImpl(api.ApiClient.getInstance(getActivity()), this).loadAlbumPhotos(albumId, 50, type);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recycleview.setLayoutManager(layoutManager);
            // The adapter shares photoList, so onAlbumLoaded only has to mutate that list and
            // notify.
            albumAdapter = new HousePhotoAlbumAdapter(R.layout.item_house_photos, photoList);
            recycleview.setAdapter(albumAdapter);
            albumAdapter.setOnItemClickListener(this);
            // Pull-to-refresh is turned off, since the album is loaded once.
            swipe.setEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        View view = pInflater.inflate(R.layout.view_recycleview, pContainer, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so they are not used after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter pBaseQuickAdapter, View pView, int pI) {
        // Every photo in the album goes to the viewer, not only the tapped one.
        List<HousePhotoAlbumEntity.DataBean> imgUrlList = pBaseQuickAdapter.getData();
        imageList.clear();
        for (HousePhotoAlbumEntity.DataBean imgUrl : imgUrlList) {
            String path = imgUrl.getUrl();
            // The bounds come from the tapped item view, so every Images entry carries the same
            // position and size. For example, a tap on a 300×400 cell at window (20, 500) gives
            // each entry left 20, top 500, width 300 and height 400.
            int startLocation[] = new int[2];
            pView.getLocationInWindow(startLocation);
            int left = startLocation[0];
            int top = startLocation[1];
            int width = pView.getWidth();
            int height = pView.getHeight();
            Images images = new Images(path, width, height, left, top);
            imageList.add(images);
        }
        Bundle bundle = new Bundle();
        // The cast holds because imageList is an ArrayList, which is Serializable.
        bundle.putSerializable(AppConstants.KEY_IMAGES, (Serializable) imageList);
        // The tapped index is passed under KEY_ID so the viewer can open at that photo.
        bundle.putInt(AppConstants.KEY_ID, pI);
        openActivity(ImagesActivity.class, bundle);
        // Zero animations suppress the default activity transition.
        getActivity().overridePendingTransition(0, 0);
    }
}
