/*
 * Keeps a single listener on a process-wide object, builds one putObject request per local path,
 * runs the requests strictly in order with Single.concat, and reports once after all of them
 * finish.
 */
package com.zenreren.znbkxx.testReview.aboutImageAndAudio

import androidx.lifecycle.LifecycleOwner
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.entity.ObsUploadBody
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import io.reactivex.Single
import java.io.File

/** Uploads answer photos to the storage service, one after another, and reports their addresses "|"-joined. */
object aibkPhotoHwOBS {
    /**
     * Shared by every caller of this object; setting a new listener replaces the previous one.
     */
    private var upLoadListener: OnUpLoadListener? = null

    fun setUpLoadListener(upLoadListener: OnUpLoadListener) {
        this.upLoadListener = upLoadListener
    }

    interface OnUpLoadListener {
        fun upLoadSuccess(successBackPath: String)
        fun upLoadFail()
    }

    /** [imagePaths]: local files joined with "|"; each goes to obsFolder/pictures/SchoolID/name. */
    fun upLoadImage(owner: LifecycleOwner, mViewModel: MarkViewModel, obsFolder: String, imagePaths: String) {
        UserInfoBean.setTimeSpan(System.currentTimeMillis().toString())
        // Empty segments are dropped; with no paths at all, the empty result list passes the all
        // check, so upLoadSuccess receives an empty string.
        val uploads = imagePaths.split("|").filter { it.isNotEmpty() }.map { path ->
            val obsPath = obsFolder + "/pictures/" + CurrentUser.SchoolID + "/" + path.substring(path.lastIndexOf("/") + 1)
            // The object name is the text after the last '/': "/sdcard/a/b.jpg" in folder "hw"
            // becomes hw/pictures/<SchoolID>/b.jpg, and a path with no '/' is used whole.
            mViewModel.putObject(UserInfoBean.BucketName, ObsUploadBody(File(path), obsPath))
        }
        // toList keeps the upload order, so the returned addresses join in the input's order; one
        // error or one bad result fails the whole batch.
        Single.concat(uploads).toList().bindLifeCycle(owner).subscribe({ results ->
            if (results.all { it.code == 1 && it.data.isNotEmpty() }) {
                upLoadListener?.upLoadSuccess(results.joinToString("|") { it.data })
            } else {
                upLoadListener?.upLoadFail()
            }
        }, { upLoadListener?.upLoadFail() })
    }
}
