/*
 * Each call builds a new map from CurrentUser's values at that moment, so callers may add keys
 * freely. createKaofuParamas also adds SysID from the module stored in URLConstant.
 */
package com.zenreren.znbkk.base.net

import com.zenreren.cpbase.authentication.base.CurrentUser
import org.json.JSONObject

/** The identity fields every request carries. */
object Constants {
    fun createParamas(): HashMap<String, Any> = hashMapOf(
        "Token" to CurrentUser.Token, "UserID" to CurrentUser.UserID, "SchoolID" to CurrentUser.SchoolID
    )

    fun createKaofuParamas(): HashMap<String, Any> =
        createParamas().apply { put("SysID", URLConstant.getFromSysID()) }

    fun createJSONObject(): JSONObject? = JSONObject().put("UserID", CurrentUser.UserID)
}
