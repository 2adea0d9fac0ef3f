/*
 * Adapts a one-argument callback: a type code fixed at construction sends each value to
 * LanguageActivity, to ReferActivity or to the saved session language.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Context
import com.zalrofen.liveapp.ui.base.BaseActivity
import session.SessionHelper

class ActivityStringHandler : (Any?) -> Unit {

    private val type: Int
    private val context: Context

    constructor(activity: BaseActivity<*>, type: Int) {
        this.type = type
        this.context = activity
    }

    /**
     * This constructor always sets type 2, so invoke takes the else branch and saves the value.
     */
    constructor(sessionHelper: SessionHelper, context: Context) {
        this.type = 2
        this.context = context
    }

    /**
     * A non-String value, or a context that is not the expected activity, throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> LanguageActivity.onLanguageChanged(context as LanguageActivity, value as String)
            1 -> ReferActivity.onReferCodeChanged(context as ReferActivity, value as String)
            else -> saveLanguage(value as String)
        }
    }

    private fun saveLanguage(language: String) {
        SessionHelper.saveLanguage(context, language)
    }
}
