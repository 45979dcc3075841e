/*
 * Inflates a data-binding layout as this fragment's view, and drops the binding reference when the
 * view is destroyed.
 */
package com.renravia.presentation.nfc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renravia.arq.base.BaseFragment
import com.renravia.databinding.FragmentNfcBinding

class NFCFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentNfcBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNfcBinding.inflate(inflater, container, false)
        // Binding observers follow the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it stops the fragment from holding the old view hierarchy once the view is
        // gone.
        binding = null
    }

}
