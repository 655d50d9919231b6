/*
 * Declares the live room actions: loading banners and paged live content, updating and saving live
 * details, and requesting an upload token.
 */
package live;

import app.base.ResultCallback;

public interface LiveRoomPresenter extends ResultCallback {

    void loadFinanceBanners();

    void loadLiveContent(int type);

    void updateLiveInfo(String liveId, String liveConvers);

    void loadQiniuToken();

    void saveLive(String title, String brief, String cover);
}
