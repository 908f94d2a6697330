/*
 * Entry screen for character customization. It hides the navigation bar, shows a gallery-style
 * banner of three images picked by `GlobalConfig.isMale`, and offers two ways forward: the edit
 * screen or the history screen. Each path starts the next activity and then finishes this one, so
 * Back from there does not return here.
 */
package com.torlario.gqsla.ui.character.custom

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.utils.checkAntiShake
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CustomCharacterBannerImageAdapter
import com.torlario.gqsla.databinding.ActivityCustomCharacterLauncherBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class CustomCharacterLauncherActivity : BaseActivity<ActivityCustomCharacterLauncherBinding, BaseViewModel<*>?>() {

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        return R.layout.activity_custom_character_launcher
    }

    override fun initView() {
        val resource = arrayListOf<Int>()
        // Exactly three drawables are added in either branch, so the banner always has three
        // pages.
        if (GlobalConfig.isMale) {
            resource.add(R.mipmap.icon_custom_character_launcher_male1)
            resource.add(R.mipmap.icon_custom_character_launcher_male2)
            resource.add(R.mipmap.icon_custom_character_launcher_male3)
        } else {
            resource.add(R.mipmap.icon_custom_character_launcher_female1)
            resource.add(R.mipmap.icon_custom_character_launcher_female2)
            resource.add(R.mipmap.icon_custom_character_launcher_female3)
        }
        mDataBinding.banner.setAdapter(CustomCharacterBannerImageAdapter(resource))
        mDataBinding.banner.setBannerGalleryEffect(50, 20)
        mDataBinding.rlStartCustom.setOnClickListener { onStartCustomClick(it) }
        mDataBinding.tvHistory.setOnClickListener { onHistoryClick(it) }
        mDataBinding.ivBack.setOnClickListener { finish() }
    }

    private fun onStartCustomClick(view: View?) {
        // `checkAntiShake` is keyed by the view id, and when it returns true the click is dropped.
        if (checkAntiShake(view!!.id)) return
        CustomCharacterEditActivity.start(this)
        // Finishing after starting the editor removes this screen from the back stack.
        finish()
    }


    private fun onHistoryClick(view: View?) {
        if (checkAntiShake(view!!.id)) return
        CustomCharacterHistoryActivity.start(this)
        finish()
    }

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, CustomCharacterLauncherActivity::class.java)
            context.startActivity(intent)
        }
    }
}
