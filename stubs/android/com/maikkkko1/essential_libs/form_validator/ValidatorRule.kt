// Stand-in for essential_libs' ValidatorRule (com.maikkkko1.essential_libs.form_validator): no
// registry serves the library. Only the rules the app uses; each checks an input's text and names
// its failure.
package com.maikkkko1.essential_libs.form_validator

import android.util.Patterns

sealed class ValidatorRule(val errorMessage: String) {

    abstract fun isValid(text: String?): Boolean

    class MustNotBeEmptyOrNull : ValidatorRule("Campo obrigatório") {
        override fun isValid(text: String?) = !text.isNullOrEmpty()
    }

    class MustBeValidEmail : ValidatorRule("E-mail inválido") {
        override fun isValid(text: String?) =
            !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    class MustHaveMinimumLength(val size: Int) : ValidatorRule("Mínimo de $size caracteres") {
        override fun isValid(text: String?) = (text?.length ?: 0) >= size
    }
}
