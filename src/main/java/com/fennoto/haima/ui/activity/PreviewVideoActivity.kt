/*
 * Plays one video from the "videoVal" intent extra, using the same URL for the thumbnail, and
 * finishes when the back button is tapped. Back presses go to the player first. onPause releases
 * every player, so playback stops when the screen leaves the foreground.
 */
package com.fennoto.haima.ui.activity

import android.widget.RelativeLayout
import cn.jzvd.Jzvd
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.databinding.ActivityPreviewVideoBinding
import com.fennoto.haima.widget.JZPlayer2

/**
 * 视频预览
 */
class PreviewVideoActivity : BaseActivity<HaiMaViewModel, ActivityPreviewVideoBinding>() {

    override fun layoutId(): Int = R.layout.activity_preview_video


    override fun initView() {
        // Without the extra nothing is set up or played; only the back button works.
        intent.getStringExtra("videoVal")?.let {
            findViewById<JZPlayer2>(R.id.video).setUp(it, "")
            findViewById<JZPlayer2>(R.id.video).thumbImageView?.apply {
                loadEmpty(this, it)
            }
            findViewById<JZPlayer2>(R.id.video).setSystemTimeAndBattery()
            findViewById<JZPlayer2>(R.id.video).startVideo()
        }
        findViewById<RelativeLayout>(R.id.rl_back).setClickNoRepeat {
            finish()
        }
    }

    override fun onBackPressed() {
        if (Jzvd.backPress()){
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
