/*
 * BaseDataObs has the same shape as BaseData; MarkService's putObject returns it.
 */
package com.zenreren.znbkk.base.model

class BaseDataObs<T>(val code: Int, val message: String?, val data: T)
