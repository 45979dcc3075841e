/*
 * Holds one shared Retrofit instance over an OkHttp client and creates API services from it. An
 * interceptor reads the stored bearer token on each request, so setBearerToken affects every later
 * call, even from services built earlier.
 */
package com.renravia.data

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient : KoinComponent {

    // 10.0.2.2 is the Android emulator's alias for the host machine
    private const val LOCAL_URL = "http://10.0.2.2:8181/api/"
    private const val PROD_URL = "https://backend.example:8181/api/"

    /**
     * Empty means no Authorization header is added to requests.
     */
    private var bearerToken: String = ""

    fun setBearerToken(token: String) {
        bearerToken = token
    }

    private val client = OkHttpClient.Builder()
        .readTimeout(5, TimeUnit.MINUTES)
        .connectTimeout(5, TimeUnit.MINUTES)
        .addInterceptor { chain ->

            val original = chain.request()

            val requestBuilder = original.newBuilder()

            if (bearerToken.isNotEmpty()) {
                requestBuilder.addHeader("Authorization", "Bearer $bearerToken")
            }

            val request = requestBuilder.build()
            chain.proceed(request)
        }
        .build()



    /**
     * The base URL comes from the renravia.api.url system property when it is set, else PROD_URL,
     * and is read once when the object initializes.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("renravia.api.url", PROD_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()

    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
