/*
 * Keeps its own list of beans and serves them as pages to the ViewPager inside a SliderBanner.
 * updateData copies the given list, notifies the pager and hands this adapter to the banner, which
 * rewinds to page 0 and resizes its dots. instantiateItem then asks the subclass for each page's
 * view, and that view doubles as the page's key object.
 */
package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.talderex.realty.banner.SliderBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a SliderBanner, one per bean: subclasses build a bean's page in getView. setData shows a
 * list (and plays it when loop is set), updateData replaces the list shown.
 */
public abstract class SliderBannerAdapter<T> extends PagerAdapter {
    private final SliderBanner banner;
    private final List<T> data = new ArrayList<>();

    public SliderBannerAdapter(SliderBanner banner) {
        this.banner = banner;
    }

    public abstract View getView(LayoutInflater inflater, int position, T bean);

    public void setData(List<T> list, boolean loop) {
        updateData(list);
        if (loop) {
            banner.startPlay();
        }
    }

    public void updateData(List<T> list) {
        // The list is copied first, so passing getData()'s own list still works; clearing data
        // before reading it would otherwise empty the input.
        List<T> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
        // The banner rewinds to the first page and refreshes the dot count even when this adapter
        // is already set.
        banner.setAdapter(this);
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, since
        // any bean may have changed.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(LayoutInflater.from(container.getContext()), position, data.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
