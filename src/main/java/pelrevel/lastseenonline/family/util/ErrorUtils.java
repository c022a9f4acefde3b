/*
 * Turns failed Retrofit responses into messages for the user. parseError decodes the error body
 * into an ErrorResponse with the shared Retrofit instance, and showError uses it to toast either
 * the server's first message or a generic one.
 */
package pelrevel.lastseenonline.family.util;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

import pelrevel.lastseenonline.family.R;
import pelrevel.lastseenonline.family.service.RetrofitClientInstance;
import pelrevel.lastseenonline.family.service.response.ErrorResponse;

public class ErrorUtils {
    public ErrorResponse parseError(Response<?> response) {
        // Taking the converter from the shared Retrofit instance decodes error bodies with the
        // same converters used for normal responses.
        Converter<ResponseBody, ErrorResponse> converter =
                RetrofitClientInstance.getRetrofitInstance()
                        .responseBodyConverter(ErrorResponse.class, new Annotation[0]);

        ErrorResponse error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // A body that cannot be read or decoded yields null, so callers must null-check the
            // result.
            return null;
        }
        return error;
    }

    /** Tells the user why a call failed: the server's first error message for a 422, else went_wrong. */
    public static void showError(Context context, Response<?> response) {
        // The body is decoded only for status 422. Any other code, or a 422 with no usable errors
        // list, falls through to went_wrong.
        ErrorResponse error = response.code() == 422 ? new ErrorUtils().parseError(response) : null;
        if (error != null && error.errors != null && !error.errors.isEmpty()) {
            Toast.makeText(context, error.errors.get(0).message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
