/*
 * Lists the vehicles available to the company line picked on the previous screen and lets the user
 * assign one of them to that line. The vehicle list is redrawn whenever the shared view model
 * emits vehiclesList, and each search edit is sent as a SearchVehicle interaction. Tapping a
 * vehicle opens a bottom sheet, and the dates chosen there become a ChangeVehicleRequest sent
 * through interact. The result comes back through changeVehicleRequest: success navigates back and
 * an error shows a dialog.
 */
package com.renravia.presentation.company.companyLines.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.navigateBack
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.databinding.FragmentChangeVehicleBinding
import com.renravia.databinding.ItemVehicleBinding
import com.renravia.domain.company.entity.ChangeVehicleRequest
import com.renravia.domain.lines.entity.Vehicle
import com.renravia.presentation.company.companyLines.CompanyLinesInteraction
import com.renravia.presentation.company.companyLines.CompanyLinesViewModel
import com.renravia.presentation.company.companyLines.bottomSheet.inflateBottomSheetChangeVehicle
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangeVehicleFragment : BaseFragment() {

    /**
     * Stays null until onCreateView assigns it, and every use goes through safe calls, so an
     * access while it is null does nothing.
     */
    private var binding: FragmentChangeVehicleBinding? = null
    /**
     * The view model is shared through Koin with the host activity, so the line picked on the
     * previous screen is visible here.
     */
    private val viewModel: CompanyLinesViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangeVehicleBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh while
            // the fragment's view is alive.
            lifecycleOwner = this@ChangeVehicleFragment
            vm = viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is read once; if no line is selected, the title view keeps its layout text.
        setLineTitle()
        loadVehicles()
        bindChangeVehicleRequest()
        bindSearchInput()
        // Reset search vehicle field
        viewModel.interact(CompanyLinesInteraction.ResetSearchVehicle)
    }

    private fun bindSearchInput() {
        // Bind search input changes
        binding?.searchInput?.afterTextChanged { search ->
            viewModel.interact(CompanyLinesInteraction.SearchVehicle(search))
        }
    }

    private fun bindChangeVehicleRequest() {
        // Go back once the vehicle is changed, show the error otherwise
        bindState(viewModel.changeVehicleRequest) { state ->
            when (state) {
                is ComponentState.Success -> {
                    navigateBack()
                }
                is ComponentState.Error -> {
                    // Any state other than Success or Error, such as loading, leaves the screen
                    // unchanged.
                    showErrorDialog(state.reason.message)
                }
                else -> Unit
            }
        }
    }

    private fun setLineTitle() {
        viewModel.selectedCompanyLine?.let { line ->
            binding?.lineTitle?.text = "${line.codLinha} - ${line.descricaoLinha}"
        }
    }

    private fun loadVehicles() {
        bindData(viewModel.vehiclesList) { vehicles ->
            renderVehicles(vehicles)
        }
    }

    private fun renderVehicles(vehicles: List<Vehicle>) {
        // The line is captured once per render, so every tapped item builds its request with the
        // line selected when the list was last drawn.
        val selectedCompanyLine = viewModel.selectedCompanyLine
        binding?.vehiclesList?.createBindingRecyclerView(
            items = vehicles,
            bindingInflater = { parent, layoutInflater ->
                ItemVehicleBinding.inflate(layoutInflater, parent, false)
            },
            onBind = { vehicle, itemBinding, _ ->
                itemBinding.vehicle.text = "${vehicle.veiculo} - ${vehicle.placa}"
                itemBinding.root.setOnClickListener {
                    // A vehicle with a null id gives idVeiculo 0, and a missing line gives linhas
                    // of [0]. If the sheet returns null, both dates are null, so the request is
                    // still sent without them.
                    inflateBottomSheetChangeVehicle(layoutInflater, vehicle) { startEndDates ->
                        val request = ChangeVehicleRequest(
                            idVeiculo = vehicle.id?.toLong() ?: 0L,
                            linhas = listOf(selectedCompanyLine?.idLinha ?: 0L),
                            dataInicial = startEndDates?.startDate,
                            dataFinal = startEndDates?.endDate,
                        )
                        viewModel.interact(CompanyLinesInteraction.ChangeVehicle(request))
                    }
                }
            }
        )
    }
}
