/*
 * The callbacks a home-news screen implements, one for each section of the payload, which
 * HomeNewsPresenterImpl calls after a load with a data block. It also extends StringCallback typed
 * with the presenter.
 */
package app.home;

import com.talderex.realty.entity.HomeNewsV5Entity;

import app.base.StringCallback;

import java.util.List;

public interface HomeNewsView extends StringCallback<HomeNewsPresenter> {
  
  void showCarousel(List<HomeNewsV5Entity.DataBean.CarouselBean> carousels);
  
  void showSidesAd(List<HomeNewsV5Entity.DataBean.SidesAdBean> sidesAds);
  
  void showModule(List<HomeNewsV5Entity.DataBean.ModuleBean> modules);
  
  void showFlashList(List<HomeNewsV5Entity.DataBean.FlashListBean> flashList);
  
  void showModuleCity(List<HomeNewsV5Entity.DataBean.ModuleCityBean> moduleCities);
  
  void showDropAd(List<HomeNewsV5Entity.DataBean.DropAdBean> dropAds);
  
  void showSubject(List<HomeNewsV5Entity.DataBean.SubjectBean> subjects);
  
  void showContentTypeList(List<HomeNewsV5Entity.DataBean.ContentTypeListBean> contentTypes);
  
  /**
   * This is the only section delivered as a single object rather than a list.
   */
  void showShendu(HomeNewsV5Entity.DataBean.ShenduBean shendu);
  
  void showPopAd(List<HomeNewsV5Entity.DataBean.PopAd> popAds);
  
  void showHouses(List<HomeNewsV5Entity.DataBean.HousesBean> houses);
  
  void showAppCard(List<HomeNewsV5Entity.DataBean.AppCardBean> appCards);
  
}
