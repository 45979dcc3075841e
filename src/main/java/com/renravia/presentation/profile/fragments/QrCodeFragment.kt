/*
 * Shows the profile's QR code as an image. The fragment takes the ProfileViewModel shared with its
 * activity and inflates its data-bound layout. Once the view exists, it subscribes to the view
 * model's qrcode value and draws each non-null string as a 512 by 512 QR bitmap.
 */
package com.renravia.presentation.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.extensions.bindData
import com.renravia.databinding.FragmentQrcodeBinding
import com.renravia.presentation.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class QrCodeFragment : BaseFragment() {

    /**
     * Koin resolves this on first access as a shared view model, so other fragments of the same
     * activity see the same instance; the unsynchronized lazy is meant for main-thread use.
     */
    private val viewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<ProfileViewModel>() }

    private var binding: FragmentQrcodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQrcodeBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null qrcode leaves the image as it already was.
        bindData(viewModel.qrcode) { qrcode ->
            qrcode ?: return@bindData
            binding?.qrcodeImage?.setImageBitmap(BarcodeEncoder().encodeBitmap(qrcode, BarcodeFormat.QR_CODE, 512, 512))
        }
    }
}
