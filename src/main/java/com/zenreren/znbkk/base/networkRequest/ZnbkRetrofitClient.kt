/*
 * Singleton instance of RetrofitClient, adding no members of its own.
 */
package com.zenreren.znbkk.base.networkRequest

object ZnbkRetrofitClient : RetrofitClient()
