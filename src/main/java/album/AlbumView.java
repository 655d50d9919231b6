package album;

import com.talderex.realty.entity.HousePhotoAlbumEntity;
import com.talderex.realty.entity.HouseTypeImageEntity;

/** A photo album tab: the photos of one kind, or the room plans. */
public interface AlbumView {
    void onAlbumLoaded(HousePhotoAlbumEntity entity);

    /** The room plans (the album's 户型图 tab); a tab without plans need not take them. */
    default void onHouseTypeImages(HouseTypeImageEntity entity) {
    }
}
