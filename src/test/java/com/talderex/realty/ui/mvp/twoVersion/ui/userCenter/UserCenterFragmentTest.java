package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.activity.CollectionHouseActivity;
import com.talderex.realty.ui.activity.MessageNotifyActivity;
import com.talderex.realty.ui.activity.MyCollectionArticleActivity;
import com.talderex.realty.ui.activity.SettingActivity;
import com.talderex.realty.ui.activity.UserInfoActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.search.SearchActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "my" tab for a signed-in user: profile, collection counts and its rows. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheUserAndTheCollectionCountsAndOpensEachRow() {
        JsonObject user = standIn.store().newUser("老王", "");
        user.addProperty("phone", "13600003333");
        user.addProperty("wxOpenId", "wx-open-3");
        String uid = user.get("uid").getAsString();
        standIn.store().collect(uid, "1", "101", true);
        standIn.store().collect(uid, "1", "102", true);
        standIn.store().collect(uid, "2", "201", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean2("islogin", true);
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putString2("user_id", uid);

        // Hosted as NewMainActivity's bottom navigation adds it (the main screen is not ready yet).
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserCenterFragment centre = new UserCenterFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        View tab = centre.getView();
        TextView articles = tab.findViewById(R.id.tv_collect_article);
        TextView name = tab.findViewById(R.id.tv_user_name);
        StandIn.await(() -> articles.getText().length() > 0 && name.getText().length() > 0);

        assertEquals("2篇", articles.getText().toString());
        assertEquals("1个", ((TextView) tab.findViewById(R.id.tv_collect_house)).getText().toString());
        assertEquals("老王", name.getText().toString());
        assertEquals("136****3333", ((TextView) tab.findViewById(R.id.tv_phone)).getText().toString());
        Object[][] rows = {{R.id.image_search, SearchActivity.class}, {R.id.image_user_pic, UserInfoActivity.class},
                {R.id.tv_my_datum, UserInfoActivity.class}, {R.id.image_setting, SettingActivity.class},
                {R.id.tv_my_message, MessageNotifyActivity.class}, {R.id.tv_safety, BindInfoActivity.class},
                {R.id.cons_house, CollectionHouseActivity.class}, {R.id.cons_article, MyCollectionArticleActivity.class}};
        shadowOf(main).clearNextStartedActivities();
        for (Object[] row : rows) {
            tab.findViewById((Integer) row[0]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
