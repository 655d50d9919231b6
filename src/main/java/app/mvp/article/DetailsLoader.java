/*
 * Contract for starting an article's details load, keyed by article and city.
 */
package app.mvp.article;

public interface DetailsLoader {
    void loadArticleDetails(String articleId, String cityId);
}
