/*
 * Displays one AGM entry. onCreateView inflates the binding, and onActivityCreated then parses the
 * entry and fills the action bar and text views, so the binding must already exist when that step
 * runs.
 */
package app.agm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.ActivityAgmDetailsBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnorix.merolagani.acl.mvvm.model.agm.AGM;

/**
 * Shows one AGM entry. newInstance keeps its JSON in the arguments, and onActivityCreated parses it
 * into item, so a copy that the system re-creates shows the same entry.
 */
class AgmDetailsFragment: MyBaseFragment() {
    lateinit var binding:ActivityAgmDetailsBinding

    lateinit var item:AGM

    companion object {
        @JvmStatic
        fun newInstance(agm:String) =
                AgmDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putString("agm", agm)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = ActivityAgmDetailsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val type = object : TypeToken<AGM>() {}.type
        // requireArguments throws when the fragment was built without newInstance, because no
        // arguments bundle exists then.
        item = Gson().fromJson(requireArguments().getString("agm"),type)

        // AgmFragment sets symbol on the item before serializing it, so the symbol is available
        // here as the title.
        actionBar.title = item.symbol
        actionBar.subtitle = null

        binding.apply {
            textViewFiscalYear.text = item.fiscalYear
            // The AD date and its label stay on the first line, and the BS date goes in
            // parentheses on the second.
            textViewBookcloseDate.text = "${item.bookCloseDateAd} AD \n (${item.bookCloseDateBs})"

            textViewDescription.text = item.announcementDetail
            textViewAgenda.text = item.agenda

            // Each figure is printed as its string form followed by " %", so a null value would
            // show as "null %".
            textViewCashDevidend.text = "${item.cashDividendPercent} %"
            textViewBonusShare.text = "${item.bonusSharePercent} %"
            textViewRightShare.text = "${item.rightShareRatio} %"
        }
    }
}
