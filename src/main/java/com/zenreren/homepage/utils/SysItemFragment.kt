/*
 * Fetches one item from the server by token, system ID and item ID, and shows its name and content
 * in a single padded text view. The IDs are kept in the fragment arguments, so they survive
 * recreation. show sets them, and the load runs when the view is created, or at once if show is
 * called while the view exists.
 */
package com.zenreren.homepage.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rxjava.rxlife.RxLife
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import zenreren.com.learningbaselib.data.ApiResponse
import zenreren.com.net.retrofitrxjava.NetworkTransformer
import zenreren.com.net.retrofitrxjava.network.Network

/** Stands in for the other modules' item pages: shows the item (task, lesson, resource, test, notice...) of a system that a message or a note names, as the server describes it. */
class SysItemFragment : Fragment() {
    /**
     * The field names match the server's JSON keys.
     */
    class SysItem(val SysID: String, val ID: String, val Name: String, val Content: String)

    interface SysItemApi {
        @GET("api/Message/GetSysItem")
        fun getSysItem(@Query("Token") token: String, @Query("SysID") sysId: String, @Query("ID") id: String): Observable<ApiResponse<SysItem>>
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is how show can tell whether a
     * view is up.
     */
    private var text: TextView? = null

    /** Sets the item to show, and shows it if the view is up. */
    fun show(sysId: String, id: String) {
        (arguments ?: Bundle().also { arguments = it }).apply { putString("SysID", sysId); putString("ID", id) }
        // Before the view exists the IDs are only stored, and onViewCreated loads them later. show
        // reuses any existing arguments bundle, so repeated calls just overwrite the two IDs.
        if (text != null) load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setPadding(32, 32, 32, 32) }.also { text = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view once the view is gone; a late answer then sets
        // nothing.
        text = null
    }

    /**
     * requireArguments throws unless show has stored the IDs first. The request is tied to
     * viewLifecycleOwner, so it belongs to this view rather than to the fragment.
     */
    private fun load() {
        Network.getJsonData(SysItemApi::class.java, AddressOperater(requireContext()).baseAddress)
            .getSysItem(CurrentUser.Token, requireArguments().getString("SysID", ""), requireArguments().getString("ID", ""))
            .compose(NetworkTransformer.commonSchedulers())
            .`as`(RxLife.`as`(viewLifecycleOwner))
            .subscribe({
                val item = it.data
                // A successful answer with no data shows "未找到该内容"; a failed request shows "加载失败".
                text?.text = if (item == null) "未找到该内容" else "${item.Name}\n${item.Content}"
            }, { text?.text = "加载失败" })
    }
}
