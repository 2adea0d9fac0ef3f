/*
 * Loads one content page (FAQ, terms, privacy, contact or about) for a web-content screen:
 * getContent picks the service call by type, raises loadingLive and hands the reply to
 * MultiCallback mode 13.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrofen.liveapp.data.model.ApiResponse;
import com.zalrofen.liveapp.data.model.CmsPageModel;

import app.api.ApiClient;
import app.dispatch.MultiCallback;
import retrofit2.Call;
import retrofit2.Callback;

public final class WebContentViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    /**
     * messageLive carries a string resource.
     */
    public final MutableLiveData<String> contentLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> messageLive  = new MutableLiveData<>();

    /** Loads the page of the given type (FAQ, TERMS, PRIVACY, CONTACT; any other is About us). */
    public void getContent(String type) {
        loadingLive.setValue(true);
        final Call<ApiResponse<CmsPageModel>> call;
        // Matching is exact and case-sensitive, so "faq" loads About us; a null type throws
        // NullPointerException from the String switch.
        switch (type) {
            case "FAQ": call = api.getService().getFaqs(); break;
            case "TERMS": call = api.getService().getTermsConditions(); break;
            case "PRIVACY": call = api.getService().getPrivacyPolicy(); break;
            case "CONTACT": call = api.getService().getContactInfo(); break;
            default: call = api.getService().getAboutUs(); break;
        }
        // One callback mode serves all five pages, since they share one response type.
        call.enqueue((Callback) new MultiCallback(this, 13));
    }
}
