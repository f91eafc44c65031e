package app.profile.data;

import app.welnetro.organizations.members.network.MemberResponse;
import app.welnetro.profile.network.AvatarUpdateRequest;
import app.welnetro.profile.network.ChangePasswordRequest;
import app.welnetro.profile.network.ChangePrivacyRequest;
import app.welnetro.profile.network.UpdateRequest;

import kotlin.Unit;

import m.h0.p;

import retrofit2.Call;

/**
 * Every call targets users/me, and the caller passes the Authorization header value.
 */
public interface ProfileApi {
	@m.h0.f_2("users/me")
	Call<MemberResponse> getCurrentUser(@m.h0.i_2("Authorization") String authorization);

	/**
	 * The four update calls share one path and differ by body type. The privacy and password calls
	 * return no body.
	 */
	@p("users/me")
	Call<MemberResponse> updateProfile(@m.h0.i_2("Authorization") String authorization, @m.h0.a UpdateRequest request);

	@p("users/me")
	Call<MemberResponse> updateAvatar(@m.h0.i_2("Authorization") String authorization, @m.h0.a AvatarUpdateRequest avatar);

	@p("users/me")
	Call<Unit> updatePrivacy(@m.h0.i_2("Authorization") String authorization, @m.h0.a ChangePrivacyRequest privacy);

	@p("users/me")
	Call<Unit> updatePassword(@m.h0.i_2("Authorization") String authorization, @m.h0.a ChangePasswordRequest password);
}
