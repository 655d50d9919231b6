/*
 * Sends a report in two steps through ApiClient. getUploadToken fetches the picture upload token
 * and hands it to publishWithContent. commitExposure then posts the text with the pictures' URLs.
 * Either failure shows the server's message through showToast3, and the view is held for the
 * presenter's whole life.
 */
package presenter;

import api.ApiClient;

/** getQiniuToken for the upload token, commitExposure for the report. */
public class ExposurePresenterImpl implements ExposurePresenter {
    private final ApiClient api;
    private final PublishView view;

    public ExposurePresenterImpl(ApiClient api, PublishView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void getUploadToken(String key) {
        api.getQiniuToken(key, result -> {
            if (result.isSuccess()) {
                view.publishWithContent(result.getData());
            } else {
                view.showToast3(result.getMsg());
            }
        });
    }

    @Override
    public void commitExposure(String images, String content) {
        api.commitExposure(images, content, result -> {
            if (result.isSuccess()) {
                // onSubmitSuccess comes only when isSuccess is true; otherwise the message is
                // shown and the view stays as it was.
                view.onSubmitSuccess();
            } else {
                view.showToast3(result.getMsg());
            }
        });
    }
}
