/*
 * An immutable reply of a code, an optional message and a payload whose nullability follows T.
 */
package com.zenreren.znbkk.base.base

class BaseResponse<T>(val code: Int, val msg: String?, val data: T)
