/*
 * Loads a company's lines, fetches line details when a line is selected, requests a real-time
 * route for the selected line, changes a vehicle and filters a vehicle list by text. Each user
 * interaction reaches handleUserInteraction and is sent to a private suspend handler. The handler
 * calls one use case and posts the outcome to a private mutable LiveData, which observers read
 * through its public read-only twin. The vehicle list is loaded once at construction and kept
 * twice: an unfiltered copy that every search starts from, and a shown copy that searches replace.
 * A route request uses the line details last set in selectedLine, so a line must be selected
 * first.
 */
package com.renravia.presentation.company.companyLines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renravia.arq.base.BaseViewModel
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.Result
import com.renravia.arq.common.UserInteraction
import com.renravia.domain.company.entity.ChangeVehicleRequest
import com.renravia.domain.company.entity.CompanyLine
import com.renravia.domain.company.interactions.ChangeVehicleCase
import com.renravia.domain.company.interactions.GetCompanyLinesCase
import com.renravia.domain.company.interactions.GetVehiclesCase
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.RealTimeRouteResponse
import com.renravia.domain.lines.entity.Vehicle
import com.renravia.domain.lines.interaction.GetLineDetailsCase
import com.renravia.domain.lines.interaction.GetLineRealTimeRouteCase
import kotlinx.coroutines.launch

/**
 * Each use case returns a Result of Success or Failure, and the handlers map it to ComponentState
 * values of Loading, Success or Error.
 */
class CompanyLinesViewModel(
    private val getCompanyLinesCase: GetCompanyLinesCase,
    private val getLineDetailsCase: GetLineDetailsCase,
    private val getVehiclesCase: GetVehiclesCase,
    private val changeVehicleCase: ChangeVehicleCase,
    private val getLineRealTimeRouteCase: GetLineRealTimeRouteCase,
) : BaseViewModel() {

    private val _companyLines =
        MutableLiveData<ComponentState<List<CompanyLine>>>(ComponentState.Initializing)
    val companyLines: LiveData<ComponentState<List<CompanyLine>>> = _companyLines

    /**
     * Set only when details are available, from the cache or from a successful fetch; a failed
     * fetch keeps the previous selection.
     */
    var selectedCompanyLine: CompanyLine? = null

    private val _selectedLine = MutableLiveData<LineDetails>()
    val selectedLine: LiveData<LineDetails> = _selectedLine

    private val _selectedLineRequest =
        MutableLiveData<ComponentState<LineDetails>>(ComponentState.Initializing)
    val selectedLineRequest: LiveData<ComponentState<LineDetails>> = _selectedLineRequest

    /**
     * Reset to Initializing on every reload of the lines, so it no longer holds the outcome of an
     * earlier change.
     */
    private val _changeVehicleRequest = MutableLiveData<ComponentState<Boolean>>(ComponentState.Initializing)
    val changeVehicleRequest: LiveData<ComponentState<Boolean>> = _changeVehicleRequest

    private val _lineRealTimeRoute = MutableLiveData<RealTimeRouteResponse>()
    val lineRealTimeRoute: LiveData<RealTimeRouteResponse> = _lineRealTimeRoute

    /**
     * Full list from getVehiclesCase, never filtered; searches and resets read from it.
     */
    private val _originalVehiclesList = MutableLiveData<List<Vehicle>>()
    val originalVehiclesList: LiveData<List<Vehicle>> = _originalVehiclesList

    /**
     * The list shown to observers, replaced by each search result or reset.
     */
    private val _vehiclesList = MutableLiveData<List<Vehicle>>()
    val vehiclesList: LiveData<List<Vehicle>> = _vehiclesList

    //Evitar chamar a api para buscar as linhas que já foram requisitas
    private val selectedLinesList = arrayListOf<LineDetails>()

    /**
     * Runs once per instance; if the load fails both vehicle lists stay unset, so a search filters
     * an empty list and a reset posts null.
     */
    init {
            viewModelScope.launch {
                getVehicles()
            }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is CompanyLinesInteraction.GetLines -> onGetLines()
            is CompanyLinesInteraction.SetSelectedLine -> handleSelectedLine(
                interaction.line,
                interaction.onLineSelected
            )
            is CompanyLinesInteraction.ChangeVehicle -> onChangeVehicle(interaction.request)
            is CompanyLinesInteraction.RequestRealTimeRoute -> onRequestRealTimeRoute()
            is CompanyLinesInteraction.SearchVehicle -> {
                onSearchVehicle(interaction.searchText)
            }
            is CompanyLinesInteraction.ResetSearchVehicle -> {
                // Reads the public view, which is the same LiveData as _originalVehiclesList, so
                // this matches clearing the search text.
                _vehiclesList.postValue(originalVehiclesList.value)
            }
        }
    }

    /**
     * Each search filters the full list, so deleting or replacing text widens the result again;
     * empty text restores the full list.
     */
    private fun onSearchVehicle(searchText: String) {
        if (searchText.isEmpty()) {
            _vehiclesList.postValue(_originalVehiclesList.value)
            return
        }

        // For example, the text "ab1" matches a vehicle with plate "XAB1234" regardless of case; a
        // null name or plate counts as no match.
        val filteredList = (_originalVehiclesList.value ?: emptyList()).filter { vehicle ->
            val nameMatch = vehicle.veiculo?.contains(searchText, ignoreCase = true) == true
            val plateMatch = vehicle.placa?.contains(searchText, ignoreCase = true) == true
            nameMatch || plateMatch
        }

        // Keeps the first vehicle for each id, so a vehicle listed twice appears once in search
        // results, while the unfiltered list keeps both.
        val uniqueList = filteredList.distinctBy { it.id }
        _vehiclesList.postValue(uniqueList)
    }

    private suspend fun onChangeVehicle(req: ChangeVehicleRequest) {
        // Loading is posted before the call so observers can show progress until the result
        // arrives.
        _changeVehicleRequest.postValue(ComponentState.Loading.FromEmpty)

        val response = changeVehicleCase.execute(req)

        when (response) {
            is Result.Success -> {
                _changeVehicleRequest.postValue(ComponentState.Success(response.result))
            }
            is Result.Failure -> {
                _changeVehicleRequest.postValue(ComponentState.Error(response.throwable))
            }
        }
    }

    private suspend fun getVehicles () {
        when (val result = getVehiclesCase.execute()) {
            is Result.Success -> {
                _originalVehiclesList.postValue(result.result)
                _vehiclesList.postValue(result.result)
            }
            is Result.Failure -> {}
        }
    }

    private suspend fun handleSelectedLine(line: CompanyLine, onLineSelected: () -> Unit) {
        // A line already fetched is reused without calling the API; only the selection, the
        // details and the callback are repeated, and the request state is left as it was.
        selectedLinesList.find { it.id == line.idLinha }?.let {
            selectedCompanyLine = line
            _selectedLine.postValue(it)
            onLineSelected()
            return@handleSelectedLine
        }

        // Loading is posted only when the details are not cached.
        _selectedLineRequest.postValue(ComponentState.Loading.FromEmpty)

        val response = getLineDetailsCase.execute(line.idLinha)

        when (response) {
            is Result.Success -> {
                _selectedLineRequest.postValue(ComponentState.Success(response.result))
                _selectedLine.postValue(response.result)
                // Only successful fetches are cached, matched later by LineDetails id against
                // CompanyLine idLinha; a failed line is fetched again on the next selection.
                // Entries are never removed while this ViewModel lives.
                selectedLinesList.add(response.result)
                selectedCompanyLine = line
                // The callback runs only after the details are posted; on failure only the error
                // state is posted.
                onLineSelected()
            }
            is Result.Failure -> {
                _selectedLineRequest.postValue(ComponentState.Error(response.throwable))
            }
        }
    }

    private suspend fun onRequestRealTimeRoute() {
        // Returns without a request when no line details have been set yet.
        val selectedLine = _selectedLine.value
        selectedLine ?: return

        // A missing vehicle or line id is sent as 0; a failed request keeps the last route.
        val response = getLineRealTimeRouteCase.execute(
            selectedLine.veiculo?.id ?: 0,
            selectedLine.id ?: 0
        )
        if (response is Result.Success) {
            _lineRealTimeRoute.postValue(response.result)
        }
    }

    private suspend fun onGetLines() {
        // Clears the last vehicle-change outcome before the lines are loaded again.
        _changeVehicleRequest.postValue(ComponentState.Initializing)
        _companyLines.postValue(ComponentState.Loading.FromEmpty)

        val response = getCompanyLinesCase.execute()

        when (response) {
            is Result.Success -> {
                _companyLines.postValue(ComponentState.Success(response.result))
            }
            is Result.Failure -> {
                _companyLines.postValue(ComponentState.Error(response.throwable))
            }
        }
    }
}
