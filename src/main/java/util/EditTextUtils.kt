/*
 * Form helpers: field text is trimmed before use, and concat joins its parts with no separator,
 * writing a null part as "null".
 */
package util

import android.widget.EditText

/** Reads form fields, and joins strings. */
object EditTextUtils {

    /** The field's text without leading and trailing blanks. */
    @JvmStatic
    fun getText(editText: EditText): String = editText.text.toString().trim()

    @JvmStatic
    fun text(editText: EditText): String = getText(editText)

    /** Joins the parts in order, e.g. concat("a", "=", "b") is "a=b". */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
