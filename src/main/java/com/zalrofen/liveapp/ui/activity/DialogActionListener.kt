/*
 * Handles dialog clicks by a type code, casting the untyped owner and data to what each branch
 * needs. Picking from a country list opens a confirmation dialog. Its positive button is a new
 * listener of type 3, which passes the chosen country code to the fragment's view model.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.CountryModel
import com.zalrofen.liveapp.data.model.PurchaseTicketModel
import app.ui.fragments.ProfileFragment

// Button actions of the screens' dialogs, picked by type.
class DialogActionListener(private val type:Int, private val owner: Any, private val data:Any) : DialogInterface.OnClickListener {

    /**
     * which is the clicked item or button index; in the default branch it indexes the country
     * list.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(type){
            0-> EditProfileActivity.onGenderSelected(owner as EditProfileActivity, data as Array<String>, dialog, which)
            1-> SignUpActivity.onCountrySelected(owner as SignUpActivity, data as kotlin.jvm.internal.Ref.IntRef, dialog, which)
            2-> TicketPurchaseActivity.onViewTicketClicked(owner as TicketPurchaseActivity, data as PurchaseTicketModel,dialog,which)
            // Type 3 is what the confirmation dialog below uses, with data holding the single
            // picked CountryModel.
            3-> onCountryChange((owner as ProfileFragment),data as CountryModel, dialog, which)
            else-> {
                val fragment = owner as ProfileFragment
                // Any type other than 0 to 3 lands here and expects data to be a list of
                // CountryModel; which 2 picks the third country, and an index past the end throws.
                val model = (data as ArrayList<*>)[which] as CountryModel
                // Ask for confirmation before switching to the picked country
                MaterialAlertDialogBuilder(fragment.requireContext(), R.style.LogoutDialogTheme)
                    .setIcon(R.drawable.ic_flag)
                    .setTitle(R.string.menu_change_country)
                    .setMessage(
                        fragment.getString(
                            R.string.change_country_confirm_message,
                            model.countryName,
                            model.currencyCode,
                            model.currencySymbol
                        )
                    )
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.continue_action, DialogActionListener(3, fragment, model))
                    .show()
            }
        }
    }

    /**
     * Only the country code is passed on; dialog and which play no part.
     */
    private fun onCountryChange(owner: ProfileFragment, item: CountryModel, dialog: DialogInterface?, which: Int) {
        owner.viewModel.updateCountry(item.countryCode)
    }
}
