/*
 * Opens the app's DBDataBase instance, builds both view models through ListViewModelFactory in a
 * fresh ViewModelStore, and checks city storage and search history end to end. A city stored twice
 * keeps one row, a partial name finds its city, and an unknown name emits nothing. Two history
 * keywords come back newest first.
 */
package com.talderex.realty.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.viewmodel.ListViewModel;
import app.viewmodel.ListViewModelFactory;
import io.reactivex.schedulers.Schedulers;
import model.CityItem;
import model.SearchHistoryItem;
import repository.SearchHistoryRepository;
import viewmodel.CityQrViewModel;

/** The Room database as the app opens it, through the view models the screens get from the factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBDataBaseTest {

    private static CityItem city(String id, String name) {
        CityItem item = new CityItem();
        item.setId(id);
        item.setName(name);
        // The QR url is built from the id, so the found row can be matched to its city.
        item.setCityQcode("http://127.0.0.1/qr/" + id + ".png");
        return item;
    }

    private static SearchHistoryItem history(String keyword) {
        SearchHistoryItem item = new SearchHistoryItem();
        item.setTime((int) System.currentTimeMillis());
        item.setKeyword(keyword);
        return item;
    }

    @Test
    public void citiesAreFoundByNameAndHistoryReadsNewestFirst() {
        DBDataBase db = DBDataBase.getInstance(RuntimeEnvironment.getApplication());
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(),
                new ListViewModelFactory(new SearchHistoryRepository(db.getSearchHistoryDao()), db.getCityInfoDao()));
        CityQrViewModel cities = provider.get(CityQrViewModel.class);
        ListViewModel searches = provider.get(ListViewModel.class);

        // Room refuses the main thread, so every call runs on the io scheduler as in the screens.
        for (CityItem item : new CityItem[]{city("1", "北京"), city("5", "杭州"), city("5", "杭州")}) {
            cities.insertCity(item).subscribeOn(Schedulers.io()).blockingAwait();
        }
        // blockingFirst waits for the first emission; the single character matches the stored name
        // because the search is by containment.
        CityItem found = cities.searchCity("杭").subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals("5", found.getId());
        assertEquals("http://127.0.0.1/qr/5.png", found.getCityQcode());
        assertEquals("北京", cities.getCity("北京").subscribeOn(Schedulers.io()).blockingFirst().getName());
        // A search with no match completes without an item, so toList yields an empty list;
        // blockingFirst would throw here instead.
        assertTrue(cities.searchCity("广州").subscribeOn(Schedulers.io()).toList().blockingGet().isEmpty());
        // A city stored again replaces its earlier row.
        assertEquals(2, cities.getAllCities().subscribeOn(Schedulers.io()).blockingFirst().size());

        // The keywords are inserted in this order, so the later one must come first when the
        // history is read.
        searches.insertHistory(history("学区房")).subscribeOn(Schedulers.io()).blockingAwait();
        searches.insertHistory(history("地铁")).subscribeOn(Schedulers.io()).blockingAwait();
        // The history is read once after both inserts have finished, since each blockingAwait
        // waits for its insert.
        List<SearchHistoryItem> saved = searches.getAllHistory().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(2, saved.size());
        assertEquals("地铁", saved.get(0).getKeyword());
        assertEquals("学区房", saved.get(1).getKeyword());
    }
}
