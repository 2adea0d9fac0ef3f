/*
 * Shows the signed-in user's profile screen. Name and e-mail come from AppPreferences, two
 * switches write theme and notification choices back to those preferences, and a menu of rows is
 * built from ProfileItem entries. Account work goes through AccountViewModel, whose LiveData drive
 * a progress dialog, error toasts, a country picker and onAccountResult. onAccountResult either
 * stores a new country or clears preferences and restarts at SignInActivity. pref, loadingDialog
 * and viewModel are set in onViewCreated, so onResume and the observers depend on that having run
 * first.
 */
package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ItemType
import com.zalrofen.liveapp.data.model.ProfileItem
import com.zalrofen.liveapp.data.model.CountryModel
import com.zalrofen.liveapp.databinding.FragmentProfileBinding
import com.zalrofen.liveapp.databinding.ItemProfileMenuBinding
import com.zalrofen.liveapp.ui.activity.ActivityClickListener
import com.zalrofen.liveapp.ui.activity.DialogActionListener
import com.zalrofen.liveapp.ui.activity.SignInActivity
import com.zalrofen.liveapp.ui.activity.WebContentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import helper.ProgressHelper
import preferences.AppPreferences
import app.viewmodel.AccountViewModel

class ProfileFragment : Fragment() {

    var binding: FragmentProfileBinding? = null
    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView; outside that
     * window it throws IllegalStateException instead of returning null.
     */
    val b get() = binding ?: error("Binding accessed after onDestroyView")
    lateinit var viewModel: AccountViewModel
    lateinit var pref: AppPreferences
    lateinit var loadingDialog: ProgressHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a name or e-mail saved to preferences while this screen was
        // in the background shows when it returns.
        b.tvName.text = pref.getString("user_name", "")
        b.tvEmail.text = pref.getString("user_email", "")
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        pref = AppPreferences.getInstance(requireContext())
        loadingDialog = ProgressHelper(requireActivity())
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        b.tvName.text = pref.getString("user_name", "")
        b.tvEmail.text = pref.getString("user_email", "")

        b.btnEditProfile.setOnClickListener {
            ProfileManager(requireActivity()).showEditProfileDialog(requireActivity())
        }
        b.ivDarkIcon.setImageResource(R.drawable.ic_day_night)
        b.tvDarkTitle.text= getString(R.string.menu_night_mode)
        // The listener is removed before isChecked is set, so restoring the stored value does not
        // run the save-and-toast handler below.
        b.switchDark.setOnCheckedChangeListener(null)
        // Stored theme mode: 1 = dark, 0 = light
        b.switchDark.isChecked = pref.sharedPreferences.getInt("theme_mode", 0) == 1
        b.switchDark.setOnCheckedChangeListener { button, isChecked ->
            pref.saveInt("theme_mode", if (isChecked) 1 else 0)
            // Applies the choice app-wide at once; the stored 1 or 0 is what the switch reads back
            // the next time the view is built.
            AppCompatDelegate.setDefaultNightMode(if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
            Helper.showToast(getString(R.string.setting_saved))
        }

        b.ivNotificationIcon.setImageResource(R.drawable.ic_notification)
        b.tvNotificationTitle.text = getString(R.string.menu_notification)
        // Same clear-then-set pattern as the theme switch; notifications count as on when nothing
        // is stored, because true is passed as the default.
        b.switchNotification.setOnCheckedChangeListener(null)
        b.switchNotification.isChecked = pref.sharedPreferences.getBoolean("notification", true)
        b.switchNotification.setOnCheckedChangeListener { button, isChecked ->
            pref.setBoolean("notification", isChecked)

            Helper.showToast(getString(R.string.setting_saved))
        }

        viewModel.profileLive.observe(viewLifecycleOwner, Observer {
            // Any profile emission, whatever its value, only closes the progress dialog.
            loadingDialog.dismissProgress()
        })
        viewModel.loadingLive.observe(viewLifecycleOwner, Observer {
            // Only an explicit true shows the dialog; false and null both dismiss it.
            if (it == true) loadingDialog.show() else loadingDialog.dismissProgress()
        })
        viewModel.resultLive.observe(viewLifecycleOwner, Observer {
            onAccountResult(it)
        })
        viewModel.errorLive.observe(viewLifecycleOwner, Observer {

            Helper.showToast(it)
        })
        viewModel.countriesLive.observe(viewLifecycleOwner, Observer {

            showCountryPicker(it)
        })

        // Rows appear in this order, and each carries an ItemType that reaches the click listener
        // with its ProfileItem.
        showMenu(
            buildList {
                add(ProfileItem(R.string.edit_profile, R.drawable.ic_profile, ItemType.EDIT_PROFILE))
                add(ProfileItem(R.string.change_password, R.drawable.ic_change_password, ItemType.CHANGE_PASSWORD))
                add(ProfileItem(R.string.menu_refer_earn, R.drawable.ic_refer, ItemType.REFER))
                add(ProfileItem(R.string.menu_support, R.drawable.ic_support, ItemType.SUPPORT))
                add(ProfileItem(R.string.menu_change_country, R.drawable.ic_flag, ItemType.CHANGE_COUNTRY))
                add(ProfileItem(R.string.menu_language, R.drawable.ic_language, ItemType.LANGUAGE))
                add(ProfileItem(R.string.menu_about, R.drawable.ic_about, ItemType.ABOUT))
                add(ProfileItem(R.string.menu_contact, R.drawable.ic_contact, ItemType.CONTACT))
                add(ProfileItem(R.string.menu_privacy_policy, R.drawable.ic_privacy_policy, ItemType.POLICY))
                add(ProfileItem(R.string.menu_terms_conditions, R.drawable.ic_terms_condition, ItemType.TERMS))
                add(ProfileItem(R.string.menu_delete_account, R.drawable.ic_delete, ItemType.DELETE_ACCOUNT))
                add(ProfileItem(R.string.logout, R.drawable.ic_logout, ItemType.LOGOUT))
            }
        )
    }

    /** Adds one row per menu item below the switches; a tap is handled by ActivityClickListener. */
    fun showMenu(items: List<ProfileItem>) {
        for (item in items) {
            // attachToRoot is true, so each row is appended to layoutMenuContent; nothing clears
            // that layout first, so every call adds a further set of rows.
            val row = ItemProfileMenuBinding.inflate(layoutInflater, b.layoutMenuContent, true)
            row.ivIcon.setImageResource(item.icon)
            row.tvTitle.setText(item.title)
            // The same listener class serves every row, and the rows are told apart by the
            // ProfileItem passed in.
            row.root.setOnClickListener(ActivityClickListener(5, item, this))
        }
    }

    /** Lists the countries to move to; a pick asks for confirmation first. */
    fun showCountryPicker(countries: List<CountryModel>) {
        MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
            .setTitle(R.string.choose_country)
            .setItems(countries.map { it.countryName }.toTypedArray(), DialogActionListener(4, this, ArrayList(countries)))
            .show()
    }

    /**
     * A finished account request: a country change stores the new country and currency; a logout
     * or an account deletion ends the session and returns to sign-in.
     */
    fun onAccountResult(result: String) {
        // For "country_updated|US|USD|$|1.0|2" the split gives parts[1]="US", parts[2]="USD",
        // parts[3]="$", then parts[5]="2" as the Int count and parts[4]="1.0" as the Double rate;
        // saveCountryInfo takes the last two fields in swapped order.
        if (result.startsWith("country_updated|")) {
            // country_updated|country|currency|symbol|rate|change count
            val parts = result.split("|")
            pref.saveCountryInfo(parts[1], parts[2], parts[3], parts[5].toInt(), parts[4].toDouble())
            Helper.showToast(getString(R.string.setting_saved))
            return
        }
        // Every other result ends the session: the text is shown as a toast unless it is exactly
        // "logout", then all preferences are cleared.
        if (result != "logout") Helper.showToast(result)
        pref.clear()
        startActivity(Intent(requireContext(), SignInActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK removes every existing activity of the task, so
            // Back cannot return here; finish() then closes the host activity as well.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        requireActivity().finish()
    }

    fun openWebContent(type: String) {
        // The caller's string is passed on unchanged as the "type" extra.
        val intent = Intent(requireContext(), WebContentActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on; b throws from here until the next onCreateView.
        binding = null
    }
}
