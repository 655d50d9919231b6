/*
 * Declares the live editing actions: fetching an upload token and submitting edited live fields.
 */
package live;

import app.base.ResultCallback;

public interface EditLivePresenter extends ResultCallback {

    void fetchQiniuToken();
    
    void editLive(String liveId, String title, String brief, String cover);
}
