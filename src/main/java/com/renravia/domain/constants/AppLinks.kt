/*
 * Holds fixed web addresses as compile-time constants, one for each outside page the app opens:
 * support chat, password recovery, terms, privacy policy and account deletion.
 */
package com.renravia.domain.constants

object AppLinks {
    const val WHATSAPP_SUPPORT = "https://wa.me/5500000000000?text=Ol%C3%A1%21%20Estou%20com%20dificuldades%20em%20acessar%20minha%20conta%20no%20TRANSIT%20APP."
    const val RECOVER_PASSWORD = "https://vendor.example/app/reset_password.html"
    const val TERMS_OF_USE = "https://www.iubenda.com/privacy-policy/YOUR_POLICY_ID"
    const val PRIVACY_POLICY = "https://vendor.example/politica_de_privacidade.pdf"
    const val DELETE_ACCOUNT = "https://transitapp.example/deletaapp/"
}
