/*
 * Shows one course article. The detail request returns a CourseBean, which show() writes into an
 * inflated ItemArticleDetailBinding and keeps in article. Like, collect and previous/next all
 * start from that kept bean, so they do nothing until the first load has arrived. Like and collect
 * change the bean in place from the server's reply, while paging replaces it entirely through
 * show().
 */
package com.torlario.gqsla.ui.course

import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.BaseActivity
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.bean.CourseBean
import com.torlario.gqsla.databinding.ActivityArticleDetailBinding
import com.torlario.gqsla.databinding.ItemArticleDetailBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 图文教程详情（article/detail）：标题、阅读数、正文，点赞与收藏（article/like、article/col），
 * 上一篇/下一篇（article/page）。会员文章对非会员只给开头，并显示会员遮罩，点“立即解锁”去开通会员。
 */
class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding, CourseViewModel>() {

    /**
     * Inflated into the activity's root in initView; every view this screen touches lives here,
     * not in mDataBinding.
     */
    lateinit var detailBinding: ItemArticleDetailBinding
        private set
    var article: CourseBean? = null
        private set

    override fun getLayoutId(): Int = R.layout.activity_article_detail

    override fun initView() {
        // attachToParent is true, so the detail layout is added straight into the root view group.
        detailBinding = ItemArticleDetailBinding.inflate(layoutInflater, mDataBinding.root as ViewGroup, true)
        // The lifecycle owner lets binding variables such as isLike and showBanner drive the
        // views.
        detailBinding.lifecycleOwner = this
        // Hidden at the start, before any article has arrived.
        detailBinding.includeContentVipShadow.root.visibility = View.GONE
        detailBinding.llLike.setOnClickListener { toggleLike() }
        detailBinding.llCollect.setOnClickListener { toggleCollect() }
        detailBinding.tvPre.setOnClickListener { turnPage("pre") }
        detailBinding.tvNext.setOnClickListener { turnPage("next") }
        detailBinding.ivUp.setOnClickListener { detailBinding.nestedScroll.smoothScrollTo(0, 0) }
        detailBinding.tvVipLock.setOnClickListener {
            SubscribeActivity.start(this, "文章详情页")
        }
        // A missing id becomes 0 and is still sent to the server.
        load(intent.getIntExtra(KEY_ID, 0))
    }

    private fun load(id: Int) {
        mViewModel.articleDetail(id).observe(this) { bean -> bean?.let { show(it) } }
    }

    private fun show(bean: CourseBean) {
        article = bean
        detailBinding.tvTitle.text = bean.title
        detailBinding.tvTopicTag.text = bean.topic
        detailBinding.tvTopReadNum.text = "${bean.readNum}阅读"
        detailBinding.tvBottomReadNum.text = "${bean.readNum}阅读"
        // The content is HTML loaded without a base URL; a null body loads an empty page.
        detailBinding.webView.loadDataWithBaseURL(null, bean.content ?: "", "text/html", "utf-8", null)
        val images = bean.images.orEmpty()
        detailBinding.showBanner = images.isNotEmpty()
        if (images.isNotEmpty()) {
            // The banner field is generic in the binding, so it is cast to a banner of URL strings
            // before it accepts this adapter.
            @Suppress("UNCHECKED_CAST")
            (detailBinding.banner as Banner<String, BannerImageAdapter<String>>).setAdapter(object : BannerImageAdapter<String>(images) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    GlideUtils.loadImageView(holder.imageView.context, data, holder.imageView)
                }
            })
            // The index label starts at the first image; for example, four images read "1/4".
            detailBinding.tvBannerIndex.text = "1/${images.size}"
        }
        // 会员文章只对会员全文开放。
        detailBinding.showBannerShadow = bean.isVip && !GlobalConfig.isVip
        showLikeAndCollect(bean)
        // Every article shown, including one reached by paging, starts at the top.
        detailBinding.nestedScroll.scrollTo(0, 0)
    }

    private fun showLikeAndCollect(bean: CourseBean) {
        detailBinding.isLike = bean.isLike
        detailBinding.isCollect = bean.isCollect
        detailBinding.tvLikeNum.text = bean.likeNum.toString()
        detailBinding.tvColsNum.text = bean.colNum.toString()
        // Applies the binding variables now rather than on the next frame, so the icons and the
        // counts change together.
        detailBinding.executePendingBindings()
    }

    private fun toggleLike() {
        val bean = article ?: return
        // Asks for the opposite of the current state. The bean changes only once the server
        // replies, and a null reply leaves it as it was.
        mViewModel.likeArticle(bean.id, !bean.isLike).observe(this) { state ->
            state ?: return@observe
            bean.isLike = state.isLike
            bean.likeNum = state.likeNum
            showLikeAndCollect(bean)
        }
    }

    private fun toggleCollect() {
        val bean = article ?: return
        mViewModel.collectArticle(bean.id, !bean.isCollect).observe(this) { state ->
            state ?: return@observe
            bean.isCollect = state.isCollect
            bean.colNum = state.colNum
            showLikeAndCollect(bean)
        }
    }

    private fun turnPage(type: String) {
        val bean = article ?: return
        // type is "pre" or "next"; a null reply keeps the current article on screen.
        mViewModel.articlePage(bean.id, type).observe(this) { next -> next?.let { show(it) } }
    }

    companion object {
        private const val KEY_ID = "id"

        fun start(context: Context?, id: Int) {
            context ?: return
            val intent = Intent(context, ArticleDetailActivity::class.java).putExtra(KEY_ID, id)
            // A context that is not an Activity needs NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
