/*
 * Uploads one recorded audio file to object storage and reports the outcome through a single
 * listener held by this singleton object. setUpLoadListener must be called before any upload
 * finishes, because every result path dereferences the listener with !! and throws if it is null.
 * The listener is shared, so setting a new one replaces it for uploads still in flight.
 */
package com.zenreren.znbkxx.testReview.aboutImageAndAudio

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.model.BaseDataObs
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.entity.ObsUploadBody
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File

object aibkAudioHwOBS {
    private var upLoadListener:OnUpLoadListener?=null
    fun setUpLoadListener(upLoadListener: OnUpLoadListener) {
        this.upLoadListener = upLoadListener
    }
    interface OnUpLoadListener {
        fun upLoadSuccess(audioPath:String)
        fun upLoadFail()

    }
    fun upLoadAudio(
        owner: LifecycleOwner,
        mViewModel: MarkViewModel,
        obsFolder:String,
        audioPath:String)
    {
        Log.e("appendUrl", "upLoadAudio=====" + audioPath)
        //记录当前时间
        UserInfoBean.setTimeSpan(System.currentTimeMillis().toString());
        val imgId =
            audioPath.substring(audioPath.lastIndexOf("/") + 1)
        // Example: folder exam, path /sdcard/rec/a1.mp3 and school S01 give exam/audio/S01/a1.mp3.
        // A path with no slash is used whole as the name.
        val obsPath = obsFolder + "/audio/" + CurrentUser.SchoolID + "/" + imgId
        val obsUploadBody = ObsUploadBody(File(audioPath), obsPath);
        try {
            mViewModel.putObject(UserInfoBean.BucketName, obsUploadBody)
                .doOnSubscribe(object : Consumer<Disposable?> {
                    override fun accept(t: Disposable?) {}
                })
                .bindLifeCycle(owner)
                .subscribe({ obs: BaseDataObs<String> ->
                    if (obs.code == 1) {
                        // Success fires only for code 1 with non-empty data; any other result
                        // calls upLoadFail.
                        if (obs.data.isNotEmpty()) {
                            upLoadListener!!.upLoadSuccess(obs.data)
                        } else {
                            upLoadListener!!.upLoadFail()
                        }
                    } else {
                        upLoadListener!!.upLoadFail()
                    }
                }, { upLoadListener!!.upLoadFail() })
        } catch (e: InterruptedException) {
            e.printStackTrace()
            upLoadListener!!.upLoadFail()
        }
    }
}
