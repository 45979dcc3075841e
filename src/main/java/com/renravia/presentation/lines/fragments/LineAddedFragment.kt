/*
 * Confirms that a line was added. Its only action is a button that switches the host
 * ContainerActivity to the lines navigation graph.
 */
package com.renravia.presentation.lines.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.databinding.FragmentLineAddedBinding
import com.renravia.presentation.ContainerActivity

class LineAddedFragment : BaseFragment() {

    private var binding: FragmentLineAddedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLineAddedBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@LineAddedFragment
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the fragment to be hosted by ContainerActivity; under any other
        // activity, the click throws ClassCastException.
        binding?.btnBackToLines?.setOnClickListener {
            (requireActivity() as ContainerActivity).setCurrentGraph(R.navigation.lines_graph)
        }
    }
}
