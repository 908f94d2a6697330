/*
 * Screen that hosts PersonalSettingFragment in its own container. The fragment is added in
 * initView, and the fragment's rank button is moved down once its view exists.
 */
package com.torlario.gqsla.ui.character

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.BaseActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.airbnb.base.utils.dp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivityPersonalSettingBinding
import com.gyf.immersionbar.ImmersionBar

class PersonalSettingActivity :
    BaseActivity<ActivityPersonalSettingBinding, PersonalViewModel>() {

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(context, PersonalSettingActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        // The dark status-bar font is set as a side effect of this call, before the layout id is
        // returned.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_personal_setting
    }

    override fun initView() {
        val fragment = PersonalSettingFragment.getInstance()
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment, "PersonalSettingFragment").show(fragment).commit()
        // The fragment's view exists only once the transaction has run.
        fragment.viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner ?: return@observe
            // A null owner, sent when the fragment's view goes away, is skipped above; otherwise
            // the rank button's top margin is set to 69 dp for this screen only.
            fragment.requireView().findViewById<View>(R.id.iv_ct_rank).updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = dp2px(69)
            }
        }
        // Back finishes the screen, and the hosted fragment goes with it.
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }
}
