package com.garrilin.api

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a call into kotlin.Result: success with the body on a 2xx answer, failure with the
 * HttpException, or with the I/O or parsing exception, otherwise.
 */
suspend fun <T> apiResult(call: suspend () -> Response<T>): Result<T> = try {
    val response = call()
    if (response.isSuccessful) Result.success(response.body() as T) else Result.failure(HttpException(response))
} catch (e: Exception) {
    if (e is CancellationException) throw e
    Result.failure(e)
}
