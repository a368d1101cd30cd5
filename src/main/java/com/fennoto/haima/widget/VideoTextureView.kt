/*
 * Plays a video file on a TextureView. setUrl and onSurfaceTextureAvailable both call prepare,
 * which returns until it has both a url and a surface, so the two can come in either order.
 * prepare replaces any earlier player, wires the MediaPlayer callbacks to the listener and
 * prepares asynchronously. play starts a self-rescheduling progress runnable that ends once
 * playback stops. applyMode recomputes the display transform whenever the view or video size
 * changes.
 */
package com.fennoto.haima.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView

/**
 * Plays one video file on a TextureView with MediaPlayer. The player is prepared once both the
 * url and the surface are there; onStart reports that it is ready to play.
 * Video mode 1 stretches the picture over the view, mode 2 keeps its aspect ratio inside the view.
 */
class VideoTextureView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    interface OnVideoPlayingListener {
        fun onVideoSizeChanged(vWidth: Int, vHeight: Int)
        fun onStart()
        fun onPlaying(duration: Int, percent: Int)
        fun onPause()
        fun onRestart()
        fun onPlayingFinish()
        fun onTextureDestory()
    }

    private var listener: OnVideoPlayingListener? = null
    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var url: String? = null
    /**
     * Any value other than 2 resets the transform, which stretches the picture.
     */
    private var videoMode = 1
    /**
     * Stays 0 until the player reports a size, and until then applyMode leaves the picture
     * stretched.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    /** Reports the position twice a second while playing. */
    private val progress = object : Runnable {
        override fun run() {
            val mp = player ?: return
            // Stops rescheduling once paused or finished; play posts it again.
            if (mp.isPlaying) {
                val duration = mp.duration
                // Integer percent: 30000 ms of 120000 ms gives 25. A non-positive duration reports
                // 0 and avoids dividing by zero.
                listener?.onPlaying(duration, if (duration > 0) mp.currentPosition * 100 / duration else 0)
                postDelayed(this, 500)
            }
        }
    }

    init {
        surfaceTextureListener = this
    }

    fun setVideoMode(mode: Int) {
        videoMode = mode
        applyMode()
    }

    fun setUrl(url: String) {
        this.url = url
        // If the surface isn't there yet, onSurfaceTextureAvailable prepares later.
        prepare()
    }

    fun setOnVideoPlayingListener(listener: OnVideoPlayingListener) {
        this.listener = listener
    }

    /** Starts, or resumes after pause (reported as onRestart). */
    fun play() {
        // Does nothing before a player exists or after stop.
        val mp = player ?: return
        if (mp.isPlaying) return
        // Treats any position past 0 as a resume; for example, pausing at 5000 ms and playing
        // again reports onRestart.
        val resumed = mp.currentPosition > 0
        mp.start()
        if (resumed) listener?.onRestart()
        post(progress)
    }

    fun pause() {
        val mp = player ?: return
        if (mp.isPlaying) {
            mp.pause()
            listener?.onPause()
        }
    }

    /** Stops and releases the player; setUrl prepares a new one. */
    fun stop() {
        // Stops progress reports before the player goes away.
        removeCallbacks(progress)
        player?.release()
        player = null
    }

    private fun prepare() {
        val path = url ?: return
        val target = surface ?: return
        // Releases any earlier player, so the view holds at most one.
        stop()
        val mp = MediaPlayer()
        player = mp
        // Playback doesn't start by itself; the listener is expected to call play.
        mp.setOnPreparedListener { listener?.onStart() }
        mp.setOnVideoSizeChangedListener { _, width, height ->
            videoWidth = width
            videoHeight = height
            applyMode()
            listener?.onVideoSizeChanged(width, height)
        }
        mp.setOnCompletionListener {
            removeCallbacks(progress)
            listener?.onPlayingFinish()
        }
        try {
            mp.setDataSource(path)
            mp.setSurface(target)
            mp.prepareAsync()
        } catch (e: Exception) {
            Log.e("VideoTextureView", "cannot play $path", e)
            // Leaves player null, so play and pause become no-ops.
            stop()
        }
    }

    private fun applyMode() {
        if (videoMode != 2 || videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) {
            setTransform(null)
            return
        }
        // Fits the video inside the view. For example, a 1920x1080 video in a 1080x1920 view gives
        // scale 0.5625, and the matrix becomes x 1.0 and y 0.316, centred, because TextureView
        // first stretches the content to the view.
        val scale = minOf(width / videoWidth.toFloat(), height / videoHeight.toFloat())
        val matrix = Matrix()
        matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f)
        setTransform(matrix)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMode()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        // The new surface may complete what prepare needs.
        prepare()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        listener?.onTextureDestory()
        surface?.release()
        surface = null
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
