/*
 * Receives the picker's chosen images, appends each one's realPath to the activity's path list,
 * and then hands the whole list to the activity's adapter.
 */
package com.jalrifen.ground.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PhotoSelectResultListener(activity: CreateGroundThrustActivity) : OnResultCallbackListener<LocalMedia?> {
    private var activity: CreateGroundThrustActivity? = null
    init {
        this.activity = activity
    }

    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
        // Appends rather than replaces, so photos picked earlier stay in the list.
        for (media in result!!) {
            activity!!.mSelectedObtainPathResult.add(media!!.realPath)
        }
        activity!!.mSelectPhotoAdapter!!.updateData(activity!!.mSelectedObtainPathResult)
    }

    override fun onCancel() {

    }
}
