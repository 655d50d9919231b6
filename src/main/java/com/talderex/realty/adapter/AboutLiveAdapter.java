package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.ComprehensiveSearchEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists live-stream search results with the keyword highlighted in the name, plus start time and
 * status.
 */
public class AboutLiveAdapter extends BaseQuickAdapter<ComprehensiveSearchEntity.DataBean.LivesBean.ListBeanXX, BaseViewHolder> {
    private String keyword;
    public AboutLiveAdapter(int layoutResId, List<ComprehensiveSearchEntity.DataBean.LivesBean.ListBeanXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComprehensiveSearchEntity.DataBean.LivesBean.ListBeanXX item) {
        TextView name = helper.getView(R.id.tv_title);
        // setKeyword must be called before rows are bound, because a null keyword throws here.
        if (item.getName().contains(keyword)){
            int index = item.getName().indexOf(keyword);
            CharSequence p1 = SpanUtils.colorize(item.getName(), index, index + keyword.length(), "#ffd43c32");
            name.setText(p1);
        }else {
            name.setText(item.getName());
        }
        helper.setText(R.id.tv_time,"开始时间："+item.getTime());
        TextView type = helper.getView(R.id.tv_live_status);
        // A null status throws. Values other than "1" to "3" leave the recycled view's earlier
        // text in place.
        switch (item.getStatus()){
            case "1" : type.setText("未开始");
                break;
            case "2" : type.setText("直播中");
                break;
            case "3" : type.setText("已结束");
                break;
            default:break;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
