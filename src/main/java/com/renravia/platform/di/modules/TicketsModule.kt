/*
 * Koin module that wires the tickets feature: one shared repository, built from a Retrofit service
 * and a SessionManager on the app context, is registered under the TicketsRepository interface,
 * and the view model and two use cases get their arguments from the container.
 */
package com.renravia.platform.di.modules

import com.renravia.data.RetrofitClient
import com.renravia.data.tickets.TicketsApi
import com.renravia.data.tickets.TicketsRepository
import com.renravia.data.tickets.TicketsRepositoryImpl
import com.renravia.domain.tickets.interactions.CreateAnswerCase
import com.renravia.domain.tickets.interactions.GetTicketsCase
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.tickets.TicketsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

class TicketsModule {
    val module = module {
        single {
            TicketsRepositoryImpl(
                RetrofitClient.buildService(TicketsApi::class.java),
                SessionManager(androidContext())
            )
        } bind TicketsRepository::class
        // Each get() is resolved by the matching constructor parameter's type, so every one needs
        // a registered definition.
        viewModel { TicketsViewModel(get(),get(),get(),get()) }

        // factory builds a new use case for every injection, unlike the single repository.
        factory { GetTicketsCase(get()) }
        factory { CreateAnswerCase(get()) }
    }
}
