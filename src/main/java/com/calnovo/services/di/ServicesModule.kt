/*
 * Builds the backend clients for dependency injection: one OkHttpClient and one Retrofit instance
 * for the whole app, both tagged with the SERVICES name, and from that Retrofit each service's Api
 * interface. The services take these Api objects in their constructors, so all their calls share
 * one client and one base URL.
 */
package com.calnovo.services.di

import android.content.Context
import com.audiencemedia.app7115.R
import com.calnovo.services.issuelist.IssueListService
import com.calnovo.services.login.service.LoginService
import com.calnovo.services.payment.PaymentProfileService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.AuthenticationService
import service.NewsstandsService

/**
 * The backend clients; the base URL is the zenith_host setting.
 */
@Module
@InstallIn(SingletonComponent::class)
object ServicesModule {

    /**
     * The qualifier that keeps these bindings apart from any other OkHttpClient or Retrofit in the
     * graph; an injection point without it does not receive these.
     */
    const val SERVICES = "services"

    /**
     * A plain client with nothing configured, so OkHttp's default timeouts apply to every backend
     * call.
     */
    @Provides
    @Singleton
    @Named(SERVICES)
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Retrofit resolves the relative paths of the Api interfaces, such as api/v1/login, against
     * zenith_host, so that value must end in a slash or baseUrl throws; Gson turns JSON bodies
     * into the DTOs.
     */
    @Provides
    @Singleton
    @Named(SERVICES)
    fun provideRetrofit(
        @ApplicationContext context: Context,
        @Named(SERVICES) okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(context.getString(R.string.zenith_host))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * These are not scoped: each injection gets a new Retrofit implementation of the interface,
     * all backed by the one singleton Retrofit.
     */
    @Provides
    fun provideLoginApi(@Named(SERVICES) retrofit: Retrofit): LoginService.Api =
        retrofit.create(LoginService.Api::class.java)

    @Provides
    fun provideAuthenticationApi(@Named(SERVICES) retrofit: Retrofit): AuthenticationService.Api =
        retrofit.create(AuthenticationService.Api::class.java)

    @Provides
    fun provideNewsstandsApi(@Named(SERVICES) retrofit: Retrofit): NewsstandsService.Api =
        retrofit.create(NewsstandsService.Api::class.java)

    @Provides
    fun providePaymentProfileApi(@Named(SERVICES) retrofit: Retrofit): PaymentProfileService.Api =
        retrofit.create(PaymentProfileService.Api::class.java)

    @Provides
    fun provideIssueListApi(@Named(SERVICES) retrofit: Retrofit): IssueListService.Api =
        retrofit.create(IssueListService.Api::class.java)
}
