package hotnews;

import com.talderex.realty.entity.NewsCenterTabInfoEntity;
import com.talderex.realty.entity.RecommendNewsV5Entity;

import java.util.List;

/**
 * The news centre's hot tab (HotNewsFragment): the carousel, the type tabs and videos of the news centre,
 * and a page of recommended news of a type.
 */
public interface HotNewsView {
    void showCarousel(List<NewsCenterTabInfoEntity.DataBean.CarouselBean> carouselBeanList);

    void showTabs(List<NewsCenterTabInfoEntity.DataBean.TabBean> tabBeanList);

    void showVideos(List<NewsCenterTabInfoEntity.DataBean.VideoBean> videoBeanList);

    void showRecommendNews(RecommendNewsV5Entity.DataBean data);
}
