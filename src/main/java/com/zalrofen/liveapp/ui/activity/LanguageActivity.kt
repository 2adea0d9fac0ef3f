/*
 * Lets the user pick one of six app languages from cards and apply it by restarting the app. The
 * stored preference is read once into currentLanguage. Card clicks pass a code to the view model,
 * whose language LiveData is observed here. When it changes, the cards are restyled and Apply is
 * enabled only while the choice differs from currentLanguage. Apply writes the chosen code to
 * preferences and relaunches the app's launch activity in a fresh task.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.DelegatingObserver
import com.google.android.material.card.MaterialCardView
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityLanguageBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import animation.ViewAnimations
import app.viewmodel.LanguageViewModel

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityLanguageBinding.inflate(inflater)

    private lateinit var viewModel: LanguageViewModel
    /**
     * Holds the language in effect when the screen opened; the "en" default is replaced in
     * setupViews before anything compares against it.
     */
    private var currentLanguage: String = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must be set first because setupViews reads its prefs; observing comes
        // last so the first emission finds listeners and views ready.
        setupViewModel()
        setupToolbar()
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener(LanguageClickHandler(this, 0))
    }

    private fun setupViews() {

        ViewAnimations.animateButton(binding.btnApply)

        // Read once here, so later comparisons in onLanguageChanged and onApplyClicked measure
        // against the language the app is running in, not the pending choice.
        currentLanguage = viewModel.prefs.getString(
            "language",
            viewModel.prefs.defaultLanguage
        )

        // Initial UI state (stroke width, default selection)
        binding.layoutCardEnglish.setStrokeWidth(2)
        binding.layoutCardHindi.setStrokeWidth(2)
        binding.layoutCardGujarati.setStrokeWidth(2)
        binding.layoutCardBangla.setStrokeWidth(2)
        binding.layoutCardSpanish.setStrokeWidth(2)
        binding.layoutCardFrench.setStrokeWidth(2)

        updateSelectedUI(currentLanguage)
        binding.btnApply.isEnabled = false
    }

    private fun setupLanguageClick(card: MaterialCardView, languageCode: String) {
        card.setOnClickListener(ActivityClickListener(0, this, languageCode))
    }

    private fun setupListeners() {

        // Handle all language cards
        setupLanguageClick(binding.layoutCardEnglish, "en")
        setupLanguageClick(binding.layoutCardHindi, "hi")
        setupLanguageClick(binding.layoutCardGujarati, "gu")
        setupLanguageClick(binding.layoutCardBangla, "bn")
        setupLanguageClick(binding.layoutCardSpanish, "es")
        setupLanguageClick(binding.layoutCardFrench, "fr")


        // Apply button
        binding.btnApply.setOnClickListener(LanguageClickHandler(this, 1))
    }

    private fun observeViewModel() {

        // Registered with this activity as lifecycle owner, so updates are delivered only while it
        // is active and stop when it is destroyed.
        viewModel.language.observe(this, DelegatingObserver(ActivityStringHandler(this, 0), 0))
    }

    companion object {
        @JvmStatic
        fun onBackClicked(activity: LanguageActivity, view: View) =
            activity.onBackPressedDispatcher.onBackPressed()

        @JvmStatic
        fun onApplyClicked(activity: LanguageActivity, view: View) = with(activity) {
            // If no card has been tapped, LiveData is null and the stored value is used, which
            // then matches currentLanguage and ends the call with no restart.
            val selected = viewModel.language.value ?: viewModel.prefs.getString(
                "language",
                viewModel.prefs.defaultLanguage
            )

            if (selected == currentLanguage) return

            // Only a non-null pending choice is saved; e.g. stored "en", tapping Hindi sets "hi",
            // which differs, is written, and triggers the restart.
            viewModel.language.value?.let { viewModel.prefs.putString("language", it) }
            restartApp()
        }

        @JvmStatic
        fun onLanguageCardClicked(activity: LanguageActivity, languageCode: String, view: View) {
            view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
            activity.viewModel.setLanguage(languageCode)
        }

        @JvmStatic
        fun onLanguageChanged(activity: LanguageActivity, lang: String) = with(activity) {
            // Update the selected UI
            updateSelectedUI(lang)

            // Re-tapping the current language's card makes this false again, so Apply is disabled
            // and dimmed to 0.5.
            val isChanged = lang != currentLanguage

            // Enable/disable the Apply button
            binding.btnApply.isEnabled = isChanged

            // Dim the button if disabled
            binding.btnApply.alpha = if (isChanged) 1f else 0.5f
        }
    }

    /** Apply accent color + elevation animation for selected card **/
    private fun updateSelectedUI(lang: String) {
        val cards = mapOf(
            "en" to binding.layoutCardEnglish,
            "hi" to binding.layoutCardHindi,
            "gu" to binding.layoutCardGujarati,
            "bn" to binding.layoutCardBangla,
            "es" to binding.layoutCardSpanish,
            "fr" to binding.layoutCardFrench
        )

        // All cards: normal state, elevation=4, stroke=transparent
        animateSelection(
            selected = cards[lang] ?: binding.layoutCardEnglish,
            allCards = cards.values.toList()
        )
    }

    private fun animateSelection(selected: MaterialCardView, allCards: List<MaterialCardView>) {
        val accent = getColor(R.color.accent)
        val transparent = getColor(android.R.color.transparent)

        // The selected card is also in this list, so this reset must run before the highlight
        // below or it would undo it.
        allCards.forEach {
            it.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
            it.cardElevation = 4f
            it.strokeColor = transparent
        }

        selected.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(200)
            .setInterpolator(android.view.animation.DecelerateInterpolator())
            .start()

        selected.cardElevation = 10f
        selected.strokeColor = accent
    }



    private fun restartApp() {
        // Without a launch intent the method returns and the activity stays open, even though the
        // new language is already saved.
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Closes every activity of this task below it too, so no screen keeps resources loaded
        // under the old language.
        finishAffinity()
    }
}
