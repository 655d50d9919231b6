/*
 * Connects an EditLiveView to the ApiService. Each action starts an asynchronous API call, and its
 * callback hands the response to the view. fetchQiniuToken passes on only the token string taken
 * from the response's data, while editLive passes the whole result entity unchanged.
 */
package live;

import api.ApiService;
import com.talderex.realty.entity.EditLiveResultEntity;
import com.talderex.realty.entity.QiniuTokenEntity;

public class EditLivePresenterImpl implements EditLivePresenter {

    private ApiService api;

    private EditLiveView view;

    public EditLivePresenterImpl(ApiService api, EditLiveView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void fetchQiniuToken() {
        api.getUploadToken(new ApiService.ResultCallback<QiniuTokenEntity>() {
            @Override
            public void onResult(QiniuTokenEntity result) {
                view.showQiniuToken(result.getData());
            }
        });
    }

    @Override
    public void editLive(String liveId, String title, String brief, String cover) {
        api.editLive(liveId, title, brief, cover, new ApiService.ResultCallback<EditLiveResultEntity>() {
            @Override
            public void onResult(EditLiveResultEntity result) {
                view.showEditLiveResult(result);
            }
        });
    }

    @Override
    public void onResult(Object result) {
        // Hands this presenter itself, not the received result, to notifyData.
        api.notifyData(this);
    }
}
