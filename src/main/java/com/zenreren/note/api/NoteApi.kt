/*
 * Retrofit declarations for listing, reading and saving notes; each call gives an RxJava
 * Observable of an ApiResponse. The save call sends the map as form fields; the editor fills them
 * with Token, NoteID, SysID, ResourceID, ResourceName, MaterialID, MaterialName and Content.
 */
package com.zenreren.note.api

import com.zenreren.note.entity.NoteItemBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import zenreren.com.learningbaselib.data.ApiResponse

/** The note server (on the platform's base address). */
interface NoteApi {
    /** The user's notes; with MaterialID, only those on that material. */
    @GET("api/Note/GetNoteList")
    fun getNoteList(
        @Query("Token") token: String,
        @Query("SysID") sysId: String,
        @Query("MaterialID") materialId: String
    ): Observable<ApiResponse<List<NoteItemBean>>>

    /**
     * Reads one note by its ID; the editor treats an answer with no data as a note that doesn't
     * exist.
     */
    @GET("api/Note/GetNoteDetail")
    fun getNoteDetail(@Query("Token") token: String, @Query("NoteID") noteId: String): Observable<ApiResponse<NoteItemBean>>

    /** Saves a new note (empty NoteID) or changes one; answers its NoteID. */
    @FormUrlEncoded
    @POST("api/Note/SaveNote")
    fun saveNote(@FieldMap map: Map<String, String>): Observable<ApiResponse<String>>
}
