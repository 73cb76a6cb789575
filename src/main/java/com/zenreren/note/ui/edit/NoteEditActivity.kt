/*
 * Edits one note. onCreate reads the source params and an optional NoteID from the intent and
 * shows the source line; for an existing note it then loads the content and source from the
 * server, which replace params. save sends every source field together with the text and the
 * NoteID, which is empty for a new note. On success it returns the server's NoteID as the result
 * and closes.
 */
package com.zenreren.note.ui.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.rxjava.rxlife.RxLife
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.note.api.NoteApi
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.znbkxx.R
import zenreren.com.net.retrofitrxjava.NetworkTransformer
import zenreren.com.net.retrofitrxjava.network.Network

/**
 * Writes a new note on the material of "params", or shows and changes the note "NoteID". Unless
 * entered from the material's own screen ("isThirdEnter"), the source line opens that screen
 * through [sourceOfDataJump], which the app overrides.
 */
open class NoteEditActivity : AppCompatActivity() {
    /**
     * Starts with empty fields, which are kept when the intent has no "params" extra or one of
     * another type.
     */
    private var params = NoteBuildParamsBean()
    /**
     * Empty means a new note: no load runs, and save sends an empty NoteID.
     */
    private var noteId = ""
    private lateinit var content: EditText
    private lateinit var source: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.note_activity_edit)
        (intent.getSerializableExtra("params") as? NoteBuildParamsBean)?.let { params = it }
        noteId = intent.getStringExtra("NoteID") ?: ""
        content = findViewById<EditText>(R.id.NoteContent)
        source = findViewById<TextView>(R.id.NoteSource)
        // Without the isThirdEnter extra, the default of false keeps the source line visible and
        // tappable.
        source.visibility = if (intent.getBooleanExtra("isThirdEnter", false)) View.GONE else View.VISIBLE
        source.setOnClickListener { sourceOfDataJump(params) }
        findViewById<Button>(R.id.NoteSave).setOnClickListener { save() }
        // Shows the intent's params right away; load may replace them later with the server's.
        showSource()
        if (noteId.isNotEmpty()) load()
    }

    private fun showSource() {
        // Example: resource "R" and material "M" give "R · M"; when both fields are empty the line
        // is just " · ".
        source.text = "${params.resourceName} · ${params.materialName}"
    }

    private fun api() = Network.getJsonData(NoteApi::class.java, AddressOperater(this).baseAddress)

    private fun load() {
        api().getNoteDetail(CurrentUser.Token, noteId)
            .compose(NetworkTransformer.commonSchedulers())
            .`as`(RxLife.`as`(this))
            .subscribe({
                // A missing note only shows a toast, so the text stays empty and the params stay
                // as the intent gave them.
                val note = it.data ?: return@subscribe Toaster.show("笔记不存在")
                content.setText(note.Content)
                // From here on, saves send the server's source fields, not the intent's.
                params = note.toParams()
                showSource()
            }, { Toaster.show("笔记加载失败") })
    }

    private fun save() {
        val map = mapOf(
            "Token" to CurrentUser.Token, "NoteID" to noteId, "SysID" to params.sysID,
            "ResourceID" to params.resourceID, "ResourceName" to params.resourceName,
            "MaterialID" to params.materialID, "MaterialName" to params.materialName,
            "Content" to content.text.toString()
        )
        api().saveNote(map)
            .compose(NetworkTransformer.commonSchedulers())
            .`as`(RxLife.`as`(this))
            .subscribe({
                // A status other than 1 counts as a failure even when the request itself
                // succeeded, and the screen then stays open.
                if (it.status != 1) return@subscribe Toaster.show("笔记保存失败")
                // The answer's data is the saved note's ID, so a caller that started this screen
                // for a result learns the new ID.
                setResult(RESULT_OK, Intent().putExtra("NoteID", it.data))
                finish()
            }, { Toaster.show("笔记保存失败") })
    }

    /** Opens the screen the note was taken on; the note module itself knows no screens. */
    open fun sourceOfDataJump(bean: NoteBuildParamsBean) {
    }
}
