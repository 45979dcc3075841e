/*
 * Registers the lines and reservation feature with Koin: one shared repository over a Retrofit
 * service, two view models and a set of use cases. Koin resolves each get() by the required
 * parameter type at the moment an instance is requested, so dependencies may come from these or
 * other loaded definitions.
 */
package com.renravia.platform.di.modules

import com.renravia.data.RetrofitClient
import com.renravia.data.lines.LinesApi
import com.renravia.data.lines.LinesRepository
import com.renravia.data.lines.LinesRepositoryImpl
import com.renravia.domain.lines.interaction.AddLineCase
import com.renravia.domain.lines.interaction.DeleteNotificationPointCase
import com.renravia.domain.lines.interaction.GetLineDetailsCase
import com.renravia.domain.lines.interaction.GetLineRealTimeRouteCase
import com.renravia.domain.lines.interaction.GetMyLinesCase
import com.renravia.domain.lines.interaction.GetNotificationPointCase
import com.renravia.domain.lines.interaction.GetReservationAvailableLinesCase
import com.renravia.domain.lines.interaction.GetReservationsCase
import com.renravia.domain.lines.interaction.MakeReservationCase
import com.renravia.domain.lines.interaction.RemoveLineCase
import com.renravia.domain.lines.interaction.RemoveReservationCase
import com.renravia.domain.lines.interaction.ReportLineCase
import com.renravia.domain.lines.interaction.SetNotificationPointCase
import com.renravia.domain.user.interactions.GetIsCheckinAtivoCase
import com.renravia.domain.user.interactions.IsUserBlockedCase
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.lines.LinesViewModel
import com.renravia.presentation.reservation.ReservationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

class LinesModule {
    /**
     * These definitions take effect only once this property is loaded into Koin at startup.
     */
    val module = module {
        // One repository per Koin container, also reachable as LinesRepository through bind;
        // androidContext() needs the context supplied when Koin started, otherwise creation fails.
        single {
            LinesRepositoryImpl(
                RetrofitClient.buildService(LinesApi::class.java),
                SessionManager(androidContext())
            )
        } bind LinesRepository::class

        // Each get() fills one constructor parameter by type, so their count must match the
        // constructor (eleven here, five below).
        viewModel { LinesViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { ReservationViewModel(get(), get(), get(), get(), get()) }

        // Factory builds a new use case on each resolution, so every view model gets its own
        // instances.
        factory { GetMyLinesCase(get()) }
        factory { GetLineDetailsCase(get()) }
        factory { ReportLineCase(get())}
        factory { AddLineCase(get())}
        factory { SetNotificationPointCase(get())}
        factory { GetNotificationPointCase(get())}
        factory { DeleteNotificationPointCase(get())}
        factory { RemoveLineCase(get())}
        factory { GetLineRealTimeRouteCase(get())}
        factory { GetReservationsCase(get())}
        factory { GetReservationAvailableLinesCase(get())}
        factory { RemoveReservationCase(get())}
        factory { MakeReservationCase(get())}
        factory { IsUserBlockedCase(get()) }
        factory { GetIsCheckinAtivoCase(get()) }
    }
}
