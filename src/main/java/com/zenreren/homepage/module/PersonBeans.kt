/*
 * Read-only value holders, one for each row type of PersonApi's lists: messages, favourites, class
 * info and footprint entries.
 */
package com.zenreren.homepage.module

class MessageBean(val SystemID: String, val UID: String, val Title: String, val Content: String, val SendTime: String)

class FavouriteBean(val QuesID: String, val QuesBrief: String)

class ClassInfoBean(val ClassName: String, val GradeName: String, val TeacherName: String, val StudentCount: Int)

class FootTraceBean(val Name: String, val Time: String)
