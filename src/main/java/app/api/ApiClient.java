/*
 * Builds a fresh ApiService from MyApplication's Retrofit on each getService call; service,
 * contestService and getApi are aliases of it. getWallet only returns an unstarted Call for the
 * caller to enqueue, and getBalance and fetchWallet build the same request.
 */
package app.api;

import com.zalrofen.liveapp.MyApplication;
import com.zalrofen.liveapp.data.api.ApiService;
import com.zalrofen.liveapp.data.model.ApiResponse;
import com.zalrofen.liveapp.data.model.WalletModel;

import retrofit2.Call;

/** The app's ApiService, over MyApplication's Retrofit. */
public class ApiClient {
  public ApiService getService() {
    return MyApplication.Companion.getRetrofit().create(ApiService.class);
  }

  public ApiService service() {
    return getService();
  }

  public ApiService contestService() {
    return getService();
  }

  public ApiService getApi() {
    return getService();
  }

  public Call<ApiResponse<WalletModel>> getWallet() {
    return getService().getWallet();
  }

  public Call<ApiResponse<WalletModel>> getBalance() {
    return getWallet();
  }

  public Call<ApiResponse<WalletModel>> fetchWallet() {
    return getWallet();
  }
}
