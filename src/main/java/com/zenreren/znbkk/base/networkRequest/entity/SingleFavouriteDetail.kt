/*
 * quesDetail holds the genre and type names; quesList may be null.
 */
package com.zenreren.znbkk.base.networkRequest.entity

import com.zenreren.answer.model.bean.Ques

class SingleFavouriteDetail(val quesDetail: QuesDetail, val quesList: List<Ques>?) {
    class QuesDetail(val genreName: String, val typeName: String)
}
