/*
 * Shows the details and stop-point itinerary of the line held as selectedLine in the shared
 * LinesViewModel, and lets the user remove that line. When the view is created it sends Reset to
 * the view model and then starts two observers. The selectedLine observer fills the toolbar, the
 * header and the list each time a value arrives. The removeLine observer reports the outcome of a
 * removal. The toolbar's delete action opens a confirmation dialog, and confirming it sends
 * RemoveCurrentLine; a success result shows a snackbar and navigates back, and an error result
 * shows an error dialog.
 */
package com.renravia.presentation.lines.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.getCustomAlertDialog
import com.renravia.arq.extensions.navigateBack
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.showSnack
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.functions.hideView
import com.renravia.databinding.FragmentItineraryBinding
import com.renravia.databinding.ItemItineraryTimelineBinding
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.presentation.lines.LinesInteraction
import com.renravia.presentation.lines.LinesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Date

class ItineraryFragment : BaseFragment() {

    /**
     * sharedViewModel gives this fragment the view model scoped to the host activity, so it sees
     * the same selectedLine and removeLine state as the other screens in that activity.
     */
    private val viewModel: LinesViewModel by sharedViewModel()
    private var binding: FragmentItineraryBinding? = null
    /**
     * This is set only inside the selectedLine observer. The header, list and dialog code all read
     * it, so calling them before the first emission would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedLine: LineDetails

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItineraryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ItineraryFragment
            vm = viewModel
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.interact(LinesInteraction.Reset)

        bindSelectedLine()
        bindRemoveLineRequest()
    }

    private fun bindRemoveLineRequest() {
        // Only Success and Error are acted on; every other state, such as a loading state, is
        // ignored.
        bindState(viewModel.removeLine) {
            when (it) {
                is ComponentState.Success -> {
                    showSnack("Linha removida com sucesso!")
                    navigateBack()
                }

                is ComponentState.Error -> showErrorDialog(it.reason.message)
                else -> {}
            }
        }
    }

    private fun bindSelectedLine() {
        bindData(viewModel.selectedLine, {
            selectedLine = it
            setToolbar()
            setContainerInfo()
            renderItinerary()
        })
    }

    private fun setContainerInfo() {
        selectedLine.let { line ->
            binding?.apply {
                val motorista = line.veiculo?.motorista
                lineTitle.text = line.descricao
                vehiclePlate.text = line.veiculo?.placa
                // When the vehicle or its driver is null, the whole driver container is hidden
                // rather than showing an empty name, and nothing in this fragment makes it visible
                // again.
                if (motorista != null) driverName.text = motorista
                else containerDriver.hideView()
                // Formats the device's current day with day and month zero-padded to two digits
                // and a four-digit year, using the default locale.
                todayDate.text = SimpleDateFormat("dd/MM/yyyy").format(Date())
            }
        }
    }

    private fun renderItinerary() {
        selectedLine.let { line ->
            binding?.itineraryList?.apply {
                // A null stop list becomes an empty list, so the list simply shows no rows.
                val list = line.pontosDeParada.orEmpty()
                createBindingRecyclerView(
                    items = list,
                    bindingInflater = { parent, layoutInflate ->
                      ItemItineraryTimelineBinding.inflate(layoutInflate, parent, false)
                    },
                    onBind = { stopPoint, itemBinding, _ ->
                        itemBinding.apply {
                            // Entries in the stop list may be null; a null entry sets both text
                            // fields to null.
                            time.text = stopPoint?.horario
                            address.text = stopPoint?.endereco
                        }
                    }
                )
            }
        }
    }

    private fun handleRemoveLine() {
        // The message includes the line's description, and removal is requested only from
        // onConfirm, so dismissing the dialog leaves the line untouched.
        getCustomAlertDialog().showConfirmDialog(
            title = "Remover linha",
            message = "Você tem certeza que deseja remover a linha ${selectedLine.descricao}?",
            positiveText = "Confirmar",
            onConfirm = {
               viewModel.interact(LinesInteraction.RemoveCurrentLine)
            }
        )
    }

    private fun setToolbar() {
        // This runs on every selectedLine emission, so the delete action is registered again for
        // each new line.
        binding?.toolbar?.setupToolbar(
            actionIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete),
            actionIconCallback = { handleRemoveLine() }
        )
    }
}
