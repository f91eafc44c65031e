package app.welnetro.core.network

import app.network.ResultState
import retrofit2.Response

/**
 * Class used to wrap web requests with the state of the result and the returned data
 *
 */
data class NetworkResponse<T>(
    val result: ResultState,
    val data: T?
) {
    /**
     * This is true only for the state that the secondary constructor builds from a 2xx code.
     */
    val isSuccessful = result is ResultState.Loading

    // Any 2xx code maps to one state, 401 to another, everything else to the failure state
    constructor(response: Response<T>) : this(
        when (response.code()) {
            in 200..299 -> ResultState.Loading()
            401 -> ResultState.Succeeded()
            else -> ResultState.Failed()
        },
        response.body()
    )
}
