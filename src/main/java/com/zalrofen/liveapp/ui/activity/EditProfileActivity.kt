/*
 * Lets the user edit their profile, change their password and upload a new avatar. Fields are
 * first filled from AppPreferences and checked locally before any request goes to
 * ProfileViewModel. Clicks, dialog choices and ProfileViewModel LiveData results are routed
 * through small handler objects into the companion's static functions, which receive the activity
 * and act on its views, its progress helper and its preferences. Stored preferences change only on
 * two results: a profile-update message writes the edited fields back, and a session-end message
 * clears everything.
 */
package com.zalrofen.liveapp.ui.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import java.util.Calendar

import androidx.activity.result.contract.ActivityResultContracts
import util.UriFileUtils
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityEditProfileBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import helper.ProgressHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import preferences.AppPreferences
import androidx.lifecycle.ViewModelProvider
import util.EditTextUtils
import app.viewmodel.ProfileViewModel
import app.ui.fragments.DelegatingObserver

class EditProfileActivity : BaseActivity<ActivityEditProfileBinding>() {

    /**
     * Read by loadData and written by saveProfile, both using the same six keys.
     */
    private lateinit var pref: AppPreferences
    /**
     * Toggled only by onLoadingChanged, so the indicator follows the view model's loading flag
     * rather than individual requests.
     */
    private lateinit var progress: ProgressHelper
    private lateinit var viewModel: ProfileViewModel

    override fun inflateBinding(inflater: LayoutInflater): ActivityEditProfileBinding {
        return ActivityEditProfileBinding.inflate(inflater)
    }

    /**
     * Order matters: loadData needs pref from initManagers, and the listeners and observers need
     * the view model from setupViewModel before any click or emission can reach them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        loadData()
        setupListeners()
        observeViewModel()
    }

    private fun initManagers() {
        pref = AppPreferences.getInstance(this)
        progress = ProgressHelper(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    private fun setupViews() {
        clearProfileErrors()
        clearPasswordErrors()
    }

    private fun loadData() {
        binding.etName.setText(pref.getString("user_name", ""))
        binding.etUsername.setText(pref.getString("username", ""))
        binding.etEmail.setText(pref.getString("user_email", ""))
        binding.etMobile.setText(pref.getString("user_mobile", ""))
        binding.etGender.setText(pref.getString("gender", ""))
        binding.etDob.setText(pref.getString("dob", ""))
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        // Each handler gets the activity and an integer selector; the six selectors used here and
        // in setupListeners, 0 to 5, tell the click sources apart, and the handler decides what
        // each one runs.
        binding.layoutToolbar.setNavigationOnClickListener(EditProfileClickHandler(this, 5))
    }

    private fun setupListeners() {
        binding.layoutBtnEditProfile.setOnClickListener(EditProfileClickHandler(this, 0))
        binding.btnUpdateProfile.setOnClickListener(EditProfileClickHandler(this, 1))
        binding.btnChangePassword.setOnClickListener(EditProfileClickHandler(this, 2))
        binding.etGender.setOnClickListener(EditProfileClickHandler(this, 3))
        binding.etDob.setOnClickListener(EditProfileClickHandler(this, 4))
    }

    /**
     * Observing with the activity as lifecycle owner delivers emissions only while the activity is
     * active and drops the observers when it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.loadingLive.observe(this, DelegatingObserver(EditProfileInvokeHandler(this, 3), 0))
        viewModel.profileMessageLive.observe(this, DelegatingObserver(EditProfileInvokeHandler(this, 0), 0))
        viewModel.passwordMessageLive.observe(this, DelegatingObserver(EditProfileInvokeHandler(this, 1), 0))
        viewModel.errorLive.observe(this, DelegatingObserver(EditProfileInvokeHandler(this, 2), 0))
    }

    /**
     * These functions take the activity as an explicit parameter instead of being members, so they
     * can reach its private members such as binding, progress and saveProfile.
     */
    companion object {
        @JvmStatic
        fun onNavigateBackClick(activity: EditProfileActivity, view: View) =
            activity.onBackPressedDispatcher.onBackPressed()

        @JvmStatic
        fun onImagePickClick(activity: EditProfileActivity, view: View) = activity.openImagePicker()

        @JvmStatic
        fun onUpdateProfileClick(activity: EditProfileActivity, view: View) = with(activity) {
            hideKeyboard()
            updateProfile()
        }

        @JvmStatic
        fun onChangePasswordClick(activity: EditProfileActivity, view: View) = with(activity) {
            hideKeyboard()
            changePassword()
        }

        @JvmStatic
        fun onGenderClick(activity: EditProfileActivity, view: View) = activity.showGenderDialog()

        @JvmStatic
        fun onDobClick(activity: EditProfileActivity, view: View) = activity.showDatePicker()

        /**
         * The index refers to the genders array passed to setItems in showGenderDialog, so which =
         * 1 puts "Female" in the field.
         */
        @JvmStatic
        fun onGenderSelected(activity: EditProfileActivity, genders: Array<String>, dialog: DialogInterface?, which: Int) =
            activity.binding.etGender.setText(genders[which])

        @JvmStatic
        fun onLoadingChanged(activity: EditProfileActivity, loading: Boolean): Any = with(activity) {
            if (loading) progress.show() else progress.hide()
        }

        /**
         * The edited values are saved only after the view model reports success, so a failed
         * update leaves the stored profile unchanged.
         */
        @JvmStatic
        fun onProfileUpdated(activity: EditProfileActivity, message: String): Any = with(activity) {
            saveProfile()
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        // A successful password change ends the session and returns to sign-in
        @JvmStatic
        fun onSessionEnded(activity: EditProfileActivity, message: String): Any = with(activity) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            // Clears every stored value, not just the profile keys, before the sign-in screen is
            // opened.
            AppPreferences.getInstance(this).clear()
            startActivity(
                Intent(this, SignInActivity::class.java).apply {
                    // CLEAR_TASK removes this screen and everything under it, so Back from sign-in
                    // cannot return to the signed-out profile.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
            finish()
        }

        @JvmStatic
        fun onShowMessage(activity: EditProfileActivity, message: String): Any = with(activity) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun clearProfileErrors() {
        binding.layoutName.error = null
        binding.layoutMobile.error = null
        binding.layoutGender.error = null
        binding.layoutDob.error = null
    }

    private fun clearPasswordErrors() {
        binding.layoutOldPassword.error = null
        binding.layoutNewPassword.error = null
        binding.layoutConfirmPassword.error = null
    }


    /**
     * Writes all six fields, including username and email, although updateProfile sends only name,
     * mobile, gender and date of birth.
     */
    private fun saveProfile() {
        pref.putString("user_name", binding.etName.text.toString())
        pref.putString("username", binding.etUsername.text.toString())
        pref.putString("user_email", binding.etEmail.text.toString())
        pref.putString("user_mobile", binding.etMobile.text.toString())
        pref.putString("gender", binding.etGender.text.toString())
        pref.putString("dob", binding.etDob.text.toString())
    }

    private fun showGenderDialog() {
        val genders = arrayOf("Male", "Female", "Other")
        AlertDialog.Builder(this)
            .setItems(genders, DialogActionListener(0, this, genders))
            .show()
    }


    private var selectedImageUri: Uri? = null
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires; the callback gets null when the picker is cancelled, and
     * then nothing happens.
     */
    private val imagePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            uri?.let {
                selectedImageUri = it
                // The preview is shown before the upload finishes, so it does not show whether the
                // server accepted the image.
                binding.ivProfile.setImageURI(it)
                uploadAvatar(it)
                Toast.makeText(this, getString(R.string.profile_image_selected), Toast.LENGTH_SHORT).show()
            }
        }

    private fun openImagePicker() {
        imagePickerLauncher.launch("image/*")
    }

    private fun uploadAvatar(uri: Uri) {
        // If the URI cannot be turned into a file, the upload is skipped without any message,
        // although the picker callback still shows its toast.
        val file = UriFileUtils.getFile(this, uri) ?: return

        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

        // The server receives the image under the form field "user_profile", using the file's own
        // name and a wildcard image media type.
        val part = MultipartBody.Part.createFormData(
            "user_profile",
            file.name,
            requestBody
        )

        viewModel.updateAvatar(part)
    }


    /**
     * The picker opens on today's date.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this,
            { _, year, month, day ->
                val formattedDate =
                    String.format("%04d-%02d-%02d", year, month + 1, day)
                binding.etDob.setText(formattedDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    /**
     * Errors are cleared first, and each check returns at the first empty field, so at most one
     * field shows an error at a time.
     */
    private fun updateProfile() {
        clearProfileErrors()
        val name = EditTextUtils.getText(binding.etName)
        val mobile = EditTextUtils.getText(binding.etMobile)
        val gender = EditTextUtils.getText(binding.etGender)
        val dob = EditTextUtils.getText(binding.etDob)

        if (name.isEmpty()) {
            binding.layoutName.error = getString(R.string.enter_name)
            return
        }

        if (mobile.isEmpty()) {
            binding.layoutMobile.error = getString(R.string.enter_mobile_number)
            return
        }

        if (gender.isEmpty()) {
            binding.layoutGender.error = "Select gender"
            return
        }

        if (dob.isEmpty()) {
            binding.layoutDob.error = "Select date of birth"
            return
        }

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        // Requiring VALIDATED as well as INTERNET treats a network whose internet access has not
        // been verified, or no active network at all, as offline.
        val isConnected = capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        if (!isConnected) {
            Toast.makeText(
                this,
                getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Success or failure arrives later through profileMessageLive or errorLive, not as a
        // return value here.
        viewModel.updateProfile(name, mobile, gender, dob)
    }


    /**
     * The checks run in order and stop at the first failure. For example, old "abc" with new "abc"
     * reports the uniqueness error before the length error.
     */
    private fun changePassword() {
        clearPasswordErrors()

        val oldPassword = EditTextUtils.getText(binding.etOldPassword)
        val newPassword = EditTextUtils.getText(binding.etNewPassword)
        val confirmPassword = EditTextUtils.getText(binding.etConfirmPassword)

        when {
            oldPassword.isEmpty() -> {
                binding.layoutOldPassword.error = getString(R.string.enter_old_password)
                return
            }

            oldPassword == newPassword -> {
                binding.layoutNewPassword.error = getString(R.string.new_password_unique)
                return
            }

            // A 7-character password is rejected and an 8-character one passes. An empty new
            // password with a non-empty old password fails here.
            newPassword.length < 8 -> {
                binding.layoutNewPassword.error = getString(R.string.password_min_8)
                return
            }

            // The confirmation is checked only after the new password has passed the uniqueness
            // and length checks.
            newPassword != confirmPassword -> {
                binding.layoutConfirmPassword.error = getString(R.string.password_not_match)
                return
            }
        }
        // Reached only when no branch of the when matched, because it has no else branch and every
        // branch returns.
        viewModel.changePassword(oldPassword, newPassword)
    }
}
