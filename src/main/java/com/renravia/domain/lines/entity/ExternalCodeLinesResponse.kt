package com.renravia.domain.lines.entity

// Response objects
data class ExternalCodeLinesResponse(
        val codes: String
)
