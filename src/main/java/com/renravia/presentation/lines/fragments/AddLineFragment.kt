/*
 * Lets the user add a line by typing a code or scanning a QR code. Both sources go through
 * processLineCode, which sends one LinesInteraction.AddLine to the shared LinesViewModel.
 * bindState watches viewModel.addLine and navigates to the line-added screen on Success or shows
 * an error dialog on Error. Form validation runs once when the view is created and again after
 * each text change, so the add button is enabled only while the code input is not empty.
 */
package com.renravia.presentation.lines.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.value
import com.renravia.databinding.FragmentAddLineBinding
import com.renravia.presentation.lines.LinesInteraction
import com.renravia.presentation.lines.LinesViewModel
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddLineFragment : BaseFragment() {
    /**
     * The binding is set in onCreateView, and every later use goes through ?., so a call made
     * before inflation does nothing.
     */
    private var binding: FragmentAddLineBinding? = null
    private val viewModel: LinesViewModel by viewModel()

    /**
     * Scans are started with IntentIntegrator's own request code, so onActivityResult can
     * recognise the results that belong to this screen.
     */
    private val QRCODE_INTENT_CODE = IntentIntegrator.REQUEST_CODE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAddLineBinding.inflate(inflater, container, false).let {
            binding = it
            // Setting a lifecycle owner lets the layout's data-binding expressions observe
            // LiveData exposed by vm.
            binding?.lifecycleOwner = this
            binding?.vm = viewModel
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result observer is bound first. validateForm runs before the listener is attached,
        // so the button's initial state matches the text already in the input.
        bindAddLineRequest()
        validateForm()
        setupListeners()
        setupConfirmButton()
        setupQRCodeButton()
    }

    private fun bindAddLineRequest() {
        // Only Success and Error are handled here; any other state produces no reaction.
        bindState(viewModel.addLine) {
            if (it is ComponentState.Success) {
                navigateTo(R.id.goToLineAdded)
            } else if (it is ComponentState.Error) {
                showErrorDialog(it.reason.message)
            }
        }
    }

    private fun setupQRCodeButton() {
        binding?.btnQrcode?.setOnClickListener {
            val integrator = IntentIntegrator(requireActivity())
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
            integrator.setPrompt("Realize a leitura do QRCode!")
            integrator.setBeepEnabled(true)

            // The scan is launched from the fragment, so its result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(integrator.createScanIntent(), QRCODE_INTENT_CODE)
        }
    }

    private fun setupConfirmButton() {
        binding?.apply {
            btnAddLine.setOnClickListener {
                processLineCode(lineCodeInput.value)
            }
        }
    }

    private fun processLineCode(lineCode: String?) {
        // Logs the code length, which is 0 when the code is null.
        Log.i("devlog", (lineCode?.length ?: 0).toString())
        // A null code sends nothing. Any non-null code, including one scanned without passing form
        // validation, becomes an AddLine interaction.
        if (lineCode != null) {
            viewModel.interact(LinesInteraction.AddLine(lineCode))
        }
    }

    private fun setupListeners() {
        binding?.apply {
            lineCodeInput?.afterTextChanged { validateForm() }
        }
    }

    private fun validateForm() {
        binding?.apply {
            val inputs = listOf(
                FormValidatorMaterialInput(
                    lineCodeInput, lineCodeContainer, listOf(ValidatorRule.MustNotBeEmptyOrNull())
                )
            )

            // The add button is enabled only when the single rule passes, meaning the code is
            // neither empty nor null.
            if (FormValidator.validate(inputs, false)) {
                btnAddLine.enableButton()
            } else {
                btnAddLine.disableButton()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // A result is processed only when the request code matches and the result code is
        // RESULT_OK. Cancelled scans and other requests are ignored.
        if (requestCode == QRCODE_INTENT_CODE && resultCode == Activity.RESULT_OK) processLineCode(result?.contents)
    }
}
