package live;

/**
 * Loads a live's details (getLiveDetails) and toggles its praise: state 1 praises it, 2 takes the praise back.
 */
public interface LivePresenter {
    void loadLiveDetails(String liveId);

    void togglePraise(String liveId, int state);

    void detachView(LiveView view);
}
