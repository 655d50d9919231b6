package presenter;

/** The report screen (ExposureHouseActivity): the upload token, a message, the report stored. */
public interface PublishView {
    /** The upload token for the report's pictures. */
    void publishWithContent(String token);

    void showToast3(String msg);

    void onSubmitSuccess();
}
