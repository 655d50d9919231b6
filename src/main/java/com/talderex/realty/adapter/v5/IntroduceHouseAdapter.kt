/*
 * Binds string items into the introduce-house row layout. The item value is never read, so every
 * row shows the same remotely loaded image and the same three fixed text values. The protected
 * constructor means only subclasses can create it.
 */
package com.talderex.realty.adapter.v5

import com.talderex.realty.glideimageview.GlideImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talderex.realty.R

open class IntroduceHouseAdapter protected constructor(  ) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_introduce_house
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: String,
    ) {
        val glideImageView = helper.getView<GlideImageView>(R.id.image)
        // Glide loads the image asynchronously into the row's view, scoped to the adapter's
        // context, so the view may show its previous image until the load finishes.
        Glide.with(this.mContext)
            .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fx0.ifengimg.com%2Fucms%2F2021_18%2FE0BB955E5D64A82A32F24B1F051261D96D844617_size167_w1230_h820.jpg&refer=http%3A%2F%2Fx0.ifengimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1643884379&t=de12c529a13d1995b8803f637b626758")
            .into(glideImageView)
        // The setters return the helper, which is why the three calls can be chained.
        helper.setText(R.id.tv_location, "南京")
            .setText(R.id.tv_duration, "03:12")
            .setText(R.id.tv_check_code, "123456778")
    }
}
