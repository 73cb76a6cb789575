/*
 * Carries two lists of student progress, not-reviewed and reviewed, through a Parcel so they can
 * travel in a Bundle. writeToParcel writes each list as a count followed by its items,
 * not-reviewed first. createFromParcel reads them back in exactly that order, so the two methods
 * must be changed together.
 */
package com.zenreren.znbkxx.testReview.quesComment.data

import android.os.Parcel
import android.os.Parcelable

import com.zenreren.znbkk.base.networkRequest.entity.StuProgressInfo

data class ReviewedDetail(val NotReviewedList: List<StuProgressInfo>, val ReviewedList: List<StuProgressInfo>) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is length-prefixed, so lists of 2 and 1 items are written as 2, item, item, 1,
        // item.
        dest.writeInt(NotReviewedList.size)
        for (notReviewed in NotReviewedList) {
            dest.writeParcelable(notReviewed, flags)
        }
        dest.writeInt(ReviewedList.size)
        for (reviewed in ReviewedList) {
            dest.writeParcelable(reviewed, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReviewedDetail> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ReviewedDetail {
            // Items are resolved with this class's class loader. Reads return nullable values, so
            // both lists are built as nullable and cast to non-null lists only when the object is
            // constructed.
            val notReviewedList = mutableListOf<StuProgressInfo?>()
            val notReviewedListSize = parcel.readInt()
            repeat(notReviewedListSize) {
                val notReviewItem =
                    parcel.readParcelable<StuProgressInfo>(ReviewedDetail::class.java.classLoader)
                notReviewedList += notReviewItem
            }

            val reviewedList = mutableListOf<StuProgressInfo?>()
            // The reviewed count is read only after every not-reviewed item has been consumed,
            // which mirrors the write order.
            val reviewedUnSize = parcel.readInt()
            repeat(reviewedUnSize) {
                val reviewItem =
                    parcel.readParcelable<StuProgressInfo>(ReviewedDetail::class.java.classLoader)
                reviewedList += reviewItem
            }
            return ReviewedDetail(
                notReviewedList as List<StuProgressInfo>,
                reviewedList as List<StuProgressInfo>
            )
        }

        override fun newArray(size: Int): Array<ReviewedDetail?> {
            return arrayOfNulls(size)
        }

    }

}
