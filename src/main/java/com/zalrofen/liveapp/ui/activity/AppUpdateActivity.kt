/*
 * Shows an update prompt built from the launch extras, then either opens an update web page or
 * downloads an APK and hands it to the system installer. The extras are copied into fields and
 * pushed into the view model's LiveData, and the companion offers static entry points that take
 * the activity and reach its private handlers and bound views. A download is queued with
 * DownloadManager and tracked both by a 500 ms main-thread poll and by a completion broadcast
 * registered between onStart and onStop. downloadId is the state they share, so whichever of the
 * two sees completion first handles it. The file goes to the installer only when its package name
 * and signers match the installed app.
 */
package com.zalrofen.liveapp.ui.activity

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import animation.ViewAnimations
import app.ui.fragments.DelegatingObserver
import app.viewmodel.AppUpdateViewModel
import preferences.AppPreferences
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityAppUpdateBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import java.io.File

class AppUpdateActivity : BaseActivity<ActivityAppUpdateBinding>() {

    /**
     * Each function takes the activity explicitly, so code holding only the activity can reach its
     * private click handlers and bound views; the setters return the Unit of their block typed as
     * Any.
     */
    companion object {
        private const val APK_MIME_TYPE = "application/vnd.android.package-archive"

        @JvmStatic
        fun onUpdateClick(activity: AppUpdateActivity, v: View) = activity.onUpdateClick(v)

        @JvmStatic
        fun onLaterClick(activity: AppUpdateActivity, v: View) = activity.onLaterClick(v)

        @JvmStatic
        fun setVersionText(activity: AppUpdateActivity, version: String?): Any = with(activity) {
            binding.tvVersion.text = getString(R.string.version_format, version)
        }

        @JvmStatic
        fun setLaterVisibility(activity: AppUpdateActivity, forceUpdate: Boolean): Any = with(activity) {
            binding.btnLater.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun setUpdateMessage(activity: AppUpdateActivity, message: String?): Any = with(activity) {
            binding.tvUpdateMessage.text = message
        }

        @JvmStatic
        fun showMessageToast(activity: AppUpdateActivity, messageRes: Int): Any = with(activity) {
            Toast.makeText(this, getString(messageRes), Toast.LENGTH_SHORT).show()
        }
    }

    private lateinit var viewModel: AppUpdateViewModel
    /**
     * Replaced in handleIntent by the launch extras, or by an empty Bundle when there are none, so
     * later reads never see null.
     */
    private var bundleData: Bundle = Bundle()
    private var updateUrl: String = ""
    private var apkDownloadUrl: String = ""
    private var isForceUpdate: Boolean = false
    /**
     * -1 means no download is being tracked; it is set by enqueue and cleared again in
     * handleDownloadComplete.
     */
    private var downloadId: Long = -1L
    /**
     * Set to the target file before the download is queued, and checked again once the download
     * completes.
     */
    private var downloadedApk: File? = null
    /**
     * Bound to the main looper, so the poll runs on the UI thread and may touch views. Every
     * removeCallbacksAndMessages(null) on it cancels all pending polls at once.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val completedId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // Only the broadcast for the tracked download counts. The pending poll is cancelled
            // first, so completion is not handled a second time from the poll.
            if (completedId == downloadId) {
                progressHandler.removeCallbacksAndMessages(null)
                handleDownloadComplete()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityAppUpdateBinding {
        return ActivityAppUpdateBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
        // Must run before setupViews, onUpdateClick and loadData, which read the fields and bundle
        // it fills.
        handleIntent()
        setupViews()
        setupListeners()
        observeViewModel()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the receiver is registered only while the activity is started.
        // Exported, because the system's download component, not this app, sends the broadcast.
        ContextCompat.registerReceiver(
            this,
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(downloadReceiver)
    }

    override fun onDestroy() {
        // A pending poll would otherwise keep running against this finished activity's views.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[AppUpdateViewModel::class.java]
    }

    private fun handleIntent() {
        // Absent keys become empty strings. FORCE_UPDATE counts as forced only when it is exactly
        // 1, so 0, 2 or a missing key all leave the update optional.
        bundleData = intent.extras ?: Bundle()
        updateUrl = bundleData.getString("UPDATE_URL").orEmpty()
        apkDownloadUrl = bundleData.getString("APK_DOWNLOAD_URL").orEmpty()
        isForceUpdate = bundleData.getInt("FORCE_UPDATE", 0) == 1
    }

    private fun setupViews() {
        ViewAnimations.applyTo(binding.btnLater)
        // Stays hidden until the forceUpdateLive observer reveals it for non-forced updates.
        binding.btnLater.visibility = View.GONE
        // A non-blank APK link changes the label to a download action; otherwise the button sends
        // the user to the web page.
        binding.btnUpdate.text = if (apkDownloadUrl.isNotBlank()) {
            getString(R.string.download_update)
        } else {
            getString(R.string.update_now)
        }
    }

    private fun setupListeners() {
        binding.btnUpdate.setOnClickListener(AppUpdateClickListener(this, 0))
        binding.btnLater.setOnClickListener(AppUpdateClickListener(this, 1))

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback is always enabled, so in forced mode system back does nothing
                    // at all instead of closing the prompt.
                    if (!isForceUpdate) finish()
                }
            }
        )
    }

    private fun observeViewModel() {
        viewModel.latestVersionLive.observe(this, DelegatingObserver(AppUpdateDispatcher(this, 2), 0))
        viewModel.forceUpdateLive.observe(this, DelegatingObserver(AppUpdateDispatcher(this, 1), 0))
        viewModel.updateMessageLive.observe(this, DelegatingObserver(AppUpdateDispatcher(this, 0), 0))
        viewModel.errorLive.observe(this, DelegatingObserver(AppUpdateDispatcher(this, 3), 0))
    }

    private fun loadData() {
        val bundle = bundleData ?: run {
            viewModel.errorLive.value = R.string.something_went_wrong
            return
        }

        // Missing strings reach the observers as empty text. The forced flag is read with the same
        // exactly-1 rule as in handleIntent.
        viewModel.latestVersionLive.value = bundle.getString("LATEST_VERSION").orEmpty()
        viewModel.forceUpdateLive.value = bundle.getInt("FORCE_UPDATE", 0) == 1
        viewModel.updateMessageLive.value = bundle.getString("UPDATE_MESSAGE").orEmpty()
    }

    private fun onUpdateClick(v: View) {
        // A direct APK link takes precedence; the web page is used only when no APK link was
        // passed.
        if (apkDownloadUrl.isNotBlank()) {
            downloadAndInstallApk(apkDownloadUrl)
        } else {
            openWebPage(updateUrl)
        }
    }

    private fun onLaterClick(v: View) {
        // Splash is already gone, so the app goes on from the stored login rather than closing.
        val loggedIn = AppPreferences.from(this).getString("auth_token", "").isNotEmpty()
        startActivity(Intent(this, if (loggedIn) MainActivity::class.java else SignInActivity::class.java))
        finish()
    }

    private fun downloadAndInstallApk(url: String) {
        val cleanUrl = normalizeUrl(url)
        if (cleanUrl.isBlank()) {
            Toast.makeText(this, getString(R.string.invalid_update_link), Toast.LENGTH_SHORT).show()
            return
        }

        // Checked before anything is downloaded, so without install permission no download starts;
        // after granting it in settings the user must tap again.
        if (!canRequestPackageInstalls()) {
            Toast.makeText(this, getString(R.string.install_permission_required), Toast.LENGTH_LONG).show()
            openInstallPermissionSettings()
            return
        }

        try {
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // Falls back to internal app storage when external storage is unavailable.
            val downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir
            if (!downloadDir.exists()) downloadDir.mkdirs()

            val apkFile = File(downloadDir, "zalrofen.apk")
            // Removes any earlier copy at the same path before the new download is aimed at it.
            if (apkFile.exists()) apkFile.delete()
            downloadedApk = apkFile

            val request = DownloadManager.Request(Uri.parse(cleanUrl))
                .setTitle(getString(R.string.app_name))
                .setDescription(getString(R.string.downloading_update, 0))
                .setMimeType(APK_MIME_TYPE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(Uri.fromFile(apkFile))

            // Kept so that both the broadcast receiver and the poll can recognise this download.
            downloadId = downloadManager.enqueue(request)
            binding.progressDownload.progress = 0
            binding.progressDownload.visibility = View.VISIBLE
            binding.tvDownloadStatus.visibility = View.VISIBLE
            binding.tvDownloadStatus.text = getString(R.string.downloading_update, 0)
            // Disabled so that a second download cannot be queued while this one runs; completion
            // or resetDownloadUi enables it again.
            binding.btnUpdate.isEnabled = false

            observeDownloadProgress(downloadManager)
        } catch (e: Exception) {
            // Any failure while queuing, for example a URL DownloadManager rejects, leaves the
            // views as they were before the tap.
            resetDownloadUi()
            Toast.makeText(this, getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
        }
    }

    // Polls the download every 500 ms until it succeeds or fails, also while the activity is
    // stopped and its receiver unregistered.
    private fun observeDownloadProgress(downloadManager: DownloadManager) {
        // The first query runs 500 ms after queuing, and each later one is posted only by the
        // previous run.
        progressHandler.postDelayed(object : Runnable {
            override fun run() {
                val query = DownloadManager.Query().setFilterById(downloadId)
                downloadManager.query(query)?.use { cursor ->
                    if (!cursor.moveToFirst()) return
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    val downloadedSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val totalSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                    // The total is unknown (not positive) until the size is reported, and progress
                    // is then left unchanged. Multiplying first keeps integer precision: 3,000,000
                    // of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                    if (totalSize > 0) {
                        val progress = ((downloadedSize * 100) / totalSize).toInt()
                        binding.progressDownload.progress = progress
                        binding.tvDownloadStatus.text = getString(R.string.downloading_update, progress)
                    }

                    when (status) {
                        // No further poll is scheduled. Whichever of this and the completion
                        // broadcast comes first drives the installer.
                        DownloadManager.STATUS_SUCCESSFUL -> handleDownloadComplete()
                        DownloadManager.STATUS_FAILED -> {
                            resetDownloadUi()
                            Toast.makeText(this@AppUpdateActivity, getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
                        }
                        else -> progressHandler.postDelayed(this, 500)
                    }
                }
            }
        }, 500)
    }

    /**
     * Can run from either the receiver or the poll; the existing id reset lets only the first of
     * them act.
     */
    private fun handleDownloadComplete() {
        // Forgotten once handled, so the later of the poll and the broadcast finds no match.
        downloadId = -1L
        binding.progressDownload.progress = 100
        binding.tvDownloadStatus.text = getString(R.string.download_complete)
        // Enabled again so the user can retry if the installer is closed or the file is rejected.
        binding.btnUpdate.isEnabled = true
        // The downloaded file is handed to the installer only if it still exists and passes the
        // signature check. Otherwise, as for a failed download, the progress views are reset and
        // the failure toast is shown.
        downloadedApk?.takeIf { it.exists() && matchesInstalledSignature(it) }?.let { apkFile ->
            openApkInstaller(apkFile)
        } ?: run {
            resetDownloadUi()
            Toast.makeText(this, getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openApkInstaller(apkFile: File) {
        try {
            // The authority must match a FileProvider declared for this package with a path
            // covering the download folder; otherwise this throws and the catch below shows the
            // toast.
            val apkUri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                apkFile
            )
            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, APK_MIME_TYPE)
                // The read grant lets the installer open the content URI. The new-task flag starts
                // it in its own task.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(installIntent)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.cannot_open_link), Toast.LENGTH_SHORT).show()
        }
    }

    @Suppress("DEPRECATION")
    private fun matchesInstalledSignature(apkFile: File): Boolean {
        return try {
            val archiveInfo = packageManager.getPackageArchiveInfo(
                apkFile.absolutePath,
                PackageManager.GET_SIGNATURES
            ) ?: return false
            if (archiveInfo.packageName != packageName) return false
            val installedInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSignatures = archiveInfo.signatures?.toSet().orEmpty()
            val installedSignatures = installedInfo.signatures?.toSet().orEmpty()
            archiveSignatures.isNotEmpty() && archiveSignatures == installedSignatures
        } catch (e: Exception) {
            false
        }
    }

    private fun canRequestPackageInstalls(): Boolean {
        // Before API 26 there is no per-app install permission, so the check always passes.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            packageManager.canRequestPackageInstalls()
        } else {
            true
        }
    }

    private fun openInstallPermissionSettings() {
        // Only reachable from API 26 onward in practice, since canRequestPackageInstalls returns
        // true below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                data = Uri.parse("package:$packageName")
            }
            startActivity(intent)
        }
    }

    private fun openWebPage(url: String) {
        if (url.isBlank()) {
            Toast.makeText(this, getString(R.string.invalid_update_link), Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // Any text beginning with "http", including https links, is used unchanged; anything
            // else gets an https scheme prepended. Unlike normalizeUrl, no trimming is done here.
            val cleanUrl = if (url.startsWith("http")) url else "https://$url"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(cleanUrl))
            startActivity(intent)
        } catch (e: Exception) {
            // Reached, for example, when no installed app can handle the link.
            Toast.makeText(this, getString(R.string.cannot_open_link), Toast.LENGTH_SHORT).show()
        }
    }

    private fun resetDownloadUi() {
        // Stops any pending poll so that it cannot redraw the views just hidden; the progress
        // value itself is left as it was.
        progressHandler.removeCallbacksAndMessages(null)
        binding.progressDownload.visibility = View.GONE
        binding.tvDownloadStatus.visibility = View.GONE
        binding.btnUpdate.isEnabled = true
    }

    private fun normalizeUrl(rawUrl: String): String {
        val url = rawUrl.trim()
        if (url.isBlank()) return ""
        return if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "https://$url"
        }
    }
}
