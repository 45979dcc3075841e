/*
 * Declares the Koin definitions for the user feature. It provides one shared repository built on a
 * Retrofit UserApi service, use cases that each receive that repository, and the sign-in, profile
 * and sign-up ViewModels, whose constructor arguments Koin fills from these definitions. Because
 * the repository is a single, every use case in one Koin container uses the same instance. Each
 * factory lookup builds a fresh use case, SessionManager or NotificationHandler.
 */
package com.renravia.platform.di.modules

import com.renravia.data.RetrofitClient
import com.renravia.data.user.UserApi
import com.renravia.data.user.UserRepository
import com.renravia.data.user.UserRepositoryImpl
import com.renravia.domain.user.interactions.ChangePasswordCase
import com.renravia.domain.user.interactions.DoLoginCase
import com.renravia.domain.user.interactions.DoSignUpCase
import com.renravia.domain.user.interactions.GetQrCodeCase
import com.renravia.domain.user.interactions.RequestEmailVerificationCodeCase
import com.renravia.domain.user.interactions.ResendEmailConfirmationCase
import com.renravia.domain.user.interactions.ValidateVerificationCodeCase
import com.renravia.platform.notifications.NotificationHandler
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.connection.signin.SignInViewModel
import com.renravia.presentation.connection.signup.SignUpViewModel
import com.renravia.presentation.profile.ProfileViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The definitions take effect only once module is loaded into Koin. The repository builds its own
 * SessionManager, so it is a different instance from any SessionManager resolved through the
 * factory below.
 */
class UserModule{
    // Data Layer — Repository
    val module = module {
        //UserRepositoryImpl(UserApi, SessionManager)
        single { UserRepositoryImpl(RetrofitClient.buildService(UserApi::class.java), SessionManager(androidContext())) } bind UserRepository::class

        //SignInViewModel(DoLoginCase, ResendEmailConfirmationCase)
        viewModel {
            // Each get() is resolved from the type of the parameter in that position, so the
            // arguments need no explicit types here.
            SignInViewModel(get(), get())
        }

        viewModel {
            // Koin resolves both arguments only when this ViewModel is first requested, so a
            // missing definition fails at that point, not at startup.
            ProfileViewModel(get(), get())
        }

        viewModel {
            SignUpViewModel(get(), get(), get())
        }
        //SessionManager(Context)
        factory { SessionManager(androidContext()) }
        //NotificationHandler(Context)
        factory { NotificationHandler(androidContext()) }
        //DoLoginCase(UserRepository)
        factory { DoLoginCase(get()) }
        //DoSignUpCase(UserRepository)
        factory { DoSignUpCase(get()) }
        //RequestEmailVerificationCodeCase(UserRepository)
        factory { RequestEmailVerificationCodeCase(get()) }
        //ValidateVerificationCodeCase(UserRepository)
        factory { ValidateVerificationCodeCase(get()) }
        //ResendEmailConfirmationCase(UserRepository)
        factory { ResendEmailConfirmationCase(get()) }
        //ChangePasswordCase(UserRepository)
        factory { ChangePasswordCase(get()) }
        //GetQrCodeCase(UserRepository)
        factory { GetQrCodeCase(get()) }
    }



}
