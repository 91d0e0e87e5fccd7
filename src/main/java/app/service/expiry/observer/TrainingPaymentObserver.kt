/*
 * Turns a training dropdown response into the start of a payment flow for one training. When the
 * outer status is "Success" and dataCollection.msgtype is "success", it detaches from
 * trainingDropdown and builds a DataCollection summary from the first training entry plus the
 * TrainingInfo given at construction. It then turns every training entry into a Service and passes
 * the summary and that list to startSubscribeFlow. Any other outcome shows a server message as a
 * toast and leaves the observer registered.
 */
package app.service.expiry.observer

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service
import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingInfo
import com.ixnorix.merolagani.acl.mvvm.model.training_drop_down.TrainingDropdownResponse
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity

class TrainingPaymentObserver(val activity: MyBaseActivity, val trainingInfo: TrainingInfo): Observer<TrainingDropdownResponse> {
    override fun onChanged(it: TrainingDropdownResponse?) {
        // The dialog closes on every response, including null, but detaching happens only on the
        // success path below.
        LoadingDialogManager.dialog.dismiss()

        it?.let {
            val toast: Toast
            when (it.status) {
                "Success" -> {
                    // Note the case difference: the outer status must be "Success", while msgtype
                    // must be lowercase "success".
                    when (it.dataCollection.msgtype){
                        "success" -> {
                            // Detaching only here means that after a failure toast, the next value
                            // on trainingDropdown reaches this same observer again.
                            activity.viewModel.trainingDropdown.removeObservers(activity)
                            // This needs at least one training entry: the summary amount is the
                            // first entry's totalAmount as a string, and the other arguments come
                            // from trainingInfo or are fixed literals passed as given.
                            val collection = DataCollection(
                                it.dataCollection.training[0].totalAmount.toString(),
                                "",
                                "",
                                trainingInfo.trainingName,
                                "",
                                "Training Payment",
                                trainingInfo.duration,
                                trainingInfo.trainingId,
                                "7",
                                ""
                            )


                            val params = ArrayList<Service>()
                            // Each training entry becomes one Service tagged "training", with tax
                            // converted to a string; two entries give two Service items, while the
                            // summary amount above still comes only from entry 0.
                            it.dataCollection.training.forEach { it1 ->
                                params.add(
                                    Service(
                                        it1.fee,
                                        it1.duration,
                                        it1.isEsewapayment,
                                        it1.isNcellPayment,
                                        it1.isNtcPayment,
                                        it1.isSmartGateway,
                                        it1.disclaimer,
                                        it1.notice,
                                        it1.trainingId,
                                        it1.tax.toString(),
                                        it1.totalAmount,
                                        "training"
                                    )
                                )
                            }
                            activity.startSubscribeFlow(collection, params)
                            // The return skips the final show(); no toast is assigned on this
                            // path.
                            return
                        }
                        else -> {
                            // msgtype is not "success", so dataCollection.msg is shown.
                            toast = Toast.makeText(
                                MyApplication.application,
                                it.dataCollection.msg,
                                Toast.LENGTH_LONG
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            } else {
                                toast.view!!.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                                toast.view!!.setPadding(8, 8, 8, 8)

                                val text: TextView =
                                    toast.view!!.findViewById<View>(android.R.id.message) as TextView
                                text.setTextColor(Color.WHITE)
                            }
                        }
                    }

                }
                else -> {
                    // Outer status is not "Success", so the top-level message is shown.
                    toast = Toast.makeText(
                        MyApplication.application,
                        it.message,
                        Toast.LENGTH_LONG
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    } else {
                        toast.view!!.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                        toast.view!!.setPadding(8, 8, 8, 8)

                        val text: TextView =
                            toast.view!!.findViewById<View>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                }
            }
            // Reached only from the two failure branches, each of which assigns toast.
            toast.show()
        }
    }
}
