/*
 * Reads an EditText's text as a string, empty when null, and reports each text change.
 */
package com.renravia.arq.extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

fun EditText.getValue(): String = text?.toString() ?: ""

fun EditText.afterTextChanged(onChanged: (String) -> Unit) {
    doAfterTextChanged { onChanged(it.toString()) }
}
