/*
 * Shows the user's favourite questions in a list that the search text can narrow. onCreate wires
 * the list and the search button, then fetches all favourites once into favourites. showFavourites
 * is the only place that fills the adapter, and it filters that full copy by the search box each
 * time, so a search never fetches again.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.myCollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.Toaster
import com.rxjava.rxlife.RxLife
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.api.PersonApi
import com.zenreren.homepage.module.FavouriteBean
import com.zenreren.znbkxx.testReview.databinding.FmtCollectBinding
import com.zenreren.znbkxx.testReview.quesFavourite.AibkQuesFavouriteActivity
import zenreren.com.net.retrofitrxjava.NetworkTransformer
import zenreren.com.net.retrofitrxjava.network.Network

/** The user's favourite questions, narrowed by the search text; a tap opens the question. */
class MyCollectionActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context) = context.startActivity(Intent(context, MyCollectionActivity::class.java))
    }

    private lateinit var binding: FmtCollectBinding
    /**
     * The full unfiltered answer; it stays empty until the fetch succeeds, and also after a failed
     * fetch.
     */
    private var favourites: List<FavouriteBean> = emptyList()
    /**
     * Each row uses the platform's one-line layout and shows only the question brief.
     */
    private val adapter = object : BaseQuickAdapter<FavouriteBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: FavouriteBean) {
            holder.setText(android.R.id.text1, item.QuesBrief)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FmtCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvMyNote.layoutManager = LinearLayoutManager(this)
        binding.rvMyNote.adapter = adapter
        // position counts the filtered rows, so adapter.data is indexed rather than favourites;
        // after a search, row 0 is the first match.
        adapter.setOnItemClickListener { _, _, position -> AibkQuesFavouriteActivity.launch(this, adapter.data[position].QuesID) }
        // Filtering runs only when the search button is tapped, not while the user types.
        binding.tvSearch.setOnClickListener { showFavourites() }
        binding.tvEmptyDescription.text = "暂无收藏"
        // A null data field counts as no favourites; on failure only a toast appears and the list
        // stays as it was.
        Network.getJsonData(PersonApi::class.java, AddressOperater(this).baseAddress)
            .getFavouriteList(CurrentUser.Token)
            .compose(NetworkTransformer.commonSchedulers())
            .`as`(RxLife.`as`(this))
            .subscribe({ favourites = it.data ?: emptyList(); showFavourites() }, { Toaster.show("收藏加载失败") })
    }

    private fun showFavourites() {
        val text = binding.etSearch.text.toString()
        // contains is case-sensitive, and every string contains the empty string, so an empty box
        // shows everything. Example: briefs "abc" and "xbz" with text "b" keep both; with "ab"
        // only the first.
        adapter.setList(favourites.filter { it.QuesBrief.contains(text) })
        // The empty picture and text show exactly when the filtered list has no rows, whether
        // there are no favourites or none match.
        val empty = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        binding.ivNodate.visibility = empty
        binding.tvEmptyDescription.visibility = empty
    }
}
