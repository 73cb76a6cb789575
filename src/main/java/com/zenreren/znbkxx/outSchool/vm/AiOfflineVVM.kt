/*
 * Builds fixed recommendation and trait rows for an offline view and publishes them through
 * LiveData, with a star rating held in an observable field. Each getter clears its backing list,
 * refills it, then assigns that same list object to the LiveData. Observers therefore hold one
 * shared instance that the next call changes in place.
 */
package com.zenreren.znbkxx.outSchool.vm

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zenreren.znbkk.base.base.BaseViewModel
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkxx.outSchool.bean.OfflineRecomBean
import com.zenreren.znbkxx.outSchool.bean.OfflineTraitBean

class AiOfflineVVM(application: Application): BaseViewModel(application) {
    val starCount=ObservableField<Float>(0f)

    val mRecomList=MutableLiveData<List<OfflineRecomBean>>()
    /**
     * It is declared read-only but created mutable, so getComboData casts it back to MutableList
     * to clear and refill it.
     */
    val tmpRecomList: List<OfflineRecomBean> = mutableListOf<OfflineRecomBean>()
    val mTraitList=MutableLiveData<List<OfflineTraitBean>>()
    val tmpTraitList: List<OfflineTraitBean> = mutableListOf<OfflineTraitBean>()

    fun getComboData(type: Int) {
        // Row counts are wrapped in HTML font tags in this colour, and university users get the
        // alternate shade.
        var phesColor="#0099ff"
        if (UserInfoBean.isUniversity()){
            phesColor="#976018"
        }
        (tmpRecomList as MutableList).clear()
        // Type 1 gives three stars and plain counts of 30. Any other type gives four stars and
        // larger counts, with 30 shown struck through in grey.
        if (type==1){
            starCount.set(3f)

            var ai= OfflineRecomBean("中考模拟试卷(上册)","<font color='$phesColor'>30</font>份")
            var zhengti= OfflineRecomBean("中考模拟试卷(下册)","<font color='$phesColor'>30</font>份")

            tmpRecomList.add(ai)
            tmpRecomList.add(zhengti)
        }else{
            starCount.set(4f)

            var ai= OfflineRecomBean("中考模拟试卷(上册)","<font color='$phesColor'>45(</font><font color='#666666'><S>30</S></font>)份")
            var zhengti= OfflineRecomBean("中考模拟试卷(下册)","<font color='$phesColor'>60(</font><font color='#666666'><S>30</S></font>)份")

            tmpRecomList.add(ai)
            tmpRecomList.add(zhengti)
        }


        mRecomList.value=tmpRecomList

    }

    fun getTraitList() {
        (tmpTraitList as MutableList).clear()

        var bean1= OfflineTraitBean("2021年中考模拟试卷(上册)","2000个","500个","600个")
        var bean2= OfflineTraitBean("2021年中考模拟试卷(下册)","2000个","500个","600个")
        var bean3= OfflineTraitBean("2022年中考模拟试卷(上册)","2000个","500个","600个")
        var bean4= OfflineTraitBean("2022年中考模拟试卷(下册)","2000个","500个","600个")
        tmpTraitList.add(bean1)
        tmpTraitList.add(bean2)
        tmpTraitList.add(bean3)
        tmpTraitList.add(bean4)


        mTraitList.value=tmpTraitList
    }


}
