/*
 * Abstract fragment base that offers a connectivity check through the system ConnectivityManager.
 */
package com.renravia.arq.base

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    fun hasInternetConnection(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network; otherwise the network's connected flag decides.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
