/*
 * Lets the user pick a city from an alphabetic list, a hot-city grid or a search, then stores the
 * choice and closes. initView builds adapters over the allCities, hotCities and searchResults
 * lists and then asks a presenter for the city list. The loaded list arrives through
 * onCityListLoaded, which refills those lists in place, records in headerList where each first
 * letter starts and wires the IndexBar to scroll there. Searching goes through CityQrViewModel and
 * swaps the main list for a result list. Every selection path ends in saveSelectedCity.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.adapter.HotCityAdapter;
import com.talderex.realty.adapter.SeachCityAdapter;
import com.talderex.realty.adapter.SelectCityAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.NewAllCityEntity;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.recycleview.IndexBar;
import com.talderex.realty.R;

import api.ApiClient;
import constants.IntentKeys;
import contract.NobackContract;
import model.CityItem;
import decoration.HeaderItemDecoration;
import app.viewmodel.ListViewModelFactory;
import viewmodel.CityQrViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangeCityAcitivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, NobackContract.ICityListView<NewAllCityEntity> {

    /**
     * Holds every Rx subscription started here, so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.indexbar)
    IndexBar indexbar;
    @BindView(R.id.edit_seach)
    EditText editSeach;
    @BindView(R.id.image_seach_bg)
    ImageView imageSeachBg;
    @BindView(R.id.recycle_seach_result)
    RecyclerView recycleSeachResult;
    @BindView(R.id.tv_hot_city)
    TextView tvHotCity;
    @BindView(R.id.llayout_select)
    LinearLayout llayoutSelect;
    int selectedIndex = 0;
    private SelectCityAdapter cityAdapter;

    /**
     * 存放存在的汉语拼音首字母和与之对应的列表位置
     */
    private LinkedHashMap<Integer, String> headerList;

    /**
     * Kept as a field so the index-bar callback can scroll it to a stored header position.
     */
    private LinearLayoutManager mLayoutManager;

    private CityQrViewModel cityViewModel;
    private ListViewModelFactory cityDatabase;
    /**
     * The adapters get these lists by reference, so they must be changed in place (clear, add,
     * then notify) rather than replaced with new lists.
     */
    private List<NewAllCityEntity.DataBean> allCities = new ArrayList<>();
    private List<NewAllCityEntity.DataBean> hotCities = new ArrayList<>();;
    private HotCityAdapter hotCityAdapter;
    private SeachCityAdapter searchAdapter;
    private List<CityItem> searchResults = new ArrayList<>();
    private PopupWindow popupWindow;
    private View popupView;
    private String title;

    @SuppressLint("CheckResult")
    private void initView() {
        cityDatabase = ApiClient.provideViewModelFactory(this);
        cityViewModel = new ViewModelProvider(this, cityDatabase).get(CityQrViewModel.class);
        // This subscription only logs the stored cities. It feeds no adapter.
        Disposable disposable = cityViewModel.getAllCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CityItem>>() {
                    @Override
                    public void accept(List<CityItem> cityItems) {
                        Log.e("cx","room数据库数据="+cityItems.toString());
                    }
                });
        disposables.add(disposable);
        // The map is created once and emptied if it already exists, so old letter positions never
        // mix with a new load.
        if (headerList == null) {
            headerList = new LinkedHashMap<>();
        } else {
            headerList.clear();
        }
        title = getIntentString(IntentKeys.TITLE);
        mLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(mLayoutManager);
        cityAdapter = new SelectCityAdapter(R.layout.item_city, allCities);
        recycleView.setAdapter(cityAdapter);
        // The title header is added before the hot-city header, and the footer is added between
        // them.
        cityAdapter.addHeaderView(createTitleHeader());
        cityAdapter.addFooterView(createFooterView());
        cityAdapter.addHeaderView(createHotCityHeader());

        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Casts the clicked data item to a DataBean. From here, selection follows the same
            // path as the hot-city grid and the search results.
            NewAllCityEntity.DataBean cityData = (NewAllCityEntity.DataBean) adapter.getData().get(position);
            String cityName = cityData.getCity_name();
            String cityId = cityData.getId();
            // 处理城市选择逻辑
            saveSelectedCity(cityName, cityId);
        });
        // Search runs only on the keyboard's search action. Returning false leaves the field's
        // default handling of the action in place.
        editSeach.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索操作
                performSearch();
                hideKeyboard();
            }
            return false;
        });
        editSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field restores the letter list and the hot-city area. Typing text
                // alone never starts a search.
                if (editable.toString().length() == 0) {
                    Log.e("cx","显示城市列表");
                    recycleSeachResult.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    llayoutSelect.setVisibility(View.VISIBLE);
                }
            }
        });
        recycleSeachResult.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SeachCityAdapter(R.layout.item_city, searchResults);
        recycleSeachResult.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityItem result = (CityItem) adapter.getData().get(position);
            saveSelectedCity(result.getName(), result.getId());
        });
        // Passes this activity as the view, and the loaded list comes back through its
        // onCityListLoaded callback.
        new NobackContract.CityListPresenter(ApiClient.getInstance(getApplicationContext())).loadCityList(this);

    }

    @SuppressLint("CheckResult")
    private void performSearch() {
        // The trimmed query, even if empty, goes to searchCity as is.
        String query = editSeach.getText().toString().trim();
        Disposable disposable = cityViewModel.searchCity(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CityItem>() {
                    @Override
                    public void accept(CityItem cityItem) {
                        // Each emitted city hides the main list and replaces searchResults with
                        // just that one item.
                        llayoutSelect.setVisibility(View.GONE);
                        recycleView.setVisibility(View.GONE);
                        recycleSeachResult.setVisibility(View.VISIBLE);
                        searchResults.clear();
                        searchResults.add(cityItem);
                        searchAdapter.notifyDataSetChanged();
                    }
                });
        disposables.add(disposable);
    }

    /**
     * A later put with the same position overwrites the letter stored there.
     */
    private void putHeader(int size, String str) {
        headerList.put(size, str);

    }

    private View createTitleHeader() {
        // Inflated with the list's parent for layout parameters but not attached, since the
        // adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.header_city_title, (ViewGroup) recycleView.getParent(), false);
        TextView textView = headerView.findViewById(R.id.tv_city);
        textView.setText(title);
        // Tapping the current-city title closes the screen without changing the stored city.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return headerView;
    }

    private View createHotCityHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.header_hot_city, (ViewGroup) recycleView.getParent(), false);
        RecyclerView hotCityRecycler = headerView.findViewById(R.id.recycleview);
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3)); // 3列布局
        // The adapter is stored in the field here because onCityListLoaded notifies it after it
        // fills hotCities.
        hotCityRecycler.setAdapter(hotCityAdapter = new HotCityAdapter(R.layout.item_hot_city, hotCities));
        hotCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewAllCityEntity.DataBean cityData = (NewAllCityEntity.DataBean) adapter.getData().get(position);
            String cityName = cityData.getCity_name();
            String cityId = cityData.getId();
            // 处理城市选择逻辑
            saveSelectedCity(cityName, cityId);
        });
        return headerView;
    }

    private View createFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.item_city_foot, (ViewGroup) recycleView.getParent(), false);
        return footerView;
    }

    private void dismissPopup() {
        // Relies on popupWindow existing, which showLetterPopup ensures when a touch starts.
        popupWindow.dismiss();
    }

    private void showPopup() {
        // Shows the letter bubble centred over the window's content view.
        popupWindow.showAtLocation((View) getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_city);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("切换城市");
        toolbar.setOnMenuItemClickListener(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops pending Rx callbacks, such as a search result, from touching views
        // after destruction.
        disposables.clear();  // 清理所有订阅
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any menu item closes the screen.
        finish();
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first keeps the menu from gaining duplicate items each time it is prepared
        // again.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_change_city, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCityListLoaded(NewAllCityEntity response) {
        // 处理成功响应，更新 UI 或处理数据
        List<NewAllCityEntity.DataBean> allCitiesInfo = response.getData();
        // Null or empty data leaves the lists, the headers and the index bar untouched.
        if (allCitiesInfo == null || allCitiesInfo.size() <= 0) {
            return;
        }
        allCities.clear();
        allCities.addAll(allCitiesInfo);
        // Header keys are the list index plus one. With initials A, A, B, C: index 0 gives key 1
        // for A, index 1 matches A and adds nothing, index 2 gives key 3 for B, and index 3 gives
        // key 4 for C. The comparison ignores case, so "a" and "A" form one group.
        putHeader(1, allCities.get(0).getInitial());
        for (int i = 1; i < allCities.size(); i++) {
            if (!allCities.get(i - 1).getInitial().equalsIgnoreCase(allCities.get(i).getInitial())) {
                //求得汉语拼音首字母所对应的位置
                putHeader(i + 1, allCities.get(i).getInitial());
            }
        }
        Log.e("cx","mHeaderList="+headerList.values());
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The decoration gets the same headerList map that index-bar scrolling uses, so drawn
        // letters and scroll targets come from one source.
        recycleView.addItemDecoration(new HeaderItemDecoration(this, headerList));
        // The navigator letters follow headerList's insertion order, which is the order each
        // letter first appears in the list.
        indexbar.setNavigators(new ArrayList<>(headerList.values()));
        // 给IndexBar绑定事件处理
        indexbar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchStart(String s) {
                showLetterPopup(s);
            }

            @Override
            public void onTouchingLetterChanged(String s) {
                showLetterPopup(s);
                //求解汉语拼音首字母所在的position位置。
                for (Integer key : headerList.keySet()) {
                    if (headerList.get(key).equals(s)) {
                        mLayoutManager.scrollToPositionWithOffset(key, 0);
                        break;
                    }
                }
            }

            @Override
            public void onTouchEnd(String s) {
                dismissPopup();
            }
        });
        for (NewAllCityEntity.DataBean allCity : allCities) {
            // A hot city is one whose is_hot value equals "1". Such cities are appended to
            // hotCities, which the grid adapter shows.
            if (allCity.getIs_hot().equals("1")){
                hotCities.add(allCity);
            }
        }
        // Both notifies are needed, because the two adapters watch different lists.
        hotCityAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
    }

    private void saveSelectedCity(String cityName, String _id) {
        // Save selected city, e.g. with SharedPreferences
       PreferencesHelper.getInstance(this).commitString(IntentKeys.CITY_ID, _id);
       // The id is committed before the name. The posted event carries code 1, the name as text
       // and the id, for any subscriber on the default EventBus.
       PreferencesHelper.getInstance(this).commitString(IntentKeys.CITY_NAME, cityName);
       EventMassage eventMassage=new EventMassage();
       eventMassage.setCode(1);
       eventMassage.setTxt(cityName);
       eventMassage.setId(_id);
        EventBus.getDefault().post(eventMassage);
        // Navigate back to the previous activity
        finish();
    }
    /**
     * 显示弹出框
     *
     * @param letter
     */
    private void showLetterPopup(String letter) {
        // The popup is built on the first letter touch and reused after that. It is created
        // without focus.
        if (popupWindow == null) {
            popupView = getLayoutInflater().inflate(R.layout.dialog_letter, null);
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setOutsideTouchable(true);
        }
        TextView tvLetter = popupView.findViewById(R.id.tv_title);
        tvLetter.setText(letter);
        // Showing is posted to the decor view's queue instead of run inline, so it happens after
        // the current touch callback returns.
        getWindow().getDecorView().post(() -> showPopup());
    }

    @OnClick(R.id.tv_hot_city)
    public void onViewClicked() {
        // Scrolls the letter list back to its first adapter position.
        recycleView.scrollToPosition(0);
    }
}
