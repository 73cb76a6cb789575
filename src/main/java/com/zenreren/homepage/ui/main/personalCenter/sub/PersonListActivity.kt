/*
 * Base screen for the list pages of the mine menu. onCreate binds a ListView to an empty string
 * adapter; subclasses fetch data through load and api, fill the list with show, and override onRow
 * for taps. Rows and positions line up, so onRow's position indexes the list the subclass last
 * passed to show.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.rxjava.rxlife.RxLife
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.R
import com.zenreren.homepage.api.PersonApi
import io.reactivex.Observable
import zenreren.com.learningbaselib.data.ApiResponse
import zenreren.com.net.retrofitrxjava.NetworkTransformer
import zenreren.com.net.retrofitrxjava.network.Network

/** A screen of the "mine" menu: a title over a list of rows; a tap on a row calls [onRow]. */
open class PersonListActivity : AppCompatActivity() {
    /**
     * Set in onCreate, so show must not be called before it runs.
     */
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.person_activity_list)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        findViewById<ListView>(R.id.person_list).apply {
            adapter = this@PersonListActivity.adapter
            setOnItemClickListener { _, _, position, _ -> onRow(position) }
        }
    }

    /**
     * The default does nothing, so a row tap has no effect unless a subclass overrides this.
     */
    protected open fun onRow(position: Int) {}

    protected fun show(title: String, rows: List<String>) {
        findViewById<TextView>(R.id.person_list_title).text = title
        adapter.clear()
        // ArrayAdapter notifies its list on clear and addAll by default, so the view updates
        // without a separate call.
        adapter.addAll(rows)
    }

    /**
     * A getter, so each access builds a new service from the current base address.
     */
    protected val api: PersonApi get() = Network.getJsonData(PersonApi::class.java, AddressOperater(this).baseAddress)

    /** Shows what [call] answers, or tells the user it failed. */
    protected fun <T> load(call: Observable<ApiResponse<T>>, onData: (T) -> Unit) {
        call.compose(NetworkTransformer.commonSchedulers())
            .`as`(RxLife.`as`<ApiResponse<T>>(this))
            .subscribe({ if (it.status == 1) onData(it.data) else Toaster.show("加载失败") }, { Toaster.show("加载失败") })
    }
}
