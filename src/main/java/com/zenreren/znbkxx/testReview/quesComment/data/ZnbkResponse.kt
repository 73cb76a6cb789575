/*
 * Wraps a response as a status code, a message and an optional payload of any type.
 */
package com.zenreren.znbkxx.testReview.quesComment.data

data class ZnbkResponse<T>(val Code: Int, val Message: String, val Data: T?)
