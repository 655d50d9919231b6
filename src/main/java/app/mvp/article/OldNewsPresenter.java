/*
 * Presenter contract for the old-news screen: list loading and collection toggling, plus details
 * loading and result callbacks.
 */
package app.mvp.article;

import app.base.ResultCallback;
import app.mvp.base.CollectionToggler;

public interface OldNewsPresenter extends DetailsLoader, CollectionToggler, ResultCallback {
    void loadOldNews(String stationsId,String classId);

    void toggleCollection(String userId,String iden,int category,int type);

}
