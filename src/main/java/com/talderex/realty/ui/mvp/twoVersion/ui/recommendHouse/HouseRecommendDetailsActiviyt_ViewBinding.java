/*
 * Binds a details activity's view fields and click handlers to an inflated layout, in ButterKnife
 * style. The constructor finds every required view under the given root by resource id, casts it
 * to the field's type and stores it directly into the host's fields, so those fields must be
 * reachable from this package. Six of the views also get a debounced click listener that forwards
 * to the host's single onViewClicked(View) handler, and each of those views is also kept in a
 * field of this class. unbind reverses all of this once: afterwards the host's view fields are
 * null, and a second call throws.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.widget.CustomScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talderex.realty.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * One binding serves one activity instance, from construction until unbind. It cannot be reused
 * after unbind because host is cleared then.
 */
public class HouseRecommendDetailsActiviyt_ViewBinding implements Unbinder {
    /**
     * Every assignment targets this object. unbind also uses it as its marker: null means the
     * bindings were already cleared.
     */
    private HouseRecommendDetailsActiviyt host;
    /**
     * The views that received click listeners are kept here because unbind nulls the host's fields
     * before it removes the listeners, so at that point it can no longer reach these views through
     * the host.
     */
    private View salesOfficeView;
    private View askSecretView;
    private View cardAnswerView;
    private View purposeView;
    private View callView;
    private View openDetailsView;

    /**
     * All lookups run eagerly, in this order. If an id is missing from view, the lookup throws
     * with the quoted field description in its message. Construction therefore either binds every
     * field or stops partway with some host fields already set.
     */
    public HouseRecommendDetailsActiviyt_ViewBinding(HouseRecommendDetailsActiviyt host, View view) {
        this.host = host;
        // findRequiredViewAsType finds the view by id under the root and casts it to the given
        // class. The string only names the field in the error message.
        host.imageHead = Utils.findRequiredViewAsType(view, R.id.image_head, "field 'imageHead'", ImageView.class);
        host.imageLabe = Utils.findRequiredViewAsType(view, R.id.image_labe, "field 'imageLabe'", ImageView.class);
        host.ratingbar = Utils.findRequiredViewAsType(view, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        host.tvLable = Utils.findRequiredViewAsType(view, R.id.tv_lable, "field 'tvLable'", TextView.class);
        host.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        host.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        host.nested = Utils.findRequiredViewAsType(view, R.id.nested, "field 'nested'", CustomScrollView.class);
        host.imageCrowm = Utils.findRequiredViewAsType(view, R.id.image_crowm, "field 'imageCrowm'", ImageView.class);
        host.llayoutTopInfo = Utils.findRequiredViewAsType(view, R.id.llayout_top_info, "field 'llayoutTopInfo'", LinearLayout.class);
        host.tvComments = Utils.findRequiredViewAsType(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
        host.llayoutCommentInfo = Utils.findRequiredViewAsType(view, R.id.llayout_comment_info, "field 'llayoutCommentInfo'", LinearLayout.class);
        host.consReason = Utils.findRequiredViewAsType(view, R.id.cons_reason, "field 'consReason'", ConstraintLayout.class);
        host.imageDialogue = Utils.findRequiredViewAsType(view, R.id.image_dialogue, "field 'imageDialogue'", ImageView.class);
        host.tvReasonContent = Utils.findRequiredViewAsType(view, R.id.tv_reason_content, "field 'tvReasonContent'", TextView.class);
        // The three fields declared as plain View use findRequiredView, which needs no cast
        // because the field type is View itself.
        host.viewLeft = Utils.findRequiredView(view, R.id.view_left, "field 'viewLeft'");
        host.consTop = Utils.findRequiredViewAsType(view, R.id.cons_top, "field 'consTop'", ConstraintLayout.class);
        host.imageDiary = Utils.findRequiredViewAsType(view, R.id.image_diary, "field 'imageDiary'", ImageView.class);
        host.player = Utils.findRequiredViewAsType(view, R.id.player, "field 'player'", StandardGSYVideoPlayer.class);
        host.imageProjectLightspot = Utils.findRequiredViewAsType(view, R.id.image_project_lightspot, "field 'imageProjectLightspot'", ImageView.class);
        host.imageCommentHouse = Utils.findRequiredViewAsType(view, R.id.image_comment_house, "field 'imageCommentHouse'", ImageView.class);
        host.tvCommentHosue = Utils.findRequiredViewAsType(view, R.id.tv_comment_hosue, "field 'tvCommentHosue'", TextView.class);
        host.viewHouseLeft = Utils.findRequiredView(view, R.id.view_house_left, "field 'viewHouseLeft'");
        host.consHouseInfo = Utils.findRequiredViewAsType(view, R.id.cons_house_info, "field 'consHouseInfo'", ConstraintLayout.class);
        host.tvHouseType = Utils.findRequiredViewAsType(view, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        host.llayoutHouseType = Utils.findRequiredViewAsType(view, R.id.llayout_house_type, "field 'llayoutHouseType'", LinearLayout.class);
        host.tvSubway = Utils.findRequiredViewAsType(view, R.id.tv_subway, "field 'tvSubway'", TextView.class);
        host.recycleviewSubway = Utils.findRequiredViewAsType(view, R.id.recycleview_subway, "field 'recycleviewSubway'", RecyclerView.class);
        host.llayoutSubway = Utils.findRequiredViewAsType(view, R.id.llayout_subway, "field 'llayoutSubway'", LinearLayout.class);
        host.recycleviewStudy = Utils.findRequiredViewAsType(view, R.id.recycleview_study, "field 'recycleviewStudy'", RecyclerView.class);
        host.llayoutStudyArea = Utils.findRequiredViewAsType(view, R.id.llayout_study_area, "field 'llayoutStudyArea'", LinearLayout.class);
        host.tvHouseFitment = Utils.findRequiredViewAsType(view, R.id.tv_house_fitment, "field 'tvHouseFitment'", TextView.class);
        host.llayoutHouseFitment = Utils.findRequiredViewAsType(view, R.id.llayout_house_fitment, "field 'llayoutHouseFitment'", LinearLayout.class);
        host.tvSalesOffice = Utils.findRequiredViewAsType(view, R.id.tv_sales_office, "field 'tvSalesOffice'", TextView.class);
        host.imageGps = Utils.findRequiredViewAsType(view, R.id.image_gps, "field 'imageGps'", ImageView.class);
        // A clickable view is found once and then cast, so the listener and the host field point
        // at the same instance. Its description names both the field and the method, so an error
        // for a missing id mentions both.
        View clickable = Utils.findRequiredView(view, R.id.llayout_sales_office, "field 'llayoutSalesOffice' and method 'onViewClicked'");
        host.llayoutSalesOffice = Utils.castView(clickable, R.id.llayout_sales_office, "field 'llayoutSalesOffice'", LinearLayout.class);
        // The view is saved so that unbind can remove its listener; see the field comments.
        salesOfficeView = clickable;
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has
        // been handled, then calls doClick.
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This listener captures the constructor parameter host, not the field, so the
                // activity stays reachable from the view until unbind removes the listener. All
                // six listeners call the same method, so only v's id tells them apart.
                host.onViewClicked(v);
            }
        });
        host.tvHouseOnSaleTime = Utils.findRequiredViewAsType(view, R.id.tv_house_on_sale_time, "field 'tvHouseOnSaleTime'", TextView.class);
        host.llayoutHouseOnSaleTime = Utils.findRequiredViewAsType(view, R.id.llayout_house_on_sale_time, "field 'llayoutHouseOnSaleTime'", LinearLayout.class);
        host.recycleHouseArea = Utils.findRequiredViewAsType(view, R.id.recycle_house_area, "field 'recycleHouseArea'", RecyclerView.class);
        host.llayoutHouseArea = Utils.findRequiredViewAsType(view, R.id.llayout_house_area, "field 'llayoutHouseArea'", LinearLayout.class);
        host.tvHouseDevInfo = Utils.findRequiredViewAsType(view, R.id.tv_house_dev_info, "field 'tvHouseDevInfo'", TextView.class);
        host.llayoutHouseDevInfo = Utils.findRequiredViewAsType(view, R.id.llayout_house_dev_info, "field 'llayoutHouseDevInfo'", LinearLayout.class);
        host.viewAskLeft = Utils.findRequiredView(view, R.id.view_ask_left, "field 'viewAskLeft'");
        host.consAsk = Utils.findRequiredViewAsType(view, R.id.cons_ask, "field 'consAsk'", ConstraintLayout.class);
        // The local clickable is reused for each clickable view. Each view is copied into its own
        // saved field before the next lookup overwrites the local.
        clickable = Utils.findRequiredView(view, R.id.tv_ask_secret, "field 'tvAskSecret' and method 'onViewClicked'");
        host.tvAskSecret = Utils.castView(clickable, R.id.tv_ask_secret, "field 'tvAskSecret'", TextView.class);
        askSecretView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                host.onViewClicked(v);
            }
        });
        host.imageAsk = Utils.findRequiredViewAsType(view, R.id.image_ask, "field 'imageAsk'", ImageView.class);
        host.tvAskTitle = Utils.findRequiredViewAsType(view, R.id.tv_ask_title, "field 'tvAskTitle'", TextView.class);
        host.imageAnswer = Utils.findRequiredViewAsType(view, R.id.image_answer, "field 'imageAnswer'", ImageView.class);
        host.tvAnswerContent = Utils.findRequiredViewAsType(view, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
        host.tvZan = Utils.findRequiredViewAsType(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
        host.llayoutHeadPic = Utils.findRequiredViewAsType(view, R.id.llayout_head_pic, "field 'llayoutHeadPic'", LinearLayout.class);
        host.tvPvNums = Utils.findRequiredViewAsType(view, R.id.tv_pv_nums, "field 'tvPvNums'", TextView.class);
        // Here a CardView is the click target, so a tap anywhere on the card reaches onViewClicked
        // with the card as v.
        clickable = Utils.findRequiredView(view, R.id.card_answer, "field 'cardAnswer' and method 'onViewClicked'");
        host.cardAnswer = Utils.castView(clickable, R.id.card_answer, "field 'cardAnswer'", CardView.class);
        cardAnswerView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                host.onViewClicked(v);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.llayout_input_purpose_content, "field 'llayoutInputPurposeContent' and method 'onViewClicked'");
        host.llayoutInputPurposeContent = Utils.castView(clickable, R.id.llayout_input_purpose_content, "field 'llayoutInputPurposeContent'", LinearLayout.class);
        purposeView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                host.onViewClicked(v);
            }
        });
        // btnCall and btnOpenDetails follow the same find, cast, save and listen pattern as the
        // views above.
        clickable = Utils.findRequiredView(view, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
        host.btnCall = Utils.castView(clickable, R.id.btn_call, "field 'btnCall'", Button.class);
        callView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                host.onViewClicked(v);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.btn_open_details, "field 'btnOpenDetails' and method 'onViewClicked'");
        host.btnOpenDetails = Utils.castView(clickable, R.id.btn_open_details, "field 'btnOpenDetails'", Button.class);
        openDetailsView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                host.onViewClicked(v);
            }
        });
        host.tvScore = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'tvScore'", TextView.class);
        // This class only binds the WebViews; it neither loads content into them nor releases
        // them.
        host.webviewCommentHouse = Utils.findRequiredViewAsType(view, R.id.webview_comment_house, "field 'webviewCommentHouse'", WebView.class);
        host.tvHouseAvprice = Utils.findRequiredViewAsType(view, R.id.tv_house_avprice, "field 'tvHouseAvprice'", TextView.class);
        host.tvEstimate = Utils.findRequiredViewAsType(view, R.id.tv_estimate, "field 'tvEstimate'", TextView.class);
        host.recycleFeature = Utils.findRequiredViewAsType(view, R.id.recycle_feature, "field 'recycleFeature'", RecyclerView.class);
        host.webviewVideo = Utils.findRequiredViewAsType(view, R.id.webview_video, "field 'webviewVideo'", WebView.class);
        host.llayoutVideo = Utils.findRequiredViewAsType(view, R.id.llayout_video, "field 'llayoutVideo'", LinearLayout.class);
        host.llayoutHousePrice = Utils.findRequiredViewAsType(view, R.id.llayout_house_price, "field 'llayoutHousePrice'", LinearLayout.class);
        host.llayoutHouseEstimate = Utils.findRequiredViewAsType(view, R.id.llayout_house_estimate, "field 'llayoutHouseEstimate'", LinearLayout.class);
        host.webviewLightspot = Utils.findRequiredViewAsType(view, R.id.webview_lightspot, "field 'webviewLightspot'", WebView.class);
        host.recyclePic = Utils.findRequiredViewAsType(view, R.id.recycle_pic, "field 'recyclePic'", RecyclerView.class);
        host.tvHouseInfo = Utils.findRequiredViewAsType(view, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
        host.tvSaleArea = Utils.findRequiredViewAsType(view, R.id.tv_sale_area, "field 'tvSaleArea'", TextView.class);
        host.tvTest = Utils.findRequiredViewAsType(view, R.id.tv_test, "field 'tvTest'", TextView.class);
        host.tvAskService = Utils.findRequiredViewAsType(view, R.id.tv_ask_service, "field 'tvAskService'", TextView.class);
        host.tvRecommendHouse = Utils.findRequiredViewAsType(view, R.id.tv_recommend_house, "field 'tvRecommendHouse'", TextView.class);
        host.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        host.constraintRecommend = Utils.findRequiredViewAsType(view, R.id.constraint_recommend, "field 'constraintRecommend'", ConstraintLayout.class);
        host.constraintTest = Utils.findRequiredViewAsType(view, R.id.constraint_test, "field 'constraintTest'", ConstraintLayout.class);
        host.llayoutContent = Utils.findRequiredViewAsType(view, R.id.llayout_content, "field 'llayoutContent'", LinearLayout.class);
        host.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // This is the last binding. The fields assigned here match one to one the nulling list in
        // unbind, so a field added above needs a matching line there.
        host.co = Utils.findRequiredViewAsType(view, R.id.co, "field 'co'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets host be cleared first while the fields are still reachable through
        // target.
        HouseRecommendDetailsActiviyt target = host;
        // A second call finds host null and throws instead of touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        host = null;

        // Nulling these fields drops the activity's references to the view tree. Any host code
        // that runs after unbind and reads these fields sees null.
        target.imageHead = null;
        target.imageLabe = null;
        target.ratingbar = null;
        target.tvLable = null;
        target.textView = null;
        target.toolbar = null;
        target.nested = null;
        target.imageCrowm = null;
        target.llayoutTopInfo = null;
        target.tvComments = null;
        target.llayoutCommentInfo = null;
        target.consReason = null;
        target.imageDialogue = null;
        target.tvReasonContent = null;
        target.viewLeft = null;
        target.consTop = null;
        target.imageDiary = null;
        target.player = null;
        target.imageProjectLightspot = null;
        target.imageCommentHouse = null;
        target.tvCommentHosue = null;
        target.viewHouseLeft = null;
        target.consHouseInfo = null;
        target.tvHouseType = null;
        target.llayoutHouseType = null;
        target.tvSubway = null;
        target.recycleviewSubway = null;
        target.llayoutSubway = null;
        target.recycleviewStudy = null;
        target.llayoutStudyArea = null;
        target.tvHouseFitment = null;
        target.llayoutHouseFitment = null;
        target.tvSalesOffice = null;
        target.imageGps = null;
        target.llayoutSalesOffice = null;
        target.tvHouseOnSaleTime = null;
        target.llayoutHouseOnSaleTime = null;
        target.recycleHouseArea = null;
        target.llayoutHouseArea = null;
        target.tvHouseDevInfo = null;
        target.llayoutHouseDevInfo = null;
        target.viewAskLeft = null;
        target.consAsk = null;
        target.tvAskSecret = null;
        target.imageAsk = null;
        target.tvAskTitle = null;
        target.imageAnswer = null;
        target.tvAnswerContent = null;
        target.tvZan = null;
        target.llayoutHeadPic = null;
        target.tvPvNums = null;
        target.cardAnswer = null;
        target.llayoutInputPurposeContent = null;
        target.btnCall = null;
        target.btnOpenDetails = null;
        target.tvScore = null;
        target.webviewCommentHouse = null;
        target.tvHouseAvprice = null;
        target.tvEstimate = null;
        target.recycleFeature = null;
        target.webviewVideo = null;
        target.llayoutVideo = null;
        target.llayoutHousePrice = null;
        target.llayoutHouseEstimate = null;
        target.webviewLightspot = null;
        target.recyclePic = null;
        target.tvHouseInfo = null;
        target.tvSaleArea = null;
        target.tvTest = null;
        target.tvAskService = null;
        target.tvRecommendHouse = null;
        target.tabLayout = null;
        target.constraintRecommend = null;
        target.constraintTest = null;
        target.llayoutContent = null;
        target.appbar = null;
        target.co = null;

        // Listeners are removed through the saved views because the matching host fields were just
        // set to null. Removing each one releases the host captured by that listener.
        salesOfficeView.setOnClickListener(null);
        salesOfficeView = null;
        askSecretView.setOnClickListener(null);
        askSecretView = null;
        cardAnswerView.setOnClickListener(null);
        cardAnswerView = null;
        purposeView.setOnClickListener(null);
        purposeView = null;
        callView.setOnClickListener(null);
        callView = null;
        openDetailsView.setOnClickListener(null);
        // After this line every field of the binding is null.
        openDetailsView = null;
    }
}
