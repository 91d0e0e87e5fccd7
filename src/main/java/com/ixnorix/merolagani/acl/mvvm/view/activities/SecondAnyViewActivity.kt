package com.ixnorix.merolagani.acl.mvvm.view.activities

import android.os.Bundle
import android.view.MenuItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import app.podcast.category.PodcastPlayFragment
import app.subscribe.PurchaseFragment
import app.ui.binding.SecondAnyViewBinding
import app.zentarex.ui.GainerLoserDetailsFragment
import app.zentarex.ui.TurnOverDetailsFragment
import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.DataCollection as TurnOver
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.DataCollection as GainerLoser

/**
 * Hosts one page in R.id.activitySecondAnyView. The "fragment" extra names the page
 * (MyBaseActivity.startSecondAnyViewActivity and the gainer/loser share buttons).
 */
class SecondAnyViewActivity : MyBaseActivity() {

    lateinit var binding: SecondAnyViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages get their data in fields that a restored copy would lack, so a re-created
        // activity opens its page again from the intent instead of restoring it.
        super.onCreate(null)
        binding = SecondAnyViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        openFragment()
    }

    private fun openFragment() {
        val fragmentName = intent.getStringExtra("fragment")
        val passValue = intent.getStringExtra("passValue").orEmpty()
        val title = intent.getStringExtra("title").orEmpty()
        when (fragmentName) {
            "subscribe" -> {
                // startSubscribeFlow puts the service list in "passValue" and the DataCollection in
                // "title".
                val fragment = PurchaseFragment()
                fragment.serviceList = Gson().fromJson(passValue, object : TypeToken<List<Service>>() {}.type)
                fragment.dataCollection = Gson().fromJson(title, DataCollection::class.java)
                replaceSecondAnyViewFragment(fragment, fragmentName)
            }
            "podcast_play" -> {
                val fragment = PodcastPlayFragment()
                fragment.title = title
                fragment.urlString = passValue
                replaceSecondAnyViewFragment(fragment, fragmentName)
            }
            "Gainers", "Losers" -> {
                val fragment = GainerLoserDetailsFragment()
                fragment.fragmentName = fragmentName
                fragment.items = Gson().fromJson(
                    intent.getStringExtra("LoserGainersList"),
                    object : TypeToken<ArrayList<GainerLoser>>() {}.type
                )
                replaceSecondAnyViewFragment(fragment, fragmentName)
            }
            "Top Turnovers" -> {
                val fragment = TurnOverDetailsFragment()
                fragment.fragmentName = fragmentName
                fragment.turnOvers = Gson().fromJson(
                    intent.getStringExtra("TURNNOVER"),
                    object : TypeToken<ArrayList<TurnOver>>() {}.type
                )
                replaceSecondAnyViewFragment(fragment, fragmentName)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every page is added to the back stack, so Back on the first page closes the activity
     * instead of leaving it empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
            return
        }
        finish()
    }
}
