/*
 * Opens the ad page with the same extras the home tab builds for the first drop-down ad in the
 * StandIn store, then checks its caption, its picture and what a tap on the picture starts.
 * Screens go through NewMainActivityTest.show, so the @After hook can let backend calls end and
 * destroy them before the next test.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.await;
import static com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivityTest.show;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talderex.realty.R;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.utils.PreferencesHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import constants.IntentKeys;

/** The ad page as the home tab opens it for the stand-in's drop-down ad. */
@RunWith(RobolectricTestRunner.class)
public class AdDetailsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeScreens() {
        NewMainActivityTest.close();
    }

    @Test
    public void theAdShowsItsPictureAndCaptionAndATapOpensWhatItAdvertises() {
        // The extras are read from the store's home record, so they follow whatever that record
        // holds.
        JsonObject ad = standIn.store().object("home").getAsJsonArray("dropAd").get(0).getAsJsonObject();
        // Stored links carry a {base} marker, which the replace calls below swap for the saved
        // base URL to give the addresses the app would use.
        String base = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getString(ApiClient.KEY_BASE_URL, "");
        // The extras FragmentHomeV4.onOpenAd puts.
        Intent intent = new Intent()
                .putExtra(IntentKeys.URL, ad.get("link_url").getAsString().replace("{base}", base))
                .putExtra(IntentKeys.IMAGE, ad.get("big_image").getAsString().replace("{base}", base))
                .putExtra(IntentKeys.FLAG, ad.get("type").getAsString())
                .putExtra(IntentKeys.ID, ad.get("obj_id").getAsString())
                .putExtra(IntentKeys.NAME, ad.get("title").getAsString())
                .putExtra("category", ad.get("category").getAsString());

        // show runs setup() and records the controller, which is what lets closeScreens destroy
        // this page.
        AdDetailsActivity page = show(AdDetailsActivity.class, intent);
        ImageView image = page.findViewById(R.id.image);
        assertEquals("夏日看房节", ((TextView) page.findViewById(R.id.text_view)).getText().toString());
        // The picture arrives later than the caption, so await turns the main looper in 100 ms
        // steps until a drawable is set.
        await(() -> image.getDrawable() != null);

        image.performClick();
        // getNextStartedActivity takes the intent off the queue; if the tap started nothing it
        // returns null and the next line fails.
        Intent article = shadowOf(page).getNextStartedActivity();
        assertEquals(ArticleDetailsV2Activity.class.getName(), article.getComponent().getClassName());
        // The article intent carries the ad's obj_id, which is 201 in the store.
        assertEquals("201", article.getStringExtra(IntentKeys.ID));
    }
}
