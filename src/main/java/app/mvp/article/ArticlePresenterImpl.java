package app.mvp.article;

import android.util.Log;

import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.RecommendVideoArticleEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiService;

/**
 * Routes each ApiService result to a single ArticleView method. The presenter keeps no state
 * beyond the model and the view.
 */
public class ArticlePresenterImpl implements ArticlePresenter {
    private ApiService model;
    private ArticleView view;

    public ArticlePresenterImpl(ApiService model, ArticleView view) {
        this.model = model;
        this.view = view;
    }

    private void onCommentsLoaded(CommentListEntity comments) {
        view.showComments(comments);
    }

    private void onGradeLoaded(HouseGradeEntity result) {
        view.showCommentCount(result);
    }

    @Override
    public void loadRecommendVideo(String postId) {
        model.getRecommendVideos(postId, new ApiService.ResultCallback<RecommendVideoArticleEntity>() {

            @Override
            public void onResult(RecommendVideoArticleEntity data) {
                view.showRecommendVideo(data);
            }
        });
    }

    private void onCancelCollectLoaded(CollectionResultEntity body) {
        view.showCancelCollectResult(body);
    }

    private void onCollectLoaded(CollectionResultEntity body) {
        view.showCollectResult(body);
    }

    private void onMessageLoaded(String msg) {
        view.showMessage(msg);
    }

    /**
     * Details, related articles and content are shown for every response. Tags are shown only when
     * their string form is non-empty and not an empty list.
     */
    private void onDetailsLoaded(ArticleDetailsEntity result) {
        view.showDetails(result.getData().getDetails());
        view.showRelatedArticles(result.getData().getAbout());
        view.showContent(result.getData().getDetails().getContent());
        if (result.getData().getDetails().getTags() != null && result.getData().getDetails().getTags().toString().length() > 0
                && !"[]".equals(result.getData().getDetails().getTags().toString())) {
            // strip the list brackets from the tags' string form and split it into single tags
            String withoutOpen = result.getData().getDetails().getTags().toString().replace("[", "");
            // Example: "[a, b]" becomes "a, b" and splits into "a" and " b". Spaces after commas
            // are kept, and any bracket inside a tag is removed too.
            String tagText = withoutOpen.replace("]", "");
            String[] strings = tagText.split(",");
            Log.e("cx", "newtags" + tagText);
            List<String> tags = new ArrayList<>();
            tags.addAll(Arrays.asList(strings));
            Log.e("cx", tags.toString());
            view.showTags(tags);
        }
    }

    private void onHotHousesLoaded(HotHouseEntity result) {
        view.showHotHouses(result.getData());
    }

    @Override
    public void loadHotHouses(String cityId) {
        model.getHotHouses(cityId, this::onHotHousesLoaded);
    }

    @Override
    public void loadComments(String articleId, int type, int page, int commentId, String ipLongNum) {
        model.getComments(articleId, type, page, commentId, ipLongNum, this::onCommentsLoaded);
    }

    @Override
    public void downloadImage(String phone) {
        model.fetchMessage(phone, this::onMessageLoaded);
    }

    /**
     * Praising a comment passes the caller's choice to setCollectionState. Its reply goes to
     * showCancelCollectResult, not showCollectResult.
     */
    @Override
    public void praiseComment(String post_id, String user_id, int choice) {
        model.setCollectionState(post_id, user_id, choice, this::onCancelCollectLoaded);
    }

    @Override
    public void loadHouseGrade(String user_id, String house_id) {
        model.getHouseGrade(user_id, house_id, this::onGradeLoaded);
    }

    @Override
    public void toggleCollection(String post_id, String user_id, int type, int book) {
        model.getCollectionResult(post_id, user_id, type, book, this::onCollectLoaded);
    }

    /**
     * Hands any result back to the model unchanged.
     */
    @Override
    public void onResult(Object result) {
        model.notifyData(result);
    }

    @Override
    public void loadArticleDetails(String articleId, String cityId) {
        model.getArticleDetails(articleId, cityId, this::onDetailsLoaded);
    }
}
