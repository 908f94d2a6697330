/*
 * Binds category beans to tab cells showing a name and an optional emoji icon loaded through
 * Glide, with add-type tabs styled differently.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ScreenShotCategoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScreenShotReplayTabAdapter :
    BaseQuickAdapter<ScreenShotCategoryBean, BaseViewHolder>(R.layout.tab_custom_kb_screen_shot) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ScreenShotCategoryBean) {
        val iconView = holder.getView<ImageView>(R.id.iv_emoji)
        val nameView = holder.getView<TextView>(R.id.tv_name)
        // Add-type tabs show only their name, in bold at 18sp. Other tabs use the plain face at 14sp.
        if (item.isAddType == true) {
            nameView.text = item.name
            iconView.isVisible = false
            nameView.typeface = Typeface.DEFAULT_BOLD
            nameView.textSize = 18f
        } else {
            nameView.text = "${item.name}"
            nameView.typeface = Typeface.DEFAULT
            nameView.textSize = 14f
            // Icon visibility is set on every path because recycled holders keep the state of the
            // item they showed before.
            val url = item.emoji
            if (!url.isNullOrBlank()) {
                iconView.isVisible = true
                GlideUtils.loadImageView(context, url, iconView)
            } else {
                iconView.isVisible = false
            }
        }
    }
}
