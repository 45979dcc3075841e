/*
 * Turns each UserInteraction into a call on a use case and publishes the outcome through LiveData.
 * Add, remove, report and list requests move a ComponentState from Loading.FromEmpty to Success or
 * Error. The selected line, its notification point and its real-time route are held as plain
 * values instead. Removal, real-time route and notification point handlers read the line from
 * _selectedLine.value, so SetSelectedLine must have stored a line first; until then they return
 * without doing anything. checkUser reports only through sendCommand, not LiveData.
 */
package com.renravia.presentation.lines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renravia.arq.base.BaseViewModel
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.ComponentState.Error
import com.renravia.arq.common.ComponentState.Initializing
import com.renravia.arq.common.ComponentState.Loading
import com.renravia.arq.common.Result
import com.renravia.arq.common.Result.Failure
import com.renravia.arq.common.UserInteraction
import com.renravia.domain.lines.entity.Line
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.RealTimeRouteResponse
import com.renravia.domain.lines.entity.Report
import com.renravia.domain.lines.entity.SetNotificationPointRequest
import com.renravia.domain.lines.entity.StopPoint
import com.renravia.domain.lines.interaction.AddLineCase
import com.renravia.domain.lines.interaction.DeleteNotificationPointCase
import com.renravia.domain.lines.interaction.GetLineDetailsCase
import com.renravia.domain.lines.interaction.GetLineRealTimeRouteCase
import com.renravia.domain.lines.interaction.GetMyLinesCase
import com.renravia.domain.lines.interaction.GetNotificationPointCase
import com.renravia.domain.lines.interaction.RemoveLineCase
import com.renravia.domain.lines.interaction.ReportLineCase
import com.renravia.domain.lines.interaction.SetNotificationPointCase
import com.renravia.domain.user.interactions.GetIsCheckinAtivoCase
import com.renravia.domain.user.interactions.IsUserBlockedCase

/**
 * Every dependency is a use case whose execute returns a Result, and each handler branches on
 * Success versus Failure.
 */
class LinesViewModel(
    private val getMyLinesCase: GetMyLinesCase,
    private val getLineDetailsCase: GetLineDetailsCase,
    private val reportLineCase: ReportLineCase,
    private val addLineCase: AddLineCase,
    private val removeLineCase: RemoveLineCase,
    private val getLineRealTimeRouteCase: GetLineRealTimeRouteCase,
    private val setNotificationPointCase: SetNotificationPointCase,
    private val getNotificationPointCase: GetNotificationPointCase,
    private val deleteNotificationPointCase: DeleteNotificationPointCase,
    private val isUserBlockedCase: IsUserBlockedCase,
    private val getIsCheckinAtivoCase: GetIsCheckinAtivoCase
): BaseViewModel() {
    /**
     * Starts as Initializing, and reset() puts it back there after a removal has been handled.
     */
    private val _removeLine = MutableLiveData<ComponentState<Boolean>>(Initializing)
    val removeLine: LiveData<ComponentState<Boolean>>
        get() = _removeLine

    private val _addLine = MutableLiveData<ComponentState<Boolean>>(Initializing)
    val addLine: LiveData<ComponentState<Boolean>>
        get() = _addLine

    /**
     * Also cleared to Initializing by reset(), so a finished report outcome can be consumed once
     * and then discarded.
     */
    private val _reportLine = MutableLiveData<ComponentState<Boolean>>(Initializing)
    val reportLine: LiveData<ComponentState<Boolean>>
        get() = _reportLine

    private val _myLines = MutableLiveData<ComponentState<List<Line>>>(Initializing)
    val myLines: LiveData<ComponentState<List<Line>>>
        get() = _myLines

    /**
     * Has no initial value, so .value is null until a line is selected. Because it is set with
     * postValue, later reads of .value see the new line only once the main thread has applied the
     * post.
     */
    private val _selectedLine = MutableLiveData<LineDetails>()
    val selectedLine: LiveData<LineDetails>
        get() = _selectedLine

    /**
     * Reflects only network fetches of line details; a cache hit in handleSelectedLine leaves this
     * state unchanged.
     */
    private val _selectedLineRequest = MutableLiveData<ComponentState<LineDetails>>(Initializing)
    val selectedLineRequest: LiveData<ComponentState<LineDetails>>
        get() = _selectedLineRequest

    private val _currentNotificationPoint = MutableLiveData<StopPoint>()
    val currentNotificationPoint: LiveData<StopPoint>
        get() = _currentNotificationPoint

    /**
     * Nullable so that reset() can clear the last route rather than leave it for the next
     * observer.
     */
    private val _lineRealTimeRoute = MutableLiveData<RealTimeRouteResponse?>()
    val lineRealTimeRoute: LiveData<RealTimeRouteResponse?>
        get() = _lineRealTimeRoute

    /**
     * In-memory cache of fetched line details, searched linearly by id. It grows by one entry for
     * each line fetched successfully. Nothing removes entries, including reset().
     */
    private val selectedLinesList = mutableListOf<LineDetails>()

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // The when has a branch for every listed LinesInteraction type; any other interaction
        // falls through and nothing happens.
        when(interaction) {
            is LinesInteraction.Reset -> reset()
            is LinesInteraction.CheckUser -> checkUser()
            is LinesInteraction.RequestMyLines -> handleGetMyLines()
            is LinesInteraction.ReportLine -> handleReportLine(interaction.report)
            is LinesInteraction.SetSelectedLine -> {
                handleSelectedLine(
                    interaction.line,
                    interaction.onLineSelected
                )
            }
            is LinesInteraction.AddLine -> handleAddLine(interaction.lineCode)
            is LinesInteraction.RemoveCurrentLine -> handleRemoveCurrentLine()
            is LinesInteraction.RequestRealTimeRoute -> handleRequestRealTimeRoute()
            is LinesInteraction.SetNotificationPoint -> handleSetNotificationPoint(
                interaction.setNotificationPointRequest
            )
            is LinesInteraction.GetCurrentNotificationPoint -> handleGetCurrentNotificationPoint()
            is LinesInteraction.DeleteCurrentNotificationPoint -> handleDeleteCurrentNotificationPoint()
        }
    }

    /**
     * The blocked check runs to completion before the check-in status is requested. Failures in
     * either call are ignored without any command.
     */
    private suspend fun checkUser() {
        isUserBlocked()
        isCheckinAtivo()
    }

    private suspend fun isUserBlocked() {
        val result = isUserBlockedCase.execute()

        // A command is sent only for a successful result that reports isBlocked; a failure and a
        // non-blocked user look the same to the caller.
        if (result is Result.Success && result.result.isBlocked) {
            sendCommand(LinesCommand.UserIsBlocked)
        }
    }

    private suspend fun isCheckinAtivo() {
        val result = getIsCheckinAtivoCase.execute()

        if (result is Result.Success) {
            sendCommand(
                LinesCommand.SetReservationStatus(result.result)
            )
        }
    }

    private suspend fun handleSelectedLine(
        line: Line,
        onSelected: () -> Unit
    ) {
        // Reuse details already fetched for this line
        val cachedLine = selectedLinesList.firstOrNull { it.id == line.id }
        // A cached line is published and onSelected runs at once, without a Loading state or a new
        // request.
        if (cachedLine != null) {
            _selectedLine.postValue(cachedLine)
            onSelected()
            return
        }

        _selectedLineRequest.postValue(Loading.FromEmpty)
        // A line with a null id is requested with 0.
        when(val response = getLineDetailsCase.execute(line.id ?: 0)) {
            is Result.Success -> {
                _selectedLineRequest.postValue(ComponentState.Success(response.result))
                _selectedLine.postValue(response.result)
                // Only successful fetches are cached, so a line whose fetch failed is requested
                // again on its next selection.
                selectedLinesList.add(response.result)
                onSelected()
            }
            is Failure -> {
                // On failure the previously selected line stays in _selectedLine and onSelected is
                // not called, so follow-up actions still target the old line.
                _selectedLineRequest.postValue(Error(response.throwable))
            }
        }
    }

    /**
     * After a successful set, the point is fetched again so currentNotificationPoint matches what
     * was stored. On failure the old value stays.
     */
    private suspend fun handleSetNotificationPoint(notificationPointRequest: SetNotificationPointRequest) {
        val response = setNotificationPointCase.execute(notificationPointRequest)
        if (response is Result.Success) {
            handleGetCurrentNotificationPoint()
        }
    }

    private suspend fun handleDeleteCurrentNotificationPoint() {
        val selectedLine = _selectedLine.value
        selectedLine ?: return

        // Deletes the point of the currently selected line, then refreshes it the same way a set
        // does.
        val response = deleteNotificationPointCase.execute(selectedLine.id ?: 0)
        if (response is Result.Success) {
            handleGetCurrentNotificationPoint()
        }
    }

    private suspend fun handleGetCurrentNotificationPoint() {
        val selectedLine = _selectedLine.value
        selectedLine ?: return

        val response = getNotificationPointCase.execute(selectedLine.id ?: 0)
        if (response is Result.Success) {
            // Assigned directly instead of posted. If a refresh fails, the previous point stays
            // visible even after a successful delete.
            _currentNotificationPoint.value = response.result
        }
    }

    private suspend fun handleRequestRealTimeRoute() {
        val selectedLine = _selectedLine.value
        selectedLine ?: return

        // The vehicle id is passed first, then the line id; a line without veiculo sends 0 as the
        // vehicle id.
        val response = getLineRealTimeRouteCase.execute(
            selectedLine.veiculo?.id ?: 0,
            selectedLine.id ?: 0
        )
        if (response is Result.Success) {
            // A failed request keeps the last route, which is cleared only by reset().
            _lineRealTimeRoute.postValue(response.result)
        }
    }

    /**
     * Leaves addLine, myLines, selectedLineRequest, the selected line and the details cache
     * untouched.
     */
    private fun reset() {
        _reportLine.value = Initializing
        _removeLine.value = Initializing
        _lineRealTimeRoute.value = null
    }

    private suspend fun handleRemoveCurrentLine() {
        val selectedLine = _selectedLine.value
        selectedLine ?: return

        _removeLine.postValue(Loading.FromEmpty)
        // Removal is keyed by codigoLinha, unlike the details and notification calls, which use
        // the numeric id.
        when(val response = removeLineCase.execute(selectedLine.codigoLinha ?: "")) {
            is Result.Success -> _removeLine.postValue(ComponentState.Success(response.result))
            is Failure -> _removeLine.postValue(Error(response.throwable))
        }
    }

    /**
     * Uses the code carried by the interaction, not the selected line. myLines is not reloaded
     * afterwards, so a new RequestMyLines is needed to show the change.
     */
    private suspend fun handleAddLine(lineCode: String) {
        _addLine.postValue(Loading.FromEmpty)

        when(val response = addLineCase.execute(lineCode)) {
            is Result.Success -> _addLine.postValue(ComponentState.Success(response.result))
            is Failure -> _addLine.postValue(Error(response.throwable))
        }
    }

    private suspend fun handleReportLine(report: Report) {
        _reportLine.postValue(Loading.FromEmpty)

        when(val response = reportLineCase.execute(report)) {
            is Result.Success -> _reportLine.postValue(ComponentState.Success(response.result))
            is Failure -> _reportLine.postValue(Error(response.throwable))
        }
    }

    /**
     * Each call replaces the whole list with Loading.FromEmpty first, so observers see an
     * empty-loading state rather than the old list while the request runs.
     */
    private suspend fun handleGetMyLines() {
        _myLines.postValue(Loading.FromEmpty)

        when(val response = getMyLinesCase.execute()) {
            is Result.Success -> _myLines.postValue(ComponentState.Success(response.result))
            is Failure -> _myLines.postValue(Error(response.throwable))
        }
    }
}
