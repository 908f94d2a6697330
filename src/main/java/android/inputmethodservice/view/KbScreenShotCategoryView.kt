/*
 * Shows a full-width grid of screenshot-replay category tabs over the keyboard and hands the
 * chosen category back to the replay view. The constructor attaches the view to kbView and sizes
 * it to the keyboard, candidate bar and bottom navigation inset together. It then fills a
 * three-column grid from dataList, ending with a "+" entry. Tapping a tab passes its bean to
 * screenView.refreshAnalysis and detaches this view, while the back button detaches it without a
 * choice. Each time the view becomes visible, refreshCategories swaps in GlobalConfig's category
 * list if its ids differ from dataList.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.Context
import android.inputmethodservice.EQService
import android.inputmethodservice.model.RecycleOnTouchImpl
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.utils.dp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ScreenShotCategoryBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.singleton.EnvironmentSingleton

/**
 * 截屏回放自定义Tab栏目
 */
@SuppressLint("ViewConstructor")
class KbScreenShotCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,

    private val inputService: EQService,
    private val kbView: InputView,
    private val screenView: ScreenShotReplayView,
    private val dataList: MutableList<ScreenShotCategoryBean>
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var backButton: ImageView
    private lateinit var tabRecyclerView: RecyclerView

    /**
     * Created on first access in initTabs; refreshCategories later refills this same adapter
     * instance.
     */
    private val tabAdapter by lazy { ScreenShotReplayTabAdapter() }

    init {
        View.inflate(context, R.layout.keyboard_view_screen_shot_tab, this)
        // The cast below works only if kbView gives this child RelativeLayout.LayoutParams;
        // otherwise it throws ClassCastException.
        kbView.addView(this)
        val params = layoutParams as RelativeLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height adds keyboard, candidate bar and navigation inset, so the panel, anchored to
        // the parent bottom, covers all three.
        params.height = EnvironmentSingleton.instance.skbHeight + EnvironmentSingleton.instance.heightForCandidates +
                EnvironmentSingleton.instance.systemNavbarWindowsBottom
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams = params
        backButton = findViewById(R.id.iv_back)
        tabRecyclerView = findViewById(R.id.rv_tab)
        // The decoration gets 6 dp spacing and the same span count of 3 that initTabs gives the
        // grid manager.
        tabRecyclerView.addItemDecoration(SpaceItemDecoration(dp2px(6), 3, dp2px(6)))
        bindClickListeners()
        setBackgroundResource(com.valmetia.imemodule.R.drawable.shape_keyboard_theme_bg)
        initTabs()
    }

    private fun initTabs() {
        tabRecyclerView.layoutManager = GridLayoutManager(context, 3)
        tabRecyclerView.adapter = tabAdapter
        // dataList must be non-empty, because last() throws on an empty list. The "+" entry is
        // appended to the caller's list itself, and only when the last item isn't already an add
        // type, so a reused list gets just one.
        if (!dataList.last().isAddType) {
            val bean = ScreenShotCategoryBean()
            bean.isAddType = true
            bean.name = "+"
            dataList.add(bean)
        }
        tabAdapter.setNewInstance(dataList)
        tabRecyclerView.setOnTouchListener(RecycleOnTouchImpl { x, y ->
            val childView = tabRecyclerView.findChildViewUnder(x, y)
            childView?.let {
                val itemCount = tabAdapter.data.size
                if (itemCount == 0) return@RecycleOnTouchImpl
                // Dims the touched tab to half opacity for 72 ms as press feedback, before the
                // adapter position is checked.
                it.alpha = 0.5f
                it.postDelayed({ it.alpha = 1f }, 72L)
                // NO_POSITION selects nothing. The "+" entry is an ordinary item here and reaches
                // refreshAnalysis like any category.
                val position = tabRecyclerView.getChildAdapterPosition(childView)
                if (position != RecyclerView.NO_POSITION) {
                    try {
                        val item = tabAdapter.data[position]
                        screenView.refreshAnalysis(item, true)
                        // The panel closes only after refreshAnalysis returns; if that throws, the
                        // exception is printed and the panel stays.
                        kbView.removeView(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    fun refreshCategories() {
        val screenShotCategoryList = GlobalConfig.screenShotCategoryList
        if (screenShotCategoryList.isNotEmpty()) {
            // Example: global ids [4,7,9] against dataList ids [4,7,9] count 3 and return early;
            // against [4,8,9] the loop stops at 1 and the tabs are rebuilt; a size difference,
            // such as dataList carrying its extra "+" entry, rebuilds without comparing.
            if (screenShotCategoryList.size == dataList.size) {
                // counts the items before the first mismatch
                var result = 0
                for (index in 0 until screenShotCategoryList.size) {
                    if (screenShotCategoryList[index].id != dataList[index].id) {
                        break
                    }
                    result++
                }
                if (result == screenShotCategoryList.size) {
                    return
                }
            }
        } else {
            // An empty global list leaves the tabs unchanged.
            return
        }
        // The adapter is rebound to GlobalConfig's list, and a "+" entry is appended to that
        // shared list when missing; dataList itself is not replaced, so later comparisons still
        // use the constructor's list.
        try {
            tabRecyclerView.removeAllViews()
            if (!screenShotCategoryList.last().isAddType) {
                val bean = ScreenShotCategoryBean()
                bean.isAddType = true
                bean.name = "+"
                screenShotCategoryList.add(bean)
            }
            tabAdapter.setNewInstance(screenShotCategoryList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only a change to VISIBLE triggers a refresh; hiding leaves the tabs as they are.
        if (visibility == VISIBLE) {
            refreshCategories()
        }
    }

    private fun bindClickListeners() {
        this.setOnClickListener {
            // consume clicks so they don't reach the keyboard below
        }

        // Closes without a choice, so screenView is not called.
        backButton.setOnClickListener {
            kbView.removeView(this)
        }
    }
}
