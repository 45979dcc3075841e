/*
 * Sealed set of lines view commands: a reservation enabled flag, or a signal that the user is
 * blocked.
 */
package com.renravia.presentation.lines

import com.renravia.arq.common.ViewCommand

sealed class LinesCommand : ViewCommand {
    data class SetReservationStatus(val isReservationEnabled: Boolean) : LinesCommand()

    object UserIsBlocked : LinesCommand()
}
