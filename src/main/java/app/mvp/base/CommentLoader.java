package app.mvp.base;

/**
 * Praises a comment, or takes the praise back.
 */
public interface CommentLoader {
    void praiseComment(String commentId, String userId, int type);
}
