/*
 * Declares three POST endpoints under "api/v3/", each picked by a different query string and sent
 * as a Gson-encoded JSON body. login sends only the ApiKey header, while setProxies and
 * postComment also send Authorization. Each URL's host is rewritten by the shared interceptor.
 */
package app.network;

import com.google.android.api.models.requests.CommentRequest;
import com.google.android.api.models.requests.ProxiesRequest;
import com.google.android.api.models.responses.BaseResponse;
import com.google.android.api.models.responses.ProxiesResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ProxyApi {

    @POST("api/v3/?login-p")
    Call<ProxiesResponse> login(@Header("ApiKey") String apiKey, @Body ProxiesRequest request);
    @POST("api/v3/?set-p")
    Call<ProxiesResponse> setProxies(@Header("Authorization") String auth, @Header("ApiKey") String apiKey, @Body ProxiesRequest request);

    @POST("api/v3/?comment-p")
    Call<BaseResponse> postComment(@Header("Authorization") String auth, @Header("ApiKey") String apiKey, @Body CommentRequest data);
}
