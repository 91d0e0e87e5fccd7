package app.portfolio.sell

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.ixnorix.merolagani.acl.mvvm.model.company_name.DataCollectionItem

/**
 * Maps a tapped suggestion back to its company record. The tapped row's text is matched against
 * each item's stockSymbol, and the first match's companyID and stockSymbol are written into the
 * fragment's previousRate and previousQuantity. SellButtonClickListener later sends previousRate
 * as the company id.
 */
class CompanyItemClickListener(
    private val items: List<DataCollectionItem?>?,
    private val fragment: SellShareFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast assumes the adapter holds String entries and throws otherwise.
        val selectedItem = parent.getItemAtPosition(position) as String
        
        items?.let {
            val index = it.indexOfFirst { 
                item -> item?.stockSymbol == selectedItem
            }
            // A null items list or no matching symbol leaves previousRate and previousQuantity
            // unchanged.
            if (index < 0) return@let
            
            // toString on a null companyID or stockSymbol stores the text "null".
            fragment.previousRate = it[index]?.companyID.toString()
            fragment.previousQuantity = it[index]?.stockSymbol.toString()
            
            Log.d("TAG", "updateCompanySymbol: id${fragment.previousRate}")
            Log.d("TAG", "updateCompanySymbol: value${fragment.previousQuantity}")
        }
    }
}
