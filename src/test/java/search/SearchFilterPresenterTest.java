/*
 * Runs house searches through SearchFilterPresenter on the application's ApiClient and reads the
 * result the Screen receives. A helper sends one search with only city "1", keyword, feature and
 * page set, then waits for its answer. The tests check paging through isIsend, and that a keyword
 * or a feature narrows the list to one named house.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talderex.realty.entity.AreaInfoEntity;
import com.talderex.realty.entity.HouseCenterEntity;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.entity.SearchParamsEntity;
import com.talderex.realty.testutil.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import api.ApiClient;

/** The house search as HouseCenterFragment runs it: SearchFilterPresenter over ApiClient, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchFilterPresenterTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Only showSearchResult is recorded; every other callback stays empty, because these tests
     * check the search list only.
     */
    private static final class Screen implements SearchFilterView {
        SearchHouseResultEntity result;

        @Override public void showSearchResult(SearchHouseResultEntity entity) { result = entity; }
        @Override public void showHouseCenter(HouseCenterEntity houseCenterEntity) { }
        @Override public void showSaleStatusList(List<AreaInfoEntity.Info> list) { }
        @Override public void showOrderList(List<AreaInfoEntity.Info> list) { }
        @Override public void showOpenTimeList(List<AreaInfoEntity.Info> list) { }
        @Override public void showBuildingTypeList(List<AreaInfoEntity.Info> list) { }
        @Override public void showFeatureList(List<AreaInfoEntity.Info> list) { }
        @Override public void showRoomAreaList(List<AreaInfoEntity.Info> list) { }
        @Override public void showPriceList(List<AreaInfoEntity> list) { }
        @Override public void showAreaList(List<AreaInfoEntity> list) { }
        @Override public void showHouseTypeList(List<AreaInfoEntity.Info> list) { }
        @Override public void showSearchParams(SearchParamsEntity searchParamsEntity) { }
        @Override public void onStringResult(String text) { }
    }

    private final Screen screen = new Screen();
    private final SearchFilterPresenter presenter = new SearchFilterPresenter(screen, ApiClient.getInstance(RuntimeEnvironment.getApplication()));

    /** city, keyword, area, line, station, price kind, prices, rooms, room areas, building types, features, states, opening, sort. */
    private SearchHouseResultEntity search(String keyword, String feature, int page) {
        // Cleared first so that the await below waits for this search's answer and not an earlier
        // one still held.
        screen.result = null;
        // The keyword is the second argument and the feature the eleventh, in the order listed
        // above; all other filters are empty strings.
        presenter.searchHouses("1", keyword, "", "", "", "", "", "", "", "", feature, "", "", "", page);
        StandIn.await(() -> screen.result != null);
        return screen.result;
    }

    @Test
    public void theCitysHousesComePageByPage() {
        SearchHouseResultEntity first = search("", "", 1);
        // With no keyword or feature, page 1 holds two houses and is not the end.
        assertEquals(2, first.getData().getList().size());
        assertFalse(first.getData().isIsend());
        SearchHouseResultEntity last = search("", "", 3);
        // Page 3 holds one house, and isIsend is true, marking it as the last page.
        assertEquals(1, last.getData().getList().size());
        assertTrue(last.getData().isIsend());
    }

    @Test
    public void aKeywordAndAFeatureNarrowTheSearch() {
        List<SearchHouseResultEntity.DataBean.ListBean> byKeyword = search("海淀", "", 1).getData().getList();
        // The keyword 海淀 matches exactly one house, 海淀学府里.
        assertEquals(1, byKeyword.size());
        assertEquals("海淀学府里", byKeyword.get(0).getHouses());
        // The house centre's "现房" tab sends the feature "sure".
        List<SearchHouseResultEntity.DataBean.ListBean> byFeature = search("", "sure", 1).getData().getList();
        // The feature "sure" likewise matches exactly one house, 丰台站前公馆.
        assertEquals(1, byFeature.size());
        assertEquals("丰台站前公馆", byFeature.get(0).getHouses());
    }
}
