/*
 * Describes the Retrofit endpoints for the current user's profile: one GET of users/me and four
 * PUTs to the same path that differ only in request body and response type. Each call takes the
 * Authorization header value from the caller. Each returns an unexecuted Call, which runs once
 * through execute or enqueue.
 */
package app.profile.data;

import app.welnetro.organizations.members.network.MemberResponse;
import app.welnetro.profile.network.AvatarUpdateRequest;
import app.welnetro.profile.network.ChangePasswordRequest;
import app.welnetro.profile.network.ChangePrivacyRequest;
import app.welnetro.profile.network.UpdateRequest;

import kotlin.Unit;

import retrofit2.http.PUT;

import retrofit2.Call;

public interface ProfileApi {
	@retrofit2.http.GET("users/me")
	Call<MemberResponse> getCurrentUser(@retrofit2.http.Header("Authorization") String authorization);

	@PUT("users/me")
	Call<MemberResponse> update(@retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body UpdateRequest request);

	@PUT("users/me")
	Call<MemberResponse> updateAvatar(@retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body AvatarUpdateRequest avatar);

	@PUT("users/me")
	Call<Unit> changePrivacy(@retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body ChangePrivacyRequest privacy);

	@PUT("users/me")
	Call<Unit> changePassword(@retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body ChangePasswordRequest password);
}
