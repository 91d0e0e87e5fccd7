/*
 * Checks whether a phone number's first three characters fall in one of two fixed prefix series.
 * Each function defaults to the "mobileNumber" entry in the app's default shared preferences,
 * which reads as an empty string when the entry is missing. Any input whose length is not exactly
 * 10 returns false.
 */
package app.util

import androidx.preference.PreferenceManager
import com.ixnorix.merolagani.acl.MyApplication

class PhoneValidator {
    companion object {

        fun isNcellNumber(_number: String = PreferenceManager.getDefaultSharedPreferences(
            MyApplication.context
        ).getString(
            "mobileNumber", ""
        ).toString()): Boolean {
            var returnValue = false
            // Length is checked before trimming, so " 984123456" passes and keeps the prefix
            // "984", while an 11-character " 9841234567" fails.
            if (_number == "" || _number.isEmpty() || _number.isBlank() || _number.length != 10)
                return returnValue

            val ncellFilterSeries = arrayOf("984", "985", "986", "987", "975")
            // For "9851234567" the prefix is "985", which is in the list, so the result is true.
            val mobNo = _number.trim().substring(0, 3)

            var found = false
            for (item in ncellFilterSeries) {
                if (mobNo == item) {
                    found = true
                    break
                }
            }
            returnValue = found
            return returnValue
        }

      fun isNtcNumber(_number: String = PreferenceManager.getDefaultSharedPreferences(
          MyApplication.context
      ).getString(
          "mobileNumber", ""
      ).toString()): Boolean {
          var returnValue = false
          if (_number == "" || _number.isEmpty() || _number.isBlank() || _number.length != 10)
                return returnValue

            var found = false
            val ntcFilterSeries = arrayOf("980", "981", "982")

            // For "9801234567" the prefix "980" matches; "9841234567" gives false here.
            val mobNo = _number!!.trim().substring(0, 3)
            for (item in ntcFilterSeries) {
                if (mobNo == item) {
                    found = true
                    break
                }
            }
          returnValue = found
            return returnValue
        }
    }
}
