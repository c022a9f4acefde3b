/*
 * Retrofit interface for the backend. Each method returns a Call that the app enqueues and the
 * tests execute synchronously, and every reply is wrapped in ApiResponse, whose data field holds
 * the payload. Apart from checkVersion and newUser, every path starts with the user's id, which is
 * the device ANDROID_ID in the app. A refusal leaves body() null, with the error in the error
 * body. Retrofit omits any @Query whose value is null.
 */
package pelrevel.lastseenonline.family.service;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import pelrevel.lastseenonline.family.service.dto.NumberDto;
import pelrevel.lastseenonline.family.service.dto.SessionDto;
import pelrevel.lastseenonline.family.service.dto.UserDto;
import pelrevel.lastseenonline.family.service.request.AddNumberRequest;
import pelrevel.lastseenonline.family.service.request.NewMemberRequest;
import pelrevel.lastseenonline.family.service.request.SetSubscriptionStatusRequest;
import pelrevel.lastseenonline.family.service.response.ApiResponse;
import pelrevel.lastseenonline.family.service.response.VersionResponse;

public interface GetDataService {

    /**
     * HelpersTest reads this reply as raw text for version 1.0.0 and finds the update field set to
     * None.
     */
    @GET("api/version/{version}")
    Call<ApiResponse<VersionResponse>> checkVersion(@Path("version") String version);

    @POST("api/users")
    Call<ApiResponse<UserDto>> newUser(@Body NewMemberRequest request);

    @POST("api/users/{id}/subscription")
    Call<ApiResponse<Boolean>> setSubscriptionStatus(@Path("id") String id, @Body SetSubscriptionStatusRequest request);

    @POST("api/users/{id}/numbers")
    Call<ApiResponse<UserDto>> addNumber(@Path("id") String id, @Body AddNumberRequest request);

    /**
     * numberId is NumberDto.id, not the phone number.
     */
    @DELETE("api/users/{id}/numbers/{numberId}")
    Call<ApiResponse<Boolean>> deleteNumber(@Path("id") String id, @Path("numberId") int numberId);

    /**
     * enabled goes into the query string as true or false, and the reply carries the number with
     * the flag the server stored.
     */
    @PUT("api/users/{id}/numbers/{numberId}/notification")
    Call<ApiResponse<NumberDto>> setNotification(@Path("id") String id, @Path("numberId") int numberId, @Query("enabled") boolean enabled);

    /** Dates are MM-dd-yyyy (DateHelper.addDay); without them, all the number's sessions. */
    @GET("api/users/{id}/sessions")
    Call<ApiResponse<List<SessionDto>>> getSessions(@Path("id") String id, @Query("phoneNumber") String phoneNumber,
                                                     @Query("startDate") String startDate, @Query("endDate") String endDate);
}
