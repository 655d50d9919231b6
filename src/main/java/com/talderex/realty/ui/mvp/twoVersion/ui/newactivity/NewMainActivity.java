/*
 * Hosts the main screen: a bottom navigation bar that swaps five tab fragments inside one frame by
 * hiding and showing them, plus an end-side drawer of shortcut entries. onCreate binds the views,
 * wires the tab listener and adds the first home fragment, fills the drawer header, builds the
 * city view model, and then routes any launch extras (type, category and URL) to a detail screen
 * or a web page. It then downloads the city list and stores each city through the view model,
 * which the tv_wb entry later reads back by city name. EventBus messages refresh the header or
 * finish all activities. Static listeners set on the home fragments let them open the drawer or
 * switch tabs until onDestroy clears them.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.NewAllCityEntity;
import com.talderex.realty.entity.UserInfoEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.ui.activity.AttentionWXActivity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.StarActivityWebviewActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.fragment.EveryDayNewsFragment;
import com.talderex.realty.ui.fragment.HouseNewsFragment;
import com.talderex.realty.ui.fragment.MySpaceFragment;
import com.talderex.realty.ui.fragment.SynthesizeFragment;
import com.talderex.realty.ui.fragment.WeeklyNewsFragment;
import com.talderex.realty.ui.mvp.threeVersion.home.FragmentHomeV4;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.threeVersion.news.NewsCenterFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.finance.FinanceEconomicsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.homePage.FragmentHome;
import com.talderex.realty.ui.mvp.twoVersion.ui.homePage.FragmentHomeTestVideo;
import com.talderex.realty.ui.mvp.twoVersion.ui.house.HouseCenterFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.news.NewComprehensiveFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.HouseRecommendDetailsActiviyt;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.HouseRecommendListFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.RecordIntentionInfoActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.SmallNewsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.tulianshe.TuLianSheFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.userCenter.UserCenterFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.talderex.realty.utils.ActivityStack;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;

import api.ApiService;
import constants.IntentKeys;
import app.viewmodel.ListViewModelFactory;
import model.CityItem;
import api.ApiClient;
import viewmodel.CityQrViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements ApiService.ResultCallback so the activity can pass itself to getUserInfo and receive
 * the refreshed profile in onResult.
 */
public class NewMainActivity extends BaseActivity implements ApiService.ResultCallback<UserInfoEntity> {

    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @BindView(R.id.frame)
    FrameLayout frame;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Drawer header views, filled from stored login data in initDrawerAndUser and from server data
     * in onResult.
     */
    @BindView(R.id.image_user_pic)
    GlideImageView imageUserPic;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_open_home)
    TextView tvOpenHome;
    @BindView(R.id.tv_open_wx)
    TextView tvOpenWx;
    @BindView(R.id.tv_open_tu)
    TextView tvOpenTu;
    @BindView(R.id.tv_wb)
    TextView tvWb;
    @BindView(R.id.tv_open_jisuanqi)
    TextView tvOpenJisuanqi;
    @BindView(R.id.tv_open_xiaodao)
    TextView tvOpenXiaodao;

    /**
     * Factory from ApiClient, used only to build homeViewModel through ViewModelProvider.
     */
    private ListViewModelFactory appRepository;

    /**
     * Fragments that may sit in the frame. A tab's fragment is created the first time that tab is
     * picked and is then reused by hiding and showing it, never replaced.
     */
    private FragmentHome homeFragment;
    private FragmentHomeTestVideo homeVideoFragment;
    private HouseNewsFragment houseNewsFragment;
    private EveryDayNewsFragment everyDayNewsFragment;
    private WeeklyNewsFragment weeklyNewsFragment;
    private MySpaceFragment mySpaceFragment;
    private TuLianSheFragment tuLianSheFragment;
    private SynthesizeFragment synthesizeFragment;
    private UserCenterFragment userCenterFragment;
    private HouseRecommendListFragment houseRecommendListFragment;
    private NewComprehensiveFragment newComprehensiveFragment;
    private HouseCenterFragment houseCenterFragment;
    private NewsCenterFragment newsCenterFragment;
    private FragmentHomeV4 homeV4Fragment;
    /**
     * View model over the local city store: loadAllCities inserts into it and the tv_wb click
     * looks a city up by name.
     */
    private CityQrViewModel homeViewModel;
    /**
     * Collects the insert subscriptions started in loadAllCities.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Time in ms of the last back press that only showed the exit hint. Because it starts at 0,
     * the first press always shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hands null rather than savedInstanceState to BaseActivity, so the base classes always
        // see a fresh start, even after recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_new_main);
        EventBus.getDefault().register(this);
        // Binding must happen before initView and initDrawerAndUser, which use navigation,
        // drawerLayout and the header views.
        ButterKnife.bind(this);

        // initView also adds the first FragmentHomeV4 to the frame, so the home content shows
        // before any navigation item is picked.
        initView();
        initImmersionBar();
        initDrawerAndUser();

        // homeViewModel must be set before loadAllCities runs and before the tv_wb entry can be
        // tapped, since both use it.
        appRepository = ApiClient.provideViewModelFactory(this);
        homeViewModel = new ViewModelProvider(this, appRepository).get(CityQrViewModel.class);

        // The URL extra carries either an id or a web address, depending on type. Category refines
        // type 1.
        String intentString = getIntentString(IntentKeys.URL);
        String type = getIntentString(IntentKeys.TYPE);
        String category = getIntentString("category");
        if (!TextUtils.isEmpty(type)) {
                Bundle bundle = new Bundle();
                // Every activity target gets the URL extra under the ID key. Type 7 and category 5
                // ignore this bundle and open the URL as a web page instead.
                bundle.putString(IntentKeys.ID, intentString);

                // Type 1 picks a screen by category: empty, "1" and "4" open
                // ArticleDetailsV2Activity, "2" opens NewsPicActivity, "3" opens
                // ArticleVoiceDetailActivity, "5" opens a web page, and any other value opens
                // nothing. For example, category "4" passes the first check but matches no inner
                // branch, so it keeps the default target.
                if (type.equals("1")) {
                    Class<?> target1 = ArticleDetailsV2Activity.class;
                    if (!TextUtils.isEmpty(category) && !category.equals("1")) {
                        if (category.equals("2")) {
                            target1 = NewsPicActivity.class;
                        } else if (category.equals("3")) {
                            target1 = ArticleVoiceDetailActivity.class;
                        } else if (!category.equals("4")) {
                            // category "5" is a web page, other categories open nothing
                            if (category.equals("5")) {
                                openWebPage(intentString);
                            }
                            // Null marks that no activity should start; the web page for "5" has
                            // already been opened.
                            target1 = null;
                        }
                    }
                    if (target1 != null) {
                        openActivityWithExtras(target1, bundle);
                    }
                } else if (type.equals("2")) {
                    // Type 2 opens the house details screen with only the ID extra.
                    Class<HouseDetailsV4Activity> target2 = HouseDetailsV4Activity.class;
                    openActivityWithExtras(target2, bundle);
                } else if (type.equals("3")) {
                    // Types 3 and 4 also pass the value of getStoredFlag, under TITLE for type 3
                    // and under CITY_ID for type 4.
                    bundle.putString(IntentKeys.TITLE, getStoredFlag());
                    Class<DissertationDetailsV2Activity> target3 = DissertationDetailsV2Activity.class;
                    openActivityWithExtras(target3, bundle);
                } else if (type.equals("4")) {
                    bundle.putString(IntentKeys.CITY_ID, getStoredFlag());
                    Class<WeeklyNewsDetailsActivity> target4 = WeeklyNewsDetailsActivity.class;
                    openActivityWithExtras(target4, bundle);
                } else if (type.equals("6")) {
                    Class<HouseRecommendDetailsActiviyt> target6 = HouseRecommendDetailsActiviyt.class;
                    openActivityWithExtras(target6, bundle);
                } else if (type.equals("7")) {
                    // Type 7 opens the URL as a web page, with uid and os parameters appended.
                    openWebPage(intentString);
                } else if (type.equals("8")) {
                    // Type 8 needs a login. A logged-in user gets the form with INDEX 1, the URL
                    // extra as DATA and an empty TITLE. Anyone else is sent to LoginActivity with
                    // no extras.
                    if (isLoggedIn()) {
                        bundle.putInt(IntentKeys.INDEX, 1);
                        bundle.putString(IntentKeys.DATA, intentString);
                        bundle.putString(IntentKeys.TITLE, "");
                        Class<RecordIntentionInfoActivity> target8 = RecordIntentionInfoActivity.class;
                        openActivityWithExtras(target8, bundle);
                    } else {
                        Class<LoginActivity> target9 = LoginActivity.class;
                        openActivity(target9);
                    }
                }
            }
        Log.e("cx", "main=" + intentString);

        // Runs on every creation, so the city store is refilled each time this activity is
        // created.
        loadAllCities();
    }

    // 加载所有城市
    private void loadAllCities() {
        // Fetches the city list and copies each NewAllCityEntity.DataBean field by field into a
        // CityItem for local storage, stamping each with the current time in whole seconds.
        ApiClient.getInstance(getApplicationContext()).getAllCities(new ApiService.ResultCallback<NewAllCityEntity>() {
            @Override
            public void onResult(NewAllCityEntity newAllCityEntity) {
                // 成功返回城市列表
                List<NewAllCityEntity.DataBean> data = newAllCityEntity.getData();
                // An empty list inserts nothing. Each city gets its own insert subscription.
                for (int i = 0; i < data.size(); i++) {
                    // 获取元素
                    NewAllCityEntity.DataBean item = data.get(i);
                    CityItem cityItem = new CityItem();
                    cityItem.setCityAlias(item.getCity_alias());
                    cityItem.setId(item.getId());
                    cityItem.setName(item.getCity_name());
                    cityItem.setCityPrefix(item.getCity_prefix());
                    cityItem.setCityQcode(item.getCity_qcode());
                    cityItem.setGongzhonghaoGuide(item.getGongzhonghao_guide());
                    cityItem.setGongzhonghaoName(item.getGongzhonghao_name());
                    // Milliseconds divided by 1000 and cast to int, so 5,999 ms becomes 5.
                    cityItem.setTimestamp((int) (System.currentTimeMillis() / 1000));
                    cityItem.setInitial(item.getInitial());
                    cityItem.setIsHot(item.getIs_hot());
                    cityItem.setLogo(item.getLogo());
                    cityItem.setProvinceName(item.getProvince_name());
                    cityItem.setWeiboUrl(item.getWeibo_url());
                    cityItem.setWeight(item.getWeight());
                    // Each insert runs on the io scheduler and completes on the main thread. A
                    // failure is only logged, so one failed city does not stop the others.
                    disposables.add(homeViewModel.insertCity(cityItem).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> { }, throwable -> Log.e("cx", "insertCity", throwable)));
                }
            }
        });
    }

    /**
     * Called at creation and again on event 1029, so each call rebuilds the header from the stored
     * login state. Swipes cannot open the drawer because it is locked closed; it opens only
     * through the menu listeners registered below.
     */
    private void initDrawerAndUser() { 
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (isLoggedIn()) {
            tvUserName.setText(getNickname());
            Glide.with(this).load(getHeadImgUrl()).into(imageUserPic);
        } else {
            // A logged-out user sees a default avatar and a login prompt; tapping either one goes
            // to LoginActivity in onViewClicked.
            imageUserPic.setImageResource(R.mipmap.dlzc_tx);
            tvUserName.setText("点击登录");
        }

        final NewMainActivity self = this;
        // These static listeners on the fragment classes keep a reference to this activity until
        // onDestroy sets them back to null.
        FragmentHomeV4.setMenuListener(self::openEndDrawer);
        
        FragmentHomeTestVideo.setMenuListener(self::openEndDrawerFromVideo);
    }

    /**
     * Both menu listeners open the same end-side drawer, which programmatic calls can open despite
     * the lock mode.
     */
    private void openEndDrawer() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    private void openEndDrawerFromVideo() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    private void closeDrawer() {
        drawerLayout.closeDrawers();
    }

    /**
     * One handler serves all drawer entries. Cases that break fall through to closeDrawer at the
     * end. Cases that return skip it, either because nothing happened or because they close the
     * drawer themselves. Listed ids with no case, such as tv_open_jishi and ll_user, reach default
     * and do nothing.
     */
    @OnClick({
            R.id.tv_open_jishi,
            R.id.tv_open_week,
            R.id.tv_open_jinrong,
            R.id.ll_user,
            R.id.image_user_pic,
            R.id.tv_user_name,
            R.id.tv_open_home,
            R.id.tv_open_xiaodao,
            R.id.tv_open_tu,
            R.id.tv_open_jisuanqi,
            R.id.tv_open_wx,
            R.id.tv_wb
    })
    public void onViewClicked(View view) {
        // Shared by the cases that pass extras; the tv_wb case fills it later, inside its success
        // callback.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.image_user_pic:
            case R.id.tv_user_name:
                // Only a logged-out user is sent to login, and the drawer then closes. A tap from
                // a logged-in user returns at once and leaves the drawer open.
                if (!isLoggedIn()) {
                    Class<LoginActivity> target2 = LoginActivity.class;
                    openActivity(target2);
                    break;
                }
                return;
            case R.id.tv_open_home:
                // setSelectedItemId fires the same listener as a real tap, so fragment swapping,
                // icons and bar styling stay in initView. Index 0 is the first menu item and index
                // 3 the fourth.
                navigation.setSelectedItemId(navigation.getMenu().getItem(0).getItemId());
                break;
            case R.id.tv_open_tu:
                navigation.setSelectedItemId(navigation.getMenu().getItem(3).getItemId());
                break;
            case R.id.tv_open_jisuanqi:
                bundle.putString(IntentKeys.TITLE, "房贷计算器");
                bundle.putString(IntentKeys.URL, "http://m.housing.example/PublicTools/calculator");
                Class<WebviewActivity> target6 = WebviewActivity.class;
                openActivityWithExtras(target6, bundle);
                break;
            case R.id.tv_open_week:
                bundle.putString(IntentKeys.ID, "");
                Class<WeekShowActivity> target5 = WeekShowActivity.class;
                openActivityWithExtras(target5, bundle);
                break;
            case R.id.tv_open_xiaodao:
                Class<SmallNewsV2Activity> target4 = SmallNewsV2Activity.class;
                openActivity(target4);
                closeDrawer();
                // Records in preferences, under the isShowXD key, that this entry has been opened.
                PreferencesHelper.getInstance(this).putBoolean("isShowXD", true);
                return;
            case R.id.tv_open_wx:
                Class<AttentionWXActivity> target3 = AttentionWXActivity.class;
                openActivity(target3);
                break;
            case R.id.tv_open_jinrong:
                Class<FinanceEconomicsActivity> target1 = FinanceEconomicsActivity.class;
                openActivity(target1);
                break;
            case R.id.tv_wb:
                // Looks up the city matching getCityName in the store filled by loadAllCities and
                // opens its getWeiboUrl value in WebviewActivity. The drawer closes only on
                // success; a failed lookup is just logged.
                homeViewModel.getCity(getCityName())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CityItem>() {
                            @Override
                            public void accept(CityItem cityItem) {
                                bundle.putString(IntentKeys.URL, cityItem.getWeiboUrl());
                                Class<WebviewActivity> target6 = WebviewActivity.class;
                                openActivityWithExtras(target6, bundle);
                                closeDrawer();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.e("cx", "getCity", throwable);
                            }
                        });
                return;
            default:
                return;
        }
        closeDrawer();
    }

    /**
     * Opens a URL in StarActivityWebviewActivity with parameters appended: uid when logged in,
     * then os=android, each joined with ? or & depending on whether a query already exists. For
     * example, "page" for a logged-in user with uid 7 becomes "page?uid=7&os=android", and
     * "page?x=1" for a logged-out user becomes "page?x=1&os=android". An empty string opens
     * nothing.
     */
    private void openWebPage(String str) {
        if (!StringUtils.isEmpty(str)) {
            StringBuilder sb = new StringBuilder(str);
            if (isLoggedIn()) {
                sb.append(str.contains("?") ? "&uid=" : "?uid=").append(getUid());
            }
            // Checks the built string rather than str, so a uid just added counts as an existing
            // query and os is joined with &.
            sb.append(sb.toString().contains("?") ? "&os=android" : "?os=android");
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.URL, sb.toString());
            Class<StarActivityWebviewActivity> target4 = StarActivityWebviewActivity.class;
            openActivityWithExtras(target4, bundle);
        }
    }

    /**
     * Receives the getUserInfo result requested on event 1025 and refreshes the drawer header from
     * the server data.
     */
    @Override
    public void onResult(UserInfoEntity userInfoEntity) {
        tvUserName.setText(userInfoEntity.getData().getNickname());
        Glide.with(this).load(userInfoEntity.getData().getHeadImgUrl()).into(imageUserPic);
    }

    /**
     * Sets the system bar colors used before any tab is picked and registers FragmentHomeV4's
     * callbacks. Those callbacks switch to the third tab (index 2) or the fourth tab (index 3)
     * through the same navigation listener.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.N2).init();
        ImmersionBar.with(this).init();
        FragmentHomeV4.setFeatureCallback(new FragmentHomeV4.FeatureCallback() {
            @Override
            public void openOtherHouse() {
                navigation.setSelectedItemId(navigation.getMenu().getItem(2).getItemId());
            }

            @Override
            public void openMenuModule() {
                navigation.setSelectedItemId(navigation.getMenu().getItem(3).getItemId());
            }
        });
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Double press to exit. A press more than 2000 ms after the last hint shows the hint and
        // records the time; a second press within 2000 ms finishes every stacked activity. For
        // example, presses at 10,000 and 11,500 ms exit, but presses at 10,000 and 12,500 ms
        // (2,500 apart) only show the hint again.
        if (currentTimeMillis - lastBackPressTime > 2000L) {
            showToast("再按一次退出程序");
            lastBackPressTime = currentTimeMillis;
            return;
        }
        ActivityStack.getInstance().finishAll();
        super.onBackPressed();
    }

    /**
     * Wires the bottom navigation. Each pick hides every set fragment, resets all five icons to
     * normal, styles the system bars for the chosen tab, sets its selected icon, and then shows or
     * first adds its fragment, all in one transaction.
     */
    private void initView() {
        // A null tint list keeps each icon's own colors, which the listener swaps between the
        // normal and selected images.
        navigation.setItemIconTintList(null);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                // Fragments are only ever added to the same frame and hidden, never removed, so
                // hiding them all first leaves just the chosen one visible.
                hideFragments(beginTransaction);
                setNavigationIcons();
                switch (menuItem.getItemId()) {
                    case R.id.navigation_home:
                        // The home tab draws under transparent bars without fitting system
                        // windows. The other tabs fit system windows and use a solid bar color.
                        ImmersionBar.with(NewMainActivity.this).reset().fitsSystemWindows(false).transparentBar().navigationBarColor(R.color.N2).init();
                        menuItem.setIcon(R.mipmap.home_exan);
                        if (homeV4Fragment == null) {
                            homeV4Fragment = new FragmentHomeV4();
                            beginTransaction.add(R.id.frame, homeV4Fragment);
                            break;
                        } else {
                            beginTransaction.show(homeV4Fragment);
                            break;
                        }

                    case R.id.navigatiion_news:
                        ImmersionBar.with(NewMainActivity.this).reset().fitsSystemWindows(true).keyboardEnable(true).barColor(R.color.N1).statusBarDarkFont(false).navigationBarColor(R.color.N2).init();
                        menuItem.setIcon(R.mipmap.zx_exan);
                        if (newsCenterFragment == null) {
                            newsCenterFragment = new NewsCenterFragment();
                            beginTransaction.add(R.id.frame, newsCenterFragment);
                            break;
                        } else {
                            beginTransaction.show(newsCenterFragment);
                            break;
                        }

                    case R.id.navigatiion_house:
                        ImmersionBar.with(NewMainActivity.this).reset().fitsSystemWindows(true).keyboardEnable(true).statusBarDarkFont(false).barColor(R.color.N1).navigationBarColor(R.color.N2).init();
                        menuItem.setIcon(R.mipmap.wf_exan);
                        if (houseCenterFragment == null) {
                            houseCenterFragment = new HouseCenterFragment();
                            beginTransaction.add(R.id.frame, houseCenterFragment);
                            break;
                        } else {
                            beginTransaction.show(houseCenterFragment);
                            break;
                        }

                    case R.id.navigatiion_tulianshe:
                        ImmersionBar.with(NewMainActivity.this).reset().fitsSystemWindows(true).keyboardEnable(true).statusBarDarkFont(false).barColor(R.color.N1).navigationBarColor(R.color.N2).init();
                        menuItem.setIcon(R.mipmap.tlsj_exan);
                        if (tuLianSheFragment == null) {
                            tuLianSheFragment = new TuLianSheFragment();
                            beginTransaction.add(R.id.frame, tuLianSheFragment);
                            break;
                        } else {
                            beginTransaction.show(tuLianSheFragment);
                            break;
                        }

                    case R.id.navigatiion_my:
                        ImmersionBar.with(NewMainActivity.this).reset().fitsSystemWindows(true).keyboardEnable(true).statusBarDarkFont(false).barColor(R.color.N1).navigationBarColor(R.color.N2).init();
                        menuItem.setIcon(R.mipmap.my_exan);
                        if (userCenterFragment == null) {
                            userCenterFragment = new UserCenterFragment();
                            beginTransaction.add(R.id.frame, userCenterFragment);
                            break;
                        } else {
                            beginTransaction.show(userCenterFragment);
                            break;
                        }

                    // An unknown item returns false, so the selection is refused and the
                    // transaction is never committed.
                    default:
                        return false;
                }
                // After each committed tab change, an event with code 1042 is posted to
                // subscribers.
                beginTransaction.commit();
                postRefreshEvent();
                return true;
            }
        });
        // The first home fragment is added directly, not through setSelectedItemId. This means
        // homeV4Fragment is already non-null, so a later pick of the home tab only shows it. The
        // startup bar styling comes from initImmersionBar instead of the listener.
        getSupportFragmentManager().beginTransaction().add(R.id.frame, homeV4Fragment = new FragmentHomeV4()).commit();
    }

    /**
     * Resets every tab to its normal icon before the listener sets the selected one.
     */
    private void setNavigationIcons() {
        navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.home_nor);
        navigation.getMenu().findItem(R.id.navigatiion_news).setIcon(R.mipmap.zx_nor);
        navigation.getMenu().findItem(R.id.navigatiion_house).setIcon(R.mipmap.wf_nor);
        navigation.getMenu().findItem(R.id.navigatiion_my).setIcon(R.mipmap.my_nor);
        navigation.getMenu().findItem(R.id.navigatiion_tulianshe).setIcon(R.mipmap.tlsj_nor);
    }

    /**
     * Posts through the default EventBus after each committed tab change.
     */
    private void postRefreshEvent() {
        EventMassage eventMassage = new EventMassage();
        eventMassage.setCode(1042);
        EventBus.getDefault().post(eventMassage);
    }

    /**
     * Hides each fragment field that is set. Null fields were never added to the frame, so they
     * are skipped.
     */
    private void hideFragments(FragmentTransaction beginTransaction) {
        FragmentHomeV4 fragmentHomeV4 = homeV4Fragment;
        if (fragmentHomeV4 != null) {
            beginTransaction.hide(fragmentHomeV4);
        }
        FragmentHome fragmentHome = homeFragment;
        if (fragmentHome != null) {
            beginTransaction.hide(fragmentHome);
        }
        FragmentHomeTestVideo fragmentHomeTestVideo = homeVideoFragment;
        if (fragmentHomeTestVideo != null) {
            beginTransaction.hide(fragmentHomeTestVideo);
        }
        if (houseNewsFragment != null) {
            beginTransaction.hide(houseNewsFragment);
        }
        if (everyDayNewsFragment != null) {
            beginTransaction.hide(everyDayNewsFragment);
        }
        if (weeklyNewsFragment != null) {
            beginTransaction.hide(weeklyNewsFragment);
        }
        if (mySpaceFragment != null) {
            beginTransaction.hide(mySpaceFragment);
        }
        if (tuLianSheFragment != null) {
            beginTransaction.hide(tuLianSheFragment);
        }
        if (synthesizeFragment != null) {
            beginTransaction.hide(synthesizeFragment);
        }
        if (userCenterFragment != null) {
            beginTransaction.hide(userCenterFragment);
        }
        if (houseRecommendListFragment != null) {
            beginTransaction.hide(houseRecommendListFragment);
        }
        if (newComprehensiveFragment != null) {
            beginTransaction.hide(newComprehensiveFragment);
        }
        if (houseCenterFragment != null) {
            beginTransaction.hide(houseCenterFragment);
        }
        if (newsCenterFragment != null) {
            beginTransaction.hide(newsCenterFragment);
        }
    }

    /**
     * Unregisters from EventBus and clears the static listeners and callback set in
     * initDrawerAndUser and initImmersionBar, so the fragment classes no longer reach this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FragmentHomeV4.setMenuListener(null);
        FragmentHomeTestVideo.setMenuListener(null);
        FragmentHomeV4.setFeatureCallback(null);
    }

    /**
     * Runs on the main thread. Code 1025 requests fresh user info for getUid with this activity as
     * callback, 1029 rebuilds the drawer header from stored login state, and 1035 finishes all
     * stacked activities. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        if (eventMassage.getCode() == 1025) {
            ApiClient.getInstance(this).getUserInfo(getUid(), this);
            Log.e("cx", "newMainactivity=" + eventMassage.getId());
        } else if (eventMassage.getCode() == 1029) {
            initDrawerAndUser();
        } else if (eventMassage.getCode() == 1035) {
            ActivityStack.getInstance().finishAll();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced so that getIntentString reads the new extras. Only the URL
        // extra is used, opened as a web page; the type and category routing from onCreate is not
        // repeated.
        setIntent(intent);
        String intentStringUrl = getIntentString(IntentKeys.URL);
        Log.e("cx", "onNewIntent=" + intentStringUrl);
        openWebPage(intentStringUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs the current URL extra; no routing happens here.
        String intentStringUrl = getIntentString(IntentKeys.URL);
        Log.e("cx", "onResume=" + intentStringUrl);
    }
}
