/*
 * ObsUploadBody pairs a File with an objectKey string, and both are fixed at construction.
 */
package com.zenreren.znbkk.base.networkRequest.entity

import java.io.File

class ObsUploadBody(val file: File, val objectKey: String)
