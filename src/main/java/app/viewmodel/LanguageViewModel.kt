package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import preferences.AppPreferences

class LanguageViewModel(application: Application) : AndroidViewModel(application) {

    val prefs = AppPreferences.getInstance(application)

    val language = MutableLiveData<String>()

    init {
        // Read once at construction; later changes to the stored "language" are not picked up
        // here.
        val savedLang = prefs.getString(
            "language",
            prefs.defaultLanguage
        )

        language.value = savedLang
    }

    /** Marks a language as picked; it is saved only when the screen applies it. */
    fun setLanguage(code: String) {
        language.value = code
    }

}
