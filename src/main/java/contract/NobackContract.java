package contract;

import com.talderex.realty.entity.NewAllCityEntity;

import api.ApiClient;

/**
 * The city list: the city picker's view and its presenter, which asks the backend for all cities.
 */
public interface NobackContract {
    interface ICityListView<T> {
        void onCityListLoaded(T response);
    }

    class CityListPresenter {
        private final ApiClient api;

        public CityListPresenter(ApiClient api) {
            this.api = api;
        }

        public void loadCityList(ICityListView<NewAllCityEntity> view) {
            api.getAllCities(view::onCityListLoaded);
        }
    }
}
