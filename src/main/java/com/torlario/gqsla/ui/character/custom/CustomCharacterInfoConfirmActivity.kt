/*
 * Shows the persona entered on the edit screen and, when saved, stores it through the shared view
 * model, opens its detail screen and closes with RESULT_SAVED. All entered values arrive only
 * through the intent extras that start() writes, with hobbies and traits reduced to their names.
 * Gender, age and star sign come from the signed-in user's profile instead. Saving takes two
 * steps: the record is created first, and a second modify call is made only when the chosen avatar
 * differs from the one the server returned. Either result then goes to onSaved, which does the
 * navigation.
 */
package com.torlario.gqsla.ui.character.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.BaseActivity
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CustomCharacterDetailTraitAdapter
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.CustomPersonalBean
import com.torlario.gqsla.databinding.ActivityCustomCharacterInfoConfirmBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.setRefreshList
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.view.SpaceItemDecoration
import com.gyf.immersionbar.ImmersionBar

/**
 * 定制专属聊天人设-确认人设信息页：shows what was entered on the edit screen, saves it (custom/save,
 * then custom/upd with the chosen avatar), opens the generated persona and returns
 * RESULT_SAVED so that the edit screen closes.
 */
class CustomCharacterInfoConfirmActivity :
    BaseActivity<ActivityCustomCharacterInfoConfirmBinding, CustomCharacterViewModel>() {
    /**
     * Created on first use; initView fills it with the trait names taken from the intent.
     */
    private val traitAdapter by lazy { CustomCharacterDetailTraitAdapter(true) }

    override fun getLayoutId(): Int {
        // The status-bar styling is applied as a side effect of asking for the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_custom_character_info_confirm
    }

    override fun initView() {
        TraceManager.trace("定制专属聊天人设", "确认定制人设信息")
        val name = intent.getStringExtra(NAME)
        val nickName = intent.getStringExtra(NICK_NAME)
        val job = intent.getStringExtra(JOB)
        // A missing list extra becomes an empty list, so the hobby line ends up empty and the
        // trait grid shows nothing.
        val hobbies = intent.getStringArrayListExtra(HOBBY_LIST) ?: arrayListOf()
        val traits = intent.getStringArrayListExtra(TRAIT_LIST) ?: arrayListOf()
        val avatarUrl = intent.getStringExtra(AVATAR_URL)
        // These fields are not in the extras; they come from the user's profile and stay blank
        // when it is null.
        val extra = GlobalConfig.userBean?.extra
        mDataBinding.apply {
            tvCharacterName.text = name
            tvNickName.text = nickName
            tvJob.text = job
            tvGender.text = extra?.gender
            // With no profile this reads "0岁 ", because age defaults to 0 and the star sign to an
            // empty string.
            tvAge.text = "${extra?.age ?: 0}岁 ${extra?.starSign ?: ""}"
            // Hobbies show on one line split by slashes; for example, [a, b, c] becomes "a/b/c".
            tvHobbies.text = hobbies.joinToString(separator = "/")
            // Glide is not called for a blank URL, so the image view keeps whatever the layout
            // gives it.
            if (!avatarUrl.isNullOrBlank()) GlideUtils.loadImageView(this@CustomCharacterInfoConfirmActivity, avatarUrl, ivAvatar)
            rvTrait.addItemDecoration(SpaceItemDecoration(dp2px(12), 3, dp2px(10)))
            rvTrait.adapter = traitAdapter
            traitAdapter.setNewInstance(traits.toMutableList())
            ivBack.setOnClickListener { finish() }
            tvSave.setOnClickListener {
                // checkAntiShake, keyed on the button id, drops rapid repeat taps so that one
                // burst of taps saves only once.
                if (checkAntiShake(it.id)) return@setOnClickListener
                TraceManager.trace("定制专属聊天人设", "确认定制人设信息_保存按钮", true)
                // The values read in initView are passed on unchanged, so the save uses exactly
                // what is on screen.
                save(name, nickName, job, hobbies, traits, avatarUrl)
            }
        }
    }

    private fun save(
        name: String?, nickName: String?, job: String?, hobbies: List<String>,
        traits: List<String>, avatarUrl: String?
    ) {
        // Saved as waiting to be added (status 1); the history screen adds it to the keyboard.
        mViewModel.saveCustomPersonal(nickName, job, hobbies, traits, name, 1).observe(this) { saved ->
            saved ?: return@observe
            // No second request is made when no avatar was chosen or when the server already
            // stored that same URL.
            if (avatarUrl.isNullOrBlank() || avatarUrl == saved.avatar) {
                onSaved(saved)
                return@observe
            }
            // Every other field is copied back from the saved record, including its status, so
            // this call changes only the avatar. If it fails and gives null, the first record is
            // used instead, and a failed avatar update still leads on to the detail screen.
            mViewModel.modifyPersonal(
                saved.id, avatarUrl, saved.call, saved.work, saved.hobby, saved.feature, saved.name,
                saved.age, saved.gender, saved.starSign, saved.birthday, saved.status
            ).observe(this) { updated -> onSaved(updated ?: saved) }
        }
    }

    private fun onSaved(bean: CustomPersonalBean) {
        // Sets the shared refresh flag before leaving, so that screens reading it can reload the
        // persona list.
        setRefreshList(true)
        CustomCharacterInfoDetailActivity.start(this, bean, false)
        // The result has to be set before finish() for the caller, started with
        // startActivityForResult, to receive RESULT_SAVED.
        setResult(RESULT_SAVED)
        finish()
    }

    companion object {
        /**
         * Also used as the request code in start(), so the caller sees 100 both as its request
         * code and as the result.
         */
        const val RESULT_SAVED = 100
        private const val NAME = "name"
        private const val NICK_NAME = "nick_name"
        private const val JOB = "job"
        private const val HOBBY_LIST = "hobby_list"
        private const val TRAIT_LIST = "trait_list"
        private const val AVATAR_URL = "avatar_url"
        private const val AVATAR_POSITION = "avatar_position"

        /** Started for a result from an activity, so that the edit screen closes after a save. */
        fun start(
            context: Context, name: String, nickName: String, job: String,
            hobbyList: ArrayList<CategoryInfoBean>, avatarUrl: String?,
            traitList: ArrayList<CategoryInfoBean>, avatarPosition: Int
        ) {
            // mapNotNull drops CategoryInfoBean items with a null name; the extras carry names
            // only.
            val intent = Intent(context, CustomCharacterInfoConfirmActivity::class.java)
                .putExtra(NAME, name)
                .putExtra(NICK_NAME, nickName)
                .putExtra(JOB, job)
                .putStringArrayListExtra(HOBBY_LIST, ArrayList(hobbyList.mapNotNull { it.name }))
                .putStringArrayListExtra(TRAIT_LIST, ArrayList(traitList.mapNotNull { it.name }))
                .putExtra(AVATAR_URL, avatarUrl)
                .putExtra(AVATAR_POSITION, avatarPosition)
            // Only an Activity can start for a result; any other context starts the screen
            // normally, and no result comes back.
            if (context is Activity) context.startActivityForResult(intent, RESULT_SAVED)
            else context.startActivity(intent)
        }
    }
}
