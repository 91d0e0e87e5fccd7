/*
 * Matches the clicked company text against each entry's stockSymbol in dataCollection and stores
 * that entry's companyID, as a string, in owner.brokerCommission. A null list leaves
 * brokerCommission unchanged.
 */
package app.portfolio.addshare

import android.view.View
import android.widget.AdapterView
import com.ixnorix.merolagani.acl.mvvm.model.company_name.DataCollectionItem
import java.util.Objects
import java.util.stream.IntStream

class CompanyItemClickListener(private val dataCollection: List<DataCollectionItem?>?, private val owner: AddShareFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        var index = -1;
        val companyName = parent.getItemAtPosition(position) as String
        // requireNonNull throws NullPointerException at the first null item or stockSymbol it
        // scans before finding a match. With no match, index stays -1 and dataCollection[-1]
        // throws IndexOutOfBoundsException.
        if (dataCollection != null) {
            // first item whose stock symbol matches the selected text
            index = IntStream.range(0, dataCollection.size)
                .filter { i: Int ->
                    Objects.requireNonNull(
                        dataCollection[i]?.stockSymbol
                    ) == companyName
                }
                .findFirst().orElse(-1)
            owner.brokerCommission = dataCollection[index]?.companyID
                .toString()
        }
    }

}
