/*
 * Turns every Retrofit callback outcome into exactly one onFinished(Resource) call. Transport
 * failures, and exceptions thrown while building a result, become CONNECTION_ERROR for
 * ConnectException or UnknownHostException and GENERAL_ERROR otherwise. A 2xx response goes to the
 * subclass's onSuccess, and any other status goes to onHttpError with the error body text.
 * Subclasses must supply onSuccess and onFinished and may override onHttpError.
 */
package app.network;

import android.util.Log;

import app.resource.Resource;
import app.resource.Status;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseParser<TNetwork, TOut> implements Callback<TNetwork> {
    private static final String TAG = "ResponseParser";

    public static final class CompanionObject {
        private CompanionObject() { }
    }
    public static final CompanionObject Companion = new CompanionObject();

    @Override
    public void onFailure(Call<TNetwork> call, Throwable error) {
        Log.w(TAG, "failed to parse network response", error);
        String msg = error.getLocalizedMessage();
        // Replaces a missing message with "" so the Resource never carries a null message.
        if (msg == null) {
            msg = "";
        }
        boolean isConnectionException = error instanceof ConnectException || error instanceof UnknownHostException;
        onFinished(!isConnectionException ? new Resource<>(Status.GENERAL_ERROR, msg, null, 4) : new Resource<>(Status.CONNECTION_ERROR, msg, null, 4));
    }

    @Override
    public void onResponse(Call<TNetwork> call, Response<TNetwork> response) {
        Log.v(TAG, "building response");
        Resource<TOut> resource;
        try {
            resource = buildResource(response);
        } catch (Exception ex) {
            Log.w(TAG, "failed to build resource for network response", ex);
            String msg = ex.getLocalizedMessage();
            if (msg == null) {
                msg = "";
            }
            boolean isConnectionException = ex instanceof ConnectException || ex instanceof UnknownHostException;
            resource = !isConnectionException ? new Resource<>(Status.GENERAL_ERROR, msg, null, 4) : new Resource<>(Status.CONNECTION_ERROR, msg, null, 4);
        }
        onFinished(resource);
    }

    private Resource<TOut> buildResource(Response<TNetwork> response) throws IOException {
        // isSuccessful covers codes 200 to 299, and body() can still be null, for example on a
        // 204, so onSuccess must accept null.
        if (response.isSuccessful()) {
            return onSuccess(response.body(), response);
        } else {
            return onHttpError(response.code(), getErrorBodyAsString(response), response);
        }
    }

    private String getErrorBodyAsString(Response<TNetwork> response) throws IOException {
        String result = null;
        if (response != null) {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                // string() reads the whole body and consumes it, so it cannot be read again from
                // this response.
                result = responseBody.string();
            }
        }
        return result;
    }

    public Resource<TOut> onHttpError(int statusCode, String responseBody, Response<TNetwork> response) {
        Resource<TOut> resource;
        // Falls back to the status text when there is no error body; for example, a 503 with no
        // body gives "http status 503".
        String value = responseBody == null ? "http status " + statusCode : responseBody;
        Log.w(TAG, "http error, " + statusCode + ", " + value);
        switch (statusCode) {
            // Only 401 maps to UNAUTHORIZED; 403 and every other non-2xx code become
            // GENERAL_ERROR.
            case 401: {
                resource = new Resource<>(Status.UNAUTHORIZED, value, null, 4);
                break;
            }
            default: {
                resource = new Resource<>(Status.GENERAL_ERROR, value, null, 4);
                break;
            }
        }
        return resource;
    }

    public abstract Resource<TOut> onSuccess(TNetwork body, Response<TNetwork> response);

    public abstract void onFinished(Resource<TOut> result);
}
