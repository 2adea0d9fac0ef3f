/*
 * Shows one text page, picked by a string extra in the launching intent, as HTML fetched through
 * WebContentViewModel and drawn in a locked-down WebView. onCreate runs a fixed setup sequence,
 * and loadData then asks the view model for content only when none is cached and the network is
 * validated. Three LiveData streams drive three screen states: a shimmer placeholder, the WebView,
 * and an empty layout with a retry button. Companion functions take the activity as an explicit
 * parameter and act on it for clicks and LiveData updates. The WebView stays transparent until a
 * page finishes loading, then fades in.
 */
package com.zalrofen.liveapp.ui.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityWebContentBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import app.viewmodel.WebContentViewModel
import app.ui.fragments.DelegatingObserver
import com.zalrofen.liveapp.ui.activity.WebContentActivity.Types.EXTRA_TYPE
import com.zalrofen.liveapp.ui.activity.WebContentActivity.Types.TYPE_CONTACT
import com.zalrofen.liveapp.ui.activity.WebContentActivity.Types.TYPE_FAQ
import com.zalrofen.liveapp.ui.activity.WebContentActivity.Types.TYPE_PRIVACY
import com.zalrofen.liveapp.ui.activity.WebContentActivity.Types.TYPE_TERMS

class WebContentActivity :
    BaseActivity<ActivityWebContentBinding>() {

    /**
     * Intent extra key and the page-type values read by setupToolbar and passed on to the view
     * model.
     */
    object Types {

        const val EXTRA_TYPE =
            "type"

        const val TYPE_FAQ =
            "FAQ"

        const val TYPE_ABOUT =
            "ABOUT"

        const val TYPE_TERMS =
            "TERMS"

        const val TYPE_PRIVACY =
            "PRIVACY"

        const val TYPE_CONTACT =
            "CONTACT"
    }

    /**
     * Set in setupViewModel; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WebContentViewModel

    /**
     * Null when the intent has no extra; the toolbar then falls back to the about title.
     */
    private var type: String? =
        null

    override fun inflateBinding(
        inflater: LayoutInflater,
    ): ActivityWebContentBinding {

        return ActivityWebContentBinding.inflate(
            inflater
        )
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {

        super.onCreate(
            savedInstanceState
        )

        // Must run before setupToolbar, which picks the title from type.
        handleIntent()

        // Must come before observeViewModel and loadData, which both read the lateinit viewModel.
        setupViewModel()

        setupToolbar()

        setupViews()

        setupWebView()

        setupListeners()

        setupBackPress()

        observeViewModel()

        loadData()
    }

    private fun handleIntent() {

        type =
            intent.getStringExtra(
                EXTRA_TYPE
            )
    }

    private fun setupViewModel() {

        viewModel =
            ViewModelProvider(this)[
                WebContentViewModel::class.java
            ]
    }

    private fun setupToolbar() {

        setSupportActionBar(
            binding.layoutToolbar
        )

        // Any other value, including TYPE_ABOUT or null, falls through to the about title.
        binding.layoutToolbar.title =
            when (type) {

                TYPE_FAQ ->
                    getString(
                        R.string.menu_faq
                    )

                TYPE_TERMS ->
                    getString(
                        R.string.menu_terms
                    )

                TYPE_PRIVACY ->
                    getString(
                        R.string.menu_policy
                    )

                TYPE_CONTACT ->
                    getString(
                        R.string.menu_contact
                    )

                else ->
                    getString(
                        R.string.menu_about
                    )
            }

        binding.layoutToolbar
            .setNavigationOnClickListener(WebContentClickListener(this, 0))
    }

    private fun setupViews() {

        // The WebView starts invisible so partly rendered content is not shown; showContent fades
        // it in.
        binding.webView.alpha =
            0f
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        binding.webView.apply {

            settings.apply {

                // JavaScript and DOM storage are on, but file and content access, cross-origin
                // file URLs, automatic pop-up windows and mixed content are all refused.
                javaScriptEnabled =
                    true

                domStorageEnabled =
                    true

                loadWithOverviewMode =
                    true

                useWideViewPort =
                    true

                builtInZoomControls =
                    false

                displayZoomControls =
                    false

                setSupportZoom(
                    false
                )

                allowFileAccess =
                    false

                allowContentAccess =
                    false

                allowFileAccessFromFileURLs =
                    false

                allowUniversalAccessFromFileURLs =
                    false

                javaScriptCanOpenWindowsAutomatically =
                    false

                mixedContentMode =
                    WebSettings
                        .MIXED_CONTENT_NEVER_ALLOW
            }

            alpha =
                0f

            webViewClient =
                object : WebViewClient() {

                    // Each finished page, including every HTML string from onHtmlLoaded, switches
                    // the screen to the content state.
                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                    ) {

                        showContent()
                    }

                    // Keeps the loaded content in place; no link navigates away.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {

                        return true
                    }
                }
        }
    }

    private fun setupListeners() {

        binding.btnRetry.setOnClickListener(WebContentClickListener(this, 1))
    }

    private fun setupBackPress() {

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true
            ) {

                override fun handleOnBackPressed() {

                    // Steps back through the WebView history first, and closes the activity only
                    // when no earlier entry exists.
                    if (
                        binding.webView.canGoBack()
                    ) {

                        binding.webView.goBack()

                    } else {

                        finish()
                    }
                }
            }
        )
    }

    private fun observeViewModel() {

        viewModel.loadingLive.observe(this, DelegatingObserver(WebContentDispatcher(this, 0), 0))
        viewModel.contentLive.observe(this, DelegatingObserver(WebContentDispatcher(this, 1), 0))
        viewModel.messageLive.observe(this, DelegatingObserver(WebContentDispatcher(this, 2), 0))
    }

    companion object {

        /**
         * Static entry points that take the activity as a parameter; each one acts only on that
         * instance.
         */
        @JvmStatic
        fun onNavigationClick(activity: WebContentActivity, view: View) = activity.finish()

        @JvmStatic
        fun onRetryClick(activity: WebContentActivity, view: View) = activity.loadData()

        @JvmStatic
        fun onLoadingChanged(activity: WebContentActivity, it: Boolean?): Any = with(activity) {

            // Only true shows the shimmer; false or null changes nothing, because the content and
            // error paths hide it themselves.
            if (it == true) {

                showLoading()
            }
        }

        @JvmStatic
        fun onHtmlLoaded(activity: WebContentActivity, it: String): Any = with(activity) {

            // Null base URL and history URL; the wrapped page is sent as UTF-8 text/html.
            binding.webView.loadDataWithBaseURL(
                null,
                wrapHtml(it),
                "text/html",
                "UTF-8",
                null
            )
        }

        /**
         * it is a string resource id, resolved to text before display.
         */
        @JvmStatic
        fun onErrorMessage(activity: WebContentActivity, it: Int): Any = with(activity) {

            showError(
                getString(it)
            )
        }
    }

    private fun loadData() {

        // Returns early when content is already held, so the view model, which is scoped to the
        // activity and survives recreation, is not asked again.
        if (
            !viewModel.contentLive.value
                .isNullOrEmpty()
        ) {
            return
        }

        val connectivityManager =
            getSystemService(
                CONNECTIVITY_SERVICE
            ) as ConnectivityManager

        val activeNetwork =
            connectivityManager
                .activeNetwork

        // Needs both INTERNET and VALIDATED on the active network; a captive-portal network that
        // has INTERNET but is not yet validated counts as offline.
        val isInternetAvailable =
            activeNetwork != null &&
                    run {

                        val capabilities =
                            connectivityManager
                                .getNetworkCapabilities(
                                    activeNetwork
                                )

                        capabilities
                            ?.hasCapability(
                                NetworkCapabilities
                                    .NET_CAPABILITY_INTERNET
                            ) == true &&
                                capabilities
                                    .hasCapability(
                                        NetworkCapabilities
                                            .NET_CAPABILITY_VALIDATED
                                    )
                    }

        // On failure the error layout is shown and no request goes out; the retry button calls
        // loadData again.
        if (
            !isInternetAvailable
        ) {

            showError(
                getString(
                    R.string.no_internet_connection
                )
            )

            return
        }

        // A missing type extra is sent as an empty string.
        viewModel.getContent(
            type.orEmpty()
        )
    }

    /**
     * Wraps the HTML body in a page whose colours follow the system night mode, and places content
     * inside the body as it is.
     */
    private fun wrapHtml(
        content: String,
    ): String {

        // Masking keeps only the night bits of uiMode; for example, night-yes combined with a
        // normal-type flag still equals UI_MODE_NIGHT_YES.
        val isDarkTheme =
            (
                    resources.configuration
                        .uiMode and
                            Configuration.UI_MODE_NIGHT_MASK
                    ) ==
                    Configuration.UI_MODE_NIGHT_YES

        // Dark theme gives white text on #121212; light theme gives #333333 text on white.
        val textColor =
            if (isDarkTheme) {

                "#FFFFFF"

            } else {

                "#333333"
            }

        val backgroundColor =
            if (isDarkTheme) {

                "#121212"

            } else {

                "#FFFFFF"
            }

        // The viewport meta and the max-width rules fit images and iframes to the screen width,
        // since zoom is turned off in setupWebView.
        return """
            <html>
            <head>

            <meta
                name="viewport"
                content="width=device-width, initial-scale=1.0"
            />

            <style>

                body {

                    color: $textColor;
                    background: $backgroundColor;

                    font-size: 14px;
                    line-height: 1.6;

                    padding: 16px;
                    margin: 0;

                    word-wrap: break-word;
                }

                img {

                    max-width: 100%;
                    height: auto;
                }

                iframe {

                    max-width: 100%;
                }

                * {

                    box-sizing: border-box;
                }

            </style>

            </head>

            <body>
                $content
            </body>

            </html>
        """.trimIndent()
    }

    private fun showLoading() {

        binding.layoutShimmer.visibility =
            View.VISIBLE

        // The check keeps repeated loading events from restarting an animation that is already
        // running.
        if (
            !binding.layoutShimmer.isShimmerStarted
        ) {

            binding.layoutShimmer.startShimmer()
        }

        binding.webView.visibility =
            View.GONE

        binding.layoutEmpty.visibility =
            View.GONE
    }

    /**
     * Called from onPageFinished; hides the shimmer and the error layout, then animates alpha from
     * its current value, 0 on first load, to 1 over 200 ms.
     */
    private fun showContent() {

        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility =
            View.GONE

        binding.layoutEmpty.visibility =
            View.GONE

        binding.webView.visibility =
            View.VISIBLE
        binding.webView.animate()
            .alpha(1f)
            .setDuration(200)
            .start()
    }

    /**
     * A null message falls back to the generic error string; every caller in this class passes a
     * resolved string.
     */
    private fun showError(
        message: String?,
    ) {

        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility =
            View.GONE

        binding.webView.visibility =
            View.GONE

        binding.layoutEmpty.visibility =
            View.VISIBLE

        binding.tvEmptyMessage.text =
            message ?: getString(
                R.string.something_went_wrong
            )
    }

    /**
     * Stops loading, clears history and the in-memory cache (false keeps disk files), and loads a
     * blank page before destroy, all before the superclass teardown runs.
     */
    override fun onDestroy() {

        binding.webView.apply {

            stopLoading()
            clearHistory()
            clearCache(false)

            loadUrl(
                "about:blank"
            )

            removeAllViews()

            destroy()
        }

        super.onDestroy()
    }
}
