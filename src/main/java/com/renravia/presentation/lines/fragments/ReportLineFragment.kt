/*
 * Lets the user report a problem with the line currently selected in the shared lines view model.
 * On view creation it sends a Reset interaction, then observes the selected line and the report
 * request state, wires an issue picker, a date picker and a comment listener, and sets the confirm
 * button to build a Report from the three inputs. Every input change re-runs form validation,
 * which enables the confirm button only when all three fields are non-empty. A successful report
 * shows a snackbar and navigates back, and an error opens a dialog with its message.
 */
package com.renravia.presentation.lines.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.closeKeyboard
import com.renravia.arq.extensions.customAlertDialog
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.getResourcesColor
import com.renravia.arq.extensions.navigateBack
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.showSnack
import com.renravia.arq.extensions.value
import com.renravia.databinding.FragmentReportLineBinding
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.Report
import com.renravia.presentation.lines.LinesInteraction
import com.renravia.presentation.lines.LinesViewModel
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class ReportLineFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later access uses safe calls, so the helpers do nothing while it
     * is null.
     */
    private var binding: FragmentReportLineBinding? = null

    /**
     * Assigned only by the selectedLine observer, so the view model must have emitted a line
     * before the confirm click reads its id.
     */
    private lateinit var selectedLine: LineDetails

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the line selected on another
     * screen is the one seen here.
     */
    private val viewModel: LinesViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReportLineBinding.inflate(inflater, container, false).apply {
            // A lifecycle owner lets LiveData used in the layout's binding expressions update the
            // views.
            lifecycleOwner = this@ReportLineFragment
            vm = viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.interact(LinesInteraction.Reset)

        bindSelectedLine()
        bindReportLineRequest()
        // Runs once up front so the confirm button starts disabled while the fields are empty.
        validateForm()
        setIssueOptionsPicker()
        setDatePicker()
        setupListeners()
        setupConfirmButton()
    }

    private fun setIssueOptionsPicker() {
        binding?.issueInput?.setOnClickListener {
            customAlertDialog.showOptionsDialog(
                listOf(
                    "Transparência de informações",
                    "Frequência de passagem",
                    "Tempo de viagem",
                    "Confiabilidade",
                    "Conforto",
                    "Segurança",
                    "Operador",
                    "Acessibilidade",
                    "Conectividade",
                ),
                "Selecione uma opção abaixo"
            ) {
                // setText here fires no validation listener, because only the comment field has
                // one, so the form is revalidated explicitly.
                binding?.issueInput?.setText(it)
                validateForm()
            }
        }
    }

    private fun bindReportLineRequest() {
        bindState(viewModel.reportLine) {
            when (it) {
                is ComponentState.Success -> {
                    showSnack("Linha reportada com sucesso!")
                    navigateBack()
                }
                is ComponentState.Error -> { showErrorDialog(it.reason.message) }
                else -> {}
            }
        }
    }

    private fun bindSelectedLine() {
        bindData(viewModel.selectedLine) {
            this.selectedLine = it
            binding?.lineTitle?.setText(selectedLine.descricao)
        }
    }

    private fun setupConfirmButton() {
        binding?.run {
            btnConfirm.setOnClickListener {
                // Values are read from the inputs at click time, and the numeric line id is sent
                // as a string.
                val report = Report(
                    data = whenInput.value,
                    comentario = commentInput.value,
                    idLinha = selectedLine.id.toString(),
                    erro = issueInput.value
                )
                viewModel.interact(LinesInteraction.ReportLine(report))
            }
        }
    }

    private fun setupListeners() {
        // Only the comment is typed freely; the issue and date fields revalidate in their own pick
        // callbacks.
        binding?.commentInput?.afterTextChanged {
            validateForm()
        }
    }

    private fun validateForm() {
        binding?.run {
            // The same non-empty rule applies to all three fields.
            val rules = listOf(ValidatorRule.MustNotBeEmptyOrNull())

            val inputs = mutableListOf<FormValidatorMaterialInput>()
            inputs.add(FormValidatorMaterialInput(issueInput, issueContainer, rules))
            inputs.add(FormValidatorMaterialInput(whenInput, whenContainer, rules))
            inputs.add(FormValidatorMaterialInput(commentInput, commentContainer, rules))

            if (FormValidator.validate(inputs, false)) {
                btnConfirm.enableButton()
            } else {
                btnConfirm.disableButton()
            }
        }
    }

    private fun setDatePicker() {
        // Kept across clicks, so the dialog reopens on the last picked date, or today before any
        // pick.
        val calendar = Calendar.getInstance()
        val datePicker = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                // DatePicker months are zero-based like Calendar.MONTH, so they are stored
                // unchanged; day 5 of the third month arrives as month 2 and is formatted as 05/03
                // followed by the year.
                calendar.set(Calendar.DAY_OF_MONTH, day)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.YEAR, year)
                binding?.whenInput?.run {
                    val format = "dd/MM/yyyy"
                    // Uses the device's default locale.
                    val sdf = SimpleDateFormat(format)
                    setText(sdf.format(calendar.time))
                }
                validateForm()
            }
        }
        binding?.run {
            whenInput.setOnClickListener {
                // Hides the soft keyboard before the dialog covers the input.
                closeKeyboard()
                DatePickerDialog(
                    requireContext(), datePicker,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).run {
                    // show must come first, because the dialog creates its buttons only when shown
                    // and getButton would return null before that.
                    show()
                    getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
                        getResourcesColor(R.color.red1)
                    )
                    getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
                        getResourcesColor(R.color.dark_blue1)
                    )
                }
            }
        }
    }
}
