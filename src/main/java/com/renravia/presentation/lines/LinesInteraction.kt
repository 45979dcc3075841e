/*
 * Sealed set of user interactions for the lines feature: resetting, checking the user, loading
 * lines and real-time routes, adding, selecting, removing or reporting a line, and reading,
 * setting or deleting the notification point. Interactions with no payload are singleton objects.
 */
package com.renravia.presentation.lines

import com.renravia.arq.common.UserInteraction
import com.renravia.domain.lines.entity.Line
import com.renravia.domain.lines.entity.Report
import com.renravia.domain.lines.entity.SetNotificationPointRequest

sealed class LinesInteraction : UserInteraction {
    object Reset : LinesInteraction()
    object CheckUser : LinesInteraction()
    object RequestMyLines : LinesInteraction()
    object RequestRealTimeRoute : LinesInteraction()
    object RemoveCurrentLine : LinesInteraction()
    object GetCurrentNotificationPoint : LinesInteraction()
    object DeleteCurrentNotificationPoint : LinesInteraction()
    data class SetNotificationPoint(
        val setNotificationPointRequest: SetNotificationPointRequest
    ) : LinesInteraction()

    data class AddLine(val lineCode: String) : LinesInteraction()
    /**
     * Lambdas compare by identity, so two instances with equal lines but different callbacks are
     * not equal.
     */
    data class SetSelectedLine(val line: Line, val onLineSelected: () -> Unit) :
        LinesInteraction()

    data class ReportLine(val report: Report) : LinesInteraction()
}
