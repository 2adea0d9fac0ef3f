/*
 * Runs the launch screen, which animates the logo and texts and then routes the user to sign-in,
 * main, maintenance or update screens. onCreate wires everything in a fixed order: preferences and
 * a one-time connectivity check come first, then the AuthViewModel, the views and animations, then
 * five LiveData observers, and only then loadData. Offline, loadData posts a status message and
 * asks the view model to check the stored auth token; online, it fetches the app config with an
 * AppConfigCallback. The screen does not navigate from loadData itself; every route starts in a
 * private handler reached through an observer.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import preferences.AppPreferences
import animation.ViewAnimations
import app.ui.fragments.DelegatingObserver
import app.viewmodel.AuthViewModel
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.AppConfigModel
import com.zalrofen.liveapp.databinding.ActivitySplashBinding
import com.zalrofen.liveapp.ui.base.BaseActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Static entry points that take the activity explicitly and forward to its private handlers,
     * so code outside the class can reach them; each returns whatever the handler returns, which
     * here is Unit.
     */
    companion object {
        @JvmStatic
        fun handleStatusText(activity: SplashActivity, messageResId: Int?): Any =
            activity.handleStatusText(messageResId)

        @JvmStatic
        fun handleMainState(activity: SplashActivity, isLoggedIn: Boolean?): Any =
            activity.handleMainState(isLoggedIn)

        @JvmStatic
        fun handleLoginState(activity: SplashActivity, isLoggedOut: Boolean?): Any =
            activity.handleLoginState(isLoggedOut)

        @JvmStatic
        fun handleMaintenanceState(activity: SplashActivity, showError: Boolean?): Any =
            activity.handleMaintenanceState(showError)

        @JvmStatic
        fun handleAppUpdate(activity: SplashActivity, response: AppConfigModel): Any =
            activity.handleAppUpdate(response)
    }

    private lateinit var viewModel: AuthViewModel
    private lateinit var pref: AppPreferences
    /**
     * Set only once, in initManagers, so a network change while the screen is open does not change
     * which flow loadData takes.
     */
    private var isConnected = false

    override fun inflateBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    @Suppress("DEPRECATION")
    private fun getVersionCode(): Int {
        // Falls back to 1 when the package lookup fails.
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // toInt keeps only the low 32 bits of the long code, so the result matches the
                // older int versionCode in the usual case where no major part is set.
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            1
        }
    }

    /**
     * initManagers must run before loadData, which reads pref and isConnected, and the observers
     * must be registered before loadData posts its first values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupViews()
        setupAnimation()
        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        pref = AppPreferences.from(this)

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

        // Counts as connected only when an active network exists, has capabilities, and reports
        // both INTERNET and VALIDATED; a missing network or missing capabilities gives false.
        isConnected = connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                networkCapabilities.hasCapability(
                    android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) && networkCapabilities.hasCapability(
                    android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
            }
        } ?: false
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
    }

    private fun setupViews() {
        // Starts hidden so that the delayed fade in setupAnimation brings it in.
        binding.tvStatus.alpha = 0f
        ViewAnimations.fadeIn(binding.layoutBottomContainer)
    }

    private fun setupAnimation() {
        binding.ivLogo.apply {
            scaleX = 0.6f
            scaleY = 0.6f
            alpha = 0f
        }

        binding.tvAppName.apply {
            alpha = 0f
            translationY = 40f
        }

        // Logo grows from 0.6 to full size and fades in over 0–800 ms; the app name starts 200 ms
        // later and rises 40 px over 600 ms, ending at the same 800 ms mark; the status text fades
        // in from 500 to 1000 ms.
        binding.ivLogo.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(800)
            .setInterpolator(DecelerateInterpolator())
            .start()

        binding.tvAppName.animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay(200)
            .setDuration(600)
            .start()

        binding.tvStatus.animate()
            .alpha(1f)
            .setStartDelay(500)
            .setDuration(500)
            .start()
    }

    private fun observeViewModel() {
        // Each source gets its own handler index, 0 to 4, in the same order as the companion
        // functions.
        viewModel.messageLive.observe(this, DelegatingObserver(SplashInvokeHandler(this, 0), 0))

        viewModel.loggedInLive.observe(this, DelegatingObserver(SplashInvokeHandler(this, 1), 0))

        viewModel.loggedOutLive.observe(this, DelegatingObserver(SplashInvokeHandler(this, 2), 0))

        viewModel.errorLive.observe(this, DelegatingObserver(SplashInvokeHandler(this, 3), 0))

        viewModel.updateLive.observe(this, DelegatingObserver(SplashInvokeHandler(this, 4), 0))
    }

    private fun loadData() {

        val versionCode = getVersionCode()
        // 🔹 OFFLINE FLOW
        if (!isConnected) {
            // Shown through the messageLive observer before the token check, so the user sees why
            // no config was loaded.
            viewModel.messageLive.value = R.string.no_internet_connection
            viewModel.checkAuthToken(pref)
            return
        }

        // 🔹 ONLINE FLOW
        viewModel.loadingLive.value = true
        viewModel.api.service()
            .getAppConfig()
            .enqueue(AppConfigCallback(versionCode, viewModel, pref))
    }


    /**
     * Only true triggers anything; null and false are ignored. The activity is finished before
     * clearSession runs.
     */
    private fun handleLoginState(loggedOut: Boolean?) {
        if (loggedOut == true) {
            navigateToLogin()
            viewModel.clearSession()
        }
    }

    private fun handleMainState(loggedIn: Boolean?) {
        if (loggedIn == true) {
            navigateToMain()
            viewModel.clearSession()
        }
    }

    private fun handleStatusText(resId: Int?) {
        // Uses a non-null assertion, so messageLive must never carry null.
        binding.tvStatus.setText(getString(resId!!))
    }

    private fun handleMaintenanceState(show: Boolean?) {
        if (show == true) {
            startActivity(Intent(this, MaintenanceActivity::class.java))
            finish()
            viewModel.clearSession()
        }
    }

    /**
     * Forwards the config fields to the update screen as intent extras under fixed keys, which
     * that screen has to read with the same names, then closes the splash screen.
     */
    private fun handleAppUpdate(response: AppConfigModel) {
        startActivity(Intent(this, AppUpdateActivity::class.java).apply {
            putExtra("LATEST_VERSION", response.latestVersionName)
            putExtra("FORCE_UPDATE", response.forceUpdate)
            putExtra("UPDATE_URL", response.playStoreUrl)
            putExtra("APK_DOWNLOAD_URL", response.apkDownloadUrl)
            putExtra("UPDATE_MESSAGE", response.updateMessage)
        })
        finish()
    }


    private fun navigateToLogin() {
        startActivity(Intent(this, SignInActivity::class.java))
        finish()
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun statusBarColorRes() = R.color.primary_variant
    override fun useLightStatusBar() = false
}
