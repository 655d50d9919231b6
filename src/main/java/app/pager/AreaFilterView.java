package app.pager;

/**
 * The screen an AreaFilterPager serves (HouseCenterFragment, SearchHouseActivity, DialogTextActivity). The pager
 * only holds it; it declares nothing.
 */
public interface AreaFilterView {
}
