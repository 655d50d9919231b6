package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.List;

import dao.CityInfoDao;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import model.CityItem;

/**
 * The cached city list (Room table cityInfo): the main screen stores the server's cities, the city
 * and WeChat-account screens read them back. Each stream runs its query when subscribed; a lookup
 * that finds no city emits nothing.
 */
public class CityQrViewModel extends ViewModel {
    private final CityInfoDao cityInfoDao;

    public CityQrViewModel(CityInfoDao cityInfoDao) {
        this.cityInfoDao = cityInfoDao;
    }

    /**
     * Stores the city in place of an earlier copy with the same city id.
     */
    public Completable insertCity(CityItem cityItem) {
        return Completable.fromAction(() -> {
            cityInfoDao.deleteByCityId(cityItem.getId());
            cityInfoDao.insert(cityItem);
        });
    }

    public Flowable<CityItem> getCity(String cityName) {
        return Maybe.fromCallable(() -> cityInfoDao.getByName(cityName)).toFlowable();
    }

    public Flowable<List<CityItem>> getAllCities() {
        return Flowable.fromCallable(() -> cityInfoDao.getAll());
    }

    /**
     * The first city whose name contains the query.
     */
    public Flowable<CityItem> searchCity(String query) {
        return Maybe.fromCallable(() -> cityInfoDao.searchByName(query)).toFlowable();
    }
}
