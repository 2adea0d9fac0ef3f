package com.zalrofen.liveapp.ui.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.SupportViewModel
import app.ui.fragments.DelegatingObserver
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivitySupportBinding
import com.zalrofen.liveapp.ui.base.BaseActivity

class SupportActivity : BaseActivity<ActivitySupportBinding>() {
    private lateinit var viewModel: SupportViewModel
    private var supportUrl: String? = null
    /**
     * Holds the WebView's file chooser callback between onShowFileChooser and the picker result;
     * WebView expects every callback to receive exactly one value, null counting as a cancel.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFilePickerResult(result)
        }

    private fun handleFilePickerResult(result: ActivityResult) {
        // A result that arrives with no pending callback is dropped.
        val callback = fileCallback ?: return

        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data
            // A picker result without a uri passes null, as a cancel does.
            callback.onReceiveValue(uri?.let { arrayOf(it) })
        } else {
            callback.onReceiveValue(null)
        }
        // Cleared after delivery so that onShowFileChooser and onDestroy do not answer the same
        // callback a second time.
        fileCallback = null
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivitySupportBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May be null; loadData reports the error case, and the clients below then have no host to
        // match.
        supportUrl = intent.getStringExtra("support_url")

        setupViewModel()
        setupToolbar()
        setupViews()
        setupWebView()
        setupBackPress()
        observeViewModel()

        loadData()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[SupportViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViews() {
        // Kept invisible until onPageFinished fades it in, so a partly drawn page is not shown.
        binding.webView.visibility = View.INVISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webView

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true

            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)

            // File and content URLs and cross-origin file access are all off, so the page can
            // reach only network content.
            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false

            javaScriptCanOpenWindowsAutomatically = false

            // Blocks HTTP resources on an HTTPS page.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Also hides the progress loader through the loadingLive observer, and fades the
                // WebView in over 250 ms.
                viewModel.loadingLive.value = false
                binding.webView.apply {
                    visibility = View.VISIBLE
                    alpha = 0f
                    animate().alpha(1f).setDuration(250).start()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only a failure of the page itself reports an error; failed images or scripts
                // within the page are ignored.
                if (request?.isForMainFrame == true) {
                    viewModel.loadingLive.value = false
                    viewModel.errorLive.value = R.string.something_went_wrong
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                val host = request?.url?.host

                // Re-parses supportUrl to get its host; a null supportUrl gives a null baseHost,
                // which no link can match, so every link then opens externally.
                val baseHost = if (supportUrl != null && supportUrl!!.let { Uri.parse(it) } != null) supportUrl!!.let {
                    Uri.parse(
                        it
                    )
                }?.host else null

                // Returning false lets the WebView load the link itself. Only the host is
                // compared, with an exact match and without the scheme, so a subdomain of the
                // support host is treated as external.
                if (host != null && host == baseHost) {
                    return false
                }

                // 🔴 EXTERNAL → OPEN IN BROWSER
                request?.url?.let {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, it))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this@SupportActivity, getString(R.string.cannot_open_link), Toast.LENGTH_SHORT).show()
                    }
                }

                // Returning true keeps the WebView on the current page, whether or not an external
                // app opened the link.
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {

            override fun onPermissionRequest(request: PermissionRequest) {
                val base = supportUrl?.let { Uri.parse(it) }
                val origin = request.origin
                // Grants every requested resource only when the requesting origin has the same
                // host and scheme as the support URL. Anything else is denied, including every
                // request when supportUrl is null or has no host.
                if (base?.host != null &&
                    origin.host == base.host &&
                    origin.scheme == base.scheme
                ) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {

                // A chooser opened while another is pending first cancels the older callback with
                // null, so that one still receives its single answer.
                fileCallback?.onReceiveValue(null)
                fileCallback = callback

                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    // The page's accept types in params are not used, so any openable file can be
                    // picked.
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }

                filePickerLauncher.launch(intent)
                // True tells the WebView this activity will answer the callback, later, in
                // handleFilePickerResult.
                return true
            }
        }
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The toolbar's navigation button goes through the dispatcher as well, so it
                    // also steps back through the page history before closing.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    private fun observeViewModel() {
        // Handler indices 0 to 2 follow the order of the companion functions.
        viewModel.urlLive.observe(this, DelegatingObserver(SupportInvokeHandler(this, 0), 0))
        viewModel.loadingLive.observe(this, DelegatingObserver(SupportInvokeHandler(this, 1), 0))
        viewModel.errorLive.observe(this, DelegatingObserver(SupportInvokeHandler(this, 2), 0))
    }

    companion object {
        @JvmStatic
        fun handleSupportUrl(activity: SupportActivity, url: String?): Any = with(activity) {
            handleSupportUrl(url)
        }

        @JvmStatic
        fun handleLoadingState(activity: SupportActivity, isLoading: Boolean?): Any = with(activity) {
            handleLoadingState(isLoading)
        }

        @JvmStatic
        fun handleMessageResource(activity: SupportActivity, resId: Int?): Any = with(activity) {
            handleMessageResource(resId)
        }
    }

    private fun loadData() {
        val url = supportUrl

        // A null or blank URL shows the error toast and never starts loading, so the WebView stays
        // invisible.
        if (url.isNullOrBlank()) {
            viewModel.errorLive.value = R.string.something_went_wrong
            return
        }

        viewModel.loadingLive.value = true
        viewModel.urlLive.value = url
    }

    private fun handleSupportUrl(url: String?) {
        // Null or blank values are ignored, so only a real URL reaches loadUrl.
        url?.takeUnless { it.isBlank() }?.let {
            binding.webView.loadUrl(it)
        }
    }

    private fun handleLoadingState(isLoading: Boolean?) {
        binding.progressLoader.visibility =
            if (isLoading == true) View.VISIBLE else View.GONE
    }

    private fun handleMessageResource(resId: Int?) {
        // Uses a non-null assertion, so errorLive must never carry null.
        showToast(getString(resId!!))
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Stops loading and swaps in a blank page before destroy, so the support page leaves no
        // pending work or history behind; destroy comes last because the WebView cannot be used
        // after it.
        binding.webView.apply {
            stopLoading()
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }
        // Any chooser still waiting gets null here, so its callback is answered before the
        // activity goes away.
        fileCallback?.onReceiveValue(null)
        fileCallback = null
        super.onDestroy()
    }
}
