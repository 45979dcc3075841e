package com.renravia.presentation.tickets

import com.renravia.arq.common.ViewCommand

/**
 * One-off commands to the view; NavigateBack is sent once a report or answer call succeeds.
 */
sealed class TicketsCommand : ViewCommand {
    object NavigateBack : TicketsCommand()
}
