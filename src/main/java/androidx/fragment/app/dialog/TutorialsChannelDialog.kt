/*
 * Lets the user edit a set of tutorial channels in a dialog that animates in from the bottom.
 * Selected channels sit in a four-column grid, and the remaining ones sit in a recommendation area
 * below it. The companion show copies both incoming lists into a new dialog before adding it.
 * initView then wires the grid and the close and save buttons. Tapping a grid item moves it to
 * recommendList, and tapping a recommended tag moves it back to channelList; both paths end in
 * refreshRecommendViews, which sorts and rebuilds the recommendation area.
 */
package androidx.fragment.app.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.inputmethod.lists.TutorialChannels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.ToastUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.DialogChannelRecyclerAdapter
import com.torlario.gqsla.bean.TutorialsCategoryBean
import com.torlario.gqsla.databinding.DialogTutorialsChannelBinding
import com.torlario.gqsla.databinding.ItemDialogChannelRecyclerBinding
import com.torlario.gqsla.view.AutoLinearLayout
import com.torlario.gqsla.view.SpaceItemDecoration
import com.torlario.gqsla.view.dragflow.TagInfo

class TutorialsChannelDialog : AbstractFragmentDialog<DialogTutorialsChannelBinding>(false, false) {
    /**
     * Channels currently chosen; filled only by show and edited in place by the two click
     * handlers.
     */
    private val channelList = ArrayList<TutorialsCategoryBean.TutorialChannelBean>()
    /**
     * Channels offered for re-adding; turned into views each time refreshRecommendViews runs.
     */
    private val recommendList = ArrayList<TutorialsCategoryBean.TutorialChannelBean>()
    /**
     * Lazy, so the adapter is first created in initView, after show has filled channelList.
     */
    private val mAdapter by lazy {
        DialogChannelRecyclerAdapter( channelList)
    }
    /**
     * Runs after a close-icon dismissal, and from show when the fragment manager's state is
     * already saved and the dialog is never added.
     */
    var btnCancelListener: (() -> Unit)? = null

    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN

    /**
     * Receives the adapter's data when save is tapped; defaults to a no-op.
     */
    var btnSureListener: (List<TutorialsCategoryBean.TutorialChannelBean>) -> Unit = {}

    override val layoutId: Int
        get() = R.layout.dialog_tutorials_channel

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // With no channels, nothing is set up (no listeners, no adapter); show already refuses an
        // empty list.
        if (channelList.isNullOrEmpty()) {
            return
        }
        // The entry named 热门 is dropped from the editable list each time initView runs.
        channelList.removeIf { it.name == "热门" }
        mDataBinding?.apply {
            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }
            tvSave.setOnClickListener {
                btnSureListener(mAdapter.data)
                disMissDialog()
            }
            // Four columns, matching the column count of 4 passed to the spacing decoration below.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.adapter = mAdapter
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    dp2px(7),
                    4,
                    dp2px(16)
                )
            )
            // A channel can only be moved out while more than three are selected. Example: with 4
            // channels, tapping one leaves 3, and any further tap only shows the toast.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (channelList.size <= 3) {
                    ToastUtils.showShort("最低不能少于三个")
                    return@setOnItemClickListener
                }
                val bean = channelList[position]
                channelList.removeAt(position)
                recommendList.add(bean)
                mAdapter.notifyDataSetChanged()
                refreshRecommendViews(this)
            }


            val recommendTags: MutableList<TagInfo> = ArrayList()

            recommendList.forEachIndexed { index, bean ->
                val tagInfo = TagInfo()
                tagInfo.tagName = bean.name
                tagInfo.tagId = bean.id.toString()
                tagInfo.type = 0
                tagInfo.childPosition = index
                recommendTags.add(tagInfo)
            }
            // Builds the recommendation area once when the dialog opens; after that it is rebuilt
            // after every move.
            refreshRecommendViews(this)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshRecommendViews(binding: DialogTutorialsChannelBinding) {
        binding.allRecommendChannel.removeAllViews()
        TutorialChannels.sort(recommendList)
        // With no recommendations, the whole group is hidden and no adapter is set.
        if (recommendList.isEmpty()) {
            binding.group.visibility = View.GONE
            return
        } else {
            binding.group.visibility = View.VISIBLE
        }
        // Up to three tags are laid out horizontally; from four on, the container switches to
        // vertical.
        val isVertical = recommendList.size > 3
        val mAllLinearLayout = binding.allRecommendChannel
        mAllLinearLayout.orientation = if (isVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        mAllLinearLayout.setClickEnable(false)
        mAllLinearLayout.setMaxSize(recommendList.size, 12, 8, 3, -1)
        mAllLinearLayout.setAdapter(object : AutoLinearLayout.AutoAdapter() {
            override fun createView(currentPosition: Int, selected: Int): View {
                val view: View = layoutInflater.inflate(R.layout.item_dialog_channel_recycler, null)
                val bean = recommendList[currentPosition]
                val itemRecyclerBinding = DataBindingUtil.bind<ItemDialogChannelRecyclerBinding>(view)
                if (itemRecyclerBinding != null) {
                    itemRecyclerBinding.name = bean.name
                    itemRecyclerBinding.ivDeleteAdd.setImageResource(R.mipmap.icon_course_channel_dialog_item_add)
                    // viewClickListener reads this position back to find the tapped bean.
                    itemRecyclerBinding.rlTag.tag = currentPosition
                    itemRecyclerBinding.rlTag.setOnClickListener(viewClickListener)
                    itemRecyclerBinding.tvName.setTextColor(Color.parseColor("#FF032728"))
                    itemRecyclerBinding.tvName.setBackgroundResource(R.drawable.shape_course_channel_dialog_item_add)
                    itemRecyclerBinding.executePendingBindings()
                }
                return view
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private val viewClickListener = View.OnClickListener { view: View ->
        val index = view.tag as Int
        val tagName = recommendList[index]
        channelList.add(tagName)
        TutorialChannels.sort(channelList)
        recommendList.removeAt(index)
        mAdapter.notifyDataSetChanged()
        mDataBinding?.apply {
            refreshRecommendViews(this)
        }
    }

    companion object {
        /**
         * 显示栏目编辑对话框
         */
        fun show(
            activity: FragmentActivity?,
            channelList: List<TutorialsCategoryBean.TutorialChannelBean>?,
            recommendList: List<TutorialsCategoryBean.TutorialChannelBean>?,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: (List<TutorialsCategoryBean.TutorialChannelBean>) -> Unit
        ) {
            // Returns silently when there is no usable activity or no channels to edit.
            if (activity == null || activity.isFinishing) return
            val dialog = TutorialsChannelDialog()
            if (channelList.isNullOrEmpty()) return
            ////防止使用同一个对象
            dialog.channelList.addAll(channelList)
            dialog.recommendList.addAll(recommendList ?: ArrayList())
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = cancelListener
            // Committing after the state is saved would throw, so in that case the dialog is
            // dropped and the cancel callback runs instead.
            if (!activity.supportFragmentManager.isStateSaved) {
                activity.supportFragmentManager.beginTransaction().add(dialog, "tutorialsChannelDialog")
                    .commit()
            } else {
                cancelListener?.invoke()
            }
        }
    }
}
