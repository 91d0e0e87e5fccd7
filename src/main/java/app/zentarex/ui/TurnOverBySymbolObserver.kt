/*
 * Binds a TurnOverBySymbolResponse into the recycler view inside the fragment's emptyState
 * binding, keeps the rows in fragment.topTurnOvers and shows thirdButton. This happens only for a
 * "Success" status with at least one row. Other statuses show the message in a long toast, red
 * with white text below Android 11, and a null response does nothing.
 */
package app.zentarex.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.TopTurnoverAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.TurnOverBySymbolResponse

@Suppress("UNCHECKED_CAST")
class TurnOverBySymbolObserver(private val fragment: GainerLoserFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {

        val turnOverBySymbol = o as TurnOverBySymbolResponse?
        if (turnOverBySymbol != null) {
            if (turnOverBySymbol.status == "Success") {
                if (turnOverBySymbol.dataCollection.isNotEmpty()) {
                    // A fresh layout manager and TopTurnoverAdapter are set on every non-empty
                    // update, replacing the previous ones.
                    fragment.binding.emptyState.recyclerView.layoutManager =
                        LinearLayoutManager(MyApplication.application)
                    fragment.binding.emptyState.recyclerView.adapter =
                        TopTurnoverAdapter(turnOverBySymbol.dataCollection)
                    // Nested scrolling is turned off, as in the first and second lists, so this
                    // list does not run its own nested scroll.
                    fragment.binding.emptyState.recyclerView.isNestedScrollingEnabled = false
                    // Refilled, not appended. The third button is shown only after non-empty
                    // data arrives, so it stays as it was on failure or empty data.
                    fragment.topTurnOvers.clear()
                    fragment.topTurnOvers.addAll(turnOverBySymbol.dataCollection)
                    fragment.binding.thirdButton.visibility = View.VISIBLE
                }
            } else {
                val message = turnOverBySymbol.message
                val toast: Toast =
                    Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.setBackgroundColor(Color.RED)
                    toast.view?.setPadding(8, 8, 8, 8)
                    (toast
                        .view?.findViewById<View>(android.R.id.message) as TextView)
                        .setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
