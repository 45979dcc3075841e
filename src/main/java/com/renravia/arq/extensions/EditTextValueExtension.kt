/*
 * Property form of the EditText text read, giving empty for null text.
 */
package com.renravia.arq.extensions

import android.widget.EditText

val EditText.value: String
    get() = text?.toString() ?: ""
