/*
 * Composes a post from text, up to nine photos or one video, topics, a club and an optional city,
 * then publishes it or saves it as a draft. Every edit goes into the shared draft object
 * appVM.sendD, which outlives this screen's view, and refreshData rebuilds the whole screen from
 * it each time initView runs. A picked video longer than 15 seconds goes to the cut screen first.
 * On return it is clipped, then compressed, then uploaded to OSS, and only the uploaded object key
 * counts as content for publishing. Results from the ViewModel arrive through LiveData observers
 * and go to separate success and error handlers.
 */
package com.fennoto.haima.ui.product.send

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.adapter.select.ItemTouchHelperCallback
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.deleteFile
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.selectVideo
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setImageAdapter
import com.fennoto.haima.app.ext.setLinearHorizontalAdapter
import com.fennoto.haima.app.ext.showVideo
import com.fennoto.haima.app.helper.getCityName
import com.fennoto.haima.app.helper.getOssVideoName
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.other.checkDataIsChange
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.databinding.FragmentSendDynamicBinding
import com.fennoto.haima.widget.PLEditText
import com.fennoto.haima.widget.dialog.HaveDialog
import com.fennoto.haima.widget.dialog.SelectImageOrVideoDialog
import com.fennoto.haima.widget.dialog.TipDialog
import com.luck.picture.lib.PictureSelector
import com.umeng.analytics.MobclickAgent
import java.io.File
import kotlin.concurrent.thread
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

/**
 * Fragment holding the post-composing screen, backed by SendDynamicVM and the shared draft in
 * appVM.sendD.
 */
class SendDynamicFragment : BaseFragment<SendDynamicVM, FragmentSendDynamicBinding>(){

    /**
     * Its dismiss listener in createObserver marks the dynamic list for refresh and leaves the
     * screen.
     */
    internal val haveDialog by lazy {
        HaveDialog(
            requireActivity()
        )
    }
    override fun layoutId(): Int = R.layout.fragment_send_dynamic

    /**
     * Sets the title and sends both the toolbar back button and the system back key through the
     * same unsaved-draft check.
     */
    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "发动态"
        val mRlBack = requireView().findViewById<View>(R.id.rl_back)
        mRlBack.setClickNoRepeat {
            // When the draft reports changes, the save prompt opens with index 10. Confirming with
            // that index saves a draft through sendDynamicTest, and cancelling calls back().
            if (appVM.sendD.checkDataIsChange()) {
                mTipDialog.show(10)
            } else {
                back()
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed together with this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (appVM.sendD.checkDataIsChange()) {
                    mTipDialog.show(10)
                } else {
                    back()
                }
            }

        })

    }

    /**
     * 保存数据功能弹窗
     */
    private val mTipDialog: TipDialog by lazy { TipDialog(requireContext()) }

    /**
     * Clears the shared draft before leaving, so the next visit to this screen starts empty.
     */
    internal fun back(){
        appVM.sendD.clear()
        hideSoftKeyboard(requireActivity())
        findNavController().navigateUp()
    }

    //最大图片数量
    val maxImageNum = 9

    /**
     * The image grid's drag callback must exist before refreshData runs, because refreshData hands
     * it the photo list.
     */
    override fun initView() {
        setImageAdapter(requireView().findViewById(R.id.recyclerView),requireActivity(),mAdapter)
        // The drag helper is capped at maxImageNum, which is also the adapter's limit.
        callback = ItemTouchHelperCallback(requireContext(),mAdapter)
        callback.setMaxImage(maxImageNum)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.recyclerView))
        setLinearHorizontalAdapter(requireView().findViewById(R.id.rvTopic),requireContext(),mTopicAdapter)

        // initView runs again each time this view is rebuilt, while the ViewModel persists. The
        // flag limits the upload-size request, the draft load and the tracking event to the first
        // run.
        if (mViewModel.firstLoad) {
            mViewModel.firstLoad = false
            mViewModel.getUploadSize()
            mViewModel.getTestData()
            mViewModel.uploadData(
                DataChild(
                    mark_point = DataPoint.Add.CLICK_FIND_ADD_SHOWNOW.id
                )
            )
        }



        // Fills every widget from the draft, which also restores selections made on other screens.
        refreshData()
    }

    /**
     * 刷新全部已保存数据
     */
    internal fun refreshData(){
        // The counter shows the draft length out of 5000, for example "12/5000" for a 12-character
        // draft.
        requireView().findViewById<PLEditText>(R.id.et_content).setText(appVM.sendD.content)
        requireView().findViewById<TextView>(R.id.tv_content_num).text = "${appVM.sendD.content.length}/5000"
        refreshTopicData()
        refreshClubData()

        // The hint under the grid stays visible only when the draft holds no photos and no video.
        var isShowDesc = true
        if (appVM.sendD.photoList.isNotEmpty()) {
            isShowDesc = false
            // currentImageNum limits how many more images can be picked and which grid positions
            // can be dragged.
            currentImageNum = appVM.sendD.photoList.size
            mAdapter.refresh(appVM.sendD.photoList)
            callback.setImageList(appVM.sendD.photoList)
        }

        // A pending cut path with a non-zero duration means the cut screen returned a selection.
        // The clip is run now, and once it is uploaded clearCutVideo stops this branch from
        // running again.
        if (appVM.sendD.needCutPath.isNotEmpty() && appVM.sendD.needCutDuration != 0){
            isShowDesc = false
            showVideoData(true)
            setVideoClip()
        } else if (!TextUtils.isEmpty(appVM.sendD.playVideoUrl)) {
            isShowDesc = false
            showVideoData(true)
            //设置视频缩略图
            val mIvVideoBg = requireView().findViewById<ImageView>(R.id.iv_video_bg)
            mIvVideoBg.loadList(appVM.sendD.playVideoUrl)
        }

        refreshAddressData()
        refreshDescData(isShowDesc)

    }

    /**
     * Shows the topic chips or the placeholder text, depending on whether the draft has topics.
     */
    private fun refreshTopicData(){
        if (appVM.sendD.topicList.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvTopic).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_theme_topic).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvTopic).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_theme_topic).visibility = View.GONE
            // Rebuilds the adapter's list so that index i matches draft topic i. Chip removal
            // depends on this match.
            mViewModel.topicList.clear()
            appVM.sendD.topicList.forEach { info ->
                mViewModel.topicList.add(SuperMultiItem(91,info))
            }
            mTopicAdapter.notifyDataSetChanged()
        }
    }
    private fun refreshClubData(){
        // An empty clubId shows the placeholder. Otherwise the club name is shown in the label.
        if (TextUtils.isEmpty(appVM.sendD.clubId)) {
            requireView().findViewById<LinearLayout>(R.id.ll_label_car).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_theme_car).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_label_car).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_theme_car).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_label_car).text = appVM.sendD.clubName
        }
    }

    private fun refreshAddressData(){
        // The switch state follows the draft address. Setting isChecked to its current value does
        // not call the change listener again, so this does not loop.
        if (TextUtils.isEmpty(appVM.sendD.address)) {
            //关闭
            requireView().findViewById<Switch>(R.id.switchInfo).isChecked = false
            requireView().findViewById<TextView>(R.id.tv_theme_address).text = "当前位置"
        } else {
            //开启
            requireView().findViewById<Switch>(R.id.switchInfo).isChecked = true
            requireView().findViewById<TextView>(R.id.tv_theme_address).text = appVM.sendD.address
        }
    }
    private fun refreshDescData(isShowDesc:Boolean){
        requireView().findViewById<TextView>(R.id.tv_desc).visibility = if (isShowDesc) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        // Removes a topic chip at the same index from both the adapter list and the draft, keeping
        // the two in step. The placeholder returns when the last chip is removed.
        mTopicAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                mViewModel.topicList.removeAt(position)
                appVM.sendD.topicList.removeAt(position)
                mTopicAdapter.notifyItemRemoved(position)
                if (mViewModel.topicList.isEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.rvTopic).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_theme_topic).visibility = View.VISIBLE
                }
            }
        })


        mTipDialog.setListener(object : TipDialog.OnConfirmationListener {
            override fun onSubmit(index: Int) {
                // Only the prompt opened with index 10 from the back handlers saves a draft here.
                if (index == 10) {
                    showLoading()
                    mViewModel.sendDynamicTest(appVM.sendD)
                }
            }
        })
        mTipDialog.setCancelListener(object : TipDialog.OnCancelListener {
            override fun onCancel() {
                //返回
                back()
            }
        })

        val mEtContent = requireView().findViewById<TextView>(R.id.et_content)
        //动态输入内容
        mEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Mirrors every edit into the draft and updates the counter. A null Editable resets
            // the counter to 0/5000.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    requireView().findViewById<TextView>(R.id.tv_content_num).text = "${it.length}/5000"
                    if (it.isNotEmpty()) {
                        appVM.sendD.content = it.toString()
                    } else {
                        appVM.sendD.content = ""
                    }
                }?: kotlin.run {
                    requireView().findViewById<TextView>(R.id.tv_content_num).text = "0/5000"
                }
            }
        })

        //提交
        val mTvSubmit = requireView().findViewById<View>(R.id.tv_submit)
        mTvSubmit.setClickNoRepeat {
            // Publishing needs text, at least one photo or an uploaded video key. updateVideoPath
            // is set only after the OSS upload succeeds, so a video that is still being compressed
            // or uploaded does not count.
            if (TextUtils.isEmpty(appVM.sendD.content) && appVM.sendD.photoList.isEmpty() && TextUtils.isEmpty(appVM.sendD.updateVideoPath)) {
                IToast.show("请输入您想发送的动态")
                return@setClickNoRepeat
            }
            showLoading()
            mViewModel.sendDynamic(appVM.sendD)
        }


        val mRv = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        //关闭视频
        val mIvVideoClose = requireView().findViewById<View>(R.id.iv_video_close)
        // Hiding the video panel also clears the video fields in the draft (see showVideoData) and
        // brings back the hint.
        mIvVideoClose.setClickNoRepeat {
            //关闭视频
            showVideoData(false)
            refreshDescData(true)
        }
        //点击播放
        val mIvVideoBg = requireView().findViewById<View>(R.id.iv_video_bg)
        // Plays only a video that has been uploaded, because playVideoUrl is set only after a
        // successful upload.
        mIvVideoBg.setClickNoRepeat {
            if (appVM.sendD.playVideoUrl.isNotEmpty()){
                showVideo(appVM.sendD.playVideoUrl, requireActivity())
            }
        }

        //长按图片开始拖动排序
        mRv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // A long press starts a drag only on the first currentImageNum positions, which hold
            // the picked photos. With 3 photos, a press on position 3 does nothing.
            private val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    val child = mRv.findChildViewUnder(e.x, e.y) ?: return
                    val holder = mRv.getChildViewHolder(child)
                    if (holder.layoutPosition < currentImageNum) {
                        itemTouchHelper.startDrag(holder)
                    }
                }
            })

            // Returns false so that taps and scrolls still reach the RecyclerView. The detector
            // only watches the events.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }
        })

        mAdapter.setOnImageListener(object : LookImageAdapter.Listener {
            // When the last photo is removed, the hint is shown and the upload size is fetched
            // again.
            override fun onDeleteImage(result: PhotoUploadResult) {
                appVM.sendD.photoList.remove(result)
                currentImageNum = appVM.sendD.photoList.size
                mAdapter.notifyDataSetChanged()
                refreshDescData(currentImageNum == 0)
                if (currentImageNum == 0){
                    mViewModel.getUploadSize()
                }
            }

            // The image-or-video dialog opens only when requestFileP returns true.
            override fun onSelectMethod() {
                //选择图片或者视频
                if (requestFileP()){
                    mSelectDialog.show()
                }

            }

            override fun onImageSelectClick() {
                //点击选择图片
                selectImage()
            }

        })
        mSelectDialog.setOnSelectImageOrVideoListener(object : SelectImageOrVideoDialog.OnSelectImageOrVideoListener{
            // The video panel is shown before the pick. If the picker returns no data,
            // onActivityResult hides it again.
            override fun onSelectImageOrVideoClick(select: Int) {
                isSelectImageOrVideo = select
               if (isSelectImageOrVideo == 1){
                   //选择视频
                   selectVideo()
                   showVideoData(true)
               }else if (isSelectImageOrVideo == 2){
                   //选择图片
                   selectImage()
                   showVideoData(false)
               }
            }

        })

        //话题跳转
        val mLlTopic = requireView().findViewById<View>(R.id.ll_theme_topic)
        mLlTopic.setClickNoRepeat {
            // Passes the selected topic ids and their count to the topic search screen.
            val action = SendDynamicFragmentDirections.actionSendDynamicFragmentToTopicSeachFragment(getTopicIdString(appVM.sendD), appVM.sendD.topicList.size)
            findNavController().navigate(action)
        }

        //车友会跳转
        val mLlClub = requireView().findViewById<View>(R.id.ll_theme_car)
        mLlClub.setClickNoRepeat {
                val bundle = Bundle()
                // Opens club search with the is_back flag set to true.
                bundle.putBoolean("is_back",true)
                findNavController().navigate(
                        R.id.action_sendDynamicFragment_to_clubSearchFragment,bundle
                )

        }
        //关闭车友会
        val mIvClub = requireView().findViewById<View>(R.id.tv_close_club)
        mIvClub.setClickNoRepeat {
            appVM.sendD.clearClub()
            refreshClubData()
        }

        //地址
        requireView().findViewById<Switch>(R.id.switchInfo).setOnCheckedChangeListener { _, isChecked ->
            appVM.sendD.address = if (isChecked){
                getCityName()+ "市"
            }else{
                ""
            }
            refreshAddressData()
        }
    }

    /**
     * 视频裁剪
     */
    private fun setVideoClip(){
        //裁剪的视频地址
        val needCutPath = appVM.sendD.needCutPath
        //裁剪开始时间
        val startTime = appVM.sendD.needCutTime
        //裁剪持续时间
        val durationTime = appVM.sendD.needCutDuration

        // The clip is written to the app's external DCIM folder with a timestamped cj_ name.
        // uploadVideoOss later deletes the contents of that folder.
        val path = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM),
            "cj_${System.currentTimeMillis()}.mp4"
        )
        //裁剪之后存储的地址
        val newPath = path.absolutePath

        //初始化视频容器
        val epVideo = EpVideo(needCutPath)
        //设置裁剪区域(开始时间:s,持续时间:s)
        epVideo.clip(startTime.toFloat(), durationTime.toFloat())
        //设置输出路径
        val outputOption = EpEditor.OutputOption(newPath)
        showLoading("视频裁剪中...")
        // On success the clip goes on to compression with isClip true, so the clip file is deleted
        // once the compressed file stops growing. On failure the video panel is hidden and the
        // video fields are cleared.
        EpEditor.exec(epVideo, outputOption, object : OnEditorListener {
            override fun onSuccess() {
                //输出成功
                Log.e("=====","视频裁剪完毕")
                dismissLoading()
                setVideoM(newPath,true)
            }

            override fun onFailure() {
                IToast.show("视频裁剪失败")
                dismissLoading()
                showVideoData(false)
            }

            override fun onProgress(progress: Float) {
                //输出进度
            }
        })
    }

    /**
     * Request code 1 matches the branch in onActivityResult that handles the picked video.
     */
    private fun selectVideo(){
        isUpdateImg = true
        val pictureSelector = PictureSelector.create(this)
        pictureSelector.selectVideo().forResult(1)
    }

    /**
     * Allows only the remaining slots, for example 9 - 4 = 5 more when four photos are already
     * chosen. Each path is then uploaded through setPhotoUploadSD.
     */
    private fun selectImage(){
        val pictureSelector = PictureSelector.create(this)
        pictureSelector.selectImage(maxImageNum - currentImageNum).forResult(object : SimpleImageSelect() {
            override fun onSimpleResult(result: MutableList<String>) {
                val mTvDesc = requireView().findViewById<TextView>(R.id.tv_desc)
                mTvDesc.visibility = View.GONE
                isUpdateImg = true
                result.forEach {
                    mViewModel.setPhotoUploadSD(it)
                }
            }
        })
    }

    /**
     * Set from the picked video's duration when it is compressed directly, and reset to 0 when the
     * video is hidden.
     */
    private var updateVideoDuration = 0L
    private var isUpdateImg = true

    /**
     * Each LiveData result is split by parseState into a success handler and an error handler.
     * Most branches close the loading dialog first.
     */
    override fun createObserver() {
        mViewModel.uploadLiveDataSD.observe(this, Observer { resultState ->
            parseState(resultState, UploadPhotoResultHandler(this), {
                dismissLoading()
                UploadPhotoErrorHandler(this)(it)
            })
        })
        mViewModel.sendResultLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                dismissLoading()
                PublishSuccessHandler(this)(it)
            }, {
                dismissLoading()
                PublishErrorHandler(this)(it)
            })
        })

        mViewModel.sendResultTestLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                dismissLoading()
                DraftSaveResultHandler(this)(it)
            }, {
                dismissLoading()
                DraftSaveErrorHandler(this)(it)
            })
        })

        // Leaves the screen after setting flags that make the dynamic list refresh and show.
        haveDialog.setOnDismissListener {
            appVM.dynamicRefresh = true
            IToast.show("发布成功")
            appVM.actionShowDynamicList = true
            findNavController().navigateUp()
        }

        mViewModel.uploadVideoLiveData.observe(this, Observer { resultState ->
            parseState(resultState, VideoUploadNoOpHandler, {
                dismissLoading()
                VideoUploadErrorHandler(this)(it)
            })
        })

        mViewModel.uploadSizeResultMLD.observe(this, Observer { resultState ->
            parseState(resultState, {
                dismissLoading()
                UploadSizeHandler(this)(it)
            }, {
                dismissLoading()
                UploadSizeErrorHandler(this)(it)
            })
        })


        mViewModel.testDataMLD.observe(this, Observer { resultState ->
            // A successful test data load re-renders the screen from sendD (an empty draft is null).
            parseState(resultState, DraftLoadResultHandler(this), {
                dismissLoading()
                DraftLoadErrorHandler(this)(it)
            })
        })
    }


    /**
     * 压缩视频并且上传到OSS
     */
    private fun setVideoM(path:String, isClip:Boolean = false){
        val file = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM),
            "ys_${System.currentTimeMillis()}.mp4"
        )
        //输出地址
        val pathYS = file.absolutePath
        // In ffmpeg option syntax, this re-encodes the input at 10 frames per second with 32k
        // audio bitrate into the ys_ file.
        val string = "-i $path -r 10 -b:a 32k $pathYS"
        Log.i("=====","裁剪地址："+path)
        Log.i("=====","压缩地址："+pathYS)

        // Posted to the UI thread because this method is also called from the clip editor's
        // success callback.
        requireActivity().runOnUiThread {
            showLoading("视频压缩中...")
        }
        Log.e("=====","视频开始压缩")
        EpEditor.execCmd(string, 0, object : OnEditorListener {
            override fun onSuccess() {
                Log.e("=====","视频压缩完毕")
                dismissLoading()
                uploadVideoOss(pathYS)
            }

            override fun onFailure() {
                Log.e("=====","视频裁剪失败")
                dismissLoading()
                uploadVideoOss(path)
            }

            override fun onProgress(progress: Float) {
                Log.e("=====","视频压缩进度："+progress)
            }

        })
        // Polling starts as soon as compression starts, not when it ends. It waits until the
        // output size stops changing before deleting the clip.
        if (isClip){
            //是否有裁剪文件需要删除
            checkFileIsExist(path,file)
        }
    }

    /**
     * 等待压缩文件大小不再变化后删除裁剪文件
     */
    private fun checkFileIsExist(clipPath: String, ysFile: File, count:Int = 0) {
        // Each pass sleeps on a new background thread, then schedules the next pass from that
        // thread.
        thread {
            Thread.sleep(1000)
            val size = ysFile.length()
            // Deletion needs two equal size readings in a row. The first pass (count 0) only
            // records a baseline. For example, readings of 0, 2 MB and 2 MB delete the clip on the
            // third pass, about three seconds in. A missing file reads as length 0: two zero
            // readings end the checks but delete nothing, as the clip may still be read.
            if (count > 0 && size == lastYsFileSize) {
                if (size > 0) File(clipPath).delete()
            } else {
                lastYsFileSize = size
                checkFileIsExist(clipPath, ysFile, count + 1)
            }
        }
    }

    /**
     * Uploads the file under a name from getOssVideoName. The name becomes the draft's video key
     * only after a successful upload.
     */
    private fun uploadVideoOss(path: String){
        activity?.runOnUiThread {
            showLoading("视频上传中...")
        }
        val videoName = getOssVideoName()
        val put = PutObjectRequest("media-bucket", videoName, path)
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize -> //发送普通请求，进度条请在callback中返回
                Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }
        // Uses asyncPutObject, so the callbacks below may run off the UI thread. That is why UI
        // work is wrapped in runOnUiThread.
        App.oss?.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult>{
                override fun onSuccess(request1: PutObjectRequest?, result: PutObjectResult) {
                    dismissLoading()
                    // Storing the object key here is what lets the submit check and publishing
                    // treat the video as content.
                    appVM.sendD.updateVideoPath = videoName
                    Log.e("=====", "视频链接：${appVM.sendD.updateVideoPath}")
                    activity?.runOnUiThread {
                        appVM.sendD.playVideoUrl = "https://media-bucket.oss.example/${appVM.sendD.updateVideoPath}"
                        Log.e("=====", "视频链接：${appVM.sendD.playVideoUrl}")
                        // Clears the cut fields so that later refreshData calls do not clip the
                        // same video again.
                        appVM.sendD.clearCutVideo()
                        //设置视频缩略图
                        val mIvVideoBg = view?.findViewById<ImageView>(R.id.iv_video_bg) ?: return@runOnUiThread
                        mIvVideoBg.loadList(appVM.sendD.playVideoUrl)
                        videoIsPlay(true)
                    }
                    // Calls deleteFile on the app's external DCIM folder, where the cj_ and ys_
                    // files are written.
                    context?.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.deleteFile()
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    dismissLoading()
                    activity?.runOnUiThread {
                        IToast.show("视频上传失败")
                        // Hides the video panel and clears the draft's video fields only while a
                        // view exists.
                        if (view != null) showVideoData(false)
                    }
                    clientExcepion?.printStackTrace()
                    serviceException?.let {
                        Log.e("ErrorCode", it.errorCode)
                        Log.e("RequestId", it.requestId)
                        Log.e("HostId", it.hostId)
                        Log.e("RawMessage", it.rawMessage)
                    }
                }

            })
    }


    /**
     * The grid adapter uses the same nine-photo cap as the picker and the drag callback.
     */
    internal val mAdapter by lazy { LookImageAdapter(requireActivity(), maxImageNum) }
    internal var currentImageNum = 0

    /**
     * Set in initView. refreshData and the drag listener must not run before that.
     */
    internal lateinit var callback: ItemTouchHelperCallback
    internal lateinit var itemTouchHelper: ItemTouchHelper
    //上次检查时压缩文件的大小
    var lastYsFileSize = 0L

    /**
     * The topic adapter reads mViewModel.topicList directly, so each change to that list needs a
     * notify call.
     */
    private val mTopicAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(),mViewModel.topicList) }

    //选择视频或者图片弹窗
    private val mSelectDialog by lazy {
        SelectImageOrVideoDialog(requireContext())
    }
    //判断选择的是图片还是视频 1视频 2图片
    private var isSelectImageOrVideo = -1

    /**
     * Durations are in milliseconds. Over 600000 (10 minutes) the video is rejected. From 15001 to
     * 600000, for example 40000, it goes to the cut screen. Up to 15000, for example 12000, it is
     * compressed and uploaded directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (data == null) {
                //什么都没有选择
                showVideoData(false)
                return
            }
            requireView().findViewById<TextView>(R.id.tv_desc).visibility = View.GONE

            val mutableList = PictureSelector.obtainMultipleResult(data)
            // Only the first picked item is used.
            val videoLocalMedia = mutableList[0]
            val tempDuration = videoLocalMedia.duration
            if (tempDuration > 60 * 10 * 1000){
                IToast.show("该视频时长太长了")
                showVideoData(false)
                return
            }else if (tempDuration > 15 * 1000){
                //当视频时间大于15s进入裁剪界面
                val path = if (!TextUtils.isEmpty(videoLocalMedia.realPath)) {
                    videoLocalMedia.realPath
                } else {
                    videoLocalMedia.path
                }
                appVM.sendD.needCutPath = path
                // The cut screen's choices are read from the draft by refreshData when this view
                // is rebuilt.
                findNavController().navigate(R.id.action_sendDynamicFragment_to_cutVideoFragment)
            } else{
                val path = if (!TextUtils.isEmpty(videoLocalMedia.realPath)) {
                    videoLocalMedia.realPath
                } else {
                    videoLocalMedia.path
                }
                setVideoM(path)
                updateVideoDuration = tempDuration

            }
        }
    }

    /**
     * Switches between the photo grid and the video panel on the UI thread, so editor and upload
     * callbacks can call it.
     */
    private fun showVideoData(isVideo:Boolean){
        //视频
        requireActivity().runOnUiThread {
            if (isVideo){
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_video).visibility = View.VISIBLE
                videoIsPlay(true)
            }else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE
                videoIsPlay(false)
                // Clearing the draft's video fields comes before the thumbnail reload, so the
                // thumbnail loads from whatever playVideoUrl holds after the clear.
                appVM.sendD.clearVideo()
                updateVideoDuration = 0L
                val mIvVideoBg = requireView().findViewById<ImageView>(R.id.iv_video_bg)
                mIvVideoBg.loadList(appVM.sendD.playVideoUrl)
            }
        }
    }

    /**
     * Shows or hides the play and close icons on the video panel.
     */
    private fun videoIsPlay(isPlay:Boolean){
        requireActivity().runOnUiThread {
            if (isPlay){
                requireView().findViewById<ImageView>(R.id.iv_video_play).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_video_close).visibility = View.VISIBLE
            }else {
                requireView().findViewById<ImageView>(R.id.iv_video_play).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_video_close).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts page tracking under the same page name that onPause ends.
        MobclickAgent.onPageStart("发送动态")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("发送动态")
    }

}
