package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.SearchHistoryRepository;

public class ListViewModelFactory implements ViewModelProvider.Factory{
    private final SearchHistoryRepository repository;

    public ListViewModelFactory(SearchHistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts ListViewModel or any of its supertypes; any other class throws.
        if (!modelClass.isAssignableFrom(ListViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The check above makes T a supertype of ListViewModel, so this unchecked cast holds.
        return (T)new ListViewModel(this.repository);
    }
}
