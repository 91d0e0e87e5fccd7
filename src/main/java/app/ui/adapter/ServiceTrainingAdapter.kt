/*
 * A RecyclerView adapter that shows service and training packages as coloured cards. Each row
 * binds its name and description and tints the card from the item's hex colour. It attaches two
 * listener objects, each holding the row's item and one of the two callbacks.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.StringAction
import app.callbacks.StringCallback
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection
import app.ui.binding.CardFormBinding as RowServiceAndTranningBinding

class ServiceTrainingAdapter(
    private val items: List<DataCollection>,
    private val clickListener : StringCallback,
    private val secondClickListener : StringAction
) : RecyclerView.Adapter<ServiceTrainingAdapter.ServiceViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val view = RowServiceAndTranningBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
        return ServiceViewHolder(view)
    }

    /**
     * The holder caches views under names that differ from the layout ids: the title is
     * detailText, the description is nameText, the details button is deleteButton and the buy
     * button is editButton.
     */
    class ServiceViewHolder(binding : RowServiceAndTranningBinding) : RecyclerView.ViewHolder(binding.root) {

        val titleView = binding.detailText
        val descriptionView = binding.nameText
        val detailsButton = binding.deleteButton
        val buyButton = binding.editButton
        val container = binding.actionsLayout
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val item = items[position]
        with(holder){
            titleView.text = item.packageName
            descriptionView.text = item.shortDescription
            // bgColor is trimmed and prefixed with "#", so " 1E88E5 " becomes "#1E88E5".
            // parseColor throws IllegalArgumentException for a string it cannot read.
            container.setBackgroundColor(Color.parseColor("#${item.bgColor.trim()}"))
            detailsButton.setBackgroundColor(Color.parseColor("#${item.bgColor.trim()}"))
            // Visibility is reset on each bind because holders are recycled. Otherwise a row that
            // once showed type "14" would keep the button hidden.
            detailsButton.visibility = View.VISIBLE

            // Service type "14" only offers a single action, so the details button is hidden
            if (item.serviceTypeId == "14"){
                buyButton.text = "Get offers"
                detailsButton.visibility = View.GONE
            }else{
                buyButton.text = "Buy Now"
            }

            // Listeners are rebuilt on each bind so they hold the current item, not the one a
            // recycled holder showed before.
            detailsButton.setOnClickListener(ServiceTrainingDetailsClickListener(clickListener,item))
            buyButton.setOnClickListener(ServiceTrainingClickListener(secondClickListener,item))

        }
    }

    override fun getItemCount() = items.size


}
