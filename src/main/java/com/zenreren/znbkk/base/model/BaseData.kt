/*
 * BaseData is a generic response envelope holding a status code, an optional message and typed
 * data.
 */
package com.zenreren.znbkk.base.model

class BaseData<T>(val code: Int, val message: String?, val data: T)
