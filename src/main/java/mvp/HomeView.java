package mvp;

import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HomePageInfoEntity;

import java.util.List;

/** The first home tab (HomePageFragment): banners, modules, hot houses, the weekly card and the news. */
public interface HomeView {
    /** The banners with their titles, in the same order. */
    void showBanners(List<HomePageInfoEntity.DataBean.BannerBean> banners, List<String> titles);

    void showModules(List<HomePageInfoEntity.DataBean.ModuleBean> modules);

    void showHotHouses(List<HomePageInfoEntity.DataBean.HousesBean> houses);

    void showWeeklyCard(HomePageInfoEntity.DataBean.CardBean card);

    /** The city has no weekly card. */
    void hideWeeklyCard();

    void showNews(List<HomeNewsEntity.DataBean> news);
}
