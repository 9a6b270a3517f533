/*
 * Declares the teacher backend's HTTP endpoints as a Retrofit interface. Each method returns a
 * Deferred of a Response, so ApiManager.call can await it and read either the parsed body or the
 * error body with its status code. Form-encoded calls send their map entries as form fields.
 * Multipart calls send each map entry as a named part, plus an optional picture file part.
 */
package com.school.ride.teacher.data.remote

import com.school.ride.teacher.data.model.BaseResponse
import com.school.ride.teacher.data.model.CompleteTripResponse
import com.school.ride.teacher.data.model.HistoryResponse
import com.school.ride.teacher.data.model.LoginResponse
import com.school.ride.teacher.data.model.LogoutResponse
import com.school.ride.teacher.data.model.Profile
import com.school.ride.teacher.data.model.SchoolResponse
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.data.model.Trip
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiHelper {

    /**
     * Login and OTP send form fields, so the Any values are sent as their string form; the other
     * write calls use multipart parts instead.
     */
    @POST("/api/teacher/oauth/token")
    @FormUrlEncoded
    fun loginAsync(@FieldMap hashMap: HashMap<String, Any>): Deferred<Response<LoginResponse>>

    @POST("/api/teacher/send/otp")
    @FormUrlEncoded
    fun sendOtpAsync(@FieldMap hashMap: HashMap<String, Any>): Deferred<Response<BaseResponse>>

    /**
     * A null picture part is left out of the request, so registration can be sent without a photo.
     */
    @POST("/api/teacher/register")
    @Multipart
    fun registerAsync(
        @PartMap hashMap: HashMap<String, RequestBody>,
        @Part picture: MultipartBody.Part?): Deferred<Response<LoginResponse>>

    @POST("/api/teacher/logout")
    @Multipart
    fun logoutAsync(@PartMap hashMap: HashMap<String, RequestBody>): Deferred<Response<LogoutResponse>>

    @GET("/api/teacher/profile")
    fun getProfileAsync(): Deferred<Response<Profile>>

    @POST("/api/teacher/profile")
    @Multipart
    fun updateProfileAsync(
        @PartMap hashMap: HashMap<String, RequestBody>,
        @Part picture: MultipartBody.Part?): Deferred<Response<Profile>>

    @GET("/api/teacher/school")
    fun getSchoolAsync(): Deferred<Response<SchoolResponse>>

    /**
     * Arrived trips come back as a bare JSON list of Trip, and upcoming trips as a bare list of
     * Student, with no wrapper object.
     */
    @GET("/api/teacher/trips")
    fun getArrivedTripsAsync(): Deferred<Response<List<Trip>>>

    @GET("/api/teacher/trip_history")
    fun getHistoryAsync(): Deferred<Response<HistoryResponse>>

    @GET("/api/teacher/upcoming/trips")
    fun getUpcomingTripsAsync(): Deferred<Response<List<Student>>>

    @POST("/api/teacher/update/request")
    @Multipart
    fun completeRequestAsync(@PartMap hashMap: HashMap<String, RequestBody>): Deferred<Response<CompleteTripResponse>>

    /**
     * Posts to the same profile path as updateProfileAsync but has no picture part, so only the
     * fields in the map are sent.
     */
    @POST("/api/teacher/profile")
    @Multipart
    fun updateTeacherLocationAsync(@PartMap hashMap: HashMap<String, RequestBody>): Deferred<Response<Profile>>
}
