package app.viewmodel

import android.app.Application
import androidx.lifecycle.a_2
import androidx.lifecycle.b0_2
import settings.AppPreferences

class LanguageViewModel(application: Application) : a_2() {

    val prefs = AppPreferences.getInstance(application)

    val language = b0_2<String>()

    init {
        // Read once at construction; later changes to the stored "language" are not picked up
        // here.
        val savedLang = prefs.getString(
            "language",
            prefs.defaultLanguage
        )

        language.i(savedLang)
    }

}
