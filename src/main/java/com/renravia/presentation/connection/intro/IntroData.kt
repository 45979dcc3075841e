/*
 * Holds one intro carousel page: its position, caption and optional image.
 */
package com.renravia.presentation.connection.intro

import android.graphics.drawable.Drawable

data class IntroData(
    val introPosition: Int,
    val introText: String,
    val introImg: Drawable?,
)
