/*
 * Builds a keyboard-hosted VIP subscription panel that lists cached subscription options in a
 * horizontal list, shows an agreement link, and runs a discount countdown for the chosen option.
 * The init block binds the layout and then calls initData and setListeners. initData reads the
 * cached SubscribeBean and, when it has members, fills the list through initOptions and starts the
 * countdown. selectedPos and selectedOption hold the current choice and are kept in step by
 * selectOption. release saves and destroys the countdown, and it runs both when the panel is
 * closed and when it is detached.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.inputmethodservice.EQService
import android.inputmethodservice.model.RecycleOnTouchImpl
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.formatSeconds
import com.airbnb.base.utils.getPackageName
import com.airbnb.base.utils.MMKVUtil
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.SubscribeVipOptionKeyboardAdapter
import com.torlario.gqsla.bean.SubscribeBean
import com.torlario.gqsla.bean.SubscribeVipOptionBean
import com.torlario.gqsla.controller.SubscribeDiscountCountdownController
import com.torlario.gqsla.databinding.KeyboardViewToVipBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.setClickKeyboardSwitchSubscribe
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.WebViewActivity
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.utils.InputUtil
import com.torlario.gqsla.utils.SchemeUtil
import com.valmetia.imemodule.keyboard.InputView

/**
 * inputService is used to hide and re-show the keyboard and to read switchVipSourceIsKey when the
 * subscribe button is tapped.
 */
@SuppressLint("ViewConstructor")
class KbVipView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0,
                private val inputService: EQService, private val kbView: InputView) :

    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before initData and setListeners run, since both read it.
     */
    private lateinit var binding: KeyboardViewToVipBinding
    /**
     * Index into the option list, reset to 0 on load, and sent as an extra to the subscribe
     * screen.
     */
    private var selectedPos = 0
    /**
     * Drives updateCountdown. It stays null while no cached options exist, so no countdown is
     * shown.
     */
    private var selectedOption: SubscribeVipOptionBean? = null
    /**
     * A value of 1 gives every option the daily-cost layout. Any other value, including the
     * default 0, gives the price layout.
     */
    private var priceExchangeType: Int = 0
    /**
     * Lazy, so the controller is built on first use, whether that is a countdown start, a save or
     * a release.
     */
    private val countdownController by lazy { SubscribeDiscountCountdownController() }

    private val optionList = ArrayList<SubscribeVipOptionBean>()
    /**
     * Starts with an empty list and only receives optionList through setNewInstance in
     * initOptions.
     */
    private val mOptionAdapter by lazy { SubscribeVipOptionKeyboardAdapter(ArrayList()) }

    init {
        // Inflated with no parent and then added by hand, so layout params from the root XML are
        // not applied against this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.keyboard_view_to_vip, null)
        binding = DataBindingUtil.bind(view)!!
        this.addView(view)
        initData()
        setListeners()
    }

    private fun getAgreementSpan(): SpannableString {
        // The literal is the fallback used when the context or its resources are null.
        val str = this.context?.resources?.getString(R.string.str_subscribe_pay_vip_service) ?: "开通前确认《付费会员服务协议》"
        val spanStr = SpannableString(str)
        try {
            val highlightStr = "《付费会员服务协议》"
            // If the text lacks the bracketed title, startIndex is -1, setSpan throws, and the
            // catch below returns the text with no link.
            val startIndex = str.indexOf(highlightStr)
            spanStr.setSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    // A transparent highlight stops the TextView from tinting the link while it is
                    // pressed.
                    binding.tvVipAgreementHint.highlightColor = Color.TRANSPARENT;
                    val context = context
                    if(context != null) {
                        // When the app is in the foreground, the web page opens directly.
                        // Otherwise the click goes through the app's URL scheme.
                        if(InputUtil.isAppForeground(context, getPackageName())){
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // NEW_TASK is needed because this context belongs to the input method
                            // service, not an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("param_title", "付费会员协议")
                            val url = GlobalConfig.configBean?.vipExplainUrl ?: ""
                            intent.putExtra("param_url", url)
                            context.startActivity(intent)
                        }
                        else{
                            val url = "kk_angqs_kb://${getPackageName()}/webView_path?agreement_type=1"
                            SchemeUtil.skipStart(url, context)
                        }
                    }

                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF14151A")  // 设置字体颜色
                    ds.isFakeBoldText = true  // 设置字体为粗体
                    ds.isUnderlineText = false  // 去掉下划线
                }
            }, startIndex, startIndex + highlightStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return spanStr
    }

    fun updateCountdown() {
        // A missing option or a countdown of zero or less hides the countdown view and starts
        // nothing.
        val timeCountdown = selectedOption?.discountCountdown ?: 0
        if(timeCountdown <= 0) {
            binding.showCountdown = false
            return
        }
        binding.showCountdown = true
        selectedOption?.let { option ->
            countdownController.startCountdown(timeCountdown, option.price)
            // The callback formats the remaining seconds into the countdown view.
            countdownController.registerCountdownTimeCallback { time ->
                binding.ctView.text = time.formatSeconds(10)
            }
        }
    }

    fun saveCountdown() {
        countdownController.storeCountdownTime()
    }

    fun setListeners() {
        // Closing saves and destroys the countdown, then returns to the normal keyboard.
        binding.ivClose.setOnClickListener {
            release()
            inputService.showKeyboard()
        }
        binding.tvSubscribe.setOnClickListener {
            // Set to 1 only when the switch did not come from a key, and that case is also tracked
            // as an event.
            var sourceIsKey = 0
            setClickKeyboardSwitchSubscribe(false)
            if(!inputService.switchVipSourceIsKey) {
                TrackUtil.onEvent("vip_homepage", "keyboardbn_button")
                sourceIsKey = 1
            }
            // Hides the keyboard, schedules the subscribe screen 50 ms later, and then calls
            // showKeyboard straight away. selectedPos is read when the delayed block runs.
            inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
            binding.tvSubscribe.postDelayed({
                val path = "/subscribe?sourceIsKey=${sourceIsKey}&selectedPos=${selectedPos}"
                val extras = Bundle().apply {
                    putInt("sourceIsKey", sourceIsKey)
                    putInt("selectedPos", selectedPos)
                }
                SchemeUtil.checkLoginGoActivity(context, path, SubscribeActivity::class.java, extras)
            }, 50L)
            inputService.showKeyboard()
        }
    }

    fun initData() {
        binding.tvVipAgreementHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVipAgreementHint.text = getAgreementSpan()
        priceExchangeType = GlobalConfig.configBean?.vipPriceExchangeType ?: 0
        // With no cached bean, the method returns before the list gets a layout manager or an
        // adapter.
        val data = MMKVUtil.getInformation("cache_key_subscribe_data", null) as SubscribeBean?
        data ?: return
        val list = data.members
        // Null or empty members leave the panel without options or a countdown.
        if (!list.isNullOrEmpty()) {
            optionList.clear()
            optionList.addAll(list)
            selectedPos = 0
            val recyclerViewOption = binding.recyclerViewBuyOption
            recyclerViewOption.layoutManager = LinearLayoutManager(recyclerViewOption.context, RecyclerView.HORIZONTAL, false)
            recyclerViewOption.adapter = mOptionAdapter
            initOptions()
            updateCountdown()
            TraceManager.trace("键盘会员弹窗")
        }
    }

    fun initOptions() {
        // The first option is marked selected and becomes selectedOption. selectOption(0) runs
        // once per item, but on first load the adapter data is still empty, so those calls only
        // set selectedPos to 0.
        optionList.forEachIndexed { index, subscribeVipOptionBean ->
            if (index == 0) {
                subscribeVipOptionBean.selected = true
                selectedOption = subscribeVipOptionBean
            } else {
                subscribeVipOptionBean.selected = false
            }
            subscribeVipOptionBean.layoutType = if (priceExchangeType == 1) SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST else SubscribeVipOptionBean.ITEM_TYPE_PRICE
            selectOption(0)
        }
        mOptionAdapter.setNewInstance(optionList)
        // Taps are resolved to the child under the touch point and then to its adapter position.
        // NO_POSITION, for example during a layout change, is ignored.
        binding.recyclerViewBuyOption.setOnTouchListener(RecycleOnTouchImpl { x, y ->
            val view = binding.recyclerViewBuyOption.findChildViewUnder(x, y) ?: return@RecycleOnTouchImpl
            if (mOptionAdapter.data.isNotEmpty()) {
                val pos = binding.recyclerViewBuyOption.getChildAdapterPosition(view)
                if (pos != RecyclerView.NO_POSITION) {
                    val data = mOptionAdapter.getItem(pos)
                    mOptionAdapter.notifyItemChanged(pos)
                    // selectedOption is set before selectOption runs, so the countdown that
                    // restarts there belongs to the newly tapped option.
                    selectedOption = data
                    selectOption(pos)
                }
            }
        })
    }

    fun selectOption(position: Int) {
        // On a real change, for example from 0 to 2, the current countdown is stored first and
        // then restarted for the new option. Re-selecting the same index skips both steps.
        if (selectedPos != position) {
            saveCountdown()
            updateCountdown()
        }
        selectedPos = position
        mOptionAdapter.data.forEachIndexed { index, option ->
            if (index == position) {
                selectedOption = option
            }
            // Every item is updated and redrawn so that only the chosen index stays selected.
            option.selected = index == position
            mOptionAdapter.notifyItemChanged(index)
        }
    }

    fun release() {
        // Errors are printed and swallowed so that closing the panel and detaching from the window
        // still finish.
        try {
            saveCountdown()
            countdownController.onDestroy()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Detaching also stores and stops the countdown, covering cases where the panel goes away
     * without the close button.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
