/*
 * Exercises the search screen against its Room history. Each test starts from emptied tables, and
 * every screen opened through open is destroyed after the test. Room work runs on the RxJava io
 * scheduler and is waited on with blocking calls, since Room refuses the main thread. The tests
 * check that searches store each keyword in order and open SearchResultActivity with the trimmed
 * keyword, and that a new screen lists each stored keyword once, newest first. They also check
 * that a history row searches again without a new record, and that a blank keyword is refused.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.room.DBDataBase;
import com.talderex.realty.testutil.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import model.SearchHistoryItem;

/** The search screen: keywords typed and searched, the Room history it shows, and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private static DBDataBase db() {
        return DBDataBase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The stored keywords, newest first (Room refuses the main thread). */
    private static List<String> stored() {
        return Single.fromCallable(() -> {
            List<String> out = new ArrayList<>();
            for (SearchHistoryItem item : db().getSearchHistoryDao().getAll()) {
                out.add(item.getKeyword());
            }
            return out;
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The history rows the screen shows. */
    private static List<String> shown(SearchActivity screen) {
        List<String> out = new ArrayList<>();
        // Rows.of lays the list out at a fixed 480 by 1600 size first, so rows exist for reading
        // even though nothing is drawn.
        for (View row : Rows.of(screen.findViewById(R.id.recycleView))) {
            out.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return out;
    }

    /**
     * Controllers of every screen that open builds, kept so close can destroy each one after the
     * test.
     */
    private final List<ActivityController<SearchActivity>> opened = new ArrayList<>();

    private SearchActivity open() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Types keyword and sends it with the keyboard's search key; returns the screen it opened. */
    private static Intent searchByKeyboard(SearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.edit_input_keywords);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key; any started
        // screen is then read back as the result.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Before
    public void emptyHistory() {
        // Empties all tables on an io thread and blocks until done, so each test starts with no
        // history.
        Completable.fromAction(() -> db().clearAllTables()).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Closes the screens, which leave the app-wide event bus. */
    @After
    public void close() {
        for (ActivityController<SearchActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void searchingStoresTheKeywordOnceNewestFirstAndOpensTheResults() {
        SearchActivity screen = open();
        // each search is stored on a thread of its own: the next one waits for it, as a user's would
        Intent results = searchByKeyboard(screen, " 国贸 ");
        StandIn.await(() -> stored().size() == 1);
        ((EditText) screen.findViewById(R.id.edit_input_keywords)).setText("望京");
        // Rows.tap clears ButterKnife's click guard first, so this button tap is not swallowed
        // after the earlier search.
        Rows.tap(screen.findViewById(R.id.tv_search));
        StandIn.await(() -> stored().size() == 2);
        // The third search repeats the first keyword, so the table should hold a duplicate.
        searchByKeyboard(screen, "国贸");

        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("国贸", results.getStringExtra(IntentKeys.KEYWORD));
        // The next started intent is the second search's, sent through the search button.
        assertEquals("望京", shadowOf(screen).getNextStartedActivity().getStringExtra(IntentKeys.KEYWORD));
        StandIn.await(() -> stored().size() == 3);
        // The table keeps every search, repeats included, newest first: the third search, the
        // second, then the first.
        assertEquals(List.of("国贸", "望京", "国贸"), stored());

        SearchActivity again = open();
        // A new screen reads the history and shows the repeated keyword once, at its newest place:
        // three stored rows give two shown.
        StandIn.await(() -> shown(again).size() == 2);
        assertEquals(List.of("国贸", "望京"), shown(again));
    }

    @Test
    public void tappingAHistoryEntrySearchesItAgain() {
        SearchActivity first = open();
        searchByKeyboard(first, "学区房");
        StandIn.await(() -> stored().size() == 1);

        SearchActivity screen = open();
        StandIn.await(() -> shown(screen).size() == 1);
        // Tapping the first history row starts the result screen with that keyword; the store
        // still holds one entry, so a search from history adds no record.
        Rows.tap(Rows.of(screen.findViewById(R.id.recycleView)).get(0));

        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("学区房", results.getStringExtra(IntentKeys.KEYWORD));
        assertEquals(List.of("学区房"), stored());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        SearchActivity screen = open();
        // A blank keyword from the keyboard starts nothing.
        assertNull(searchByKeyboard(screen, "   "));
        Rows.tap(screen.findViewById(R.id.tv_search));

        // The search button shows a prompt toast instead, and nothing is started or stored.
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(List.of(), stored());
    }
}
