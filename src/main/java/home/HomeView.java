/*
 * Receives the older home page from HomePresenterImpl. A reply with data calls each section method
 * below once, in declaration order from banners to side ads. News arrives separately, from the
 * paged news request.
 */
package home;

import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.NewHomePageInfoEntity;

import java.util.List;

/** The older home tabs (FragmentHome, FragmentHomeTestVideo): the sections of a city's home page and its news. */
public interface HomeView {
    /**
     * Section values are passed on without checks, so any of them may be null when the reply lacks
     * that field.
     */
    void showBanners(List<NewHomePageInfoEntity.DataBean.BannerBean> banners);

    void showMenus(List<NewHomePageInfoEntity.DataBean.ModuleBean> menus);

    void showHouses(List<NewHomePageInfoEntity.DataBean.HousesBean> houses);

    void showAppCards(List<NewHomePageInfoEntity.DataBean.AppCardBean> appCards);

    /**
     * Unlike the other sections this is a single object, not a list.
     */
    void showDeepRead(NewHomePageInfoEntity.DataBean.ShenduBean shendu);

    void showDiscussHouses(List<NewHomePageInfoEntity.DataBean.DiscussHouses> discussHouses);

    void showProjects(List<NewHomePageInfoEntity.DataBean.DissertationBean> projects);

    void showDropAd(List<NewHomePageInfoEntity.DataBean.DropAdBean> dropAds);

    void showSidesAd(List<NewHomePageInfoEntity.DataBean.SidesAdBean> sidesAds);

    void showNews(List<HomeNewsEntity.DataBean> news);
}
