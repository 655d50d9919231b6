/*
 * Pages through a list of images, one zoomable PhotoView per page, loading each URL through
 * GlideImageLoader while a circular progress view tracks the download. Each PhotoView is recorded
 * by position for getPhotoView. Photo taps go back to an ImagesActivity host when mode is 1.
 */
package app.ui;

import com.talderex.realty.R;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.talderex.realty.entity.Images;
import com.talderex.realty.glideimageview.progress.CircleProgressView;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import com.talderex.realty.glideimageview.GlideImageLoader;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class PhotoPagerAdapter extends PagerAdapter implements OnPhotoTapListener {

    private Context context;
    private LayoutInflater inflater;
    private List<Images> images;
    /**
     * Maps each position to the PhotoView most recently built for it.
     */
    private SparseArray<PhotoView> photoViews = new SparseArray<>();

    private int mode = 1;

    public PhotoPagerAdapter(Context context, List<Images> images, int mode) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
        this.mode = mode;
    }

    public PhotoView getPhotoView(int position) {
        // Returns null for a position that was never instantiated.
        return photoViews.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the layout root returned by instantiateItem, so removing it detaches the whole
        // page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View layout = inflater.inflate(R.layout.item_image, container, false);

        final CircleProgressView progressView = layout.findViewById(R.id.progressView);
        final PhotoView photoView = layout.findViewById(R.id.photoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The adapter itself handles taps and checks mode and host on each tap.
        photoView.setOnPhotoTapListener(this);

        photoViews.put(position, photoView);

        String url = images.get(position).getUrl();

        final GlideImageLoader imageLoader =
                GlideImageLoader.create(photoView);

        // Progress updates for this URL drive this page's own progress view.
        imageLoader.setOnProgressListener(url, (progress, hasError, exception) -> {
            updateProgress(progressView, progress, hasError, exception);
        });

        // Loads with options built from placeholder_color, fit-center scaling, memory caching
        // allowed and disk caching of the decoded resource, then cross-fades into the PhotoView.
        imageLoader.requestBuilder(url, imageLoader.requestOptions(R.color.placeholder_color).fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(photoView);

        // Added at full width and content height; the layout is returned as the page key for
        // isViewFromObject.
        container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself.
        return view == object;
    }

    private static void updateProgress(final CircleProgressView progressView, int progress,
                                       boolean hasError, GlideException exception) {
        progressView.setProgress(progress);
        // Hidden when the load reports an error, and shown for every other update.
        progressView.setVisibility(hasError ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPhotoTap(ImageView imageView, float x, float y) {
        try {
            // Only mode 1 with an ImagesActivity context forwards the tap; any exception from the
            // callback is printed and swallowed.
            if (mode == 1 && context instanceof ImagesActivity) {
                ImagesActivity activity = (ImagesActivity) context;

                activity.onPhotoTapped();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
