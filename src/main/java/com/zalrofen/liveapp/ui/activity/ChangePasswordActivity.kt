/*
 * Validates the old, new and confirm password fields on submit and passes the pair to
 * ChangePasswordViewModel only when every local check passes. The view model answers through three
 * LiveData streams: a loading flag, a success message and an error message. The activity observes
 * these in onCreate and routes each one to a private handler through the companion's static
 * functions. A success message clears AppPreferences and replaces the whole task with
 * SignInActivity. An error message only shows a toast.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.DelegatingObserver
import app.viewmodel.ChangePasswordViewModel
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityChangePasswordBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import helper.ProgressHelper
import preferences.AppPreferences
import util.EditTextUtils

/**
 * Checks the three password fields locally, asks ChangePasswordViewModel to change the password, and on
 * success signs the user out to SignInActivity.
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    /**
     * Obtained from ViewModelProvider, so the same instance is kept across configuration changes
     * of this activity.
     */
    private lateinit var viewModel: ChangePasswordViewModel
    private lateinit var progress : ProgressHelper
    override fun inflateBinding(inflater: LayoutInflater): ActivityChangePasswordBinding =
        ActivityChangePasswordBinding.inflate(inflater)


    /**
     * progress and viewModel are assigned before the listener and observer setup because the
     * handlers read these lateinit fields, and reading one before assignment throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progress = ProgressHelper(this)
        viewModel = ViewModelProvider(this)[ChangePasswordViewModel::class.java]
        setupToolbar()
        setupListeners()
        observeViewModel()
    }
    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener(ChangePasswordClickHandler(this, 0))
    }
    private fun setupListeners() {
        binding.btnChangePassword.setOnClickListener(ChangePasswordClickHandler(this, 1))
    }
    private fun observeViewModel(){
        // Passing this as the lifecycle owner means values reach the handlers only while the
        // activity is started, and the observers are dropped when it is destroyed.
        viewModel.loadingLive.observe(this, DelegatingObserver(ChangePasswordInvokeHandler(this, 0), 0))
        viewModel.messageLive.observe(this, DelegatingObserver(ChangePasswordInvokeHandler(this, 1), 0))
        viewModel.errorLive.observe(this, DelegatingObserver(ChangePasswordInvokeHandler(this, 2), 0))
    }
    companion object {
        @JvmStatic
        fun handleNavigationClick(activity: ChangePasswordActivity, view: View) = activity.finish()
        @JvmStatic
        fun handleSubmitClick(activity: ChangePasswordActivity, view: View) = with(activity) {
            // The keyboard is hidden before validation, so it closes even when a check fails.
            hideKeyboard()
            changePassword()
        }
        @JvmStatic
        fun handleProgressChange(activity: ChangePasswordActivity, state: Boolean): Any =
            activity.handleProgressChange(state)
        @JvmStatic
        fun handlePasswordChanged(activity: ChangePasswordActivity, state: String?): Any =
            activity.handlePasswordChanged(state)
        @JvmStatic
        fun handlePasswordError(activity: ChangePasswordActivity, state: String?): Any =
            activity.handlePasswordError(state)
    }
    /**
     * Old errors are cleared first so a message from an earlier attempt never lingers. The checks
     * then run in order and stop at the first failure, so only one field shows an error at a time.
     */
    private fun changePassword() {
        binding.layoutOldPassword.error = null
        binding.layoutNewPassword.error = null
        binding.layoutConfirmPassword.error = null
        val oldPassword = EditTextUtils.getText(binding.etOldPassword)
        val newPassword = EditTextUtils.getText(binding.etNewPassword)
        val confirmPassword = EditTextUtils.getText(binding.etConfirmPassword)
        if(oldPassword.isEmpty()){
            binding.layoutOldPassword.error = getString(R.string.enter_old_password)
            return
        }
        // Equality is checked before length, so an old and new password that are both "abc" get
        // the uniqueness error rather than the length error.
        if(oldPassword == newPassword){
            binding.layoutNewPassword.error = getString(R.string.new_password_unique)
            return
        }
        // Counts characters: a 7-character password fails and an 8-character one passes.
        if(newPassword.length < 8){
            binding.layoutNewPassword.error = getString(R.string.password_min_8)
            return
        }
        if(newPassword != confirmPassword){
            binding.layoutConfirmPassword.error = getString(R.string.password_not_match)
            return
        }
        viewModel.changePassword(oldPassword, newPassword)
    }
    private fun handleProgressChange(show: Boolean) {
        if (show) {
            progress.show()
        } else {
            progress.hide()
        }
    }
    private fun handlePasswordChanged(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        val preferences = AppPreferences.getInstance(this)
        // Stored preferences are wiped before the sign-in screen opens.
        preferences.clear()
        val signin = Intent(this, SignInActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so Back from
        // SignInActivity cannot return here.
        signin.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(signin)
        finish()
    }
    /**
     * The fields are left filled, so the user can correct the input and submit again.
     */
    private fun handlePasswordError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
