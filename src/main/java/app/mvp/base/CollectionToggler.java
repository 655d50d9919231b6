package app.mvp.base;

/**
 * Loads the houses shown beside an article.
 */
public interface CollectionToggler {
    void loadHotHouses(String cityId);
}
