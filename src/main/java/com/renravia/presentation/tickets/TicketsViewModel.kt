/*
 * Turns ticket-screen interactions into calls on four use cases and publishes each outcome as a
 * ComponentState through LiveData. handleUserInteraction routes each TicketInteraction to one
 * handler, and each loading handler posts Loading and then Success or Error. Creating a report and
 * answering a ticket share createRequest: success sends NavigateBack, and failure posts Error. An
 * answer goes to the ticket last stored by SetSelectedTicket, so a ticket must be selected before
 * an answer is sent.
 */
package com.renravia.presentation.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renravia.arq.base.BaseViewModel
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.Result
import com.renravia.arq.common.UserInteraction
import com.renravia.domain.lines.entity.Line
import com.renravia.domain.lines.entity.Report
import com.renravia.domain.lines.interaction.GetMyLinesCase
import com.renravia.domain.lines.interaction.ReportLineCase
import com.renravia.domain.tickets.entity.Ticket
import com.renravia.domain.tickets.entity.TicketNewAnswer
import com.renravia.domain.tickets.interactions.CreateAnswerCase
import com.renravia.domain.tickets.interactions.GetTicketsCase

class TicketsViewModel(
    private val getMyLinesCase: GetMyLinesCase,
    private val getTicketsCase: GetTicketsCase,
    private val createAnswerCase: CreateAnswerCase,
    private val reportLineCase: ReportLineCase,
) : BaseViewModel() {
    /**
     * Each state holder starts as Initializing until its first request posts Loading.
     */
    private val _tickets = MutableLiveData<ComponentState<List<Ticket>>>(ComponentState.Initializing)
    val tickets: LiveData<ComponentState<List<Ticket>>> = _tickets

    private val _createRequest = MutableLiveData<ComponentState<Boolean>>(ComponentState.Initializing)
    val createRequest: LiveData<ComponentState<Boolean>> = _createRequest

    private val _userLines = MutableLiveData<ComponentState<List<Line>>>(ComponentState.Initializing)
    val userLines: LiveData<ComponentState<List<Line>>> = _userLines

    /**
     * Written only by onSetSelectedTicket; onCreateNewMessage reads it to pick the ticket id.
     */
    private val _selectedTicket = MutableLiveData<Ticket>()
    val selectedTicket: LiveData<Ticket> = _selectedTicket

    /**
     * The subject is typed as UserInteraction, so this when needs no else branch, and any
     * unmatched interaction does nothing.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is TicketInteraction.GetTickets -> onGetTickets()
            is TicketInteraction.GetUserLines -> onGetUserLines()
            is TicketInteraction.SetSelectedTicket -> onSetSelectedTicket(interaction.ticket)
            is TicketInteraction.CreateNewMessage -> onCreateNewMessage(interaction.answer)
            is TicketInteraction.Create -> createReport(interaction.report)
        }
    }

    private suspend fun createReport(report: Report) {
        _createRequest.postValue(ComponentState.Loading.FromEmpty)
        onCreateResult(reportLineCase.execute(report))
    }

    private suspend fun onCreateNewMessage(answer: String) {
        _createRequest.postValue(ComponentState.Loading.FromEmpty)
        // With no ticket selected, the id falls back to 0 and the answer is still sent with that
        // id.
        onCreateResult(createAnswerCase.execute(_selectedTicket.value?.id ?: 0, TicketNewAnswer(answer)))
    }

    /**
     * On success createRequest stays in Loading, because the view leaves through NavigateBack
     * rather than seeing a Success state.
     */
    private fun onCreateResult(result: Result<Boolean>) {
        when (result) {
            is Result.Success -> sendCommand(TicketsCommand.NavigateBack)
            is Result.Failure -> _createRequest.postValue(ComponentState.Error(result.throwable))
        }
    }

    private fun onSetSelectedTicket(ticket: Ticket) {
        // A newly selected ticket starts with no answer request (the view model is shared).
        _createRequest.value = ComponentState.Initializing
        _selectedTicket.postValue(ticket)
    }

    private suspend fun onGetUserLines() {
        _userLines.postValue(ComponentState.Loading.FromEmpty)
        getMyLinesCase.execute().also {
            // For example, lines [A, B] where only B has removeTicket set end up as Success([A]).
            when (it) {
                is Result.Success -> {
                    // Lines flagged with removeTicket are not offered for tickets
                    _userLines.postValue(ComponentState.Success(it.result.filter { line -> !line.removeTicket }))
                }

                is Result.Failure -> _userLines.postValue(ComponentState.Error(it.throwable))
            }
        }
    }

    private suspend fun onGetTickets() {
        _tickets.postValue(ComponentState.Loading.FromEmpty)
        getTicketsCase.execute().also {
            when (it) {
                is Result.Success -> {
                    // The list is passed on unchanged, so an empty result becomes an empty Success
                    // rather than an Error.
                    _tickets.postValue(ComponentState.Success(it.result))
                }

                is Result.Failure -> {
                    _tickets.postValue(ComponentState.Error(it.throwable))
                }
            }
        }
    }

}
