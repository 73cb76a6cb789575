/*
 * LastReleaseInfo holds one nullable examType; it is returned by MarkService's getLastRelease.
 */
package com.zenreren.znbkk.base.networkRequest.entity

class LastReleaseInfo(val examType: String?)
