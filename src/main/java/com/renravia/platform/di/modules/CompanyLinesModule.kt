/*
 * Declares the Koin bindings for the company-lines screen: one shared repository built on a
 * Retrofit service and a session manager, use cases created fresh on each request, and a view
 * model that fetches those cases by type. Koin resolves these only when the view model is created,
 * so the order of declarations inside the block does not matter.
 */
package com.renravia.platform.di.modules

import com.renravia.data.RetrofitClient
import com.renravia.data.company.CompanyApi
import com.renravia.data.company.CompanyRepository
import com.renravia.data.company.CompanyRepositoryImpl
import com.renravia.domain.company.interactions.ChangeVehicleCase
import com.renravia.domain.company.interactions.GetCompanyLinesCase
import com.renravia.domain.company.interactions.GetVehiclesCase
import com.renravia.domain.lines.interaction.GetLineDetailsCase
import com.renravia.domain.lines.interaction.GetLineRealTimeRouteCase
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.company.companyLines.CompanyLinesViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

class CompanyLinesModule {
    val module = module {

        // Repository
        single {

            // This is built once per Koin container. androidContext() fails unless Koin was
            // started with an Android context.
            CompanyRepositoryImpl(
                RetrofitClient.buildService(CompanyApi::class.java),
                SessionManager(androidContext())
            )
        } bind CompanyRepository::class

        // ViewModel
        viewModel {
            // GetLineDetailsCase and GetLineRealTimeRouteCase are not declared in this module.
            // Another loaded module (LinesModule) must provide them, or creating this view model fails.
            CompanyLinesViewModel(
                get<GetCompanyLinesCase>(),
                get<GetLineDetailsCase>(),
                get<GetVehiclesCase>(),
                get<ChangeVehicleCase>(),
                get<GetLineRealTimeRouteCase>()
            )
        }

        // A factory gives each view model its own use case, but all of them share the single
        // repository.
        factory { GetCompanyLinesCase(get<CompanyRepository>()) }

        factory { GetVehiclesCase(get<CompanyRepository>()) }

        factory { ChangeVehicleCase(get<CompanyRepository>()) }
    }
}
