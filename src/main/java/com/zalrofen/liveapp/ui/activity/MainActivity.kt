/*
 * Hosts the main screen: a bottom navigation bar that swaps four fragments into one container,
 * toolbar buttons for notifications and wallet, and a wallet balance label. On create, the wallet
 * is fetched through BalanceViewModel and its amountLive is observed. Balance changes go through
 * onBalanceChanged, which shows the first value directly and animates later ones. While resumed, a
 * local broadcast receiver counts "pushNotification" intents into a badge, and opening
 * notifications resets that count. Back presses first return to the home tab, then need a second
 * press within two seconds to exit; the companion functions reach the activity's private state
 * through their activity parameter.
 */
package com.zalrofen.liveapp.ui.activity

import android.Manifest
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityMainBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import app.ui.fragments.ContestHistoryFragment
import app.ui.fragments.HomeFragment
import app.ui.fragments.ProfileFragment
import app.ui.fragments.PurchasedTicketsFragment
import preferences.AppPreferences
import util.CurrencyFormatter
import app.viewmodel.ActionRunner
import app.viewmodel.ApiResultHandler
import app.viewmodel.BalanceViewModel
import app.ui.fragments.DelegatingObserver

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        private const val REQUEST_POST_NOTIFICATIONS = 2201
        private const val TAG_HOME = "HOME"
        private const val TAG_PROFILE = "PROFILE"
        private const val TAG_RESULT = "RESULT"
        private const val TAG_TICKET = "TICKET"

        @JvmStatic
        fun openNotifications(activity: MainActivity, view: View) = with(activity) {
            // Reset before starting NotificationActivity so the badge is hidden when the user
            // comes back.
            badgeCount = 0
            updateBadge()
            startActivity(Intent(this, NotificationActivity::class.java))
        }

        @JvmStatic
        fun openWallet(activity: MainActivity, view: View) = with(activity) {
            startActivity(Intent(this, WalletActivity::class.java))
        }

        @JvmStatic
        fun applyWindowInsets(activity: MainActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat = with(activity) {
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val density = resources.displayMetrics.density
            // 16 dp and 72 dp converted to pixels; at density 2.0 these become 32 px and 144 px.
            val horizontalMargin = (16 * density).toInt()
            val bottomNavHeight = (72 * density).toInt()

            (binding.layoutBottomNavCard.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    // The card floats the navigation-bar inset plus 16 dp above the bottom edge,
                    // e.g. a 48 px inset at density 2 gives 48 + 32 = 80 px.
                    bottomMargin = navigationBarsInsets.bottom + horizontalMargin
                    leftMargin = horizontalMargin
                    rightMargin = horizontalMargin
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed margins.
                    binding.layoutBottomNavCard.layoutParams = this
                }

            // Bottom padding covers the card height, the navigation-bar inset and a 16 dp gap
            // above and below the card, so the last content isn't hidden under it; with the
            // numbers above, 144 + 48 + 64 = 256 px.
            binding.layoutMainContainer.setPadding(
                0,
                0,
                0,
                bottomNavHeight +
                    navigationBarsInsets.bottom +
                    (horizontalMargin * 2)
            )

            // Insets are returned unconsumed, so child views still receive them.
            insets
        }

        @JvmStatic
        fun onBalanceChanged(activity: MainActivity, balance: Double): Any = with(activity) {
            // toInt truncates toward zero, so 12.99 becomes 12, and a change only in the fraction
            // counts as no change below.
            val animatedValue = balance.toInt()

            // -1 means nothing has been shown yet, so the first value is written at once without
            // animation.
            if (lastBalance == -1) {
                lastBalance = animatedValue
                binding.tvBalance.text = CurrencyFormatter.format(
                    animatedValue.toDouble(),
                    CurrencyFormatter.currency(pref)
                )
                return@with
            }

            // A repeated emission with the same whole amount does nothing, so a running animation
            // is not restarted.
            if (lastBalance == animatedValue) {
                return@with
            }

            animateBalance(animatedValue)
            // Updated only after animateBalance, which reads lastBalance as the animation's start
            // value.
            lastBalance = animatedValue
        }

        @JvmStatic
        fun handleBackPressed(activity: MainActivity, callback: OnBackPressedCallback): Any = with(activity) {
            val selectedItemId = binding.navigationView.selectedItemId

            // On any tab other than home, back switches to home, which fires the item listener and
            // loads HomeFragment.
            if (selectedItemId != R.id.nav_home) {
                binding.navigationView.selectedItemId = R.id.nav_home
                return@with
            }

            val currentTime = System.currentTimeMillis()

            // Exit only if the previous press on home came under 2000 ms ago; backPressedTime
            // starts at 0, so the first press always shows the toast.
            if (currentTime - backPressedTime < 2000) {
                finishAffinity()
            } else {
                backPressedTime = currentTime
                Toast.makeText(
                    this,
                    getString(R.string.press_back_again_exit),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private lateinit var viewModel: BalanceViewModel
    private lateinit var pref: AppPreferences
    private var backPressedTime: Long = 0
    private var badgeCount = 0
    /**
     * -1 until the first balance arrives; otherwise holds the last whole amount from
     * onBalanceChanged.
     */
    private var lastBalance = -1
    /**
     * Kept so a new animation or onDestroy can cancel the running one.
     */
    private var balanceAnimator: ValueAnimator? = null

    /**
     * Each broadcast adds one to the badge and plays the pop animation; the count lives only in
     * this instance, so recreating the activity resets it.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            badgeCount++
            updateBadge()
            animateBadge()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pref and viewModel must be set before observeViewModel, loadData and balance formatting
        // use them.
        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        handleInsets()
        setupBottomNav()
        observeViewModel()
        loadData()
        requestNotificationPermissionIfNeeded()
        handleBackPress()

        // On a fresh start, selecting home fires the listener, which loads HomeFragment; on
        // recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            binding.navigationView.selectedItemId = R.id.nav_home
        } else {
            supportFragmentManager
                .findFragmentById(R.id.layout_main_container)
                ?.let { currentFragment ->
                    if (currentFragment is ProfileFragment) {
                        // Only ProfileFragment gets its menu item re-checked here.
                        binding.navigationView.menu.findItem(R.id.nav_profile).isChecked = true
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so broadcasts sent while the activity is
        // in the background are not counted.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                notificationReceiver,
                IntentFilter("pushNotification")
            )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
    }

    override fun onDestroy() {
        // Cancelled before teardown so update listeners stop writing to the binding.
        balanceAnimator?.cancel()
        super.onDestroy()
    }

    private fun initManagers() {
        pref = AppPreferences.from(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[BalanceViewModel::class.java]
    }

    private fun setupViews() {
        updateBadge()
    }

    private fun setupToolbar() {
        binding.btnNotification.setOnClickListener(MainActivityClickListener(this, 0))

        binding.btnWallet.setOnClickListener(MainActivityClickListener(this, 1))
    }

    private fun handleInsets() {
        // Zero padding keeps the navigation view from adding its own inset padding; the root
        // listener places the card instead.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationView) { view, insets ->
            view.setPadding(0, 0, 0, 0)
            insets
        }

        // Floats the bottom nav card above the navigation bar and keeps content clear of it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MainActivityInsetsListener(this))

        // Forces an inset pass so the margins are applied even if insets were dispatched before
        // the listeners were set.
        ViewCompat.requestApplyInsets(binding.root)
    }

    private fun setupBottomNav() {
        binding.navigationView.isItemActiveIndicatorEnabled = false
        binding.navigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {
                    loadFragment(HomeFragment(), TAG_HOME)
                    // Returning true marks the tapped item as selected; the else branch returns
                    // false for unknown ids, which leaves the selection as it was.
                    return@setOnItemSelectedListener true
                }
                R.id.nav_profile -> {
                    loadFragment(ProfileFragment(), TAG_PROFILE)
                    return@setOnItemSelectedListener true
                }
                R.id.nav_result -> {
                    loadFragment(ContestHistoryFragment(), TAG_RESULT)
                    return@setOnItemSelectedListener true
                }
                R.id.nav_ticket -> {
                    loadFragment(PurchasedTicketsFragment(), TAG_TICKET)
                    return@setOnItemSelectedListener true
                }
                else -> {
                    return@setOnItemSelectedListener false
                }
            }
        }
    }

    private fun observeViewModel() {
        // Observed with the activity as lifecycle owner, so values arrive only while it is started
        // and observation stops on destroy.
        viewModel.amountLive.observe(this, DelegatingObserver(MainActivityDispatcher(this, 0), 0))
    }

    private fun loadData() {
        // Called from every onCreate, so recreating the activity fetches the wallet again.
        viewModel.launchRequest(

            viewModel.api.fetchWallet(),

            viewModel.loadingLive,

            viewModel.errorLive,

            defaultMessage = "Unable to load wallet",

            onComplete = ActionRunner(viewModel, 1),

            success = ApiResultHandler(2, viewModel)

        )
    }

    private fun animateBalance(to: Int) {
        // Skip animation work once the activity is going away.
        if (isFinishing || isDestroyed) {
            return
        }

        // Cancelling first means two animators never write the label at once.
        balanceAnimator?.cancel()

        // Starts from the last shown whole amount, or from 0 while the -1 marker is still set;
        // e.g. going from 100 to 250 counts up over 600 ms.
        val animator = ValueAnimator.ofInt(
            if (lastBalance < 0) 0 else lastBalance,
            to
        ).apply {
            duration = 600

            addUpdateListener { animation ->
                if (isFinishing || isDestroyed) {
                    cancel()
                    return@addUpdateListener
                }

                val value = animation.animatedValue as Int
                binding.tvBalance.text = CurrencyFormatter.format(
                    value.toDouble(),
                    CurrencyFormatter.currency(pref)
                )
            }
        }

        animator.start()
        balanceAnimator = animator
    }

    private fun loadFragment(fragment: Fragment, tag: String) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.layout_main_container)
        // Reselecting the current fragment's type does nothing, so the screen is not replaced by a
        // fresh instance.
        if (currentFragment?.javaClass == fragment.javaClass) {
            return
        }

        // Fades in and out with no pop animations; the transaction is not added to the back stack,
        // so it holds no tab history.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0)
            .replace(R.id.layout_main_container, fragment, tag)
            .commit()
    }

    private fun updateBadge() {
        // A zero or negative count hides the badge.
        if (badgeCount <= 0) {
            binding.tvBadge.visibility = View.GONE
            return
        }

        binding.tvBadge.visibility = View.VISIBLE
        // Counts above 99 are capped in the label, e.g. 150 shows "99+".
        binding.tvBadge.text = if (badgeCount > 99) "99+" else badgeCount.toString()
    }

    private fun animateBadge() {
        binding.tvBadge.apply {
            // The badge starts small and transparent, then overshoots past full size before
            // settling, so each new notification pops.
            scaleX = 0.6f
            scaleY = 0.6f
            alpha = 0f

            animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(250)
                .setInterpolator(OvershootInterpolator())
                .start()
        }
    }

    private fun requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); earlier
        // versions need no request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        val permissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        // Asked on every create while not granted; no result callback is overridden here.
        if (!permissionGranted) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_POST_NOTIFICATIONS
            )
        }
    }

    private fun handleBackPress() {
        // The callback is tied to the activity's lifecycle, so it is active only while the
        // activity is at least started.
        @Suppress("UNCHECKED_CAST")
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = MainActivityDispatcher(this, 1) as OnBackPressedCallback.() -> Unit
        )
    }
}
