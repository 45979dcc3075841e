/*
 * Shows the lines a user can reserve, with checked-in lines listed first. Once the view exists it
 * asks the shared ReservationViewModel for available lines and renders them when availableLines
 * reaches Success. Tapping a row stores a new Reservation wrapping that line in the view model,
 * then opens the finish-reservation screen. It passes a marker under IS_RESERVED_LINE_KEY that
 * tells that screen whether the line is already reserved.
 */
package com.renravia.presentation.reservation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.navigateTo
import com.renravia.databinding.FragmentAvailableLinesBinding
import com.renravia.databinding.ItemLineReservationBinding
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.Reservation
import com.renravia.presentation.reservation.ReservationInteraction
import com.renravia.presentation.reservation.ReservationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AvailableLinesFragment : BaseFragment() {
    private var binding: FragmentAvailableLinesBinding? = null
    /**
     * Shared with FinishReservationFragment, so the reservation selected here is what that screen
     * reads.
     */
    private val viewModel by sharedViewModel<ReservationViewModel>()
    
    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAvailableLinesBinding.inflate(inflater, container, false).let {
            binding = it
            binding?.lifecycleOwner = this
            binding?.vm = viewModel
            it.root
        }
    }
    
    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestAvailableLines()
    }
    
    private
    fun requestAvailableLines() {
        with(viewModel) {
            // The request is sent first and then availableLines is observed; only Success renders,
            // so loading and error states leave the list unchanged.
            interact(ReservationInteraction.RequestAvailableLines)
            bindState(availableLines) { state ->
                if (state is ComponentState.Success) {
                    renderLines(state.result)
                }
            }
        }
    }
    
    // Maps day-of-week numbers (1 = Sunday) to short Portuguese names joined by "-"
    private
    /**
     * Unknown numbers become empty entries but keep their separators: [2, 9, 4] gives "Seg--Qua",
     * and an empty list gives "".
     */
    fun mapAvailableDays(days: List<Int>): String =
        days.map {
            when (it) {
                1    -> "Dom"
                2    -> "Seg"
                3    -> "Ter"
                4    -> "Qua"
                5    -> "Qui"
                6    -> "Sex"
                7    -> "Sab"
                else -> ""
            }
        }.joinToString("-")
    
    private
    fun renderLines(lines: List<LineDetails>) {
        binding?.availableLinesList?.apply {
            // sortedByDescending on a nullable Boolean puts true first, then false, then null,
            // because nulls compare lowest.
            createBindingRecyclerView(
                items = lines.sortedByDescending { it.fezCheckin },
                bindingInflater = { parent, inflater ->
                    ItemLineReservationBinding.inflate(inflater, parent, false)
                },
                onBind = {item, itemBinding, _ ->
                    itemBinding.isReserved = item.fezCheckin ?: false
                    itemBinding.lineTitle.text = item.descricao
                    itemBinding.lineTime.text =
                        "${item.pontoInicial?.horario} - ${item.pontoFinal?.horario}"
                    itemBinding.lineDays.text = mapAvailableDays(item.diasSemana ?: emptyList())
                    itemBinding.lineDistanceKm.text = item.formattedDistance
                    itemBinding.availableSeats.text =
                        "${item.totalVagasDisponiveis} lugares disponíveis!"
                    
                    itemBinding.root.setOnClickListener {
                        // The reservation id is 0L here; FinishReservationFragment sends this id
                        // when a removal is confirmed.
                        viewModel.interact(ReservationInteraction.SetSelectedReservation(reservation = Reservation(0L, linhaDTO = item)))
                        // "Reservada!" makes the finish screen hide its action button; the empty
                        // value makes it show the date from newReservationParams and offer the
                        // make-reservation action.
                        val isReserved = if (item.fezCheckin == true) "Reservada!" else ""
                        navigateTo(R.id.goToFinishReservation, bundleOf(IS_RESERVED_LINE_KEY to isReserved))
                    }
                }
            )
            
        }
    }
}
