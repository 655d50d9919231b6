/*
 * ViewModel that exposes the repository's search-history stream and saves new items through the
 * repository. Every list the stream emits is also stored in items as a side effect of mapping.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.List;

import model.SearchHistoryItem;
import io.reactivex.Flowable;
import io.reactivex.Completable;
import repository.SearchHistoryRepository;

public class ListViewModel extends ViewModel {
    private final SearchHistoryRepository repository;
    private List<SearchHistoryItem> items;
    /**
     * Stores the list and returns it unchanged, so the map step passes it through while keeping
     * the latest copy.
     */
    private List setItems(List list) {
        this.items = list;
        return list;
    }

    public ListViewModel(SearchHistoryRepository repository) {
        this.repository = repository;
    }


    public Flowable<List<SearchHistoryItem>> getAllHistory() {
        // The map runs per emission, so items always holds the most recent list that a subscriber
        // received.
        return repository.getAll().map(list -> setItems(list));
    }

    /**
     * Stores the item through repository.save and returns its Completable.
     */
    public Completable insertHistory(SearchHistoryItem item){
        return repository.save(item);
    }

}
