package album;

/** Loads a house's photo album, by kind, and its room plans. */
public interface AlbumPresenter {
    /** type: 0 all kinds, 1 real, 2 rendering, 3 traffic, 4 show flat. */
    void loadAlbumPhotos(String houseId, int pageSize, int type);

    void loadHouseTypeImages(String houseId, int pageSize, int page);
}
