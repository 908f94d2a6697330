/*
 * Shows a read-only profile of one custom character. The `start` method packs a
 * `CustomPersonalBean` into a nested `Bundle` and puts a history-entrance flag beside it. On
 * launch, `initView` unpacks both, and `bindPersonalInfo` copies the bean's fields into properties
 * and then into the bound views. Hobbies are joined into one text line, and features go to a
 * `RecyclerView` through a lazily built adapter. If no bean arrives, every profile view keeps its
 * layout default, and only the back button is wired.
 */
package com.torlario.gqsla.ui.character.custom

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.BaseActivity
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CustomCharacterDetailTraitAdapter
import com.torlario.gqsla.bean.CustomPersonalBean
import com.torlario.gqsla.databinding.ActivityCustomGenerateInfoBinding
import com.torlario.gqsla.view.SpaceItemDecoration
import com.gyf.immersionbar.ImmersionBar

class CustomCharacterInfoDetailActivity : BaseActivity<ActivityCustomGenerateInfoBinding, CustomCharacterViewModel>() {
    private var characterName: String? = null
    private var personalBean: CustomPersonalBean? = null
    private var nickname: String? = null
    private var gender: String? = null
    private var job: String? = null
    private var age = 0
    private var starSign: String? = null
    private var birthday: String? = null
    private var avatarUrl: String? = null
    /**
     * Defaults to true, and `initView` overwrites it from the intent using the same default.
     */
    private var entranceIsHistory = true

    /**
     * Built on first access, which happens inside `setFeatures`.
     */
    private val traitAdapter: CustomCharacterDetailTraitAdapter by lazy {
        CustomCharacterDetailTraitAdapter(
            false
        )
    }

    override fun getLayoutId(): Int {
        // The status bar's dark-font setup runs as a side effect of supplying the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_custom_generate_info
    }

    override fun initView() {
        entranceIsHistory = intent.getBooleanExtra(ENTRANCE_IS_HISTORY, true)
        val intentBundle = intent.getBundleExtra(INTENT_BUNDLE)

        if (intentBundle != null) {

            // From API 33 the typed overload is used; older releases cast the untyped result, so a
            // value of another type throws `ClassCastException` there.
            if (Build.VERSION.SDK_INT >= 33) {
                personalBean = intentBundle.getSerializable(CUSTOM_PERSONAL_BEAN, CustomPersonalBean::class.java)
            } else {
                personalBean = intentBundle.getSerializable(CUSTOM_PERSONAL_BEAN) as CustomPersonalBean?
            }
        }

        // Runs even when no bean was read; `bindPersonalInfo` then does nothing.
        bindPersonalInfo()
        bindBackClick()
    }

    fun bindPersonalInfo() {
        val bean = personalBean
        // The bean is copied to a local `val` so the smart-cast holds for the whole block.
        if (bean != null) {
            characterName = bean.name
            job = bean.work
            nickname = bean.call
            age = bean.age
            gender = bean.gender
            starSign = bean.starSign
            birthday = bean.birthday
            setHobbies(bean.hobby)
            setFeatures(bean.feature)
            avatarUrl = bean.avatar
            // Loading is skipped for null or empty URLs, so the `!!` below cannot throw here.
            if (!TextUtils.isEmpty(avatarUrl)) {
                GlideUtils.loadImageView(this, avatarUrl!!, mDataBinding.ivAvatar)
            }
            mDataBinding.let {
                it.tvCharacterName.text = characterName
                it.tvNickName.text =
                    if (nickname.isNullOrBlank()) "暂无" else nickname
                it.tvGender.text = gender
                // For example, age 25 with a null star sign renders as "25岁 " with a trailing
                // space; an unset age shows 0.
                it.tvAge.text = "${age}岁 ${starSign ?: ""}"
                it.tvJob.text =
                    if (job.isNullOrBlank()) "暂无" else job
            }
        }
    }

    fun setHobbies(hobbies: List<String>?) {
        // A null or empty list leaves `tvHobbies` as it was; ["a","b"] becomes "a/b".
        if (hobbies != null && hobbies.isNotEmpty()) {
            mDataBinding.tvHobbies.text = hobbies.joinToString(separator = "/")
        }

    }

    override fun onResume() {
        super.onResume()

    }

    fun setFeatures(features: List<String>?) {
        mDataBinding.rvTrait.addItemDecoration(SpaceItemDecoration(dp2px(12), 3, dp2px(10)))
        mDataBinding.rvTrait.adapter = traitAdapter
        // A null list passes null to the adapter; otherwise the adapter gets a new mutable copy
        // rather than the bean's list.
        traitAdapter.setNewInstance(features?.toMutableList())
    }

    private fun bindBackClick() {

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val CUSTOM_PERSONAL_BEAN = "custom_personal_bean"
        const val INTENT_BUNDLE = "intent_bundle"
        const val ENTRANCE_IS_HISTORY = "entrance_is_history"
        /**
         * Returns silently on a null context. The bean is stored under `CUSTOM_PERSONAL_BEAN`
         * inside the bundle, and the bundle goes under `INTENT_BUNDLE`, matching the lookups in
         * `initView`.
         */
        fun start(context: Context?, customPersonalBean: CustomPersonalBean, entranceIsHistory: Boolean = true) {
            if (context == null) return
            val intent = Intent(context, CustomCharacterInfoDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(CUSTOM_PERSONAL_BEAN, customPersonalBean)
            intent.putExtra(INTENT_BUNDLE, bundle)
            intent.putExtra(ENTRANCE_IS_HISTORY, entranceIsHistory)
            context.startActivity(intent)
        }
    }
}
