/*
 * A position in a paper, filled by TaskManager and PaperDataUtils; every field is zero by default.
 */
package com.zenreren.answer.model.entity

class IndexBean {
    var typeIndex = 0
    var quesIndex = 0
    var childIndex = 0
    var itemIndex = 0
    var currentPageIndex = 0
}
