/*
 * Shows a company's lines, loaded through a view model shared with the host activity, and lets the
 * user open a line's details or change its vehicle. onCreateView inflates the data-binding layout
 * and attaches the view model. onViewCreated asks the view model to load lines, then observes
 * companyLines: a success fills a recycler list and an error opens a dialog. Row taps send the
 * tapped line to the view model, together with a navigation callback for it to run.
 */
package com.renravia.presentation.company.companyLines.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.getResourcesColor
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.databinding.FragmentCompanyLinesBinding
import com.renravia.databinding.ItemCompanyLineBinding
import com.renravia.domain.company.entity.CompanyLine
import com.renravia.domain.company.entity.CompanyLineStatus
import com.renravia.presentation.company.companyLines.CompanyLinesInteraction
import com.renravia.presentation.company.companyLines.CompanyLinesViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CompanyLinesFragment : BaseFragment() {
    /**
     * sharedViewModel scopes the instance to the host activity, so the selected line and loaded
     * state outlive this fragment's view.
     */
    private val viewModel: CompanyLinesViewModel by sharedViewModel()
    /**
     * Set only between onCreateView and onDestroyView, and cleared there so the destroyed view
     * hierarchy is not retained.
     */
    private var binding: FragmentCompanyLinesBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompanyLinesBinding.inflate(inflater, container, false)
        binding?.apply {
            // Lets layout binding expressions observe LiveData for as long as the view lives.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        // binding was assigned just above, so the assertion cannot fail at this point.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen requests the lines again and
        // binds a new observer.
        getLines()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getLines() {
        viewModel.interact(CompanyLinesInteraction.GetLines)
        // States other than Success and Error, such as loading, leave the list unchanged.
        bindState(viewModel.companyLines) { state ->
            when (state) {
                is ComponentState.Success -> renderLines(state.result)
                is ComponentState.Error -> showErrorDialog(state.reason.message)
                else -> Unit
            }
        }
    }

    /**
     * lines may be null and is passed through to the adapter helper unchanged.
     */
    private fun renderLines(lines: List<CompanyLine>?) {
        binding?.apply {
            linesList.createBindingRecyclerView(
                items = lines,
                bindingInflater = {
                    viewGroup, layoutInflater ->
                    ItemCompanyLineBinding.inflate(layoutInflater, viewGroup, false)
                } ,
                onBind = { item, viewBinding, _ ->
                    viewBinding.apply {
                        lineTitle.text = item.descricaoLinha
                        // A missing last date is shown as "-".
                        lineTime.text = item.ultimaData ?: "-"
                        lineId.text = item.codLinha

                        // A null nome still leaves the separator, e.g. "ABC1234 - ".
                        lineVehiclePlate.text = "${item.veiculo.veiculo} - ${item.nome ?: ""}"

                        // Each branch sets both text and colour, so a recycled row does not keep a
                        // previous row's status.
                        when (item.status) {
                            CompanyLineStatus.IN_PROGRESS -> {
                                lineStatus.text = "Em andamento"
                                lineStatus.setTextColor(getResourcesColor(R.color.status_green))
                            }
                            CompanyLineStatus.VEHICLE_DISABLED -> {
                                lineStatus.text = "Veículo não ligado no horário"
                                lineStatus.setTextColor(getResourcesColor(R.color.status_orange))
                            }
                            CompanyLineStatus.LINE_NOT_STARTED -> {
                                lineStatus.text = "Corrida não iniciada"
                                lineStatus.setTextColor(getResourcesColor(R.color.status_red))
                            }
                        }

                        // Navigation is not done directly: it is handed to the view model with the
                        // selected line and runs when the view model calls it back.
                        root.setOnClickListener {
                            viewModel.interact(
                                CompanyLinesInteraction.SetSelectedLine(item) {
                                navigateTo(R.id.goToCompanyLineDetails)
                            })
                        }

                        // Same pattern as the row tap, but leading to the vehicle-change screen.
                        btnChangeVehicle.setOnClickListener {
                            viewModel.interact(
                                CompanyLinesInteraction.SetSelectedLine(item) {
                                    navigateTo(R.id.goToChangeVehicleFromHome)
                            })
                        }
                    }
                }
            )
        }
    }
}
