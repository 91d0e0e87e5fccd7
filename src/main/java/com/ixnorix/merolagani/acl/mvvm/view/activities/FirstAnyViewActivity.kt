/*
 * Opens a single page, chosen by a name in the launching intent, and fills it with data carried as
 * strings. onCreate builds the frame layout, then openFragment reads the extras. It turns
 * passValue into the page's input, which is a plain id, a JSON object decoded with Gson, or static
 * fields on the page class, and hands the page to replaceFirstSwitchFragment. The Up arrow and
 * Back follow one rule: step back through the stack of pages and close the activity on the last
 * one.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import com.google.gson.Gson
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioHolding
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import app.agm.view.AgmDetailsFragment
import app.callbacks.StringCallback
import app.agm.viewmore.AgmViewMoreFragment
import app.announcement.ui.CompanyAnnouncementFragment
import app.details.DetailsFragment
import app.market.live.LiveMarketFragment
import app.newsdetails.NewsDetailsFragment
import app.newsletter.detail.NewsLetterDetailFragment
import app.onlinetraining.subcategory.SubcategoryFragment
import app.onlinetraining.subcategory.SubcategoryListTypeToken
import app.podcast.category.PodcastByCategoryFragment
import app.portfolio.addshare.AddShareFragment
import app.portfolio.detail.HoldingDetailsFragment
import app.purchase.details.PurchaseDetailsFragment
import app.right.share.viewmore.RightViewMoreFragment
import app.search.announcements.SearchAnnouncementsFragment
import app.sold.details.SoldShareDetailsFragment
import app.ui.binding.FrameContainerBinding
import app.ui.megaoffers.MegaOffersFragment
import company.newsdetails.CompanyNewsFragment
import dividend.viewmore.DividendViewMoreFragment

/**
 * Hosts one page in R.id.first_switch_fragment. The "fragment" extra names the page, and
 * "passValue" and "title" carry its data (MyBaseActivity.startFirstAnyViewActivity).
 */
class FirstAnyViewActivity : MyBaseActivity() {

    /**
     * Set in onCreate before anything reads it; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: FrameContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages get their data in fields that a restored copy would lack, so a re-created
        // activity opens its page again from the intent instead of restoring it.
        super.onCreate(null)
        // Inflated without a parent, so the cast to FrameLayout fails at start if the layout's top
        // view is of another type.
        val root = layoutInflater.inflate(R.layout.activity_first_any_view, null, false) as FrameLayout
        binding = FrameContainerBinding(root, root)
        setContentView(binding.root)
        // Shows the Up arrow; its press arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs on every creation, a re-created activity too, since the saved state was dropped
        // above.
        openFragment()
    }

    private fun openFragment() {
        // A missing or unknown name matches no branch, so no page is added and the first Back
        // closes the activity.
        val fragmentName = intent.getStringExtra("fragment")
        // orEmpty turns absent extras into empty strings, so the id and text fields set below
        // never receive null.
        val passValue = intent.getStringExtra("passValue").orEmpty()
        val title = intent.getStringExtra("title").orEmpty()
        when (fragmentName) {
            "newsDetails" -> {
                // These are static fields rather than arguments, so they belong to the class and a
                // later opening of this page overwrites what an earlier one set.
                NewsDetailsFragment.newsId = passValue
                NewsDetailsFragment.pendingLoad = intent.getBooleanExtra("notification", false)
                replaceFirstSwitchFragment(NewsDetailsFragment(), fragmentName)
            }
            "CompanyAnnouncement" -> {
                CompanyAnnouncementFragment.announcementId = passValue
                replaceFirstSwitchFragment(CompanyAnnouncementFragment(), fragmentName)
            }
            "holdingDetails" -> {
                val fragment = HoldingDetailsFragment()
                // passValue must hold a PortfolioHolding as JSON; malformed text makes Gson throw
                // here, during onCreate.
                fragment.holding = Gson().fromJson(passValue, PortfolioHolding::class.java)
                replaceFirstSwitchFragment(fragment, fragmentName)
            }
            "purchaseDetails" -> {
                val fragment = PurchaseDetailsFragment()
                fragment.purchaseId = passValue
                replaceFirstSwitchFragment(fragment, fragmentName)
            }
            "SoldShareDetails" -> {
                val fragment = SoldShareDetailsFragment()
                fragment.userTransactionId = passValue
                replaceFirstSwitchFragment(fragment, fragmentName)
            }
            "addShareDetails" -> {
                val fragment = AddShareFragment()
                fragment.purchaseShare = Gson().fromJson(passValue, PurchaseShare::class.java)
                // After the edit is saved, AddShareObserver asks for "onBackPressed".
                fragment.callback = StringCallback { onBackPressed() }
                replaceFirstSwitchFragment(fragment, fragmentName)
            }
            "podcast_list" -> {
                val fragment = PodcastByCategoryFragment()
                fragment.category = passValue
                fragment.title = title
                replaceFirstSwitchFragment(fragment, fragmentName)
            }
            "Online Stock Training Category" -> {
                // passValue is the sub-category list as JSON; title packs
                // "<expireDate>alex<categoryID>doe<isRecuring>" (CategoryCardClickListener).
                val fragment = SubcategoryFragment()
                // The type token keeps the list's element type, which a plain class literal would
                // lose to erasure.
                fragment.subCategories = Gson().fromJson(passValue, SubcategoryListTypeToken().type)
                // For the title Ealex12doetrue this gives date E, parentCategoryId 12 and
                // isSubscribed true. If a marker is missing, substringBefore and substringAfter
                // return the whole string, and toBoolean is true only for the text true in any
                // case.
                fragment.date = title.substringBefore("alex")
                fragment.parentCategoryId = title.substringAfter("alex").substringBefore("doe")
                fragment.isSubscribed = title.substringAfter("doe").toBoolean()
                replaceFirstSwitchFragment(fragment, fragmentName)
            }
            "agmDetails" -> replaceFirstSwitchFragment(AgmDetailsFragment.newInstance(passValue), fragmentName)
            "agmViewMore" -> replaceFirstSwitchFragment(AgmViewMoreFragment(), fragmentName)
            "cashdividend" -> replaceFirstSwitchFragment(DividendViewMoreFragment(), fragmentName)
            "Right Share" -> replaceFirstSwitchFragment(RightViewMoreFragment(), fragmentName)
            "searchAnnouncement" -> {
                // A shared static value, like newsId above.
                SearchAnnouncementsFragment.symbol = passValue
                replaceFirstSwitchFragment(SearchAnnouncementsFragment(), fragmentName)
            }
            "searchNews" -> replaceFirstSwitchFragment(CompanyNewsFragment.newInstance(passValue, passValue), fragmentName)
            "serviceDetails" -> {
                val fragment = DetailsFragment()
                // This DataCollection is the service-training model, not the user-details one.
                fragment.model = Gson().fromJson(passValue, DataCollection::class.java)
                replaceFirstSwitchFragment(fragment, fragmentName)
            }
            "Mega Offers" -> replaceFirstSwitchFragment(MegaOffersFragment(), fragmentName)
            "newsLetterDetails" -> {
                val fragment = NewsLetterDetailFragment()
                fragment.url = passValue
                replaceFirstSwitchFragment(fragment, fragmentName)
            }
            // This key is read from string resources when the when runs, so it matches only if the
            // caller sent the same resource text.
            getString(R.string.live_market) -> replaceFirstSwitchFragment(LiveMarketFragment(), fragmentName)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up follows the same back-stack rule as the Back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every page is added to the back stack, so Back on the first page closes the activity
     * instead of leaving it empty. Opened from a push notification, it returns to the home screen.
     */
    override fun onBackPressed() {
        // More than one entry means an earlier page lies beneath, so Back pops to it instead of
        // closing.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
            return
        }
        if (intent.getBooleanExtra("notificationFire", false)) {
            // With notificationFire set, the home screen is started first, so finishing this
            // activity lands on it.
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
