package presenter;

/** A report (我要爆料): the pictures' upload token, then the text with the pictures' URLs. */
public interface ExposurePresenter {
    void getUploadToken(String key);

    /** images: the uploaded pictures' URLs, comma separated ("" for none). */
    void commitExposure(String images, String content);
}
