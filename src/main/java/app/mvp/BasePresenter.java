package app.mvp;

/**
 * The home presenter's record call: hands the backend an entry (the city and this device's push id).
 */
public interface BasePresenter {
    void submitRecord(String action, String result);
}
