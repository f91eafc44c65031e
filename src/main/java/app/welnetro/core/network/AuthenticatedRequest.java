package app.welnetro.core.network;

import retrofit2.Call;

/**
 * Builds an authenticated call and maps its network result to the output type.
 */
public interface AuthenticatedRequest<TNetwork, TOut> {

    /**
     * The id given here is passed to map again along with the network result.
     */
    Call<TNetwork> build(String token, int id);

    TOut map(TNetwork result, int id);
}
