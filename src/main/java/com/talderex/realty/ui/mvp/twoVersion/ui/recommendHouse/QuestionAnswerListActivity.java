/*
 * Shows a paged list of questions and answers. onCreate binds the views and sets the title, then
 * initView builds the adapter over dataList and fetches page 1. Each response arrives in onResult,
 * which appends the items. When the adapter asks for more, onLoadMoreRequested either ends paging
 * or increments pageIndex and fetches the next page. Tapping an item opens the details screen, and
 * the ask button opens AskActivity, both with houseId.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiService;
import com.talderex.realty.adapter.QuestionAnswerListAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.QuestionListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;
import constants.IntentKeys;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 事长问答列表
 */
public class QuestionAnswerListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ApiService.ResultCallback<QuestionListEntity>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_ask)
    Button btnAsk;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Read from the intent under KEY_ID. It is not sent with the list request, only forwarded to
     * the details and ask screens.
     */
    private String houseId;

    /**
     * One-based page number. It starts at 1 and is raised before each load-more fetch, so the
     * second request asks for page 2.
     */
    private int pageIndex = 1;
    private List<QuestionListEntity.DataBean.ListBean> dataList = new ArrayList<>();
    private QuestionAnswerListAdapter listAdapter;
    /**
     * Copied from each response. When true, the next load-more request ends paging instead of
     * fetching.
     */
    private boolean lastPage = false;

    private void loadQuestionList() {
        // Requests the current pageIndex. The activity is the callback, so the reply comes back
        // through onResult.
        ApiClient.getInstance(this).getQuestionList(pageIndex, this);
    }

    private void initView() {
        houseId = getIntentString(IntentKeys.KEY_ID);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new QuestionAnswerListAdapter(R.layout.item_question_answer, dataList);
        recycleView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
        // Lets the adapter call onLoadMoreRequested as the list reaches its end.
        listAdapter.setOnLoadMoreListener(this, recycleView);

        // The first page is fetched only after the adapter exists, so onResult always has an
        // adapter to add to.
        loadQuestionList();
    }

    @Override
    public void onResult(QuestionListEntity entity) {
        // Each page is appended after the items already shown. isIsend is stored here but only
        // acted on at the next load-more request. A page with no items adds no data and ends the
        // load-more state.
        List<QuestionListEntity.DataBean.ListBean> list = entity.getData().getList();
        lastPage = entity.getData().isIsend();
        if (list.size() > 0) {
            listAdapter.addData(list);
            listAdapter.loadMoreComplete();
        } else {
            listAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_answer_list);
        // Must run before initToolbar and textView are used, because the bound fields are null
        // until then.
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("事长问答");

        initView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionListEntity.DataBean.ListBean item = (QuestionListEntity.DataBean.ListBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_ID, item.getId());
        // houseId goes under KEY_TEXT because KEY_ID already carries the question id.
        bundle.putString(IntentKeys.KEY_TEXT, houseId);
        openActivityWithExtras(QuestionAnswerDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: if the page 3 response had isIsend true, the next scroll calls loadMoreEnd and
        // sends no request.
        if (lastPage) {
            listAdapter.loadMoreEnd();
        } else {
            pageIndex++;
            loadQuestionList();
        }
    }

    @OnClick(R.id.btn_ask)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_ID, houseId);
        openActivityWithExtras(AskActivity.class, bundle);
    }
}
