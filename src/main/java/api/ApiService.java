/*
 * Declares a service whose request methods all return void and hand their outcome to a callback
 * instead of returning it. Most of them use the generic ResultCallback, whose single onResult
 * receives one entity. getHouseDetails, getHouseInfo and getNewHouseDetails take multi-method
 * callbacks, so one request can report several pieces through separate methods. checkAccount,
 * notifyData, submitRecord and updateSetting take no callback at all. No callback declares a
 * failure method, and the interface fixes no threading or call order.
 */
package api;

import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.DessertationDetailEntity;
import com.talderex.realty.entity.DiscussHouseInfoEntity;
import com.talderex.realty.entity.DiscussHouseListEntity;
import com.talderex.realty.entity.DissertationDetailsV2Entity;
import com.talderex.realty.entity.EditLiveResultEntity;
import com.talderex.realty.entity.FinanceBannerEntity;
import com.talderex.realty.entity.GetMoreNewsEntity;
import com.talderex.realty.entity.GetOldNewsEntity;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HomeNewsV5Entity;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.HouseBaseInfoEntity;
import com.talderex.realty.entity.HouseCenterEntity;
import com.talderex.realty.entity.HouseCommentListEntity;
import com.talderex.realty.entity.HouseDetailsEntity;
import com.talderex.realty.entity.HouseDetailsV4Entity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.HouseInfoEntity;
import com.talderex.realty.entity.HousePhotoAlbumEntity;
import com.talderex.realty.entity.HouseTypeImageEntity;
import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.LiveContentEntity;
import com.talderex.realty.entity.LiveDetailsV4Entity;
import com.talderex.realty.entity.LiveProjectDetailsEntity;
import com.talderex.realty.entity.LoginInfoEntity;
import com.talderex.realty.entity.NewComprehensiveEntity;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.entity.NewHouseScoreEntity;
import com.talderex.realty.entity.NewsCenterTabInfoEntity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.QuestionDetailsEntity;
import com.talderex.realty.entity.RecommendNewsV5Entity;
import com.talderex.realty.entity.RecommendVideoArticleEntity;
import com.talderex.realty.entity.SavePhoneInfoEntity;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.entity.SearchParamsEntity;
import com.talderex.realty.entity.SellDynamicDetailsEntity;
import com.talderex.realty.entity.SmsCodeEntity;
import com.talderex.realty.entity.SubsribeInfoEntity;
import com.talderex.realty.entity.SubwayInfoEntity;
import com.talderex.realty.entity.UserCenterV3Entity;
import com.talderex.realty.entity.UserInfoEntity;
import com.talderex.realty.entity.WeboUserInfoEntity;
import com.talderex.realty.entity.WechatUserInfo;

import java.util.List;

/**
 * Implementations choose how and when each callback fires; nothing here says whether a callback
 * runs once, more than once, or on which thread.
 */
public interface ApiService {
    /**
     * With no callback and a void return, a caller cannot learn from this interface whether the
     * check succeeded.
     */
    void checkAccount(String userId, String account);

    void editLive(String token, String liveId, String title, String content, ResultCallback<EditLiveResultEntity> callback);

    /**
     * The result comes as a plain String rather than an entity, so any structure in it is left to
     * the callback to interpret.
     */
    void fetchMessage(String url, ResultCallback<String> callback);

    void fetchText(String url, String params, ResultCallback<String> callback);

    void getArticleDetails(String articleId, String userId, ResultCallback<ArticleDetailsEntity> callback);

    /**
     * Paging is passed as two ints; the interface sets no starting page or upper bound, so those
     * rules belong to the implementation.
     */
    void getCollectionResult(String userId, String type, int page, int pageSize, ResultCallback<CollectionResultEntity> callback);

    void getComments(String articleId, int type, int page, int pageSize, String userId, ResultCallback<CommentListEntity> callback);

    void getDiscussHouseList(int page, ResultCallback<DiscussHouseListEntity> callback);

    void getDissertationDetail(String id, ResultCallback<DessertationDetailEntity> callback);

    void getDissertationDetails(String id, ResultCallback<DissertationDetailsV2Entity> callback);

    void getFinanceBanners(ResultCallback<FinanceBannerEntity> callback);

    void getHomePageInfo(String cityId, ResultCallback<HomePageInfoEntity> callback);

    void getHomeNews(String cityId, int type, int page, int pageSize, ResultCallback<HomeNewsEntity> callback);

    void getHomeNewsByIds(int categoryId, int page, int pageSize, ResultCallback<HomeNewsEntity> callback);

    void getHomeNewsPage(String cityId, int page, ResultCallback<HomeNewsEntity> callback);

    void getHomeNewsV5(String cityId, ResultCallback<HomeNewsV5Entity> callback);

    void getHotHouses(String cityId, ResultCallback<HotHouseEntity> callback);

    void getHouseCenter(String userId, ResultCallback<HouseCenterEntity> callback);

    void getHouseComments(String houseId, int page, int pageSize, ResultCallback<HouseCommentListEntity> callback);

    /**
     * Takes HouseDetailsCallback instead of ResultCallback, so features, details, tags and two
     * subway lists can arrive through separate methods; the interface does not say which of them
     * fire or in what order.
     */
    void getHouseDetails(String houseId, String userId, HouseDetailsCallback callback);

    void getHouseGrade(String houseId, String userId, ResultCallback<HouseGradeEntity> callback);

    /**
     * Results arrive through HouseInfoCallback, which has separate methods for house info and home
     * news, so one call can report two entity types.
     */
    void getHouseInfo(String cityId, int type, int page, int pageSize, HouseInfoCallback callback);

    void getHousePhotoAlbum(String houseId, int pageSize, int type, ResultCallback<HousePhotoAlbumEntity> callback);

    void getHouseTypeImages(String houseId, int page, int pageSize, ResultCallback<HouseTypeImageEntity> callback);

    void getLiveContent(int page, ResultCallback<LiveContentEntity> callback);

    void getLiveDetails(String liveId, ResultCallback<LiveDetailsV4Entity> callback);

    void getLiveProjectDetails(String projectId, String userId, ResultCallback<LiveProjectDetailsEntity> callback);

    void getMoreNews(String cityId, String lastId, int page, ResultCallback<GetMoreNewsEntity> callback);

    void getNewComprehensive(String cityId, int page, ResultCallback<NewComprehensiveEntity> callback);

    void getNewHomePageInfo(String cityId, ResultCallback<NewHomePageInfoEntity> callback);

    /**
     * Unlike getHouseDetails, this takes no userId and reports through NewHouseCallback, which
     * adds house values and subway transit to the tags and subway methods.
     */
    void getNewHouseDetails(String houseId, NewHouseCallback callback);

    void getNewHouseScore(String houseId, String userId, ResultCallback<NewHouseScoreEntity> callback);

    void getNewsCenterTabs(String cityId, ResultCallback<NewsCenterTabInfoEntity> callback);

    void getOldNews(String cityId, String lastId, ResultCallback<GetOldNewsEntity> callback);

    /**
     * This and the methods up to getQiniuTokenForFile, plus getUploadToken, all yield
     * QiniuTokenEntity; they differ only in whether they pass a key, a type, or a key with a file
     * name.
     */
    void getQiniuAccessToken(ResultCallback<QiniuTokenEntity> callback);

    void getQiniuToken(String key, ResultCallback<QiniuTokenEntity> callback);

    void getQiniuTokenByKey(String key, int type, ResultCallback<QiniuTokenEntity> callback);

    void getQiniuTokenByType(int type, ResultCallback<QiniuTokenEntity> callback);

    void getQiniuTokenForFile(String key, String fileName, ResultCallback<QiniuTokenEntity> callback);

    void getQuestionDetails(String questionId, ResultCallback<QuestionDetailsEntity> callback);

    void getRecommendNews(String cityId, int page, int pageSize, ResultCallback<RecommendNewsV5Entity> callback);

    void getRecommendVideos(String articleId, ResultCallback<RecommendVideoArticleEntity> callback);

    void getSearchParams(String cityId, ResultCallback<SearchParamsEntity> callback);

    void getSellDynamicDetails(String id, ResultCallback<SellDynamicDetailsEntity> callback);

    void getSubscribeInfo(ResultCallback<SubsribeInfoEntity> callback);

    void getUploadToken(ResultCallback<QiniuTokenEntity> callback);

    void getUserCenter(ResultCallback<UserCenterV3Entity> callback);

    void getUserInfo(String userId, ResultCallback<UserInfoEntity> callback);

    /**
     * All seven leading parameters are Strings, so the compiler will not catch two arguments
     * passed in swapped order.
     */
    void login(String phone, String password, String deviceId, String deviceModel, String osVersion, String appVersion, String channel, ResultCallback<LoginInfoEntity> callback);

    void loginBySms(String phone, String code, String deviceId, ResultCallback<LoginInfoEntity> callback);

    void loginWithAccount(String openId, String unionId, String nickname, String avatar, String gender, String type, String deviceId, String channel, ResultCallback<LoginInfoEntity> callback);

    /**
     * Unlike the other login methods, this one and loginWithWeibo yield their own user-info types
     * rather than LoginInfoEntity.
     */
    void loginWithWechat(String appId, String appSecret, String code, ResultCallback<WechatUserInfo> callback);

    void loginWithWeibo(String accessToken, String uid, ResultCallback<WeboUserInfoEntity> callback);

    /**
     * The parameter is typed Object, so any value compiles here, and with no callback the caller
     * gets nothing back.
     */
    void notifyData(Object data);

    void registerByPhone(String phone, String code, String password, String deviceId, String deviceModel, String channel, ResultCallback<LoginInfoEntity> callback);

    void savePhoneInfo(String userId, String brand, String model, String osVersion, String appVersion, String deviceId, String channel, ResultCallback<SavePhoneInfoEntity> callback);

    void savePhoneInfoByCode(String userId, String phone, String code, String deviceId, String channel, ResultCallback<SavePhoneInfoEntity> callback);

    /**
     * Fourteen String filters come before the int page, so their positions must match this order
     * exactly; a swap between two Strings still compiles.
     */
    void searchHouses(String cityId, String keyword, String region, String subwayLine, String subwayStation, String price, String totalPrice, String houseType, String propertyType, String feature, String saleStatus, String decoration, String openTime, String sort, int page, ResultCallback<SearchHouseResultEntity> callback);

    void sendSmsCode(String phone, String type, ResultCallback<SmsCodeEntity> callback);

    /**
     * Takes an explicit userId, while toggleCollection below takes none, though both yield
     * CollectionResultEntity.
     */
    void setCollectionState(String userId, String targetId, int type, ResultCallback<CollectionResultEntity> callback);

    void submitRecord(String userId, String recordId);

    void toggleCollection(String targetId, int type, ResultCallback<CollectionResultEntity> callback);

    void updateSetting(String userId, String key, String value);

    /**
     * Four result methods, two of them taking subway lists with the same signature.
     */
    public interface HouseBaseCallback {
        void onHouseBaseInfoLoaded(HouseBaseInfoEntity entity);

        void onHouseValuesLoaded(List<HouseValuesEntity> values);

        void onSubwayLoaded(List<SubwayInfoEntity> subways);

        /**
         * Has the same parameter type as onSubwayLoaded, so an implementer can tell the two
         * deliveries apart only by which method is called.
         */
        void onSubwayTransit(List<SubwayInfoEntity> subways);
    }

    /**
     * Has three methods taking List<SubwayInfoEntity>, so each subway list is identified only by
     * the method it arrives through.
     */
    public interface DiscussHouseCallback {
        void onDiscussHouseInfo(DiscussHouseInfoEntity entity);

        void onNearbySubwayLoaded(List<SubwayInfoEntity> subways);

        void onSubwayListLoaded(List<SubwayInfoEntity> subways);

        void onSubwayLoaded(List<SubwayInfoEntity> subways);

        void onTagsLoaded(List<String> tags);
    }

    /**
     * Splits the result into the details entity and a separate tag list.
     */
    public interface HouseDetailsV4Callback {
        void onHouseDetailsLoaded(HouseDetailsV4Entity entity);

        void onTagsLoaded(List<String> tags);
    }

    /**
     * The callback type used by getHouseDetails; all five of its methods must be implemented even
     * if a caller needs only the details.
     */
    public interface HouseDetailsCallback {
        void onFeaturesLoaded(List<String> features);

        void onHouseDetailsLoaded(HouseDetailsEntity entity);

        void onNearbySubwayLoaded(List<SubwayInfoEntity> subways);

        void onSubwayLoaded(List<SubwayInfoEntity> subways);

        void onTagsLoaded(List<String> tags);
    }

    /**
     * The callback type used by getNewHouseDetails; like HouseBaseCallback it has both
     * onSubwayLoaded and onSubwayTransit with matching signatures.
     */
    public interface NewHouseCallback {
        void onHouseValuesLoaded(List<HouseValuesEntity> values);

        void onNewHouseDetailsLoaded(NewHouseDetailsEntity entity);

        void onSubwayLoaded(List<SubwayInfoEntity> subways);

        void onSubwayTransit(List<SubwayInfoEntity> subways);

        void onTagsLoaded(List<String> tags);
    }

    /**
     * The callback type used by getHouseInfo.
     */
    public interface HouseInfoCallback {
        void onHomeNewsLoaded(HomeNewsEntity entity);

        void onHouseInfoLoaded(HouseInfoEntity entity);
    }

    /**
     * Having one abstract method, it can be implemented with a lambda, and T is fixed by each
     * request method to the entity that method yields.
     */
    public interface ResultCallback<T> {
        /**
         * There is no separate failure method, so every outcome an implementation reports goes
         * through this single call.
         */
        void onResult(T result);
    }
}
