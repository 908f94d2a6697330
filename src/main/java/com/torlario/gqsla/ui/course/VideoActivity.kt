/*
 * Plays a video course. The id from the intent is sent to the detail request, and when the bean
 * carries a video URL, FKerVideoView starts it with caching turned on. The player's controller is
 * enabled from the start, and its controls are shown again when playback completes. Leaving the
 * screen pauses a video that is playing and keeps its position in the player.
 */
package com.torlario.gqsla.ui.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.BaseActivity
import com.feo.kpler.FKerVideoProgressListener
import com.feo.kpler.FKerVideoView
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CourseBean
import com.torlario.gqsla.databinding.ActivityVideoBinding

/** 视频教程：取课程详情（article/detail），用播放器播放其视频，点画面显示进度条，播完显示控制条。 */
class VideoActivity : BaseActivity<ActivityVideoBinding, CourseViewModel>() {

    lateinit var videoView: FKerVideoView
        private set
    var course: CourseBean? = null
        private set

    override fun getLayoutId(): Int = R.layout.activity_video

    override fun initView() {
        // The player and the title are found by id in the root, not through the binding.
        videoView = mDataBinding.root.findViewById(R.id.video_view)
        mDataBinding.root.findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
        videoView.setUseCache(true)
        videoView.showController(true)
        videoView.registerProgressListener(object : FKerVideoProgressListener {
            override fun start() {
            }

            override fun complete() {
                videoView.showControls()
            }

            override fun onProgress(progress: Int, duration: Int) {
            }
        })
        // A missing id becomes 0; a null reply leaves the player idle.
        mViewModel.articleDetail(intent.getIntExtra(KEY_ID, 0)).observe(this) { bean ->
            bean ?: return@observe
            course = bean
            mDataBinding.root.findViewById<TextView>(R.id.tv_title).text = bean.title
            val url = bean.videoUrl
            // A course without a video URL shows its title but never starts playback.
            if (!url.isNullOrEmpty()) videoView.start(url)
        }
    }

    override fun onPause() {
        super.onPause()
        // isInitialized covers a pause that comes before initView has set the player. Only a video
        // that is actually playing has its position saved in seekPosition before it is paused.
        if (::videoView.isInitialized && videoView.videoView.isPlaying) {
            videoView.seekPosition = videoView.videoView.currentPosition
            videoView.videoView.pause()
        }
    }

    companion object {
        private const val KEY_ID = "id"

        fun start(context: Context?, id: Int) {
            context ?: return
            val intent = Intent(context, VideoActivity::class.java).putExtra(KEY_ID, id)
            // A context that is not an Activity needs NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
