/*
 * Lists the articles the user has liked or collected, chosen by the PARAM_TYPE extra, in a
 * RecyclerView with one title per row. initView sets the title and empty text from that type. load
 * then posts the common parameters to the matching endpoint and fills the adapter. Tapping a row
 * opens the article as text or as video, depending on its urlType.
 */
package com.torlario.gqsla.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.base.const_.HTTP_MINE_COL
import com.airbnb.base.const_.HTTP_MINE_LIKE
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.logD
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SearchRankBean
import com.torlario.gqsla.databinding.ActivityMineLikeCollectBinding
import com.torlario.gqsla.ui.course.ArticleDetailActivity
import com.torlario.gqsla.ui.course.VideoActivity

/**
 * 我的点赞（type 0，user/like/list）或我的收藏（type 1，user/col/list）：点一篇打开它。
 */
class LikeAndCollectActivity : BaseActivity<ActivityMineLikeCollectBinding, BaseViewModel<*>>() {

    companion object {
        const val PARAM_TYPE = "param_type"

        fun start(context: Context?, type: Int) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, LikeAndCollectActivity::class.java).putExtra(PARAM_TYPE, type)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // application or service contexts get it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Uses the built-in single-text row layout and shows only each item's title.
     */
    private val adapter = object : BaseQuickAdapter<SearchRankBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: SearchRankBean) {
            holder.setText(android.R.id.text1, item.title)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_like_collect

    override fun initView() {
        // Any type other than 0 is treated as collect, and a missing extra defaults to like.
        val isLike = intent.getIntExtra(PARAM_TYPE, 0) == 0
        val name = if (isLike) "点赞" else "收藏"
        mDataBinding.titleBar.setTitle("我的$name")
        mDataBinding.titleBar.setBackOnClick { finish() }
        mDataBinding.tvEmpty.text = "暂无$name"
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.adapter = adapter
        // Reads the item from the adapter's current data, so the tapped row maps to the list that
        // load last set.
        adapter.setOnItemClickListener { _, _, position -> openArticle(adapter.data[position]) }
        load(if (isLike) HTTP_MINE_LIKE else HTTP_MINE_COL)
    }

    private fun load(url: String) {
        WZHttp.post(url)
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<MutableList<SearchRankBean>>() {
                override fun onSuccess(bean: MutableList<SearchRankBean>?) {
                    // A null body becomes an empty list, so the adapter never holds null. The
                    // empty notice shows when the body is null or empty.
                    adapter.setNewInstance(bean ?: mutableListOf())
                    mDataBinding.tvEmpty.visibility = if (bean.isNullOrEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    // On error the list keeps whatever it had, which is empty on the first load,
                    // and the empty notice shows.
                    mDataBinding.tvEmpty.visibility = View.VISIBLE
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                }
            })
    }

    /** urlType "img" 是图文，其余是视频（与课程页相同）。 */
    private fun openArticle(item: SearchRankBean) {
        if (item.urlType == "img") ArticleDetailActivity.start(this, item.id) else VideoActivity.start(this, item.id)
    }
}
