/*
 * Builds the news centre's carousel pages: SliderBannerAdapter hands each carousel bean to
 * getView, which inflates item_banner, loads the bean's image through Glide bound to the activity
 * and sets its title.
 */
package banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talderex.realty.R;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.entity.NewsCenterTabInfoEntity;

/**
 * The news centre's carousel (HotNewsFragment): one page per carousel bean, its image and title in the
 * home carousel's page layout.
 */
public class BannerHelper extends SliderBannerAdapter<NewsCenterTabInfoEntity.DataBean.CarouselBean> {
    private final Activity activity;

    public BannerHelper(SliderBanner banner, Activity activity) {
        super(banner);
        this.activity = activity;
    }

    @Override
    public View getView(LayoutInflater inflater, int position, NewsCenterTabInfoEntity.DataBean.CarouselBean bean) {
        // Inflated with no parent, because instantiateItem adds the view to the pager container
        // itself.
        View layout = inflater.inflate(R.layout.item_banner, null);
        ImageView image = layout.findViewById(R.id.image);
        TextView title = layout.findViewById(R.id.tv_title);
        // A null or empty image URL skips the Glide load and leaves the image view as inflated.
        if (bean.getImage() != null && bean.getImage().length() > 0) {
            Glide.with(activity).load(bean.getImage()).into(image);
        }
        title.setText(bean.getTitle());
        // Keeping the bean as the tag lets it be read back from the page view.
        layout.setTag(bean);
        return layout;
    }
}
