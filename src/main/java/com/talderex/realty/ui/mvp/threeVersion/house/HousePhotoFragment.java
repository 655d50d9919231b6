/*
 * Shows a project's photo entries in a vertical list and opens ImagesActivity when an entry is
 * tapped. onCreateView binds the layout fields, and onViewCreated wires the adapter over photoList
 * and requests the photos using id strings from the arguments. onResult then fills that same list
 * or shows an empty view. A tap builds a list of Images from the adapter's data and passes it,
 * with the tapped position, to ImagesActivity; onDestroyView releases the bindings.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.graphics.Color;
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
import com.talderex.realty.adapter.v4.HousePhotoAdapter;
import com.talderex.realty.entity.HousePhotosV4Entity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import api.ApiService;
import app.base.RealtyFragment;
import constants.IntentKeys;
import api.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HousePhotoFragment extends RealtyFragment implements ApiService.ResultCallback<HousePhotosV4Entity>, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private HousePhotoAdapter adapter;
    private List<HousePhotosV4Entity.DataBean> photoList = new ArrayList<>();
    private Unbinder unbinder;

    /**
     * The bundle's KEY_ID and KEY_EXTRA strings are read in onViewCreated as the project and
     * company ids. A null bundle means no request is made.
     */
    public static HousePhotoFragment newInstance(Bundle bundle) {
        HousePhotoFragment fragment = new HousePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates against the list's parent only to get layout parameters, without attaching, so
     * recycleView must still be bound when this is called.
     */
    public View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleView.getParent(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_photo, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView do nothing, since unbind throws
        // on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<HousePhotosV4Entity.DataBean> data = adapter.getData();
        imageList.clear();
        for (HousePhotosV4Entity.DataBean bean : data) {
            String url = bean.getImages_url().isEmpty() ? null : (String) bean.getImages_url().get(0);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int width = view.getWidth();
            int height = view.getHeight();

            Images images = new Images(url, width, height, x, y);
            imageList.add(images);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.KEY_IMAGES, (Serializable) imageList);
        bundle.putInt(IntentKeys.KEY_ID, position);
        openPageWithExtras(ImagesActivity.class, bundle);
        getActivity().overridePendingTransition(0, 0);
    }

    private List<Images> imageList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recycleView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HousePhotoAdapter(R.layout.item_house_price, photoList);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Child-view clicks go to the same handler as item clicks, so both open the viewer.
        adapter.setOnItemChildClickListener(this::onItemClick);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String projectId = bundle.getString(IntentKeys.KEY_ID);
            String companyId = bundle.getString(IntentKeys.KEY_EXTRA);
            ApiClient.getInstance(getActivity()).requestHousePhotos(projectId, companyId, this);
        }
    }

    @Override
    public void onResult(HousePhotosV4Entity data) {
        List<HousePhotosV4Entity.DataBean> dataList = data.getData();
        // photoList is refilled in place because the adapter was built over that instance. A null
        // or empty result leaves any earlier items in place and shows the empty view only while
        // recycleView is still bound.
        if (dataList != null && dataList.size() != 0) {
            photoList.clear();
            photoList.addAll(dataList);
            adapter.notifyDataSetChanged();
        } else if (recycleView != null) {
            adapter.setEmptyView(createEmptyView());
        }


    }
}
