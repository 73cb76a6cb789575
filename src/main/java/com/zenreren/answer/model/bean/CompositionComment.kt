/*
 * Holds a composition's marking. CompositionCommentActivity shows scoreCats, then each entry of
 * sentences by its sntOri and comment. Both lists start empty, so marking without them shows no
 * lines.
 */
package com.zenreren.answer.model.bean

/** The marking of a composition: score per category and a comment per sentence. */
class CompositionComment {
    var detailComment: DetailComment = DetailComment()
}

class DetailComment {
    var scoreCatList: MutableList<ScoreCat>? = null
    var sentList: MutableList<Sentence>? = null
    var scoreCats: MutableList<ScoreCat> = ArrayList()
    var sentences: MutableList<Sentence> = ArrayList()
}

class ScoreCat {
    var name: String = ""
    var score: String = ""
}

class Sentence {
    var sntOri: String = ""
    var comment: String = ""
    var sentOri: String? = ""
    var sentList: String? = ""
}
