package mvp;

/** What the first home tab (HomePageFragment) loads. */
public interface BasePresenter {
    void getHomePageInfo(String cityId);

    void getNewsList(int cityId, int page, int pageSize);

    /** Records the device id for the city's push messages. */
    void uploadDeviceInfo(String cityId, String deviceId);
}
