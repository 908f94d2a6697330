/*
 * Shows a screen where the user picks a gender and a birthday, then saves them through the view
 * model. initView copies the stored gender from GlobalConfig, wires the click listeners and sets
 * up the date picker. Each picker callback writes the birthYear, birthMonth, birthDay, age and
 * zodiac fields. The save listener then reads those fields to build its request. A successful save
 * posts to genderChangeLiveData only when the gender has changed, then closes the screen.
 */
package com.torlario.gqsla.ui.kbmanager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.appcompat.BaseActivity
import androidx.lifecycle.Observer
import com.airbnb.base.utils.ToastUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivityKbPersonInfoBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.genderChangeLiveData
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.guide.GuideViewModel
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar

class KBPersonInfoSettingActivity : BaseActivity<ActivityKbPersonInfoBinding, GuideViewModel>() {
    /**
     * gender and male are always updated together by the two toggle listeners, but the save path
     * reads only male.
     */
    private var gender = "男"
    private var male = true
    private var datePickerInitializing = true
    private var datePickerReady = false
    var defaultDate: String? = null
    private var birthYear = 0
    private var birthMonth = 0
    private var birthDay = 0
    private var age = 0
    private var zodiac: String? = null
    private var birthdayEdited = false
    /**
     * Snapshot of the gender when the screen opened. The save path compares against it to decide
     * whether to notify genderChangeLiveData, and the trace reports it as the old value.
     */
    private var initialGender = ""

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        return R.layout.activity_kb_person_info
    }

    override fun initView() {
        TraceManager.trace("我的页面", "键盘预设页面")

        initialGender = GlobalConfig.gender
        bindClickListeners()

        gender = GlobalConfig.gender
        male = GlobalConfig.isMale
        updateGenderViews()
        initDatePicker()
        // datePickerReady turns true 120 ms after setup, so picker callbacks that arrive earlier
        // cannot mark the birthday as edited.
        mDataBinding.tvSave.postDelayed({
            datePickerReady = true
        }, 120)
    }

    private fun bindClickListeners() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.slMale.setOnClickListener {
            // Tapping the option that is already selected does nothing, so the views are not
            // redrawn.
            if (gender == "男") return@setOnClickListener
            gender = "男"
            male = true
            updateGenderViews()
        }
        mDataBinding.slFemale.setOnClickListener {
            if (gender == "女") return@setOnClickListener
            gender = "女"
            male = false
            updateGenderViews()
        }

        mDataBinding.tvSave.setOnClickListener {
            // age stays 0 until the picker listener has run. It is also 0 for a birthday less than
            // a full year back, so in both cases the tap is ignored.
            if (age < 1) {
                return@setOnClickListener
            }
            val saveGender = if (male) "男" else "女"
            // Zero-padded like nextBirthday in the picker listener, e.g. "2007-02-22".
            val saveBirthday = "$birthYear-${"%02d".format(birthMonth)}-${"%02d".format(birthDay)}"
            traceGenderSave(saveGender)

            // Only a result of 0 is handled. Any other value leaves the screen open without a
            // message.
            mViewModel.modifyUserExtras(saveGender, saveBirthday, age, zodiac).observe(this, Observer {
                if (it == 0) {
                    ToastUtils.showShort("保存成功")
                    if (saveGender != initialGender) {
                        genderChangeLiveData.postValue(saveGender)
                    }
                    finish()
                }
            })
        }
    }

    private fun initDatePicker() {
        val todayYmd = Calendar.getInstance()
        val todayYear = todayYmd.get(Calendar.YEAR)
        val todayMonth = todayYmd.get(Calendar.MONTH) + 1
        val todayDay = todayYmd.get(Calendar.DAY_OF_MONTH)
        val configBean = GlobalConfig.configBean
        // An empty or missing bound from the config falls back to the fixed values. The max bound
        // is today's date without zero padding, e.g. month 3 gives "-3-".
        val rangeMin = configBean?.startDate?.takeIf(String::isNotEmpty) ?: "1940-01-01"
        val rangeMax = configBean?.endDate?.takeIf(String::isNotEmpty) ?: "$todayYear-$todayMonth-$todayDay"
        defaultDate = GlobalConfig.userBean?.extra?.birthday
        if (defaultDate.isNullOrBlank()) {
            defaultDate = configBean?.defaultBirthday ?: "2007-02-22"
        }
        mDataBinding.datePickerView.setDate(rangeMin, rangeMax, defaultDate ?: "2007-02-22")
        // This zodiac comes from today's month and day, not the birthday. The picker listener
        // replaces it once it fires.
        zodiac = TimeUtils.getZodiac(todayMonth, todayDay)
        mDataBinding.datePickerView.setListener { date ->
            datePickerInitializing = false
            val nextYear = date[0]
            val nextMonth = date[1]
            val nextDay = date[2]
            birthYear = nextYear
            birthMonth = nextMonth
            birthDay = nextDay
            // The year difference loses one if this year's birthday has not come yet. For example,
            // today is month 3 day 10 and the birthday is month 3 day 15, twenty years back: 20
            // becomes 19. The nextAge >= 1 guard keeps a value of 0 from going negative.
            var nextAge = todayYear - nextYear
            if (nextAge >= 1 && (todayMonth < nextMonth || todayMonth == nextMonth && todayDay < nextDay)) {
                nextAge -= 1
            }
            val paddedMonth = if (nextMonth < 10) "0$nextMonth" else nextMonth.toString()
            val paddedDay = if (nextDay < 10) "0$nextDay" else nextDay.toString()
            val nextBirthday = "$birthYear-$paddedMonth-$paddedDay"
            if (datePickerReady && nextBirthday != defaultDate) {
                birthdayEdited = true
            }
            age = nextAge
            zodiac = TimeUtils.getZodiac(birthMonth, birthDay)
            // Shows the age followed by the zodiac name, e.g. "19岁" plus the zodiac text.
            mDataBinding.tvAge.text = "${age}岁$zodiac"
        }
    }

    /**
     * Highlights the selected option with dark text and its drawable, and greys out the other on a
     * white background.
     */
    private fun updateGenderViews() {
        if (male) {
            mDataBinding.tvMale.setTextColor(Color.parseColor("#FF333333"))
            mDataBinding.tvFemale.setTextColor(Color.parseColor("#FF999999"))
            mDataBinding.flMale.setBackgroundResource(R.drawable.shape_set_kb_person_info_male_selected)
            mDataBinding.flFemale.setBackgroundColor(Color.WHITE)
        } else {
            mDataBinding.tvMale.setTextColor(Color.parseColor("#FF999999"))
            mDataBinding.tvFemale.setTextColor(Color.parseColor("#FF333333"))
            mDataBinding.flFemale.setBackgroundResource(R.drawable.shape_set_kb_person_info_female_selected)
            mDataBinding.flMale.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Runs before the save request, so it logs the attempt whatever the result. A missing user
     * extra makes the old values 18 and an empty zodiac.
     */
    private fun traceGenderSave(newGender: String) {
        val userBean = GlobalConfig.userBean
        val oldAge = userBean?.extra?.age ?: 18
        val oldZodiac = userBean?.extra?.starSign ?: ""
        TraceManager.trace(
            "我的页面",
            "键盘预设页面保存按钮",
            true,
            "性别：$initialGender-$newGender|生日: ${oldAge}岁$oldZodiac-${age}岁$zodiac"
        )
    }

    companion object {

        /**
         * A null context is ignored and no screen is opened.
         */
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, KBPersonInfoSettingActivity::class.java))
        }
    }
}
