/*
 * Dialog click listener with two modes: type 0 forwards to SignUpActivity's language dialog back
 * handler, and any other type clears a Razorpay checkout preference flag, shows a toast and logs
 * checkout status.
 */
package com.zalrofen.liveapp.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.widget.Toast

class RazorpayDialogListener(private val activity: Activity, private val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (type == 0) SignUpActivity.onLanguageDialogBack(activity as SignUpActivity, dialog, which) else onStatusClicked(dialog, which)
    }

    private fun onStatusClicked(dialog: DialogInterface?, which: Int) {
        com.razorpay.CheckoutPreferences.edit(activity).putBoolean("opinionated_soln", false).apply()
        Toast.makeText(activity, "Status will be shown in logs. RAZORPAY_SDK", Toast.LENGTH_LONG).show()
        com.razorpay.CheckoutStatus.log()
    }
}
