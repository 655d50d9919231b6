/*
 * Binds the views of the question-answer details screen to fields of its activity and routes
 * clicks on two of them to the activity. The constructor looks up each view by id in the source
 * view and stores it in the matching field. btn_ask and tv_recommend also get a debounced listener
 * that calls onViewClicked(View), so one handler serves both. unbind nulls every field and removes
 * both listeners, and may run only once per binding.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class QuestionAnswerDetailsActivity_ViewBinding implements Unbinder {
  private QuestionAnswerDetailsActivity target;

  /**
   * These keep the two clickable views so unbind can still detach their listeners after the
   * matching fields on the target are set to null.
   */
  private View btnAskView;
  private View tvRecommendView;

  public QuestionAnswerDetailsActivity_ViewBinding(final QuestionAnswerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found once as a plain View so the same instance both fills the Button field and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, which lets the activity's single onViewClicked tell
        // btn_ask from tv_recommend.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.tvQuizzer = Utils.findRequiredViewAsType(source, R.id.tv_quizzer, "field 'tvQuizzer'", TextView.class);
    target.tvPv = Utils.findRequiredViewAsType(source, R.id.tv_pv, "field 'tvPv'", TextView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llayoutReplyInfo = Utils.findRequiredViewAsType(source, R.id.llayout_reply_info, "field 'llayoutReplyInfo'", LinearLayout.class);
    // viewLeft is bound without a type check, as a plain View.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.consRecommend = Utils.findRequiredViewAsType(source, R.id.cons_recommend, "field 'consRecommend'", ConstraintLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.cardBottom = Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", CardView.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerDetailsActivity target = this.target;
    // A second unbind call throws here, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.btnAsk = null;
    target.tvRecommend = null;
    target.tvQuestionContent = null;
    target.tvQuizzer = null;
    target.tvPv = null;
    target.tvAnswerContent = null;
    target.tvTime = null;
    target.llayoutReplyInfo = null;
    target.viewLeft = null;
    target.consRecommend = null;
    target.recycleView = null;
    target.cardBottom = null;

    // Listeners are removed through the saved views, since target.btnAsk and target.tvRecommend
    // were already nulled above.
    btnAskView.setOnClickListener(null);
    btnAskView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
  }
}
