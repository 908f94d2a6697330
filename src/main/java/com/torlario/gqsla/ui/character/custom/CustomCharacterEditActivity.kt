/*
 * Collects a custom chat persona's name, nickname, job, hobbies and traits, then hands them with
 * the chosen avatar to CustomCharacterInfoConfirmActivity. Hobby, trait and avatar lists arrive
 * through the view model's LiveData. Each list observer builds a CustomCharacterTraitPageAdapter
 * whose selection callback overwrites selectedHobbies or selectedTraits, and those two lists are
 * what the continue button checks and sends. The page dots under each ViewPager are rebuilt on
 * every page change, and the screen closes itself when the confirm screen returns RESULT_SAVED.
 */
package com.torlario.gqsla.ui.character.custom

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.BaseActivity
import androidx.fragment.app.dialog.CustomCharacterEditDialog
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CustomCharacterTraitPageAdapter
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.databinding.ActivityCustomCharacterEditBinding
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.extend.hideKeyBoard
import com.gyf.immersionbar.ImmersionBar

/**
 * 定制专属聊天人设-填写人设信息页
 */
class CustomCharacterEditActivity : BaseActivity<ActivityCustomCharacterEditBinding, CustomCharacterViewModel>() {

    companion object {
        fun start(context: Context?) {
            // With a null context no screen is started and no error is raised.
            context?.startActivity(Intent(context, CustomCharacterEditActivity::class.java))
        }
    }

    // 爱好适配器
    private var hobbyAdapter: CustomCharacterTraitPageAdapter? = null

    // 特质适配器
    private var traitAdapter: CustomCharacterTraitPageAdapter? = null

    // 已选爱好
    private val selectedHobbies = arrayListOf<CategoryInfoBean>()

    // 已选特质
    private val selectedTraits = arrayListOf<CategoryInfoBean>()

    override fun getLayoutId(): Int {
        // The immersive bar is set up here as a side effect of the base class asking for the
        // layout id.
        ImmersionBar.with(this).init()
        return R.layout.activity_custom_character_edit
    }

    override fun initView() {
        TraceManager.trace("定制专属聊天人设", "填写定制人设信息")
        mDataBinding.ivBack.setOnClickListener { finish() }

        // Loading is shown before the observers are attached, so it covers the wait for the lists;
        // the hobby observer later hides the empty view or stops the animation.
        mDataBinding.emptyView.showLoading()  // 显示加载动画
        // 处理ViewModel
        observeViewModel()
        // 处理事件
        bindListeners()
    }

    private fun bindListeners(){
        // 点击基本信息区域，收起软键盘
        mDataBinding.clBaseInfo.setOnClickListener {
            // The three tappable areas and the scroll listener below all pass etName to
            // hideKeyBoard.
            hideKeyBoard(mDataBinding.etName)
        }
        // 点击爱好区域，收起软键盘
        mDataBinding.clStepTwo.setOnClickListener {
            hideKeyBoard(mDataBinding.etName)
        }
        // 点击特质区域，收起软键盘
        mDataBinding.clStepThree.setOnClickListener {
            hideKeyBoard(mDataBinding.etName)
        }
        // 爱好适配器监听滑动
        mDataBinding.vpHobby.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            // 当页面选中时触发，参数为选中页面的位置
            override fun onPageSelected(position: Int) {
                // The dots are fully rebuilt on each selection, reading the new currentItem from
                // the pager.
                updateHobbyIndicator()
            }
            // 当页面滚动时触发，参数为当前滚动位置（position）和偏移量（positionOffset, 范围0~1)
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // 当页面滚动状态发生变化时触发，参数为当前的滚动状态
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // 特质适配器监听滑动
        mDataBinding.vpTrait.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // 当页面选中时触发，参数为选中页面的位置
            override fun onPageSelected(position: Int) {
                updateTraitIndicator()
            }
            // 当页面滚动时触发，参数为当前滚动位置（position）和偏移量（positionOffset, 范围0~1)
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // 当页面滚动状态发生变化时触发，参数为当前的滚动状态
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // 页面滑动收起软键盘
        mDataBinding.nsvContent.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 滑动距离超过10px，收起软键盘
            if (Math.abs(scrollY - oldScrollY) > 10) {
                // Only the vertical change between two callbacks counts: a move from 100 to 105
                // keeps the keyboard, while 100 to 112 hides it.
                hideKeyBoard(mDataBinding.etName)
            }
        }

        // 重试
        mDataBinding.emptyView.registerOnClickListener {
            // Requests again only the lists that have not arrived; the observers stay registered.
            mViewModel.reload()
        }

        // 点击自定义
        mDataBinding.tvCustom.setOnClickListener {
            // When checkAntiShake reports true for this view id, the tap is ignored.
            if (checkAntiShake(it.id)) return@setOnClickListener
            CustomCharacterEditDialog.show(
                this,
                "设置自定义标签"
            ) {
                // 收起软键盘
                hideKeyBoard(mDataBinding.etName)
                // The dialog callback receives the entered text as it. The tag id is the hash of
                // the current millisecond time, which Long.hashCode folds into an Int by XOR-ing
                // the high and low 32 bits.
                val customBean = CategoryInfoBean().apply {
                    this.id = System.currentTimeMillis().hashCode()
                    this.name = it
                }
                val oldTraitList = hobbyAdapter?.traitList
                // The tag is added only when the hobby adapter exists and holds a non-empty list.
                // It goes to index 0, so it appears first on the first page.
                if (oldTraitList != null && oldTraitList .isNotEmpty()) {
                    oldTraitList .add(0,customBean)
                    var oldSelectTraitList = hobbyAdapter?.selectTraitList
                    if (oldSelectTraitList != null && oldSelectTraitList .isNotEmpty()){
                        // Items whose name equals any previously selected name get isSelect set
                        // again, so the selection reappears in the rebuilt adapter. Matching is by
                        // name, so every item sharing that name is marked.
                        for (old in oldTraitList) {
                            for (select in oldSelectTraitList) {
                                if (old.name == select.name) {
                                    old.isSelect = true
                                }
                            }
                        }
                    }
                    // A new adapter replaces the old one over the same mutated list.
                    // selectedHobbies changes only when this adapter's callback fires.
                    hobbyAdapter = CustomCharacterTraitPageAdapter(oldTraitList) { selectList ->
                        // 收集选中爱好
                        selectedHobbies.apply {
                            clear()
                            addAll(selectList)
                        }
                    }
                    mDataBinding.vpHobby.adapter = hobbyAdapter
                    // 切换到新增标签所在的第一页
                    mDataBinding.vpHobby.currentItem = 0
                }
            }
        }

        // 点击历史
        mDataBinding.tvHistory.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            CustomCharacterHistoryActivity.start(this)
        }

        mDataBinding.ivChange.setOnClickListener {
            // Passes 200 as the second argument to checkAntiShake, unlike the other buttons on
            // this screen.
            if (checkAntiShake(it.id, 200)) return@setOnClickListener
            // The picture shown comes from whatever mViewModel.avatarUrl returns at the moment of
            // this call.
            loadAvatar()
        }


        mDataBinding.tvGoOn.setOnClickListener {
            // 姓名是否为空
            val name = mDataBinding.etName.text.toString()
            // The checks run in the order name, nickname, job, hobbies, traits. The first failure
            // shows its toast and stops, and isBlank also rejects input made only of whitespace.
            if (name.isBlank()){
                ToastUtils.showShort("人设名字不能为空")
                return@setOnClickListener
            }
            // 昵称是否为空
            val nickname = mDataBinding.etNickName.text.toString()
            if (nickname.isBlank()){
                ToastUtils.showShort("昵称不能为空")
                return@setOnClickListener
            }
            // 职业是否为空
            val job = mDataBinding.etJob.text.toString()
            if (job.isBlank()){
                ToastUtils.showShort("职业不能为空")
                return@setOnClickListener
            }
            // 是否选择爱好
            if (selectedHobbies.isEmpty()){
                ToastUtils.showShort("至少选择一项爱好")
                return@setOnClickListener
            }
            // 是否选择特质
            if (selectedTraits.isEmpty()){
                ToastUtils.showShort("至少选择一个特质")
                return@setOnClickListener
            }
            TraceManager.trace("定制专属聊天人设", "填写定制人设信息_继续按钮", true)
            // The hobby and trait lists passed are this activity's own ArrayLists. The avatar
            // values are read from the view model at the moment of the tap.
            CustomCharacterInfoConfirmActivity.start(
                context = this,
                name = name,
                nickName = nickname,
                job = job,
                hobbyList = selectedHobbies,
                avatarUrl = mViewModel.avatarImgUrl,
                traitList = selectedTraits,
                avatarPosition = mViewModel.avatarPosition
            )
        }
    }

    private fun observeViewModel() {
        // The observers are bound to this activity's lifecycle. On a non-empty list the empty view
        // is hidden and the first hobby is pre-marked selected before the adapter is built. A null
        // or empty list only stops the loading animation and leaves the empty view on screen.
        mViewModel.hobbyList.observe(this, Observer{
            if (it != null && it.isNotEmpty()){
                mDataBinding.emptyView.visibility = View.GONE
                it[0].isSelect = true
                hobbyAdapter = CustomCharacterTraitPageAdapter(it) { selectList ->
                    // 收集选中爱好
                    selectedHobbies.clear()
                    selectedHobbies.addAll(selectList)
                }
                mDataBinding.vpHobby.adapter = hobbyAdapter
                updateHobbyIndicator()
            }else{
                mDataBinding.emptyView.dismissLoading() // 关闭加载动画
            }
        })
        // Works like the hobby observer, but has no branch for a null or empty list and passes 12
        // as an extra adapter argument.
        mViewModel.traitList.observe(this, Observer{
            if (it != null && it.isNotEmpty()){
                mDataBinding.emptyView.visibility = View.GONE
                it[0].isSelect = true
                traitAdapter = CustomCharacterTraitPageAdapter(it, 12) { selectList ->
                    // 收集选中特质
                    selectedTraits.clear()
                    selectedTraits.addAll(selectList)
                }
                mDataBinding.vpTrait.adapter = traitAdapter
                updateTraitIndicator()
            }
        })
        // 加载头像
        mViewModel.avatarListLiveData.observe(this, Observer{
            if (it != null && it.isNotEmpty()){
                // Received avatars are appended to avatarsCategory, so a repeated emission adds to
                // the entries already there.
                mViewModel.avatarsCategory.addAll(it)
                // 显示第一个头像
                loadAvatar()
            }
        })
    }

    /**
     * Rebuilds one dot per adapter page. With 3 pages and currentItem 1, the dots are 6, 9 and 6
     * dp wide, all 6 dp high, each with a 10 dp left margin. With no adapter the count is 0 and
     * the row stays empty. Any exception is printed, and the row may then remain partly built.
     */
    fun updateHobbyIndicator() {
        // 更新指示器选中
        // 添加指示器（圆点）
        mDataBinding.llIndicatorHobby.apply {
            try {
                removeAllViews()
                var count: Int = hobbyAdapter?.count ?: 0
                for (i in 0 until count) {
                    val view = View(context)
                    var width = dp2px(6)
                    val height = dp2px(6)
                    if (i == mDataBinding.vpHobby.currentItem) {
                        width = dp2px(9)
                        view.setBackgroundResource(R.drawable.shape_custom_charactor_trait_indicator_selected)
                    } else {
                        view.setBackgroundResource(R.drawable.shape_custom_character_trait_indicator_normal)
                    }
                    val params = LinearLayout.LayoutParams(width, height)
                    params.leftMargin = dp2px(10)
                    view.layoutParams = params
                    addView(view)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the same dot layout as updateHobbyIndicator, driven by traitAdapter and vpTrait.
     */
    fun updateTraitIndicator() {
        // 更新指示器选中
        // 添加指示器（圆点）
        mDataBinding.llIndicatorTrait.apply {
            try {
                removeAllViews()
                var count: Int = traitAdapter?.count ?: 0
                for (i in 0 until count) {
                    val view = View(context)
                    var width = dp2px(6)
                    val height = dp2px(6)
                    if (i == mDataBinding.vpTrait.currentItem) {
                        width = dp2px(9)
                        view.setBackgroundResource(R.drawable.shape_custom_charactor_trait_indicator_selected)
                    } else {
                        view.setBackgroundResource(R.drawable.shape_custom_character_trait_indicator_normal)
                    }
                    val params = LinearLayout.LayoutParams(width, height)
                    params.leftMargin = dp2px(10)
                    view.layoutParams = params
                    addView(view)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so RESULT_SAVED from any request closes this screen; any
        // other result leaves it open.
        when(resultCode){
            CustomCharacterInfoConfirmActivity.RESULT_SAVED->{
                finish()
            }
        }
    }

    fun loadAvatar(){
        // Loads into ivAvatar through GlideUtils. It is called both when the avatar list first
        // arrives and on each ivChange tap.
        GlideUtils.loadImageView(this, mViewModel.avatarUrl ,mDataBinding.ivAvatar)
    }
}
