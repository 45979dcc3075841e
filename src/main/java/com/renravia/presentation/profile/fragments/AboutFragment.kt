/*
 * Inflates a data-binding layout as this fragment's view, then writes a fixed version string into
 * its version text view once the view exists.
 */
package com.renravia.presentation.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renravia.arq.base.BaseFragment
import com.renravia.databinding.FragmentAboutBinding

class AboutFragment : BaseFragment() {

    private var binding: FragmentAboutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        // The fragment itself, not its view, is the lifecycle owner, so binding observers follow
        // the fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the binding is already set. The shown text is a fixed
        // literal.
        binding?.version?.text = "10.9"
    }
}
