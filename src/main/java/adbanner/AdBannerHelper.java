package adbanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talderex.realty.R;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.widget.NoScrollViewPager;

import banner.SliderBannerAdapter;

/**
 * The home ad banner: one page per ad (image and title); a tap on the image goes to the listener the home
 * tab set, which opens the ad. (The home tabs' banner.AdBannerHelper and homebanner.AdBannerHelper.)
 */
public class AdBannerHelper extends SliderBannerAdapter<HomePageInfoEntity.DataBean.BannerBean> {
    public interface AdBannerListener {
        void onBannerClick(HomePageInfoEntity.DataBean.BannerBean bean);

        void onAdCardDeleted(int position);
    }

    private static AdBannerListener listener;
    private final SliderBanner banner;
    private final Context context;

    public AdBannerHelper(SliderBanner banner, Context context) {
        super(banner);
        this.banner = banner;
        this.context = context;
    }

    /** The pages stop turning by themselves. */
    public void stopTurning() {
        banner.stopPlay();
    }

    /** The page shown stays: no turning, no swiping. */
    public void lockPaging() {
        stopTurning();
        if (banner.getViewPager() instanceof NoScrollViewPager) {
            ((NoScrollViewPager) banner.getViewPager()).setNoScroll(true);
        }
    }

    public static void setListener(AdBannerListener adBannerListener) {
        listener = adBannerListener;
    }

    @Override
    public View getView(LayoutInflater inflater, int position, HomePageInfoEntity.DataBean.BannerBean bean) {
        View layout = inflater.inflate(R.layout.item_banner, null);
        ImageView image = layout.findViewById(R.id.image);
        ((TextView) layout.findViewById(R.id.tv_title)).setText(bean.getTitle());
        Glide.with(context).load(bean.getImage()).into(image);
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerClick(bean);
            }
        });
        return layout;
    }
}
