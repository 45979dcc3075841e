/*
 * Gives a fragment a new dialog helper on its activity at each access.
 */
package com.renravia.arq.extensions

import androidx.fragment.app.Fragment

val Fragment.customAlertDialog: CustomAlertDialog
    get() = CustomAlertDialog(requireActivity())
