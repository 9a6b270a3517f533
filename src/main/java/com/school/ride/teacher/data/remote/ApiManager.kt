/*
 * Runs requests from ApiHelper through one shared pipeline. call awaits the Deferred on the main
 * thread, toggles the progress bar and hands a 2xx body to onSuccess. On failure it calls onError,
 * shows toasts and logs out on 401. The ApiHelper methods here only forward to
 * RetrofitFactory.api, so a caller builds a request with one of them and passes it to call. Each
 * call replaces lastCallJob, which clear() cancels, so only the most recent call can be cancelled
 * that way.
 */
package com.school.ride.teacher.data.remote

import com.google.gson.Gson
import com.school.ride.teacher.data.model.BaseResponse
import com.school.ride.teacher.ui.MainActivity
import com.school.ride.teacher.utilities.Toast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

object ApiManager : ApiHelper {
    /**
     * Starts as a fresh Job so clear() has something to cancel before the first call; afterwards
     * it holds only the latest launched call.
     */
    private var lastCallJob: Job = Job()

    /**
     * Launched on IO but moved straight to Main, so every callback, toast and progress change runs
     * on the main thread while await suspends without blocking it.
     */
    fun <T> call(request: Deferred<Response<T>>,
                 progress: Boolean = true,
                 toast: Boolean = true,
                 onError: (Int) -> Unit = { println(it) },
                 onSuccess: (T?) -> Unit = { println(it) }) = CoroutineScope(Dispatchers.IO).launch {
        withContext(Dispatchers.Main) {
            // When the network check fails the call ends here: no progress bar, no toast, and
            // neither callback runs.
            if (!MainActivity.networkListener())
                return@withContext

            if (progress) MainActivity.progressbarVisible()

            try {
                val body = request.await()

                // Retrofit fills body() only for 2xx codes and errorBody() otherwise, so at most
                // one of these two blocks runs.
                body.body()?.run {
                    when (val baseResponse = this) {
                        is BaseResponse -> {
                            // A BaseResponse body without a message shows no toast.
                            if (toast) baseResponse.message?.let { Toast.success(it) }
                            onSuccess(this)
                        }
                        else -> onSuccess(this)
                    }
                }

                //Failure callback
                body.errorBody()?.run {
                    // onError always gets the code first, before any toast or logout
                    // handling.
                    onError(body.code())

                    // For example, a 401 ends the session through logoutListener(true), while a
                    // 422 falls to the else branch and shows the server's own error text.
                    when (body.code()) {
                        401 -> {
                            MainActivity.logoutListener(true)
                            errorToast("OOPS!!! Your Access Key Expired")
                        }
                        408 -> errorToast("OOPS!!! Please Try again Later")
                        500 -> errorToast("OOPS!!! Something went wrong")
                        503 -> errorToast("We are busy updating the Website for you and will be back shortly")

                        else -> {
                            // string() consumes the error body, so it can be read only once;
                            // parsing uses a default Gson, not the one with the underscore naming
                            // policy from RetrofitFactory.
                            val rawResponse = Gson().fromJson(
                                string(),
                                BaseResponse::class.java
                            )
                            rawResponse?.run {
                                // Shows error when it is set and falls back to errors() when it is
                                // null.
                                if (toast) Toast.error(error ?: errors())

                                try {
                                    onSuccess(rawResponse as T)
                                } catch (error: ClassCastException) {
                                    // the caller's response type is not a BaseResponse
                                }
                            }
                        }
                    }
                    // Every error path ends with a null result, so callers may see onSuccess twice:
                    // once with the parsed error, then with null.
                    onSuccess(null)
                }
            } catch (error: Exception) {
                // Catches failures from await and also exceptions thrown by the callbacks or by
                // Gson parsing, each turned into an error toast.
                when(error) {
                    // A cancelled call (clear()) is no failure: it ends without a toast.
                    is CancellationException -> throw error
                    is SocketTimeoutException -> errorToast("OOPS!!! Please Try again Later")
                    is UnknownHostException -> errorToast("OOPS!!! Something went wrong Please contact admin...")
                    is ConnectException -> errorToast("OOPS!!! Please check your internet connection")
                    else -> errorToast(error.message.toString())
                }
            }

            // Skipped if the progress bar update itself throws or the call was cancelled; any other
            // exception from the request is caught above, so it normally runs.
            if (progress) MainActivity.progressbarVisible(false)
        }
    }.also { lastCallJob = it }

    /**
     * Cancels only the job in lastCallJob and leaves earlier calls running; that job stays
     * cancelled until the next call replaces it.
     */
    fun clear() {
        lastCallJob.cancelChildren()
        lastCallJob.cancel()
    }

    private fun errorToast(error: String) {
        Toast.error(error)
    }

    /**
     * Each override only forwards to the Retrofit proxy; wrap the returned Deferred in call to get
     * toasts and callbacks.
     */
    override fun loginAsync(hashMap: HashMap<String, Any>) = RetrofitFactory.api.loginAsync(hashMap)

    override fun sendOtpAsync(hashMap: HashMap<String, Any>) = RetrofitFactory.api.sendOtpAsync(hashMap)

    override fun registerAsync(hashMap: HashMap<String, RequestBody>, picture: MultipartBody.Part?) =
       RetrofitFactory.api.registerAsync(hashMap, picture)

    override fun logoutAsync(hashMap: HashMap<String, RequestBody>) =
        RetrofitFactory.api.logoutAsync(hashMap)

    override fun getProfileAsync() = RetrofitFactory.api.getProfileAsync()

    override fun updateProfileAsync(hashMap: HashMap<String, RequestBody>, picture: MultipartBody.Part?) =
        RetrofitFactory.api.updateProfileAsync(hashMap, picture)

    override fun getSchoolAsync() = RetrofitFactory.api.getSchoolAsync()

    override fun getArrivedTripsAsync() = RetrofitFactory.api.getArrivedTripsAsync()

    override fun getHistoryAsync() = RetrofitFactory.api.getHistoryAsync()

    override fun getUpcomingTripsAsync() = RetrofitFactory.api.getUpcomingTripsAsync()

    override fun completeRequestAsync(hashMap: HashMap<String, RequestBody>) = RetrofitFactory.api.completeRequestAsync(hashMap)

    override fun updateTeacherLocationAsync(hashMap: HashMap<String, RequestBody>) =
        RetrofitFactory.api.updateTeacherLocationAsync(hashMap)
}
