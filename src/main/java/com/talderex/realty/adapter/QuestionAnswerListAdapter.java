/*
 * Fills each question-and-answer row with text only: the question, the expert answer, the publish
 * time and two counters. It sets up no images or click handling.
 */
package com.talderex.realty.adapter;

import com.talderex.realty.R;
import com.talderex.realty.entity.QuestionListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionAnswerListAdapter extends BaseQuickAdapter<QuestionListEntity.DataBean.ListBean, BaseViewHolder> {
    public QuestionAnswerListAdapter(int layoutResId, List<QuestionListEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListEntity.DataBean.ListBean item) {
        // The pv value goes into pv_count and the comment value into image_count, so renaming
        // either layout id means changing this chain.
        helper.setText(R.id.question_name, item.getQuestion())
                .setText(R.id.expert_answer_details, item.getAnswer())
                .setText(R.id.time, item.getPublish_time())
                .setText(R.id.pv_count, item.getPv())
                .setText(R.id.image_count, item.getComment());
    }
}
