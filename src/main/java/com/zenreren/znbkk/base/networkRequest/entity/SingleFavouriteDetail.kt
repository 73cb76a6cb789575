package com.zenreren.znbkk.base.networkRequest.entity

class SingleFavouriteDetail(val quesDetail: QuesDetail) {
    class QuesDetail(val genreName: String, val typeName: String)
}
