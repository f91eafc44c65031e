/*
 * Retrofit declarations for reading organizations and their members. Every method takes the
 * Authorization header value. All of them except the organization list also take an organization
 * id that is placed into the path.
 */
package app.membership.network;

import app.welnetro.organizations.members.network.MemberResponse;
import app.welnetro.organizations.network.OrganizationResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface MembershipApi {
    /**
     * For organizationId 7 the request path is organizations/7/members, relative to the Retrofit
     * base URL.
     */
    @GET("organizations/{organizationId}/members")
    Call<List<MemberResponse>> getAllMembers(@Header("Authorization") String authorization, @Path("organizationId") int organizationId);

    /**
     * Same shape as getAllMembers, under the promoted sub-path.
     */
    @GET("organizations/{organizationId}/members/promoted")
    Call<List<MemberResponse>> getFeaturedMembers(@Header("Authorization") String authorization, @Path("organizationId") int organizationId);

    @GET("organizations/{organizationId}")
    Call<OrganizationResponse> getOrganization(@Header("Authorization") String authorization, @Path("organizationId") int organizationId);

    @GET("organizations")
    Call<List<OrganizationResponse>> getOrganizations(@Header("Authorization") String authorization);
}
