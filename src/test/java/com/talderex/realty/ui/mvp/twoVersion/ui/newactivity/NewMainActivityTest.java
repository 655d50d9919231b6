/*
 * Drives the main screen under Robolectric and provides the helpers the other screen tests import:
 * start saves a city and opens the screen, show opens any screen and records its controller, await
 * turns the main looper until a condition holds, texts collects shown text, and close ends all
 * recorded screens. The shown list is static and shared by every test class using these helpers,
 * so each of them must call close after its test, as the @After hooks do. The tests cover the home
 * tab, the bottom navigation, the drawer entries, back, a push intent and a sign-in event.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.room.DBDataBase;
import com.talderex.realty.ui.activity.AttentionWXActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.threeVersion.news.NewsCenterFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.finance.FinanceEconomicsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.house.HouseCenterFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.SmallNewsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.tulianshe.TuLianSheFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.userCenter.UserCenterFragment;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.threeVersion.home.FragmentHomeV4;
import com.talderex.realty.utils.PreferencesHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import constants.IntentKeys;
import io.reactivex.schedulers.Schedulers;
import model.CityItem;
import viewmodel.CityQrViewModel;

/** The main screen as the splash screen opens it: the home tab, the bottom navigation, the drawer, back. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Opens the main screen with the city chosen earlier. */
    public static NewMainActivity start(String cityId, String cityName) {
        // The city is committed before the screen is built, so the home tab loads for it from the
        // start.
        PreferencesHelper prefs = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.commitString(IntentKeys.CITY_ID, cityId);
        prefs.commitString(IntentKeys.CITY_NAME, cityName);
        return show(NewMainActivity.class, new Intent());
    }

    /**
     * Every controller show opens, in opening order, until close empties it.
     */
    private static final List<ActivityController<?>> shown = new ArrayList<>();

    /** Opens a screen as the system does; close() ends it. */
    public static <A extends Activity> A show(Class<A> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, as the system
        // does.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        shown.add(controller);
        return controller.get();
    }

    /**
     * Lets the screens' backend calls end, then ends the screens (they leave the static EventBus): what a test
     * leaves running would answer into the next one.
     */
    public static void close() {
        StandIn.settle();
        // What the screens posted for later (the home banner's interval after a second) runs while they still show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Walks backwards, so the screen opened last, such as a picker over the main screen, is
        // ended first.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // A screen an earlier test left open (start without close) belongs to an application that is gone.
            if (shown.get(i).get().getApplication() == RuntimeEnvironment.getApplication()) {
                shown.get(i).pause().stop().destroy();
            }
        }
        // Emptied even for skipped screens, so the next test starts with none recorded.
        shown.clear();
    }

    /** Runs the main looper, its clock going on, until done holds. */
    public static void await(BooleanSupplier done) {
        StandIn.await(() -> {
            // Each check moves the looper clock on by 100 ms, so delayed posts and timers run
            // while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    @After
    public void closeScreens() {
        close();
    }

    /** The texts shown under view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A TextView gives its own text; any other view that is not a ViewGroup adds nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are walked depth first in child order, so the list follows the order of the
            // view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Waits until the stand-in's cities are in the app's Room cache (the cache outlives a test). */
    public static void awaitCitiesCached(Context context) {
        // Reads the app's Room cache through its own view model, apart from the one the screens
        // use.
        CityQrViewModel cities = new CityQrViewModel(DBDataBase.getInstance(context).getCityInfoDao());
        await(() -> {
            List<String> names = new ArrayList<>();
            // The query runs on the io scheduler and the helper blocks on its first emission, so
            // each check sees the cache as it is at that moment.
            for (CityItem city : cities.getAllCities().subscribeOn(Schedulers.io()).blockingFirst()) {
                names.add(city.getId() + " " + city.getName());
            }
            // containsAll lets other cities cached by earlier tests stay in the cache.
            return names.containsAll(List.of("1 北京", "2 上海", "3 广州"));
        });
    }

    public static <T extends Fragment> T fragment(NewMainActivity main, Class<T> type) {
        // Returns the first added fragment of that type, or null when there is none; callers use
        // the result at once, so a missing tab fails there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void startShowsTheHomeTabOfTheChosenCityAndCachesTheCities() {
        NewMainActivity main = start("1", "北京");
        View home = fragment(main, FragmentHomeV4.class).getView();

        // The two texts come from separate feeds, so the wait ends only once both have loaded.
        await(() -> texts(home).contains("海淀学府里热销中") && texts(home).contains("北京朝阳新盘集中入市"));

        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("北京", "国贸壹号院开盘", "找新房", "看直播", "国贸壹号院", "热点")));
        // No 上海 feed may show for 北京.
        assertTrue(!shown.contains("前滩臻园开盘") && !shown.contains("浦东前滩新盘开盘"));
        awaitCitiesCached(main);
    }

    /** Taps view and returns the screen it opened. */
    private static Intent tap(NewMainActivity main, int id) {
        // Idling before the click runs pending work, and idling after runs what the click posted;
        // the intent returned is null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Draws the window (the drawer's slide moves on as it is drawn). */
    private static DrawerLayout drawn(DrawerLayout drawer) {
        View root = drawer.getRootView();
        // The bitmap has the root's size, so the window must have been laid out:
        // Bitmap.createBitmap rejects a zero width or height.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return drawer;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theBottomNavigationShowsEachTab() {
        NewMainActivity main = start("1", "北京");
        Class<?>[] tabs = {NewsCenterFragment.class, HouseCenterFragment.class, TuLianSheFragment.class, UserCenterFragment.class, FragmentHomeV4.class};
        // Paired with tabs by index; home comes last, so the loop ends back on the home tab.
        int[] items = {R.id.navigatiion_news, R.id.navigatiion_house, R.id.navigatiion_tulianshe, R.id.navigatiion_my, R.id.navigation_home};

        for (int i = 0; i < items.length; i++) {
            tap(main, items[i]);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only fragments in the frame container are checked: the tapped tab must be the
                // one shown and every other one hidden.
                if (f.getId() == R.id.frame) {
                    assertEquals(f.getClass().getSimpleName(), tabs[i].isInstance(f), !f.isHidden());
                }
            }
            // The cast is unchecked; tabs only holds Fragment classes.
            assertTrue(fragment(main, (Class<? extends Fragment>) tabs[i]).isAdded());
        }
    }

    @Test
    public void theDrawerOpensFromTheHomeMenuAndItsEntriesOpenTheirScreens() {
        NewMainActivity main = start("1", "北京");
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        awaitCitiesCached(main);

        tap(main, R.id.image_more_menu);
        // The drawer only counts as visible once its slide has moved on, which drawn makes happen
        // on each check.
        await(() -> drawn(drawer).isDrawerVisible(GravityCompat.END));
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());

        // Each tap takes one started intent off the queue, so every entry is checked on its own.
        assertOpens(LoginActivity.class, tap(main, R.id.tv_user_name));
        Intent calculator = tap(main, R.id.tv_open_jisuanqi);
        assertOpens(WebviewActivity.class, calculator);
        assertEquals("房贷计算器", calculator.getStringExtra(IntentKeys.TITLE));
        assertEquals("http://m.housing.example/PublicTools/calculator", calculator.getStringExtra(IntentKeys.URL));
        Intent week = tap(main, R.id.tv_open_week);
        assertOpens(WeekShowActivity.class, week);
        // The week entry passes an empty id.
        assertEquals("", week.getStringExtra(IntentKeys.ID));
        assertOpens(SmallNewsV2Activity.class, tap(main, R.id.tv_open_xiaodao));
        // Opening the 小道 entry also saves the isShowXD flag.
        assertTrue(PreferencesHelper.getInstance(main).getBoolean("isShowXD", false));
        assertOpens(AttentionWXActivity.class, tap(main, R.id.tv_open_wx));
        assertOpens(FinanceEconomicsActivity.class, tap(main, R.id.tv_open_jinrong));
        main.findViewById(R.id.tv_wb).performClick();
        // The weibo entry starts its screen later, so the wait peeks without taking the intent off
        // the queue.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent weibo = shadowOf(main).getNextStartedActivity();
        assertOpens(WebviewActivity.class, weibo);
        assertTrue(weibo.getStringExtra(IntentKeys.URL).endsWith("files/page.html"));

        // The 土 and home entries switch tabs in place, so no screen is started.
        assertNull(tap(main, R.id.tv_open_tu));
        assertFalse(fragment(main, TuLianSheFragment.class).isHidden());
        assertNull(tap(main, R.id.tv_open_home));
        assertFalse(fragment(main, FragmentHomeV4.class).isHidden());
        // After the home entry the drawer closes again.
        await(() -> !drawn(drawer).isDrawerVisible(GravityCompat.END));
    }

    @Test
    public void theDrawersWeekShowShowsTheLatestShow() {
        NewMainActivity main = start("1", "北京");
        // The week screen is opened with the intent the drawer entry sent.
        WeekShowActivity week = show(WeekShowActivity.class, tap(main, R.id.tv_open_week));
        TextView title = week.findViewById(R.id.tv_title);
        // The title is filled in once the show data arrives.
        await(() -> title.length() > 0);
        assertEquals("周末看房第2季第3期", title.getText().toString());
        assertEquals("共4期", ((TextView) week.findViewById(R.id.tv_videoNums)).getText().toString());
        assertEquals(4, ((RecyclerView) week.findViewById(R.id.recycleView_video)).getAdapter().getItemCount());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        NewMainActivity main = start("1", "北京");

        // The first back only warns with a toast and keeps the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second back finishes it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPushedHouseOpensOverTheMainScreen() {
        // What SplashActivity hands on for a pushed house.
        Intent push = new Intent().putExtra(IntentKeys.URL, "201").putExtra(IntentKeys.TYPE, "2").putExtra("category", "");

        // Opened with the push extras and no city saved by this test.
        NewMainActivity main = show(NewMainActivity.class, push);

        // The house screen is started during setup, before any tap.
        Intent house = shadowOf(main).getNextStartedActivity();
        assertOpens(HouseDetailsV4Activity.class, house);
        assertEquals("201", house.getStringExtra(IntentKeys.ID));
    }

    @Test
    public void aSignedInUserIsShownInTheDrawer() {
        NewMainActivity main = start("1", "北京");
        // newUser stores the user and returns the record holding its uid.
        String uid = standIn.store().newUser("楼市小王", "{base}files/img/avatar.png").get("uid").getAsString();
        PreferencesHelper.getInstance(main).commitString("user_id", uid);

        EventMassage signedIn = new EventMassage();
        signedIn.setCode(1025);
        // The event goes out on the default EventBus, which reaches the main screen while it is
        // still shown.
        EventBus.getDefault().post(signedIn);

        TextView name = main.findViewById(R.id.tv_user_name);
        // The drawer's name changes from 点击登录 to the stored nickname.
        await(() -> name.getText().toString().equals("楼市小王"));
    }
}
