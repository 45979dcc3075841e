/*
 * Collects the Koin modules for the user, lines, tickets and company-lines features into one list,
 * built once on first access.
 */
package com.renravia.platform.di

import com.renravia.platform.di.modules.CompanyLinesModule
import com.renravia.platform.di.modules.LinesModule
import com.renravia.platform.di.modules.TicketsModule
import com.renravia.platform.di.modules.UserModule
import org.koin.core.module.Module

object KoinModules {
    /**
     * Each add creates a new module holder. The list stays mutable, so more modules can be
     * appended before Koin starts.
     */
    val modules = mutableListOf<Module>().apply {
        add(UserModule().module)
        add(LinesModule().module)
        add(TicketsModule().module)
        add(CompanyLinesModule().module)
    }
}
