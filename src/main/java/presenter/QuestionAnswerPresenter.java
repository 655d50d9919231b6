package presenter;

/** Loads a question and a page of its replies, and praises a reply. */
public interface QuestionAnswerPresenter {
    void loadQuestionDetails(String questionId);

    void loadComments(String questionId, int pageSize, int page);

    void likeComment(String commentId, int type);

    void detachView(QuestionAnswerView view);
}
