/*
 * Opens the note list after pointing the note module's editor class at AINoteEditActivity, so
 * notes opened from that list use the app's editor.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.note

import android.content.Context
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager

/** The app's notes: the note list, whose notes open in [AINoteEditActivity]. */
object AINoteManager {
    @JvmStatic
    fun launcherNoteListActivity(context: Context, params: NoteBuildParamsBean) {
        // NoteManager is a single object, so this assignment stays in effect for every later note
        // list too.
        NoteManager.noteEditActivity = AINoteEditActivity::class.java
        NoteManager.launcherNoteListActivity(context, params)
    }
}
