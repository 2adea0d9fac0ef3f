/*
 * Reads an EditText's trimmed text through EditTextUtils.
 */
package extension

import android.widget.EditText
import util.EditTextUtils

fun inputText(editText: EditText): String = EditTextUtils.getText(editText)
