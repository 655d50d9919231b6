/*
 * Fetches the home-news payload for a city through the ApiService and passes each section of the
 * response to the matching HomeNewsView method. loadHomeNews hands an anonymous callback to
 * getHomeNewsV5. When that callback fires with a non-null data block, it reads twelve sections and
 * sends them to the view in a fixed order. Record submissions go straight to the same service.
 */
package app.home;

import com.talderex.realty.entity.HomeNewsV5Entity;

import java.util.List;

import api.ApiService;

public class HomeNewsPresenterImpl implements HomeNewsPresenter {
  
  private ApiService  repository;
  
  private HomeNewsView view;
  
  public HomeNewsPresenterImpl(ApiService repository, HomeNewsView view) {
    this.repository = repository;
    this.view = view;
  }
  
  @Override
  public void loadHomeNews(String city_code) {
    repository.getHomeNewsV5(city_code, new ApiService.ResultCallback<HomeNewsV5Entity>() {
      @Override
      public void onResult(HomeNewsV5Entity entity) {
        // A response with no data block is dropped, and the view gets no calls at all, not even
        // with empty lists.
        if (entity.getData() != null) {
          List<HomeNewsV5Entity.DataBean.AppCardBean> appCards = entity.getData().getApp_card();
          List<HomeNewsV5Entity.DataBean.CarouselBean> carouselBeans = entity.getData().getCarousel();
          List<HomeNewsV5Entity.DataBean.ContentTypeListBean> contentTypeLists = entity.getData().getContentTypeList();
          List<HomeNewsV5Entity.DataBean.DropAdBean> dropAds = entity.getData().getDropAd();
          List<HomeNewsV5Entity.DataBean.FlashListBean> flashLists = entity.getData().getFlashList();
          List<HomeNewsV5Entity.DataBean.HousesBean> housesLists = entity.getData().getHouses();
          List<HomeNewsV5Entity.DataBean.ModuleBean> moduleBeans = entity.getData().getModule();
          List<HomeNewsV5Entity.DataBean.ModuleCityBean> moduleCitys = entity.getData().getModuleCity();
          List<HomeNewsV5Entity.DataBean.PopAd> popAds = entity.getData().getPopAd();
          HomeNewsV5Entity.DataBean.ShenduBean shenduBean = entity.getData().getShendu();
          List<HomeNewsV5Entity.DataBean.SidesAdBean> sideAds = entity.getData().getSidesAd();
          List<HomeNewsV5Entity.DataBean.SubjectBean> subjects=entity.getData().getSubject();
          
          // Each section is passed on exactly as the entity returns it, with no null or empty
          // check here, so every view method must cope with whatever value it receives.
          view.showAppCard(appCards);
          view.showCarousel(carouselBeans);
          view.showContentTypeList(contentTypeLists);
          view.showDropAd(dropAds);
          view.showFlashList(flashLists);
          view.showHouses(housesLists);
          view.showModule(moduleBeans);
          view.showModuleCity(moduleCitys);
          view.showPopAd(popAds);
          view.showShendu(shenduBean);
          view.showSidesAd(sideAds);
          view.showSubject(subjects);
        }
      }
    });
  }
  
  @Override
  public void submitRecord(String action, String result) {
    // Nothing is reported back to the view from this call.
    repository.submitRecord(action,result);
  }
  
}
