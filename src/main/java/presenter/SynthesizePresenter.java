package presenter;

/** The news feed by city, or the articles a user collected. */
public interface SynthesizePresenter {
    void loadHomeNewsByCity(String regionCode, int type, int page, int pageSize);

    void loadHomeNewsByUser(String uid, int type, int page, int pageSize);
}
