/*
 * A note as the server answers it; toParams copies its source fields into a NoteBuildParamsBean,
 * so an editor can show where the note was taken and save it there again.
 */
package com.zenreren.note.entity

import com.zenreren.note.entity.create.NoteBuildParamsBean

/** One saved note, as the note server answers it. */
class NoteItemBean(
    val NoteID: String,
    val SysID: String,
    val ResourceID: String,
    val ResourceName: String,
    val MaterialID: String,
    val MaterialName: String,
    val Content: String,
    val UpdateTime: String
) {
    /**
     * Only the five source fields are copied: NoteID, Content and UpdateTime are left out, and
     * thirdBuild keeps its default of true.
     */
    fun toParams() = NoteBuildParamsBean().also {
        it.sysID = SysID
        it.resourceID = ResourceID
        it.resourceName = ResourceName
        it.materialID = MaterialID
        it.materialName = MaterialName
    }
}
