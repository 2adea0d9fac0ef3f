/*
 * Routes a successful API result to one of five view models, chosen by kind: 0 for change
 * password, 1 for forgot password, 2 for balance, 3 for reset password, and any other value for
 * login. Each branch casts owner to its view model, so a kind paired with the wrong owner throws
 * ClassCastException. Every branch returns Unit.
 */
package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.LoginResponse
import com.zalrofen.liveapp.data.model.WalletModel

/** Success handlers for [ChangePasswordViewModel], [ForgotPasswordViewModel], [BalanceViewModel], [ResetPasswordViewModel] and [LoginViewModel]. */
internal class ApiResultHandler(private val kind: Int, private val owner: ApiViewModel) : ResultCallback {
    override fun invoke(response: ApiResponse<*>, data: Any?): Any {
        when (kind) {
            0 -> {
                val viewModel = owner as ChangePasswordViewModel
                viewModel.messageLive.value = response.message ?: "Password updated successfully"
            }
            1 -> {
                val viewModel = owner as ForgotPasswordViewModel
                viewModel.otpSentLive.value = true
            }
            2 -> {
                val viewModel = owner as BalanceViewModel
                // A null wallet and a null totalWallet both publish 0.0, so the old amount is
                // never kept.
                viewModel.amountLive.value = (data as WalletModel?)?.totalWallet ?: 0.0
            }
            3 -> {
                val viewModel = owner as ResetPasswordViewModel
                viewModel.passwordResetLive.value = true
            }
            else -> {
                val viewModel = owner as LoginViewModel
                val login = data as LoginResponse?
                if (login != null) {
                    viewModel.loginLive.value = login
                } else {
                    viewModel.errorLive.value = "Invalid credentials"
                }
            }
        }
        return Unit
    }
}
