/*
 * Receives what the live room presenter produces: converted banners, the full live content list,
 * its chosen subset, and the upload token entity.
 */
package live;

import app.base.StringCallback;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.LiveContentEntity;
import com.talderex.realty.entity.QiniuTokenEntity;

import java.util.List;

public interface LiveRoomView extends StringCallback<LiveRoomPresenter> {

    void showBanners(List<HomePageInfoEntity.DataBean.BannerBean> result);

    void showChoicenessContents(List<LiveContentEntity.DataBean> result);

    void showLiveContents(List<LiveContentEntity.DataBean> result);

    void onQiniuToken(QiniuTokenEntity entity);
}
