/*
 * Shows the current user's lines and sends taps on them to either the itinerary screen or the
 * selected-line screen. When the view is created, the fragment sends Reset and then CheckUser to a
 * view model shared with the activity, and it requests the lines. Each Success state of myLines
 * goes to renderLines, which builds the recycler rows. A row tap sends the line to the view model
 * through SetSelectedLine, and the navigation runs in the callback passed with it. Commands from
 * the view model either show a blocking dialog or forward the reservation status to the host
 * ContainerActivity.
 */
package com.renravia.presentation.lines.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.ViewCommand
import com.renravia.arq.extensions.bindCommand
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.customAlertDialog
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.functions.hideView
import com.renravia.arq.functions.showView
import com.renravia.databinding.FragmentLinesBinding
import com.renravia.databinding.ItemLineBinding
import com.renravia.domain.lines.entity.Line
import com.renravia.platform.rating.RatingManager
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.lines.LinesCommand
import com.renravia.presentation.lines.LinesInteraction
import com.renravia.presentation.lines.LinesViewModel
import com.renravia.presentation.lines.dialogs.UnavailableLineDialog
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.iid.FirebaseInstanceId
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LinesFragment : BaseFragment() {
    private var binding: FragmentLinesBinding? = null
    /**
     * sharedViewModel gives one instance scoped to the host activity, so other fragments in that
     * activity see the same state.
     */
    internal val viewModel: LinesViewModel by sharedViewModel()
    /**
     * This is set in onViewCreated before handleRating runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ratingManager: RatingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the system attaches it.
        binding = FragmentLinesBinding.inflate(inflater, container, false)
        binding?.let { b ->
            b.lifecycleOwner = this
            // Setting lifecycleOwner lets the LiveData bound in the layout update the views while
            // this fragment is active.
            b.vm = viewModel
        }
        // binding was assigned just above, so it is non-null at this point.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ratingManager = RatingManager(requireContext())

        // The order is Reset, then CheckUser, then the lines request, and only after that are
        // commands bound.
        viewModel.interact(LinesInteraction.Reset)
        viewModel.interact(LinesInteraction.CheckUser)
        requestMyLines()
        setupAddLineButton()
        handleRating()
        // Only the two command types matched in handleCommand do anything, and every other
        // ViewCommand falls through silently.
        bindCommand(viewModel) {
            handleCommand(it)
        }

        fetchFcmToken()
    }

    private fun fetchFcmToken() {
        // The listener runs asynchronously, and the token is only logged when the task succeeds.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener {
            if (!it.isSuccessful) {
                return@addOnCompleteListener
            }

            Log.i("FCMTOKEN", "token: ${it.result?.token}")
        }
    }

    private fun handleCommand(command: ViewCommand) {
        when (command) {
            is LinesCommand.UserIsBlocked -> onUserBlocked()
            is LinesCommand.SetReservationStatus -> setReservationStatus(command.isReservationEnabled)
        }
    }

    /**
     * The cast throws ClassCastException if the host activity is not a ContainerActivity.
     */
    private fun setReservationStatus(isReservationEnabled: Boolean) =
        (requireActivity() as ContainerActivity).handleReservationStatus(isReservationEnabled)

    /**
     * Because the dialog is not cancelable, its button is the only way out, and that button
     * destroys the session and switches the graph to connection_graph.
     */
    private fun onUserBlocked() {
        customAlertDialog.showSimpleDialog(
            title = "Oops",
            message = "Ops, seu acesso foi bloqueado! Entre em contato com sua empresa fretadora e regularize seu acesso.",
            onClick = {
                SessionManager(requireContext()).destroySession()
                (requireActivity() as ContainerActivity).setCurrentGraph(R.navigation.connection_graph)
            },
            buttonText = "Continuar",
            cancelable = false
        )
    }

    private fun handleRating() {
        // If the user has not rated yet and the stored rating is 5 or more, the Play review flow
        // is requested. A rating of 3 instead calls setRating(false), and when rated is already
        // true nothing happens.
        val rated = ratingManager.getRatingRated()
        val rating = ratingManager.getCurrentRating()

        if (rated.not()) {
            if (rating >= 5) {
                val manager = ReviewManagerFactory.create(requireContext())
                val request = manager.requestReviewFlow()

                request.addOnCompleteListener {
                    if (it.isSuccessful) {
                        val reviewInfo = it.result
                        // The outcome of the review flow is not used, so the listener is empty.
                        manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener { _ ->
                        }
                    }
                }
            } else {
                ratingManager.setRating(false)
            }
        }
    }

    private fun requestMyLines() {
        viewModel.interact(LinesInteraction.RequestMyLines)

        // Only Success and Error are handled, and Loading and any other state are ignored.
        bindState(viewModel.myLines) {
            when (it) {
                is ComponentState.Success -> {
                    renderLines(it.result)
                }
                is ComponentState.Error -> {
                    showErrorDialog(it.reason.message)
                }
                else -> {}
            }
        }
    }

    private fun setupAddLineButton() {
        binding?.btnAddLine?.setOnClickListener {
            navigateTo(R.id.goToAddLine)
        }
    }

    private fun renderLines(lines: List<Line>) {
        // This only checks whether any line has removeTicket set, and this code only ever makes
        // the item visible, never hides it.
        val lineWithRemoveTicket = lines.firstOrNull { it.removeTicket }

        // The tickets tab is shown only when no line removes the ticket
        if (lineWithRemoveTicket == null) {
            val activity = requireActivity() as ContainerActivity
            activity.bottomNav?.menu?.findItem(R.id.tickets_graph)?.isVisible = true
        }

        // The list is hidden only for Loading.FromEmpty, and every other state shows it again.
        bindState(viewModel.selectedLineRequest) { state ->
            if (state is ComponentState.Loading.FromEmpty) {
                hideView(binding?.myLinesList)
            } else {
                showView(binding?.myLinesList)
            }
        }

        // Each row is bound by the trailing lambda, which receives the line and its
        // ItemLineBinding.
        binding?.myLinesList?.createBindingRecyclerView(
            items = lines,
            bindingInflater = { parent, inflater ->
                ItemLineBinding.inflate(inflater, parent, false)
            }
        ) { line, binding, _ ->
            var isUnavailableLine = true

            // Unavailable days get the gray background and available days get the green one.
            val manageDaySelectedItem =
                { isAvailable: Boolean, tv: AppCompatTextView ->
                    if (isAvailable.not()) {
                        tv.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_day_gray
                        )
                    } else {
                        tv.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_day_green
                        )
                    }
                }

            // The line and the navigation callback go to the view model, and navigation happens
            // only when that callback is run.
            val setSelectedLine: (() -> Unit) -> Unit = { callback ->
                viewModel.interact(LinesInteraction.SetSelectedLine(line, callback))
            }

            // When dias is null or empty and byPassValidarData is false, isUnavailableLine stays
            // true and the row is shown as unavailable, whatever row it was recycled from.
            if (line.dias.isNullOrEmpty().not()) {
                // For example, when dias is non-empty and isDayAvailable() is false, the row is
                // marked unavailable and taps go through the dialog.
                binding.isUnavailable = line.isDayAvailable().not()
                isUnavailableLine = line.isDayAvailable().not()
            } else if(line.byPassValidarData) {
                // byPassValidarData marks the row as available even though it has no days.
                binding.isUnavailable = false
                isUnavailableLine = false
            } else {
                // isUnavailableLine keeps its initial true value here.
                binding.isUnavailable = true
            }

            binding.lineTitle.text = line.descricao
            binding.lineId.text = line.codigo
            // Both fields are joined with " - ", and times like 06:00 and 07:30 give "06:00 -
            // 07:30".
            binding.lineVehiclePlate.text = "${line.veiculo} - ${line.placa}"
            binding.lineTime.text = "${line.horarioInicial} - ${line.horarioFinal}"

            // Days are indexed 1 for Sunday through 7 for Saturday, matching the order of the
            // views.
            manageDaySelectedItem(line.isDayAvailable(1), binding.sunday)

            manageDaySelectedItem(line.isDayAvailable(2), binding.monday)

            manageDaySelectedItem(line.isDayAvailable(3), binding.tuesday)

            manageDaySelectedItem(line.isDayAvailable(4), binding.wednesday)

            manageDaySelectedItem(line.isDayAvailable(5), binding.thursday)

            manageDaySelectedItem(line.isDayAvailable(6), binding.friday)

            manageDaySelectedItem(line.isDayAvailable(7), binding.saturday)

            // An unavailable line first shows UnavailableLineDialog, whose callback selects the
            // line and then goes to the itinerary, while an available line is selected and
            // navigates directly.
            binding.btnItinerary.setOnClickListener {
                if (isUnavailableLine) {
                    UnavailableLineDialog(requireContext()) {
                        setSelectedLine {
                            navigateTo(R.id.goToItineraryFromLines)
                        }
                    }.showDialog()

                    return@setOnClickListener
                }

                setSelectedLine {
                    navigateTo(R.id.goToItineraryFromLines)
                }
            }

            // Tapping the row follows the same rule as the itinerary button, but it goes to the
            // selected-line destination instead.
            binding.root.setOnClickListener {
                if (isUnavailableLine) {
                    UnavailableLineDialog(requireContext()) {
                        setSelectedLine {
                            navigateTo(R.id.goToSelectedLineFromLines)
                        }
                    }.showDialog()

                    return@setOnClickListener
                }

                setSelectedLine {
                    navigateTo(R.id.goToSelectedLineFromLines)
                }
            }
        }
    }
}
