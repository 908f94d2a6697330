/*
 * Shows the update prompt for the AppUpdateBean handed to show. OK opens bean.url through an
 * ACTION_VIEW intent, Cancel only dismisses, and a forced prompt hides Cancel.
 */
package androidx.fragment.app.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.const_.MM_KV_LAST_UPDATE_DIALOG_SHOW_TIME
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.ToastUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.AppUpdateBean
import com.torlario.gqsla.databinding.DialogVersionUpdateBinding

/**
 * The update prompt: a forced update (forceUpgrade 1) can't be closed; any other can be put off.
 * Showing it stores the day, which MainActivity reads to prompt at most once a day.
 */
class VerUpdateDialog : AbstractFragmentDialog<DialogVersionUpdateBinding>(false, false) {

    override val layoutId: Int = R.layout.dialog_version_update

    /**
     * show replaces this before the dialog is shown; the empty bean is only a fallback.
     */
    private var bean = AppUpdateBean()

    override var isBackgroundDim: Boolean = true

    override fun initView() {
        val binding = mDataBinding ?: return
        val forced = bean.forceUpgrade == 1
        // When versionName is null, trim drops the trailing space and leaves 发现新版本 alone.
        binding.tvTitle.text = "发现新版本 ${bean.versionName ?: ""}".trim()
        binding.tvContent.text = bean.content ?: "新版本已发布，快来更新体验吧！"
        binding.tvCancel.visibility = if (forced) View.GONE else View.VISIBLE
        binding.tvCancel.setOnClickListener { disMissDialog() }
        binding.tvOk.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)))
            } catch (e: Exception) {
                ToastUtils.showShort("未找到可打开下载地址的应用")
            }
            // A forced prompt stays open after OK, so on returning to the app it is still shown.
            if (!forced) disMissDialog()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, bean: AppUpdateBean) {
            if (activity.isFinishing) return
            // The time is written before the dialog is built, once the finishing check passes.
            MMKVUtil.setInformation(MM_KV_LAST_UPDATE_DIALOG_SHOW_TIME, System.currentTimeMillis())
            val dialog = VerUpdateDialog()
            dialog.bean = bean
            dialog.show(activity.supportFragmentManager, "VerUpdateDialog")
        }
    }
}
