/*
 * Lists the user's notes from the note-list request and opens the note editor for a new note or a
 * tapped one. onCreate reads the params extra, sets the title and the add button by mode, wires
 * the list, then calls load. load swaps in the server's notes and rebuilds the adapter's row
 * strings from them, so a row's position is its index in notes. After the editor returns OK, the
 * note's id is set as this screen's result and the list is fetched again.
 */
package com.zenreren.note.ui.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.rxjava.rxlife.RxLife
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.note.api.NoteApi
import com.zenreren.note.entity.NoteItemBean
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.znbkxx.R
import zenreren.com.net.retrofitrxjava.NetworkTransformer
import zenreren.com.net.retrofitrxjava.network.Network

/**
 * The user's notes: those on one material when a screen opens it (thirdBuild), else all of them.
 * A note saved from here is handed back to the opening screen as result 101 with its "NoteID".
 */
class NoteListActivity : AppCompatActivity() {
    companion object {
        /**
         * Only an Activity context can use startActivityForResult, here with request code 0. Any
         * other context starts the screen in a new task (FLAG_ACTIVITY_NEW_TASK is required from
         * outside an activity) and gets no result back.
         */
        fun launch(context: Context, params: NoteBuildParamsBean) {
            val intent = Intent(context, NoteListActivity::class.java).putExtra("params", params)
            if (context is Activity) context.startActivityForResult(intent, 0)
            else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private lateinit var params: NoteBuildParamsBean
    /**
     * Kept in the same order as the adapter's strings, because the click handler looks up
     * notes[position].
     */
    private val notes = ArrayList<NoteItemBean>()
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.note_activity_list)
        // The params extra must be a NoteBuildParamsBean, as launch supplies it.
        params = intent.getSerializableExtra("params") as NoteBuildParamsBean
        findViewById<TextView>(R.id.NoteTitle).text = if (params.isThirdBuild) params.materialName else "我的笔记"
        findViewById<Button>(R.id.NoteAdd).apply {
            visibility = if (params.isThirdBuild) View.VISIBLE else View.GONE
            // The add button opens the editor with this screen's own params and an empty NoteID. A
            // tapped row instead passes the note's own params and id.
            setOnClickListener { openEditor(params, "") }
        }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        findViewById<ListView>(R.id.NoteList).apply {
            adapter = this@NoteListActivity.adapter
            setOnItemClickListener { _, _, position, _ -> openEditor(notes[position].toParams(), notes[position].NoteID) }
        }
        load()
    }

    /**
     * isThirdEnter always reflects this screen's mode, not the bean's. Request code 1 is the only
     * one onActivityResult acts on.
     */
    private fun openEditor(bean: NoteBuildParamsBean, noteId: String) {
        val intent = Intent(this, NoteManager.noteEditActivity)
            .putExtra("params", bean)
            .putExtra("NoteID", noteId)
            .putExtra("isThirdEnter", params.isThirdBuild)
        startActivityForResult(intent, 1)
    }

    private fun load() {
        // In the all-notes mode both filters are sent as empty strings.
        val materialId = if (params.isThirdBuild) params.materialID else ""
        val sysId = if (params.isThirdBuild) params.sysID else ""
        Network.getJsonData(NoteApi::class.java, AddressOperater(this).baseAddress)
            .getNoteList(CurrentUser.Token, sysId, materialId)
            .compose(NetworkTransformer.commonSchedulers())
            .`as`(RxLife.`as`(this))
            .subscribe({
                // Clearing first makes a reload replace the list rather than append to it. Null
                // data yields an empty list.
                notes.clear()
                // Each row reads as "ResourceName · MaterialName", then a new line, then Content.
                notes.addAll(it.data ?: emptyList())
                adapter.clear()
                adapter.addAll(notes.map { n -> "${n.ResourceName} · ${n.MaterialName}\n${n.Content}" })
            }, { Toaster.show("笔记加载失败") })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from the editor with RESULT_OK counts.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // setResult does not close this screen; the caller receives 101 when it later
            // finishes. NoteID is null if the editor sent no data.
            setResult(101, Intent().putExtra("NoteID", data?.getStringExtra("NoteID")))
            load()
        }
    }
}
