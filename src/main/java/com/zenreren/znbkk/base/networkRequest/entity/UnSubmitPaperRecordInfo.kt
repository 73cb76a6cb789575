/*
 * UnSubmitPaperRecordInfo is itself the list of records, so data needs no wrapper field.
 */
package com.zenreren.znbkk.base.networkRequest.entity

/** The unsubmitted papers, counted by exam type. */
class UnSubmitPaperRecordInfo : ArrayList<UnSubmitPaperRecordInfo.Record>() {
    class Record(val examType: String, val count: Int)
}
