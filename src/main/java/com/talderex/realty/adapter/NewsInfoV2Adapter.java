/*
 * Binds topic issues to rows with an issue label cut from the start time, a read count, and a
 * title whose start is highlighted through its first 期.
 */
package com.talderex.realty.adapter;

import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.entity.DissertatinListEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsInfoV2Adapter extends BaseQuickAdapter<DissertatinListEntity.DataBean, BaseViewHolder> {
    public NewsInfoV2Adapter(int layoutResId, List<DissertatinListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DissertatinListEntity.DataBean item) {

      // Drops the last nine characters of start_time and appends 期, so a 19-character value keeps
      // its first 10; a value shorter than nine characters makes substring throw.
      helper.setText(R.id.time,item.getStart_time().substring(0,item.getStart_time().length()-9)+"期")
      .setText(R.id.read,item.getPv()+"人已看");


        TextView text= helper.getView(R.id.title);
        text.setText(item.getTitle());
        // With 期 at index 4, the highlight covers 0 to 5, including that character; with no 期,
        // indexOf gives -1 and the range is 0 to 0.
        int a= item.getTitle().indexOf("期");
        text.setText(SpanUtils.highlight(item.getTitle(),0,a+1));

    }
    String name;
    public void setName(String name){
        this.name  =name;
    }
}
