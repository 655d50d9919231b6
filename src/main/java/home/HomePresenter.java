package home;

/** Loads the older home tabs' data. */
public interface HomePresenter {
    void loadHomePageInfo(String cityId);

    void loadNewsList(int cityId, int page, int pageSize);

    /** Records the device id for the city's push messages. */
    void uploadDeviceId(String cityId, String deviceId);
}
