/*
 * Prices a share entry in AddShareFragment once commission settings arrive. It multiplies the
 * number in inputOne by the one in inputTwo to get a subtotal, then fills labelTwo, labelFive,
 * labelThree and the total in labelFour according to spinnerFour's position. Positions 2 and 3
 * zero labelTwo and labelFive, position 4 zeroes every label, and any other position applies the
 * bcr and scr rates. Success needs a status of "Success" and dataCollection.mt of "Success";
 * otherwise the matching message is shown as a toast.
 */
package app.portfolio.addshare

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse


class CommissionSettingObserver(private val owner: AddShareFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        val response = response as CommissionSettingResponse?
        if (response != null) {
            if (response.status == "Success"){
                if (response.dataCollection.mt == "Success") {
                    var avgCost = 0.0
                    var subTotal = 0.0
                    // An empty inputTwo counts as 0, which makes the subtotal 0. Any other
                    // non-numeric text throws NumberFormatException, and so does non-numeric text
                    // in inputOne, which has no empty check.
                    if (owner.binding.inputTwo.getText().toString() == "") {
                        avgCost = 0.0
                    } else {
                        avgCost = owner.binding.inputTwo.getText().toString().toDouble()
                    }
                    subTotal = (owner.binding.inputOne.getText().toString().toDouble()) * avgCost
                    // Positions 2 and 3 run identical code.
                    if (owner.binding.spinnerFour.getSelectedItemPosition() == 2){
                        owner.binding.labelTwo.setText("0")
                        owner.binding.labelFive.setText("0")
                        owner.binding.labelThree.setText(
                            "%.2f".format(response.dataCollection.nta[0].n)
                        )
                        // labelTwo and labelFive were just set to "0", so the total is subTotal +
                        // n. With a subtotal of 1000 and n of 25, it shows 1025.0. Here n is added
                        // unrounded, even though labelThree shows it to two places.
                        owner.binding.labelFour.setText((subTotal + owner.binding.labelTwo.getText().toString().toDouble() + owner.binding.labelFive.getText().toString().toDouble() + response.dataCollection.nta[0].n).toString())
                    }else if (owner.binding.spinnerFour.getSelectedItemPosition() == 3){
                        owner.binding.labelTwo.setText("0")
                        owner.binding.labelFive.setText("0")
                        owner.binding.labelThree.setText(
                            "%.2f".format(response.dataCollection.nta[0].n)
                        )
                        owner.binding.labelFour.setText((subTotal + owner.binding.labelTwo.getText().toString().toDouble() + owner.binding.labelFive.getText().toString().toDouble() + response.dataCollection.nta[0].n).toString())
                    } else if (owner.binding.spinnerFour.getSelectedItemPosition() == 4){
                        owner.binding.labelTwo.setText("0")
                        owner.binding.labelFive.setText("0")
                        // Position 4 sets the total to "0" as well, ignoring the subtotal.
                        owner.binding.labelThree.setText("0.00")
                        owner.binding.labelFour.setText("0")
                    }
                    else{
                        // Each branch that reads nta, bcr or scr takes element 0, so an empty list
                        // there throws IndexOutOfBoundsException. For example, a quantity of 10 at
                        // 100 gives a subtotal of 1000, and a bcr rate of 0.004 gives
                        // Math.round(400.0) / 100.0 = 4.0 in labelTwo.
                        owner.binding.labelThree.setText(
                            "%.2f".format(response.dataCollection.nta[0].n)
                        )
                        // rounded to two decimal places
                        owner.binding.labelTwo.setText(
                            java.lang.Double.valueOf(
                                Math.round(subTotal * response.dataCollection.bcr[0].r * 100.0) / 100.0
                            ).toString()
                        )
                        // This uses the same rounding as labelTwo: with a subtotal of 1000 and an
                        // scr rate of 0.0015, labelFive shows 1.5.
                        owner.binding.labelFive.setText(
                            java.lang.Double.valueOf(
                                Math.round(subTotal * response.dataCollection.scr[0].s * 100.0) / 100.0
                            ).toString()
                        )
                        // The total re-reads labelTwo and labelFive as text, so it adds their
                        // rounded values. Continuing the example with n = 25, the total is 1000 +
                        // 4.0 + 1.5 + 25 = 1030.5.
                        owner.binding.labelFour.setText(
                            (subTotal + owner.binding.labelTwo.getText().toString().toDouble() + owner.binding.labelFive.getText().toString().toDouble() + response.dataCollection.nta[0].n).toString()
                        )
                    }

                }else{
                    // An inner failure uses dataCollection.message, not response.message.
                    val toast = Toast.makeText(
                        MyApplication.application,
                        response.dataCollection.message,
                        Toast.LENGTH_LONG
                    )
                    if(Build.VERSION.SDK_INT <Build.VERSION_CODES.R){
                        var v1: View? = null
                        v1 = toast.view
                        v1!!.setBackgroundColor(Color.RED);
                        v1.setPadding(8, 8, 8, 8)
                        val textview = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                        textview.setTextColor(Color.WHITE)
                    }
                    toast.show()
                }

            }else{
                val toast = Toast.makeText(
                    MyApplication.application,
                    response.message,
                    Toast.LENGTH_LONG
                )
                if(Build.VERSION.SDK_INT <Build.VERSION_CODES.R){
                    var v1: View? = null
                    v1 = toast.view
                    v1!!.setBackgroundColor(Color.RED);
                    v1.setPadding(8, 8, 8, 8)
                    val textview = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    textview.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }

}
