/*
 * Holds one paper as a data tree. ExamViewBean holds Types, each Type holds its Ques, each Ques
 * its Children, each Child its Items, and each Item its ItemAsks. TaskManager keeps one
 * ExamViewBean in ConstantBean, and screens such as EvKnowledgeListActivity find a question by its
 * type and question positions in these lists. Most text fields default to an empty string and most
 * lists to an empty list. The containers typeList, quesList, childList and itemList may be null,
 * so the code that walks them uses safe calls.
 */
package com.zenreren.answer.model.bean

/** A paper as the answer engine shows it: types, each with questions, children, items and asks. */
class ExamViewBean {
    var paperID: String? = ""
    var paperName: String? = ""
    var duration: String? = "0"
    var score: String = ""
    var averageScore: String = ""
    var highestScore: String = ""
    var currentIndex = 0
    /**
     * TaskManager.loadTaskFragment keeps an existing bean only when this is the very list object
     * it was given, compared by identity. Replacing the list with an equal copy therefore makes it
     * build a new bean.
     */
    var typeList: ArrayList<Type>? = null
}

class Type {
    var typeIndex = 0
    var typeName: String? = ""
    var genreName: String? = ""
    var otherName: String = ""
    var typeLeader: String = ""
    var partMsg: String = ""
    var sectionMsg: String = ""
    var evalScore: String = ""
    var totalScore: String = ""
    /**
     * PaperDataUtils treats null as an empty list, which leaves the type with only its lead page.
     */
    var quesList: ArrayList<Ques>? = null
}

class Ques {
    var quesID: String? = ""
    var typeNo: String? = ""
    var typeName: String? = ""
    var genreID: String? = "0"
    var genreName: String? = ""
    var genreType: String? = ""
    var evalType: String = ""
    var levelType: String = ""
    var quesBrief: String? = ""
    var quesBody: String = ""
    var quesIndexText: String = ""
    var quesState: String = ""
    var otherName: String = ""
    var scene: String = ""
    var comment: String = ""
    var audioArticle: String = ""
    var specialFeatureCodes: String? = ""
    var duration: String? = "0"
    var noteID: String = ""
    var isIndentQuesBody = false
    var isIndentArticle = false
    var isGetInfor = false
    var isFavourite = false
    var wrongState = 0
    var quesChildNum = 0
    var scoreRate = 0f
    /**
     * EvKnowledgeListActivity lists the names from importKlgList before those from mainKlgList,
     * and shows a name found in both lists once.
     */
    var importKlgList: ArrayList<ImportKlg>? = null
    var mainKlgList: ArrayList<MainKlg>? = null
    var modelAnswerAreaList: MutableList<ModelAnswerArea> = ArrayList()
    var modelAnswerInfoList: MutableList<ModelAnswerInfo> = ArrayList()
    var modelTextInfoList: MutableList<TextInfo> = ArrayList()
    /**
     * PaperDataUtils.rebuildSortIndexListData walks these entries across the whole paper in
     * type-then-question order and writes a running count into each one.
     */
    var sortIndexList: MutableList<SortIndex> = ArrayList()
    var audioList: MutableList<QuesAudio> = ArrayList()
    var childList: MutableList<Child>? = null
}

class Child {
    var childAsk: String = ""
    var childAnswer: String = ""
    var childAnalysis: String = ""
    var childAnswerType: String = ""
    var sortIndexType: String? = ""
    var isIndentChildAsk = false
    var isIndentChildAnswer = false
    /**
     * Starts at -1, below any list position.
     */
    var selectedItemIndex = -1
    var stuAnswer: String? = ""
    var childOptionList: MutableList<ChildOption> = ArrayList()
    var itemList: MutableList<Item>? = null
}

class ChildOption {
    var option: String = ""
    var optionIndex: String = ""
}

class Item {
    var sortIndex: String? = ""
    var itemSortIndex: String? = ""
    var itemAnswer: String? = ""
    var itemAnalysis: String = ""
    var stuAnswer: String? = ""
    var selected = false
    var imagePath: String? = ""
    var imagePathList: MutableList<String>? = null
    var imgRecognitionTxt: String = ""
    var audioPath: String? = ""
    var audioLocalPath: String? = ""
    var writtingAnswerType = 0
    var state = 0
    var evalScore = 0f
    var scoreRate = 0f
    var totalScore = 0f
    var comment: String = ""
    var noteFlag = 0
    var markList: MutableList<Mark> = ArrayList()
    /**
     * Nullable even though it starts as an empty list, so readers still need a null check.
     */
    var itemAskList: MutableList<ItemAsk>? = ArrayList()
}

class ItemAsk {
    var ask: String? = ""
    var askTip: String? = ""
    var answer: String? = ""
    var stuAnswer: String? = ""
    var imagePath: String? = ""
    var audioPath: String? = ""
    var imgRecognitionTxt: String? = ""
}

class Mark {
    var startIndex = 0
    var endIndex = 0
    var comment: String = ""
}

class ImportKlg {
    var code: String? = ""
    var name: String? = ""
    var uniqueCode: String? = ""
}

class MainKlg {
    var code: String? = ""
    var name: String? = ""
    var uniqueCode: String? = ""
}

class ModelAnswerArea {
    var answerArea: String = ""
    var index = 0
}

class ModelAnswerInfo {
    var answer: String = ""
    var index = 0
}

class TextInfo {
    var text: String = ""
    var index = 0
    var isUnderLine = false
    var state = 0
    var color: String = ""
    var stuAnswer: String = ""
    var answer: String = ""
    var digitalAnswer: String = ""
    var type = 0
    var stuType = 0
    var x = 0f
    var y = 0f
}

class SortIndex {
    var sortIndex: String = ""
    /**
     * Set by PaperDataUtils.rebuildSortIndexListData to the entry's 1-based position across the
     * whole paper. The sortIndex beside it is left as it was.
     */
    var newSortIndex: String = ""
    var isAnswer = false
    var score: String = ""
    var state = 0
    var scoreRate = 0f
}

class QuesAudio {
    var path: String = ""
    var duration: String = ""
    var type = 0
}
