/*
 * Adds each uploaded photo to the shared photo list, then syncs the fragment's image count,
 * adapter and callback to that list.
 */
package com.fennoto.haima.ui.product.send

import com.fennoto.haima.data.bean.user.PhotoUploadResult

class UploadPhotoResultHandler(
    private val fragment: SendDynamicFragment
) : (PhotoUploadResult) -> Unit{

    override fun invoke(it: PhotoUploadResult) {
        fragment.appVM.sendD.photoList.add(it)
        // Kept equal to the list size after every add, e.g. 2 photos become 3.
        fragment.currentImageNum = fragment.appVM.sendD.photoList.size
        //更新adapter
        fragment.mAdapter.refresh(fragment.appVM.sendD.photoList)
        fragment.callback.setImageList(fragment.appVM.sendD.photoList)
    }
}
