/*
 * Each banner item is a drawable resource id set straight onto the holder's ImageView; nothing is
 * loaded from the network.
 */
package com.torlario.gqsla.adapter

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 定制人设入口页轮播图：shows the given image resources.
 */
class CustomCharacterBannerImageAdapter(images: ArrayList<Int>) : BannerImageAdapter<Int>(images) {
    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        holder.imageView.setImageResource(data)
    }
}
