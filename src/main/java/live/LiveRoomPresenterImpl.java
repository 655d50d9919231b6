/*
 * Drives a LiveRoomView from ApiService calls. The load actions start asynchronous requests whose
 * callbacks reshape the response and push it to the view. saveLive and updateLiveInfo only forward
 * their arguments to the API and report nothing back. Banners are converted into the home page
 * banner type, and live content is sent both as the full list and as the subset flagged as chosen.
 */
package live;

import api.ApiService;
import com.talderex.realty.entity.FinanceBannerEntity;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.LiveContentEntity;
import com.talderex.realty.entity.QiniuTokenEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomPresenterImpl implements LiveRoomPresenter {

    private ApiService api;

    private LiveRoomView view;

    public LiveRoomPresenterImpl(ApiService api, LiveRoomView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadFinanceBanners() {
        api.getFinanceBanners(new ApiService.ResultCallback<FinanceBannerEntity>() {
            @Override
            public void onResult(FinanceBannerEntity result) {
                List<FinanceBannerEntity.DataBean> banners = result.getData();
                // A missing or empty banner list leaves the view untouched instead of showing an
                // empty list.
                if (banners != null && banners.size() > 0) {
                    List<HomePageInfoEntity.DataBean.BannerBean> temps = new ArrayList<>();
                    for (FinanceBannerEntity.DataBean dataBean : banners) {
                        // Each finance banner is copied field by field into a home page banner;
                        // link_url becomes url and cover becomes image.
                        HomePageInfoEntity.DataBean.BannerBean bannerBean = new HomePageInfoEntity.DataBean.BannerBean();
                        bannerBean.setUrl(dataBean.getLink_url());
                        bannerBean.setImage(dataBean.getCover());
                        bannerBean.setId(dataBean.getId());
                        bannerBean.setTitle(dataBean.getTitle());
                        bannerBean.setCategory(dataBean.getCategory());
                        // Every converted banner gets show_in_pic "1", whatever the source held.
                        bannerBean.setShow_in_pic("1");
                        temps.add(bannerBean);
                    }
                    view.showBanners(temps);
                }
            }
        });
    }

    @Override
    public void loadLiveContent(int page) {
        api.getLiveContent(page, new ApiService.ResultCallback<LiveContentEntity>() {
            @Override
            public void onResult(LiveContentEntity result) {
                List<LiveContentEntity.DataBean> dataBeans = result.getData();
                List<LiveContentEntity.DataBean> temps = new ArrayList<>();
                // With no data, neither showLiveContents nor showChoicenessContents is called.
                if (dataBeans != null && dataBeans.size() > 0) {
                    for (LiveContentEntity.DataBean dataBean : dataBeans) {
                        // A missing is_choiceness flag counts as not chosen.
                        // Only an exact "1" counts.
                        if ("1".equals(dataBean.getIs_choiceness())) {
                            temps.add(dataBean);
                        }
                    }
                    // The full list, chosen items included, goes here, and temps gets only the
                    // chosen ones. For example, flags "1", "0" and null give three items here and
                    // one in showChoicenessContents.
                    view.showLiveContents(dataBeans);
                    view.showChoicenessContents(temps);
                }
            }
        });
    }

    @Override
    public void saveLive(String title, String brief, String cover) {
        api.updateSetting(title, brief, cover);
    }

    @Override
    public void loadQiniuToken() {
        api.getQiniuAccessToken(new ApiService.ResultCallback<QiniuTokenEntity>() {
            @Override
            public void onResult(QiniuTokenEntity result) {
                view.onQiniuToken(result);
            }
        });
    }

    @Override
    public void onResult(Object result) {
        // Forwards the received result itself to notifyData.
        api.notifyData(result);
    }

    @Override
    public void updateLiveInfo(String liveId, String liveConvers) {
        // Passes the live id and cover string to checkAccount; the view is not told of any
        // outcome.
        api.checkAccount(liveId, liveConvers);
    }
}
