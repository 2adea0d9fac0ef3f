/*
 * Displays one notification passed in through Intent extras: its title, its time, a cover image,
 * the message rendered as HTML in a WebView, and a button that opens a link in a Custom Tab.
 * onCreate reads the extras into the nullable fields first, because setupViews reads those fields.
 * A missing value falls back to an empty string, a placeholder image or a hidden button. onDestroy
 * tears the WebView down before the base class is destroyed.
 */
package com.zalrofen.liveapp.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import com.bumptech.glide.Glide
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityNotificationDetailsBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import config.ApiConfig
import extensions.styleButton

class NotificationDetailsActivity : BaseActivity<ActivityNotificationDetailsBinding>() {
    private var titleText: String? = null
    private var description: String? = null
    private var image: String? = null
    private var url: String? = null
    private var createdAt: String? = null

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityNotificationDetailsBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
        setupToolbar()
        setupWebView()
        setupViews()
        setupListeners()
    }

    private fun handleIntent() {
        // The keys match the extras set in NotificationActivity.openDetails; a missing extra
        // leaves its field null.
        titleText = intent.getStringExtra("title")
        description = intent.getStringExtra("description")
        image = intent.getStringExtra("image")
        url = intent.getStringExtra("url")
        createdAt = intent.getStringExtra("created")
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(layoutToolbar)
        layoutToolbar.title = getString(R.string.notification_details)
        layoutToolbar.setNavigationOnClickListener(NotificationDetailsClickListener(this@NotificationDetailsActivity, 0))
    }

    private fun setupWebView() = with(binding.webView) {
        // With JavaScript off, scripts inside the message HTML do not run; the wide viewport and
        // overview mode fit the page to the view's width.
        settings.javaScriptEnabled = false
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.builtInZoomControls = false
        settings.displayZoomControls = false

        webChromeClient = WebChromeClient()
    }

    private fun setupViews() = with(binding) {
        btnOpenLink.styleButton()

        tvTitle.text = titleText ?: ""
        tvTime.text = createdAt ?: ""
        // With a null base URL, relative links and image paths inside the message have no server
        // address to resolve against.
        webView.loadDataWithBaseURL(
            null,
            wrapHtml(description ?: ""),
            "text/html",
            "UTF-8",
            null
        )

        // A non-blank image path goes through notificationImageUrl; a null or blank one shows the
        // placeholder centred with padding, which setPadding takes in pixels.
        ivCover.visibility = View.VISIBLE
        if (!image.isNullOrBlank()) {
            ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
            ivCover.setPadding(0, 0, 0, 0)

            Glide.with(this@NotificationDetailsActivity)
                .load(notificationImageUrl(image))
                .centerCrop()
                .dontAnimate()
                .into(ivCover)
        } else {
            ivCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
            ivCover.setPadding(42, 42, 42, 42)
            ivCover.setImageResource(R.drawable.ic_image_placeholder)
        }

        // The literal string "false" counts as no link, as do null and blank values.
        val showOpenLink = !url.isNullOrBlank() && url != "false"
        btnOpenLink.visibility = if (showOpenLink) View.VISIBLE else View.GONE
    }

    // Relative image paths are resolved against the server's admin folder
    private fun notificationImageUrl(path: String?): String {
        val cleanPath = path?.trim() ?: ""
        return if (!cleanPath.startsWith("http://") && !cleanPath.startsWith("https://"))
            ApiConfig.BASE_URL + "admin/" + cleanPath.trimStart('/')
        else cleanPath
    }

    private fun wrapHtml(content: String): String {
        // The content goes into the body as-is, without escaping, and the styles keep images and
        // iframes within the screen width.
        return """
            <html>
            <head>
                <meta
                    name="viewport"
                    content="width=device-width, initial-scale=1.0"
                />
                <style>
                    body {
                        padding: 8px;
                        margin: 0;
                        font-size: 14px;
                        line-height: 1.6;
                        color: #333333;
                        word-wrap: break-word;
                    }

                    img {
                        max-width: 100%;
                        height: auto;
                    }

                    iframe {
                        max-width: 100%;
                    }
                </style>
            </head>
            <body>
                $content
            </body>
            </html>
        """.trimIndent()
    }

    private fun setupListeners() = with(binding) {
        btnOpenLink.setOnClickListener(NotificationDetailsClickListener(this@NotificationDetailsActivity, 1))
    }

    companion object {
        /**
         * Goes through the back dispatcher instead of calling finish, so any registered back
         * callbacks still run.
         */
        @JvmStatic
        fun onBackClicked(activity: NotificationDetailsActivity, view: View) = activity.onBackPressedDispatcher.onBackPressed()

        @JvmStatic
        fun onOpenLinkClicked(activity: NotificationDetailsActivity, view: View) = activity.openLink()
    }

    private fun openLink() {
        // Without a URL nothing happens; any exception thrown while building or launching the
        // Custom Tab is swallowed, leaving the screen unchanged.
        val link = url ?: return
        try {
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(this, Uri.parse(link))
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        // Stops loading, blanks the page, clears history, detaches child views and destroys the
        // WebView, all before super.onDestroy.
        binding.webView.apply {
            stopLoading()
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
