/*
 * Shows the student's wrong questions as one list entry per reason and question type. One GET
 * loads the reasons, each holding its type list. Every (reason, type index) pair becomes a row,
 * labelled with the reason, the type name and the question count. A tap opens WrongQuesActivity
 * for that row. The request is disposed in onDestroy.
 */
package com.zenreren.znbkxx.wrongques.fragment

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.bean.ReasonDistribut
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkxx.testReview.quesWrong.WrongQuesActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query
import zenreren.com.net.retrofitrxjava.network.Network

/** 错题本：学生的错题按错因、题型分组，点一个题型进入 WrongQuesActivity */
class WrongQuesReviewActivity : AppCompatActivity() {
    /**
     * Retrofit interface called with the base URL from the launching intent; the reasons come
     * wrapped in BaseData.
     */
    interface WrongQuesApi {
        @GET("api/WrongQues/GetReasonDistribut")
        fun getReasonDistribut(@Query("Token") token: String, @Query("UserID") userID: String): Single<BaseData<List<ReasonDistribut>>>
    }

    /**
     * Each row holds a reason and an index into its typeList; the list entries are built from this
     * list in the same order, so a tap position indexes it directly.
     */
    private val rows = arrayListOf<Pair<ReasonDistribut, Int>>()
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        // Passes the type index, then the reason, then 0.
        list.setOnItemClickListener { _, _, i, _ -> WrongQuesActivity.launch(this, rows[i].second, rows[i].first, 0) }
        // The base URL comes from the CNT_URL extra. Calling toString on a missing extra gives
        // "null".
        disposable = Network.getJsonData(WrongQuesApi::class.java, intent.getStringExtra("CNT_URL").toString())
            .getReasonDistribut(CurrentUser.Token, CurrentUser.UserID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code != 1) MyToast.showToast(it.message)
                // Flattens reasons into rows: a reason with 3 types adds 3 rows, one per type
                // index. A null data adds none.
                it.data?.forEach { reason -> reason.typeList.indices.forEach { t -> rows.add(reason to t) } }
                // Each label reads reason, type and count; for example, reason "B" with an empty
                // genreName, typeName "选择题" and 4 questions gives "知识点未掌握 · 选择题（4题）".
                list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows.map { (reason, t) ->
                    val type = reason.typeList[t]
                    "${REASONS[reason.reason] ?: reason.reason} · ${type.genreName.ifEmpty { type.typeName }}（${type.quesList.size}题）"
                })
            }, { MyToast.showToast(it.message) })
    }

    override fun onDestroy() {
        // Stops the request so its callback never touches a destroyed screen.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Maps reason codes to names; an unknown code is shown as the code itself.
         */
        private val REASONS = mapOf("A" to "难题", "B" to "知识点未掌握", "C" to "粗心大意")
    }
}
