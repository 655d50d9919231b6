package presenter;

import api.ApiClient;

/**
 * getQuestionDetails for the question, getHouseComments for the replies, likeComment for a praise (sent without a
 * user: the screen asks for it only when one is signed in). Nothing reaches a detached view.
 */
public class QuestionAnswerPresenterImpl implements QuestionAnswerPresenter {
    private final ApiClient api;
    private QuestionAnswerView view;

    public QuestionAnswerPresenterImpl(ApiClient api, QuestionAnswerView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadQuestionDetails(String questionId) {
        api.getQuestionDetails(questionId, result -> {
            if (view != null && result.getData() != null) {
                view.showQuestion(result);
            }
        });
    }

    @Override
    public void loadComments(String questionId, int pageSize, int page) {
        api.getHouseComments(questionId, page, pageSize, result -> {
            if (view != null) {
                view.showComments(result);
            }
        });
    }

    @Override
    public void likeComment(String commentId, int type) {
        api.likeComment(commentId, "", type, result -> {
            if (view != null) {
                view.showCollectionResult(result);
            }
        });
    }

    @Override
    public void detachView(QuestionAnswerView view) {
        if (this.view == view) {
            this.view = null;
        }
    }
}
