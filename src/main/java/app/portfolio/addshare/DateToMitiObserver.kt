/*
 * Shows the converted date from a date-to-miti result. On a status of "Success", the dateBS text
 * goes into labelEight of AddShareFragment. Any other status raises a long toast with the response
 * message, styled red with white text only below Android R. A null emission changes nothing, and
 * this observer does not touch a loader.
 */
package app.portfolio.addshare

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.date_miti.DateToMitiResponse

class DateToMitiObserver (private val owner: AddShareFragment): Observer<Any?> {
    override fun onChanged(response: Any?) {
        val response = response as DateToMitiResponse?


        if (response != null) {
            if (response.status == "Success"){
                // labelEight is overwritten on every successful result, so the latest response
                // wins.
                owner.binding.labelEight.setText(response.dataCollection.dateBS)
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
