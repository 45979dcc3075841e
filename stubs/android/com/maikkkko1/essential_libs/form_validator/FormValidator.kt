// Stand-in for essential_libs' FormValidator (com.maikkkko1.essential_libs.form_validator): no
// registry serves the library. Checks every input's current text against its rules.
package com.maikkkko1.essential_libs.form_validator

import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput

object FormValidator {

    /**
     * True when every input passes all its rules. With showErrors, each container shows the
     * message of the first rule its input fails, or no error when it passes.
     */
    fun validate(materialInputs: List<FormValidatorMaterialInput>, showErrors: Boolean): Boolean {
        return materialInputs.map { materialInput ->
            val text = materialInput.input.text?.toString()
            val failedRule = materialInput.rules.firstOrNull { !it.isValid(text) }
            if (showErrors) materialInput.inputContainer.error = failedRule?.errorMessage
            failedRule == null
        }.all { it }
    }
}
