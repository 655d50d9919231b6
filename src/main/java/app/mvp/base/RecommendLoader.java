package app.mvp.base;

/**
 * Downloads a picture of an article to a local file.
 */
public interface RecommendLoader {
    void downloadImage(String url);
}
