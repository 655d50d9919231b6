/*
 * Wraps the DAO's blocking calls in RxJava types, so the database is not touched until a
 * subscriber runs the stream on the scheduler it chooses.
 */
package repository;

import java.util.List;

import dao.SearchHistoryDao;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import model.SearchHistoryItem;

/**
 * Search history in the Room table searchHistory, read newest first.
 */
public class SearchHistoryRepository {
    private final SearchHistoryDao searchHistoryDao;

    public SearchHistoryRepository(SearchHistoryDao searchHistoryDao) {
        this.searchHistoryDao = searchHistoryDao;
    }

    public Flowable<List<SearchHistoryItem>> getAll() {
        // fromCallable reads the table once for each subscription and then completes; later
        // inserts are not pushed to the subscriber.
        return Flowable.fromCallable(() -> searchHistoryDao.getAll());
    }

    public Completable save(SearchHistoryItem item) {
        return Completable.fromAction(() -> searchHistoryDao.insert(item));
    }
}
