/*
 * Forwards the view's album requests to the backend and hands each parsed reply to the matching
 * view callback.
 */
package album;

import api.ApiService;

/** getHousePhotoAlbum for the photos of a kind, getHouseTypeImages for the room plans. */
public class AlbumPresenterImpl implements AlbumPresenter {
    private final ApiService api;
    private final AlbumView view;

    public AlbumPresenterImpl(ApiService api, AlbumView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadAlbumPhotos(String houseId, int pageSize, int type) {
        api.getHousePhotoAlbum(houseId, pageSize, type, result -> {
            // A reply without data is dropped, so the view is not called for it.
            if (result.getData() != null) {
                view.onAlbumLoaded(result);
            }
        });
    }

    @Override
    public void loadHouseTypeImages(String houseId, int pageSize, int page) {
        // Passes page before pageSize, as getHouseTypeImages wants; the room plans reach the view
        // whatever the reply, failures included.
        api.getHouseTypeImages(houseId, page, pageSize, view::onHouseTypeImages);
    }
}
