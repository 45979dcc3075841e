/*
 * Turns reservation-screen interactions into use-case calls and publishes each outcome as a
 * ComponentState on its own LiveData stream. handleUserInteraction routes each interaction to a
 * handler; most handlers post Loading, await a use case, then post Success or Error taken from the
 * returned Result. newReservationParams and the selected reservation are shared state: available
 * lines and making a reservation need the params set first, and line details need a reservation
 * selected first. Reset puts the make and remove streams back to Initializing, so observers no
 * longer see their earlier outcomes.
 */
package com.renravia.presentation.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renravia.arq.base.BaseViewModel
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.Result
import com.renravia.arq.common.UserInteraction
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.NewReservationParams
import com.renravia.domain.lines.entity.Reservation
import com.renravia.domain.lines.interaction.GetLineDetailsCase
import com.renravia.domain.lines.interaction.GetReservationAvailableLinesCase
import com.renravia.domain.lines.interaction.GetReservationsCase
import com.renravia.domain.lines.interaction.MakeReservationCase
import com.renravia.domain.lines.interaction.RemoveReservationCase

class ReservationViewModel(
    private val getReservationsCase: GetReservationsCase,
    private val getLineDetailsCase: GetLineDetailsCase,
    private val getReservationAvailableLinesCase: GetReservationAvailableLinesCase,
    private val makeReservationCase: MakeReservationCase,
    private val removeReservationCase: RemoveReservationCase
) : BaseViewModel() {

    /**
     * Written only by SetSearchReservationsParams; handleRequestAvailableLines and
     * handleMakeReservation both return without posting anything while it is null.
     */
    var newReservationParams: NewReservationParams? = null

    private val _availableLines = MutableLiveData<ComponentState<List<LineDetails>>>(ComponentState.Initializing)
    /**
     * The LiveData type exposes a read-only view, so only this class can emit states.
     */
    val availableLines: LiveData<ComponentState<List<LineDetails>>> get() = _availableLines

    private val _reservations = MutableLiveData<ComponentState<List<Reservation>>>(ComponentState.Initializing)
    val reservations: LiveData<ComponentState<List<Reservation>>> get() = _reservations

    /**
     * Has no initial value, so value stays null until SetSelectedReservation is handled, and
     * handleGetCurrentLineDetails exits early until then.
     */
    private val _selectedReservation = MutableLiveData<Reservation>()
    val selectedReservation: LiveData<Reservation> get() = _selectedReservation

    private val _lineDetails = MutableLiveData<ComponentState<LineDetails>>(ComponentState.Initializing)
    val lineDetails: LiveData<ComponentState<LineDetails>> get() = _lineDetails

    private val _makeReservation = MutableLiveData<ComponentState<Boolean>>(ComponentState.Initializing)
    val makeReservation: LiveData<ComponentState<Boolean>> get() = _makeReservation

    private val _removeReservation = MutableLiveData<ComponentState<Boolean>>(ComponentState.Initializing)
    val removeReservation: LiveData<ComponentState<Boolean>> get() = _removeReservation
    /**
     * SetSelectedReservation uses postValue, which applies the value later on the main thread, so
     * a GetCurrentLineDetails handled right after it may still read the previous selection.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when(interaction) {
            is ReservationInteraction.Reset -> handleResetVm()
            is ReservationInteraction.RequestAvailableLines -> handleRequestAvailableLines()
            is ReservationInteraction.RequestReservations -> handleRequestReservations()
            is ReservationInteraction.GetCurrentLineDetails -> handleGetCurrentLineDetails()
            is ReservationInteraction.SetSelectedReservation -> _selectedReservation.postValue(interaction.reservation)
            is ReservationInteraction.SetSearchReservationsParams -> newReservationParams = interaction.reservationParams
            is ReservationInteraction.MakeReservationCurrentLine -> handleMakeReservation(interaction.lineId)
            is ReservationInteraction.RemoveReservation -> handleRemoveReservation(interaction.reservationId)
        }
    }

    /**
     * Uses value rather than postValue, so LiveData requires this to run on the main thread; the
     * states change immediately instead of being queued.
     */
    private fun handleResetVm() {
        _removeReservation.value = ComponentState.Initializing
        _makeReservation.value = ComponentState.Initializing
    }

    /**
     * Loading is posted before the call, so observers see it while the use case runs; a Result
     * that is neither Success nor Failure leaves the stream in Loading.
     */
    private suspend fun handleRemoveReservation(reservationId: Long) {
        _removeReservation.postValue(ComponentState.Loading.FromEmpty)

        val result = removeReservationCase.execute(reservationId)

        if (result is Result.Success) {
            _removeReservation.postValue(ComponentState.Success(result.result))
        } else if (result is Result.Failure) {
            _removeReservation.postValue(ComponentState.Error(result.throwable))
        }
    }

    private suspend fun handleMakeReservation(lineId: Number) {
        // Returning here, before Loading is posted, means observers see no change at all when no
        // params have been set.
        val currentParams = newReservationParams ?: return

        _makeReservation.postValue(ComponentState.Loading.FromEmpty)

        // Only the date is taken from the stored params; the line comes from the interaction, so
        // one set of params can be reused for different lines.
        val date = currentParams.date
        val result = makeReservationCase.execute(lineId, date)

        if (result is Result.Success) {
            _makeReservation.postValue(ComponentState.Success(result.result))
        } else if (result is Result.Failure) {
            _makeReservation.postValue(ComponentState.Error(result.throwable))
        }

    }

    private suspend fun handleGetCurrentLineDetails() {
        // Reads the current value directly, so it depends on the selection having already been
        // applied.
        val currentReservation = _selectedReservation.value ?: return

        _lineDetails.postValue(ComponentState.Loading.FromEmpty)

        // A reservation whose line id is null is looked up with id 0 instead of being skipped.
        val result = getLineDetailsCase.execute(currentReservation.linhaDTO.id ?: 0)

        if (result is Result.Success) {
            _lineDetails.postValue(ComponentState.Success(result.result))
        } else if (result is Result.Failure) {
            _lineDetails.postValue(ComponentState.Error(result.throwable))
        }
    }

    private suspend fun handleRequestAvailableLines() {
        val currentParams = newReservationParams ?: return

        _availableLines.postValue(ComponentState.Loading.FromEmpty)

        val result = getReservationAvailableLinesCase.execute(currentParams)

        if (result is Result.Success) {
            _availableLines.postValue(ComponentState.Success(result.result))
        } else if (result is Result.Failure) {
            _availableLines.postValue(ComponentState.Error(result.throwable))
        }
    }

    /**
     * Unlike the other loaders it needs no stored state, so it always goes through Loading and
     * then Success or Error.
     */
    private suspend fun handleRequestReservations() {

        _reservations.postValue(ComponentState.Loading.FromEmpty)

        val result = getReservationsCase.execute()

        if (result is Result.Success) {
            _reservations.postValue(ComponentState.Success(result.result))
        } else if (result is Result.Failure) {
            _reservations.postValue(ComponentState.Error(result.throwable))
        }
    }
}
