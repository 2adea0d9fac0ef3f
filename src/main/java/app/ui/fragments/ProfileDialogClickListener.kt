/*
 * Ignores which dialog and button fired it. The kind fixed at construction alone picks one
 * view-model call, so any kind other than 0 or 1, such as 5, logs out.
 */
package app.ui.fragments

import android.content.DialogInterface

/**
 * The confirm buttons of the profile dialogs: kind 0 deletes the account, 1 loads the countries to
 * choose from, any other kind logs out. AccountCallback of the same kind reports the outcome.
 */
class ProfileDialogClickListener(private val fragment: ProfileFragment, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> fragment.viewModel.deleteAccount()
            1 -> fragment.viewModel.loadCountries()
            else -> fragment.viewModel.logout()
        }
    }
}
