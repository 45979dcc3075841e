/*
 * Wraps a single QR code string that is nullable, so it may carry no data.
 */
package com.renravia.domain.user.entity

data class QRCodeResult(
    val qrcode_data: String?,
)
