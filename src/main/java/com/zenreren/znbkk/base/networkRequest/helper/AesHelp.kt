/*
 * Both strings become UTF-8 bytes. The MD5 digest of the time gives 16 bytes, which form an
 * AES-128 key. The key text is encrypted in ECB mode with PKCS5 padding, then Base64 encoded with
 * DEFAULT, which wraps lines and ends the output with a line break.
 */
package com.zenreren.znbkk.base.networkRequest.helper

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** The upload AppKey: the bucket name, AES-encrypted under the MD5 of the request's time stamp. */
class AesHelp {
    fun AppKeyEncrypt(key: String, time: String): String? {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val secret = MessageDigest.getInstance("MD5").digest(time.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret, "AES"))
        return Base64.encodeToString(cipher.doFinal(key.toByteArray()), Base64.DEFAULT)
    }
}
