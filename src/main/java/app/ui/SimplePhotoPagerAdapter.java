/*
 * Pages through a list of images, one PhotoView per page, loading each URL through
 * GlideImageLoader while a circular progress view tracks the download. Photo taps are not handled.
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
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import com.talderex.realty.glideimageview.GlideImageLoader;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class SimplePhotoPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Images> images;
    private SparseArray<PhotoView> photoViews = new SparseArray<>();

    public SimplePhotoPagerAdapter(Context context, List<Images> images) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page root returned by instantiateItem, so the whole page is detached.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the image list, so the list must not change without notifying the
        // adapter.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with the container so it gets layout params, but not attached; addView below
        // attaches it.
        final View layout = inflater.inflate(R.layout.item_image, container, false);

        final CircleProgressView progressView = layout.findViewById(R.id.progressView);
        final PhotoView photoView = layout.findViewById(R.id.photoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoViews.put(position, photoView);


        String url = images.get(position).getUrl();

        final GlideImageLoader imageLoader =
                GlideImageLoader.create(photoView);

        // Progress for this URL updates only this page's progress view.
        imageLoader.setOnProgressListener(url, (progress, hasError, exception) -> {
            updateProgress(progressView, progress, hasError, exception);
        });

        // Options come from placeholder_color with fit-center scaling, memory caching allowed and
        // the decoded resource cached on disk; the image cross-fades in.
        imageLoader.requestBuilder(url, imageLoader.requestOptions(R.color.placeholder_color).fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(photoView);

        // Added at full width and content height, and returned as the page's key.
        container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the exact view that instantiateItem returned for the page.
        return view == object;
    }

    private static void updateProgress(final CircleProgressView progressView, int progress,
                                       boolean hasError, GlideException exception) {
        progressView.setProgress(progress);
        // Hidden when a load reports an error, and visible on every other update.
        progressView.setVisibility(hasError ? View.GONE : View.VISIBLE);
    }
}
