package com.zenreren.znbkxx.testReview

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.zenreren.znbkxx.outSchool.databinding.OsActivityHistoryReviewListBinding
import com.zenreren.znbkxx.testReview.databinding.ItemCommentSubjectBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DataBindingUtil finds the testReview and outSchool layouts through the root mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun inflatesThroughRootMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val subject = DataBindingUtil.inflate<ItemCommentSubjectBinding>(inflater, R.layout.item_comment_subject, null, false)
        subject.item = "英语"
        subject.executePendingBindings()
        assertEquals("英语", subject.tvSubject.text.toString())

        val history = DataBindingUtil.inflate<OsActivityHistoryReviewListBinding>(
            inflater, com.zenreren.znbkxx.outSchool.R.layout.os_activity_history_review_list, null, false)
        assertSame(history.TvTitle, history.root.findViewById(R.id.TvTitle))
        assertSame(history, DataBindingUtil.getBinding(history.root))
    }
}
