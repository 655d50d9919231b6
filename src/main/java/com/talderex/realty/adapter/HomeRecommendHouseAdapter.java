/*
 * Binds one recommended-house card with mark, name, comment, cover image, a styled price, a styled
 * score and a star rating. The price shows the average per square metre when is_total_price is "1"
 * and the starting total price otherwise, with the leading part enlarged 1.4× and coloured. The
 * score drives both the text, enlarged 1.9× before the 分 suffix, and the rating bar at half its
 * value.
 */
package com.talderex.realty.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeRecommendHouseAdapter extends BaseQuickAdapter<NewHomePageInfoEntity.DataBean.DiscussHouses, BaseViewHolder> {
    public HomeRecommendHouseAdapter(int layoutResId, List<NewHomePageInfoEntity.DataBean.DiscussHouses> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomePageInfoEntity.DataBean.DiscussHouses item) {

        ImageView imageView = helper.getView(R.id.img_new_house_home);

        helper.setText(R.id.tv_home_house_new_zero, item.getMark())
                .setText(R.id.tv_home_house_type, item.getHouses())
                .setText(R.id.tv_home_house_address, item.getComment());

        Glide.with(mContext)
                .load(item.getImage())
                .into(imageView);

        TextView mHousePrice = helper.getView(R.id.tv_home_house_price);

        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        String totalPrice;
        SpannableString span2;
        ForegroundColorSpan colorString;
        // is_total_price must be non-null; only the exact string "1" selects the average price.
        if(item.getIs_total_price().equals("1"))
        {
            totalPrice = item.getAverage_price() + "元/㎡";

            span2 = new SpannableString(totalPrice);
            // The three-character suffix 元/㎡ is left unstyled: "18000元/㎡" has length 8, so 0 to 5
            // enlarges "18000".
            span2.setSpan(new RelativeSizeSpan(1.4f),0, totalPrice.length() - 3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            colorString = new ForegroundColorSpan(Color.parseColor("#ffd93515"));
        }
        else
        {
            totalPrice = item.getTotal_price() + "万元/套起";
            span2 = new SpannableString(totalPrice);
            span2.setSpan(new RelativeSizeSpan(1.4f),0, totalPrice.length() - 3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            colorString = new ForegroundColorSpan(Color.parseColor("#ffd93515"));
        }

        span2.setSpan(colorString, 0, totalPrice.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilder.append(span2);
        mHousePrice.setText(mBuilder);

        TextView mScore = helper.getView(R.id.tv_home_house_score);
        String score = item.getScore() + "分";
        SpannableStringBuilder mScoreBuilder = new SpannableStringBuilder();

        SpannableString scoreSpan = new SpannableString(score);
        // Only the 分 suffix keeps normal size: "8.6分" has length 4, so 0 to 3 enlarges "8.6".
        scoreSpan.setSpan(new RelativeSizeSpan(1.9f),0,score.length() - 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mScoreBuilder.append(scoreSpan);
        mScore.setText(mScoreBuilder);

        RatingBar mRatingBar = helper.getView(R.id.ratingbar_house_recommend);
        // The score must parse as a float; halving turns a score of 8.6 into 4.3 stars on the
        // rating bar.
        mRatingBar.setRating(Float.valueOf(item.getScore()) / 2);
    }
}
