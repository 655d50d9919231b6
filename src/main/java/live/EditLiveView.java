/*
 * View side of live editing: receives the upload token string and the outcome of an edit request.
 */
package live;

import app.base.StringCallback;
import com.talderex.realty.entity.EditLiveResultEntity;

public interface EditLiveView extends StringCallback {
    void showQiniuToken(String token);

    void showEditLiveResult(EditLiveResultEntity entity);
}
