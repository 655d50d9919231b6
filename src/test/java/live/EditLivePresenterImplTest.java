/*
 * Runs the live-room edit through EditLivePresenterImpl, built on the application's ApiClient,
 * with a Screen that records the answers. One test checks that an edit is answered with code 1000
 * and that its title is stored. The other cancels through onResult(null) and checks that only a
 * later call still answers.
 */
package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.talderex.realty.entity.EditLiveResultEntity;
import com.talderex.realty.testutil.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.ApiClient;

/** The compere's live-room edit as EditFinanceInfoActivity runs it: EditLivePresenterImpl over ApiClient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditLivePresenterImplTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Keeps only the edit result and the Qiniu token; string results are ignored.
     */
    private static final class Screen implements EditLiveView {
        EditLiveResultEntity result;
        String token;

        @Override public void showEditLiveResult(EditLiveResultEntity entity) { result = entity; }
        @Override public void showQiniuToken(String text) { token = text; }
        @Override public void onStringResult(String text) { }
    }

    private final Screen screen = new Screen();
    private final EditLivePresenterImpl presenter = new EditLivePresenterImpl(ApiClient.getInstance(RuntimeEnvironment.getApplication()), screen);

    @Test
    public void theEditIsSavedAndAnsweredWithCode1000() {
        presenter.editLive("1", "楼市夜话", "每晚八点", "http://127.0.0.1/cover.png");
        // The answer arrives after editLive returns, so the test waits until the screen has
        // received it.
        StandIn.await(() -> screen.result != null);
        assertEquals(1000, screen.result.getCode());
        // The title sent must be the one in the first record stored under "liveSetting".
        assertEquals("楼市夜话", standIn.store().records("liveSetting").get(0).get("title").getAsString());
    }

    @Test
    public void cancellingByThePresenterDropsItsAnswers() {
        presenter.editLive("1", "楼市夜话", "每晚八点", "");
        presenter.onResult(null);
        // A call started after the cancel still answers; the cancelled one never does.
        presenter.fetchQiniuToken();
        StandIn.await(() -> screen.token != null);
        // A further await whose condition already holds, run before checking that the cancelled
        // edit never reached the screen.
        StandIn.await(() -> true);
        assertNull(screen.result);
    }
}
