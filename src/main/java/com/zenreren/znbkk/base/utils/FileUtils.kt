/*
 * Deletes a file or a whole directory tree and discards the success flag.
 */
package com.zenreren.znbkk.base.utils

import java.io.File

object FileUtils {
    fun deleteLocalFile(file: File) {
        file.deleteRecursively()
    }
}
