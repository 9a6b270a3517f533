/*
 * Builds the single Retrofit proxy behind ApiManager. Its OkHttp client adds auth headers to each
 * request and uses long timeouts. Its Gson maps snake_case JSON. api is created once, when the
 * object first loads.
 */
package com.school.ride.teacher.data.remote

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.school.ride.teacher.ui.MainActivity
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    private val authInterceptor = Interceptor { chain ->
        val url = chain.request().url.newBuilder().build()
        // Read on every request, so a key stored after login applies to the next call without
        // rebuilding the client.
        val accessKey: String = MainActivity.preference.get("ACCESS_KEY", "")

        chain.proceed(
            chain.request().newBuilder()
                .url(url)
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .addHeader("Authorization", "Bearer $accessKey")
                .build()
        )
    }

    /**
     * Level NONE logs nothing; since it runs after authInterceptor, a higher level would show the
     * added headers.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    private val client = OkHttpClient().newBuilder()
        .addInterceptor(authInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Maps JSON keys such as access_key to fields such as accessKey, and parses dates in
     * year-month-day hour:minute:second form.
     */
    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * The base URL comes from the ride.api.url system property, with a fixed fallback when it is
     * unset.
     */
    private fun retrofit() = Retrofit.Builder()
        .client(client)
        .baseUrl(System.getProperty("ride.api.url", "https://api.rideservice.example"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    val api: ApiHelper = retrofit().create(ApiHelper::class.java)
}
