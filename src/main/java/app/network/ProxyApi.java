package app.network;

import com.google.android.api.models.requests.CommentRequest;
import com.google.android.api.models.requests.ProxiesRequest;
import com.google.android.api.models.responses.BaseResponse;
import com.google.android.api.models.responses.ProxiesResponse;

import retrofit.ApiCall;

import annotations.Body;
import annotations.Header;
import annotations.POST;

/**
 * Must stay an interface without type parameters. ApiClient checks this when it loads.
 */
public interface ProxyApi {

    /**
     * Paths have no leading slash so they resolve under the base URL. The query string names the
     * action.
     */
    @POST("api/v3/?login-p")
    ApiCall<ProxiesResponse> login(@Header("ApiKey") String apiKey, @Body ProxiesRequest request);
    @POST("api/v3/?set-p")
    ApiCall<ProxiesResponse> setProxies(@Header("Authorization") String auth, @Header("ApiKey") String apiKey, @Body ProxiesRequest request);

    @POST("api/v3/?comment-p")
    ApiCall<BaseResponse> postComment(@Header("Authorization") String auth, @Header("ApiKey") String apiKey, @Body CommentRequest data);
}
