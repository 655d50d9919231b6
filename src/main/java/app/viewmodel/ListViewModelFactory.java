/*
 * ViewModelProvider factory that builds CityQrViewModel from the CityInfoDao and ListViewModel
 * from the SearchHistoryRepository. Any other request throws IllegalArgumentException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dao.CityInfoDao;
import repository.SearchHistoryRepository;
import viewmodel.CityQrViewModel;

/**
 * The app's one view-model factory: ListViewModel (search history) and CityQrViewModel (cached cities).
 */
public class ListViewModelFactory implements ViewModelProvider.Factory{
    private final SearchHistoryRepository repository;
    private final CityInfoDao cityInfoDao;

    public ListViewModelFactory(SearchHistoryRepository repository, CityInfoDao cityInfoDao) {
        this.repository = repository;
        this.cityInfoDao = cityInfoDao;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == CityQrViewModel.class) {
            // Exact class identity is checked here, so a subclass of CityQrViewModel does not
            // match.
            return (T) new CityQrViewModel(this.cityInfoDao);
        }
        // This accepts ListViewModel or any supertype, so asking for ViewModel.class also returns
        // a ListViewModel.
        if (!modelClass.isAssignableFrom(ListViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T)new ListViewModel(this.repository);
    }
}
