/*
 * Holds the editor class and opens the note list. noteEditActivity is shared state for the whole
 * process, so one assignment affects every later launch of the note list.
 */
package com.zenreren.note.manager

import android.content.Context
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.ui.edit.NoteEditActivity
import com.zenreren.note.ui.list.NoteListActivity

/** Entry of the note module: the note list for a material, and the editor class the app uses. */
object NoteManager {
    /** The editor the note list opens; the app sets its own subclass. */
    @JvmStatic
    var noteEditActivity: Class<out NoteEditActivity> = NoteEditActivity::class.java

    @JvmStatic
    fun launcherNoteListActivity(context: Context, params: NoteBuildParamsBean) {
        NoteListActivity.launch(context, params)
    }
}
