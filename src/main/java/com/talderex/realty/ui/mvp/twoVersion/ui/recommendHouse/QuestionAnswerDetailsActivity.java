/*
 * Shows one question with its answer and a list of replies, and lets the user like a reply, ask a
 * new question about the house, or write a reply. onCreate binds the views, registers on EventBus
 * and shows a loading dialog. initView then reads the intent extras, creates the presenter and
 * requests both the question details and the replies. The presenter answers through showQuestion
 * and showComments, and both dismiss the loading dialog. An EventBus event with code 1041 reloads
 * the replies; onDestroy detaches the presenter and unregisters from EventBus.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.adapter.HouseCommentAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HouseCommentListEntity;
import com.talderex.realty.entity.QuestionDetailsEntity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import presenter.QuestionAnswerPresenter;
import presenter.QuestionAnswerView;
import presenter.QuestionAnswerPresenterImpl;

import constants.IntentKeys;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionAnswerDetailsActivity extends BaseActivity implements QuestionAnswerView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_quizzer)
    TextView tvQuizzer;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.tv_pv)
    TextView tvPv;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.tv_answer_content)
    TextView tvAnswerContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.cons_recommend)
    ConstraintLayout consRecommend;
    @BindView(R.id.llayout_reply_info)
    LinearLayout llayoutReplyInfo;
    @BindView(R.id.card_bottom)
    CardView cardBottom;
    @BindView(R.id.btn_ask)
    Button btnAsk;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private QuestionAnswerPresenter presenter;

    /**
     * Read from the KEY_TEXT extra and passed on to AskActivity under the ID key.
     */
    private String house_id;
    private String question_id;
    /**
     * Stays null until showQuestion runs; the reply button checks for this.
     */
    QuestionDetailsEntity.DataBean question;
    private HouseCommentAdapter adapter;
    /**
     * Backing list shared with the adapter; each non-empty response replaces its whole contents in
     * place.
     */
    private List<HouseCommentListEntity.DataBean> comments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_answer_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initToolbar(toolbar, "");
        showLoadingDialog();
        initView();

    }

    /**
     * 加载回复列表
     */
    private void loadAnswers() {
        // Always sends the same fixed arguments, so each reload repeats one request and its result
        // replaces the shown replies.
        presenter.loadComments(question_id, 9, 1);
    }

    private void initView() {
        question_id = getIntentString(IntentKeys.ID);
        house_id = getIntentString(IntentKeys.KEY_TEXT);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setNestedScrollingEnabled(false);
        adapter = new HouseCommentAdapter(R.layout.item_house_comment, comments);
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        // Created before the two loads below, which both need it.
        presenter = new QuestionAnswerPresenterImpl(ApiClient.getInstance(this), this);
        presenter.loadQuestionDetails(question_id);
        loadAnswers();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMassage eventMassage) {
        // Only events with code 1041 reload the replies; other codes are ignored.
        if (eventMassage.getCode() == 1041) {
            loadAnswers();
        }

    }

    @OnClick({R.id.btn_ask, R.id.tv_recommend})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The ask button opens AskActivity with the house id, while the recommend text opens the
        // reply page; each case ends with a break so that one click opens at most one page.
        switch (view.getId()) {
            case R.id.btn_ask: {
                bundle.putString(IntentKeys.ID, house_id);
                openActivityWithExtras(AskActivity.class, bundle);
            }

            break;
            case R.id.tv_recommend: {
                // Only logged-in users reach the comment page; otherwise the click does nothing.
                // The click also does nothing until showQuestion has set question.
                if (isLoggedIn() && question != null) {
                    bundle.putInt(IntentKeys.TYPE, 2);
                    bundle.putString(IntentKeys.ID, question.getId());
                    openActivityWithExtras(CommitHouseCommentActivity.class, bundle);

                }
            }
            break;
        }

    }


    @Override
    public void showQuestion(QuestionDetailsEntity questionDetailsEntity) {
        // Stored on the field so that the recommend click can later pass this question's id to the
        // reply page.
        question = questionDetailsEntity.getData();
        textView.setText(question.getNickname() + "的提问");
        tvQuestionContent.setText(question.getQuestion());
        tvQuizzer.setText(question.getNickname());
        tvPv.setText(question.getPv());
        tvAnswerContent.setText(question.getAnswer());
        tvTime.setText(question.getPublish_time());

        dismissLoading();


    }

    @Override
    public void showComments(HouseCommentListEntity houseCommentListEntity) {
        // Either callback may arrive first, so both dismiss the loading dialog.
        dismissLoading();
        List<HouseCommentListEntity.DataBean> commentList = houseCommentListEntity.getData();
        // A null or empty list leaves the replies already shown as they are.
        if (commentList != null && commentList.size() > 0) {
            comments.clear();
            comments.addAll(commentList);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Users who are not logged in are sent to the login page, and nothing changes locally.
        if (isLoggedIn()) {
            HouseCommentListEntity.DataBean bean = comments.get(position);
            //切换点赞状态
            if (bean.isIs_zan()) {
                String zan_nub = bean.getZan_nub();
                if (zan_nub != null && Integer.valueOf(zan_nub) > 0) {
                    bean.setZan_nub((Integer.valueOf(zan_nub) - 1) + "");
                }
                bean.setIs_zan(false);
            } else {
                String zan_nub = bean.getZan_nub();
                if (zan_nub != null) {
                    bean.setZan_nub((Integer.valueOf(zan_nub) + 1) + "");
                }
                bean.setIs_zan(true);
            }
            // Passing the bean as a payload redraws only this row.
            this.adapter.notifyItemChanged(position, bean);

            // Runs after the local update, so the row changes before the server answers.
            presenter.likeComment(bean.getId(), 1);
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void showCollectionResult(CollectionResultEntity collectionResultEntity) {

    }
}
