package presenter;

import com.talderex.realty.entity.HomeNewsEntity;

import java.util.List;

/** What SynthesizePresenter hands the news feed. */
public interface SynthesizeView {
    /** A page of news (appended, or replacing the list on a refresh). */
    void showNewsList(List<HomeNewsEntity.DataBean> list);

    /** The first page came back empty. */
    void showEmptyState();

    void onStringResult(String msg);
}
