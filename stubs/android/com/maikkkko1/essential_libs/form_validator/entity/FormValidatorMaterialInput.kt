// Stand-in for essential_libs' FormValidatorMaterialInput (com.maikkkko1.essential_libs.form_validator):
// no registry serves the library. An input, the layout that shows its error, and its rules.
package com.maikkkko1.essential_libs.form_validator.entity

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.maikkkko1.essential_libs.form_validator.ValidatorRule

class FormValidatorMaterialInput(
    val input: TextInputEditText,
    val inputContainer: TextInputLayout,
    val rules: List<ValidatorRule>
)
