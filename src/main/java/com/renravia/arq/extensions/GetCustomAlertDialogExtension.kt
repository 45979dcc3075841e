/*
 * Function form of the fragment dialog helper, creating a new one per call.
 */
package com.renravia.arq.extensions

import androidx.fragment.app.Fragment

fun Fragment.getCustomAlertDialog(): CustomAlertDialog = CustomAlertDialog(requireActivity())
