/*
 * Runs a repair-booking screen that gathers a bound car, a repair type, a fault description of up
 * to 200 characters, and uploaded photos or one video, then passes them in the view model's
 * actionKeep object to the next navigation destination. Picked photos go to the view model, and
 * their upload results come back through uploadLiveData to fill a draggable image list. A picked
 * video longer than 15 s is first sent to a cut screen through appVM.sendD. On return, onResume
 * clips it and setVideoM compresses it. Only one upload of the result, or of the fallback input,
 * is started, guarded by pendingYsFile. After a successful OSS put, a video preview replaces the
 * image list until the user closes it.
 */
package com.fennoto.haima.ui.service.maintain

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import android.content.Intent
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.select.ItemTouchHelperCallback
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.adapter.select.OnRecyclerItemClickListener
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.deleteFile
import com.fennoto.haima.app.ext.resultText
import com.fennoto.haima.app.ext.updateText
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setImageAdapter
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.selectVideo
import com.fennoto.haima.app.ext.showVideo
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.load
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.getOssVideoName
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.databinding.FragmentMainBinding
import com.fennoto.haima.widget.dialog.SelectImageOrVideoDialog
import com.luck.picture.lib.PictureSelector
import java.io.File
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.fragment_server_maintain.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class ServerMaintainFragment : BaseFragment<ServerMaintainVM, FragmentMainBinding>() {

    /**
     * Created in initView and used by the long-click listener to start drags, so reading it before
     * initView throws UninitializedPropertyAccessException.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Given maxImageNum in initView and the current photo list after each upload, so drag handling
     * works on the list the adapter shows.
     */
    lateinit var callback: ItemTouchHelperCallback

    /**
     * Lazy, so requireActivity is first called from initView, once the fragment is attached; the
     * adapter is capped at maxImageNum items.
     */
    val mAdapter by lazy {
        LookImageAdapter(requireActivity(), mViewModel.maxImageNum)
    }

    /**
     * Its callback receives true when the user picks video and false when the user picks images,
     * as setCallback below shows.
     */
    private val mSelectDialog: SelectImageOrVideoDialog by lazy {
        SelectImageOrVideoDialog(requireContext())
    }

    /**
     * Both pickers are built in initView and get their items through setPicker only when the
     * matching list request succeeds.
     */
    lateinit var carOption: OptionsPickerView<BindCarResult>

    lateinit var maintainOption: OptionsPickerView<TitleResult>

    override fun layoutId() = R.layout.fragment_server_maintain

    override fun initTitle() {
        tv_keep_title.text = "预约维修"
        setBack(rl_keep_back, requireActivity())
    }

    override fun initView() {
        //init image list for upload
        recyclerView.setImageAdapter(requireActivity(), mAdapter)
        callback = ItemTouchHelperCallback(requireContext(), mAdapter)
        callback.setMaxImage(mViewModel.maxImageNum)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        // options1 indexes carList_2, the same list handed to setPicker in initData, so the picker
        // rows and this lookup stay aligned.
        val listener = OnOptionsSelectListener { options1, option2, options3, v ->
            setSelectCarInfo(mViewModel.carList_2[options1])
        }

        carOption = OptionsPickerBuilder(requireContext(), listener)
            .setColor(requireContext())
            .build()

        // Writing repairId here is what lets the submit check pass, because submit refuses an
        // empty repairId.
        val listener_2 = OnOptionsSelectListener { options1, _, _, _ ->
            mViewModel.actionKeep.repairId = mViewModel.maintainList[options1].id
            tv_select_type.text = mViewModel.maintainList[options1].title
        }

        maintainOption = OptionsPickerBuilder(requireContext(), listener_2)
            .setColor(requireContext())
            .build()
    }

    override fun initListener() {
        tv_car_place.setClickNoRepeat {
            carOption.show()
        }

        tv_select_type.setClickNoRepeat {
            maintainOption.show()
        }

        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the live length over a fixed 200, for example 37 typed characters gives
                // "37/200", and a null Editable gives "0/200".
                tv_num.text = if (p0 == null) "0/200" else "${p0.length}/200"
            }

        })

        // The checks run in order: repair type first, then description. Photos and video are
        // optional and copied as they are, so a booking may go out with neither.
        tv_submit.setClickNoRepeat {

            val contentText = et_content.resultText

            if (mViewModel.actionKeep.repairId.isEmpty()) {
                IToast.show("请选择维修类型")
            } else if (contentText.isEmpty()) {
                IToast.show("请描述故障现象")
            } else {
                mViewModel.actionKeep.photo = mViewModel.uploadPhoto.updateText
                mViewModel.actionKeep.video = mViewModel.videoUpdatePath
                mViewModel.actionKeep.content = contentText
                // The car was already recorded through setKeepCar when it was picked or
                // preselected, so actionKeep carries every gathered field to the info screen.
                findNavController().navigate(
                    ServerMaintainFragmentDirections
                        .actionServerMaintainFragmentToKeepInfoFragment(mViewModel.actionKeep)
                )
            }

        }

        //item touch helper listener
        recyclerView.addOnItemTouchListener(object :
            OnRecyclerItemClickListener(recyclerView) {
            override fun onItemClick(vh: RecyclerView.ViewHolder?) {}

            override fun onItemLongClick(vh: RecyclerView.ViewHolder?) {
                //the trailing add-image item can't be dragged unless the list is full
                if (vh != null && mViewModel.uploadPhoto.size != 0) {
                    // Example: with 3 photos and room for more, items 0–2 are photos and position
                    // 3 is the add tile, so long-pressing position 3 does nothing. With a full
                    // list there is no add tile, and every position may be dragged.
                    if (mViewModel.uploadPhoto.size == mViewModel.maxImageNum) {
                        itemTouchHelper.startDrag(vh)
                    } else if (vh.layoutPosition != mViewModel.uploadPhoto.size) {
                        itemTouchHelper.startDrag(vh)
                    }
                }
            }
        })

        // Drawable used for the trailing add-image tile.
        mAdapter.setDefaultImgRes(R.drawable.res_keep_add_img)

        mAdapter.setOnImageListener(object : LookImageAdapter.Listener {
            override fun onImageSelectClick() {
                if (requestFileP()) {
                    selectImage()
                }
            }

            // Removes the photo from the view-model list and recounts it, so the next selectImage
            // asks for the freed slot. The hint returns once the last photo is gone.
            override fun onDeleteImage(result: PhotoUploadResult) {
                mViewModel.uploadPhoto.remove(result)
                mViewModel.currentImageNum = mViewModel.uploadPhoto.size
                mAdapter.notifyDataSetChanged()

                if (mViewModel.currentImageNum == 0) {
                    tvHint.visibility = View.VISIBLE
                }
            }

            // Opens the image-or-video chooser only when requestFileP returns true, the same gate
            // used for direct image picking.
            override fun onSelectMethod() {
                if (requestFileP()) {
                    mSelectDialog.show()
                }
            }

        })

        mSelectDialog.setCallback {
            if (it) {
                selectVideo()
            } else {
                selectImage()
            }
        }

    }

    /**
     * Asks only for the remaining slots, for example a cap of 9 with 4 current allows 5 more. Each
     * chosen path goes to setPhotoUpload, and the list grows only as results arrive through
     * uploadLiveData.
     */
    private fun selectImage() {
        PictureSelector.create(this)
            .selectImage(mViewModel.maxImageNum - mViewModel.currentImageNum)
            .forResult(object : SimpleImageSelect() {
                override fun onSimpleResult(result: MutableList<String>) {
                    result.forEach {
                        mViewModel.setPhotoUpload(it)
                    }
                }
            })
    }

    /**
     * Request code 1 is the value onActivityResult checks to treat the result as a video pick.
     */
    private fun selectVideo() {
        PictureSelector.create(this)
            .selectVideo()
            .forResult(1)
    }

    override fun initData() {
        mViewModel.getBindCarList()
        mViewModel.getMaintainList_2()

        // The requests start just before the observers register. LiveData hands the latest value
        // to an observer once it becomes active, so an early reply is still seen.
        mViewModel.bindCarListLiveData.observe(this, {
            parseState(it, {
                mViewModel.carList_2.addAllAndClear(it)
                carOption.setPicker(mViewModel.carList_2)
                // Preselects the first bound car, if there is one.
                if (it.isNotEmpty()) {
                    setSelectCarInfo(it[0])
                }

            }, { t ->
                handlerRequestError(tv_submit, t)
            })
        })

        mViewModel.maintainListLiveData.observe(this, {
            parseState(it, {
                mViewModel.maintainList.addAllAndClear(it)
                maintainOption.setPicker(mViewModel.maintainList)
            }, { t ->
                handlerRequestError(tv_submit, t)
            })
        })

        // Each success adds one result and resets currentImageNum to the list size. The adapter
        // and the drag callback then get the same list.
        mViewModel.uploadLiveData.observe(this, {
            parseState(it, {
                val photoUploadResult = it
                mViewModel.uploadPhoto.add(photoUploadResult)
                mViewModel.currentImageNum = mViewModel.uploadPhoto.size
                mAdapter.refresh(mViewModel.uploadPhoto)
                callback.setImageList(mViewModel.uploadPhoto)
                tvHint.visibility = View.GONE
            }, { t ->
                handlerRequestError(tv_submit, t)
            })
        })
    }

    /**
     * Loads the car photo, shows the plate or a placeholder text when the plate is empty, and
     * records the car through setKeepCar for the booking.
     */
    fun setSelectCarInfo(it: BindCarResult) {
        iv_car_bg.loadEmpty(it.carPhoto)

        tv_car_place.text = if (TextUtils.isEmpty(it.carPlate)) "暂无车牌"
        else "车牌号：${it.carPlate}"

        mViewModel.setKeepCar(it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 1 && data != null) {
            // Only the first selected media item is used.
            val localMedia = PictureSelector.obtainMultipleResult(data)[0]
            Log.i("tag", "选择的文件大小：${localMedia.size}")
            val duration = localMedia.duration
            // Duration is in milliseconds, so 10*60*1000 = 600000 rejects anything over ten
            // minutes. A 20000 ms clip then goes to the cut screen, while a 12000 ms clip is
            // compressed directly.
            if (duration > 10 * 60 * 1000) {
                IToast.show("该视频时长太长了")
                return
            }
            // Prefers realPath and falls back to path when realPath is empty.
            val realPath = if (!TextUtils.isEmpty(localMedia.realPath)) {
                localMedia.realPath
            } else {
                localMedia.path
            }
            if (duration > 15000) {
                // The path is parked in the shared appVM so the cut screen can read it. The cut
                // screen's start and duration come back the same way and are picked up in
                // onResume.
                appVM.sendD.apply {
                    needCutPath = realPath
                }
                findNavController().navigate(R.id.action_serverMaintainFragment_to_cutVideoFragment)
            } else {
                setVideoM(realPath)
            }
        }

    }

    /**
     * This can be reached from a background thread, such as the polling thread or an EpEditor
     * callback, so the loading dialog is shown through runOnUiThread. The object key is generated
     * once and reused on success as the stored path.
     */
    fun uploadVideoOss(path: String) {
        activity?.runOnUiThread {
            showLoading("视频上传中...")
        }
        val objectKey = getOssVideoName()
        val put = PutObjectRequest("your-bucket-name", objectKey, path)

        //设置上传过程回调
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }
        // The put runs asynchronously, and one of the two callbacks below follows it.
        App.oss?.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    dismissLoading()
                    updateVideoSuccess(objectKey)
                    // deleteFile is called on the app's external DCIM directory, where setVideoM
                    // writes its ys_ files.
                    context?.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                        ?.deleteFile()
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // On failure the loader is dismissed, the user is told and errors are logged.
                    // No video key or play path is set.
                    dismissLoading()
                    activity?.runOnUiThread {
                        IToast.show("视频上传失败")
                    }
                    // 请求异常。
                    clientExcepion?.printStackTrace()
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("ErrorCode", serviceException.errorCode)
                        Log.e("RequestId", serviceException.requestId)
                        Log.e("HostId", serviceException.hostId)
                        Log.e("RawMessage", serviceException.rawMessage)
                    }
                }
            })
    }

    /**
     * Stores the key that submit copies into actionKeep.video and builds the play URL from it. It
     * also clears the cut-video data so onResume does not clip again.
     */
    private fun updateVideoSuccess(objectKey: String) {
        mViewModel.videoUpdatePath = objectKey
        mViewModel.videoPlayPath = "https://your-bucket-name.oss.example/$objectKey"
        appVM.sendD.clearCutVideo()
        showVideoStyle()
    }

    /**
     * Wrapped in runOnUiThread because it runs from the OSS callback thread. The close button
     * wipes the view-model video info and restores the image list.
     */
    private fun showVideoStyle() {
        activity?.runOnUiThread {
            rlVideo.visibility = View.VISIBLE
            ivVideoBg.load(mViewModel.videoPlayPath)
            ivVideoClose.visibility = View.VISIBLE
            ivVideoPlay.visibility = View.VISIBLE
            tvHint.visibility = View.GONE
            recyclerView.visibility = View.GONE

            ivVideoBg.setClickNoRepeat {
                showVideo(mViewModel.videoPlayPath, requireActivity())
            }
            ivVideoClose.setClickNoRepeat {
                mViewModel.clearVideoInfo()
                hideVideoStyle()
            }
        }
    }

    /**
     * Reverses showVideoStyle. requireActivity throws if the fragment is detached when this is
     * called.
     */
    fun hideVideoStyle() {
        requireActivity().runOnUiThread {
            rlVideo.visibility = View.GONE
            ivVideoBg.load("")
            ivVideoClose.visibility = View.GONE
            ivVideoPlay.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            tvHint.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the start and length the cut screen stored in sendD and clips the input into a
     * timestamped cache file. On success it compresses that file with isClip set, which also
     * starts size polling.
     */
    private fun setVideoClip() {
        val inputPath = appVM.sendD.needCutPath
        val startTime = appVM.sendD.needCutTime
        val needCutDuration = appVM.sendD.needCutDuration
        // The timestamp in the name keeps a new clip from overwriting an earlier one.
        val outPathCJ = "${requireContext().cacheDir.absolutePath}/cj${System.currentTimeMillis()}.mp4"
        val epVideo = EpVideo(inputPath)
        epVideo.clip(startTime.toFloat(), needCutDuration.toFloat())
        val outputOption = EpEditor.OutputOption(outPathCJ)
        showLoading("视频裁剪中...")
        EpEditor.exec(epVideo, outputOption, object : OnEditorListener {
            override fun onSuccess() {
                dismissLoading()
                setVideoM(outPathCJ, true)
            }

            override fun onFailure() {
                IToast.show("视频裁剪失败")
                dismissLoading()
            }

            override fun onProgress(progress: Float) {}

        })
    }

    /**
     * Re-encodes the input at 10 frames per second with 32k audio bitrate into a fresh ys_ file.
     * If the re-encode fails, the uncompressed input is uploaded instead.
     */
    private fun setVideoM(path: String, isClip: Boolean = false) {
        val ysFile = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM),
            "ys_${System.currentTimeMillis()}.mp4"
        )
        val outPathYS = ysFile.absolutePath
        // pendingYsFile is set before the command starts, so uploadOnce can tell which compression
        // is current before any callback runs.
        synchronized(this) {
            pendingYsFile = ysFile
        }
        val command = "-i $path -r 10 -b:a 32k $outPathYS"
        requireActivity().runOnUiThread {
            showLoading("视频压缩中...")
        }
        EpEditor.execCmd(command, 0, object : OnEditorListener {
            override fun onSuccess() {
                uploadOnce(ysFile, outPathYS)
            }

            override fun onFailure() {
                uploadOnce(ysFile, path)
            }

            override fun onProgress(progress: Float) {}

        })
        // Only clipped videos also start the size polling. It runs alongside the execCmd
        // callbacks, and whichever path finishes first calls uploadVideoOss.
        if (isClip) {
            checkFileIsExist(path, ysFile)
        }
    }

    /**
     * Written by the polling thread just before its 3 s sleep and compared with the size read
     * afterwards.
     */
    var lastYsFileSize = 0L

    /**
     * Guarded by synchronized(this). It is non-null only while the current compression still has
     * no upload started.
     */
    private var pendingYsFile: File? = null

    /**
     * Example: if execCmd's onSuccess arrives first, it clears pendingYsFile and uploads, so a
     * later polling hit for the same file returns here. A newer setVideoM replaces the field, so
     * late callbacks for an older file are dropped as well.
     */
    private fun uploadOnce(ysFile: File, path: String) {
        synchronized(this) {
            if (pendingYsFile != ysFile) return
            pendingYsFile = null
        }
        dismissLoading()
        uploadVideoOss(path)
    }
    /**
     * Runs on a new background thread and calls itself on another new thread every 3 s until the
     * compressed file exists, has a nonzero size, and its size is unchanged across one 3 s wait.
     * If the size settles within ten checks (about 30 s), it uploads the compressed file; at the
     * eleventh check, the clipped file instead. Then it stops, also when the file never settled
     * (the compression failed, or an upload's clean-up deleted it).
     */
    fun checkFileIsExist(clipPath: String, ysFile: File, count: Int = 0) {
        thread {
            val nCount = count + 1
            val flag = ysFile.exists()

            lastYsFileSize = ysFile.length()
            //等待3秒后再次检测文件大小
            Thread.sleep(3000)
            val ysFileSize = ysFile.length()
            Log.e("=====", "正在压缩中，上一次文件大小：$lastYsFileSize")
            Log.e("=====", "正在压缩中，当前文件大小：$ysFileSize")
            // Example: sizes 0 then 0 fail the nonzero test, 4 MB then 5 MB means still growing,
            // and 5 MB then 5 MB on the third check uploads the compressed file.
            if (flag && lastYsFileSize == ysFileSize && ysFileSize != 0L) {
                //file size no longer changes
                if (nCount > 10) {
                    Log.e("=====", "压缩未结束，使用裁剪视频地址上传")
                    uploadOnce(ysFile, clipPath)
                } else {
                    Log.e("=====", "压缩已结束，使用压缩视频地址上传")
                    uploadOnce(ysFile, ysFile.absolutePath)
                }
            } else if (nCount <= 10) {
                //file missing or still growing, check again
                checkFileIsExist(clipPath, ysFile, nCount)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the cut screen with a path and a nonzero duration starts the clip.
        // The values are reset once the clip has been started.
        if (appVM.sendD.needCutPath.isNotEmpty() && appVM.sendD.needCutDuration != 0) {
            // The clip starts asynchronously and only needs the values while it is being set up,
            // so clearing them right after keeps a second resume from clipping again.
            setVideoClip()
            appVM.sendD.clearCutVideo()
        }
    }

    override fun onStop() {
        super.onStop()
        // Every stop, including navigating to the next screen, sends a DataChild through
        // uploadData. It carries the repair-type text currently shown.
        val dataChild = DataChild(
            mark_point = DataPoint.Help.CLICK_SERVE_REPAIR_LEAVE.id,
            input = "1",
            inputvalue = tv_select_type.text.toString()
        )
        mViewModel.uploadData(dataChild)
    }

    override val refreshView: Boolean get() = false

}
