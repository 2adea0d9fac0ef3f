/*
 * Passes a dialog choice and a shared IntRef to SignUpActivity: type 0 to the country index
 * handler, any other type to the language index handler.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.DialogInterface

class SignUpDialogListener(private val target: kotlin.jvm.internal.Ref.IntRef, private val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (type == 0) SignUpActivity.selectCountryIndex(target, dialog, which) else SignUpActivity.selectLanguageIndex(target, dialog, which)
    }

}
