package presenter;

import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.HouseCommentListEntity;
import com.talderex.realty.entity.QuestionDetailsEntity;

/** A question's page (QuestionAnswerDetailsActivity): the question and its answer, the replies, a praise's answer. */
public interface QuestionAnswerView {
    void showQuestion(QuestionDetailsEntity entity);

    void showComments(HouseCommentListEntity entity);

    void showCollectionResult(CollectionResultEntity entity);
}
