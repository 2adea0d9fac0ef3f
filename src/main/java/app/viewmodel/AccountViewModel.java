package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrofen.liveapp.data.model.CountryModel;

import app.api.ApiClient;

public final class AccountViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    /**
     * Every field starts without a value. profileLive and loadingLive carry Booleans and
     * countriesLive the country list, while the rest carry strings.
     */
    public final MutableLiveData<Boolean> profileLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive   = new MutableLiveData<>();
    public final MutableLiveData<String>  resultLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  errorLive  = new MutableLiveData<>();
    public final MutableLiveData<List<CountryModel>> countriesLive = new MutableLiveData<>();

    /** Deletes the account; AccountCallback kind 0 clears loadingLive and posts the outcome. */
    public void deleteAccount() {
        loadingLive.setValue(true);
        api.getService().deleteAccount().enqueue(new AccountCallback<>(this, 0));
    }

    /** Requests the country list; AccountCallback kind 1 posts it to countriesLive. */
    public void loadCountries() {
        loadingLive.setValue(true);
        api.getService().getCountries().enqueue(new AccountCallback<>(this, 1));
    }

    /** Logs out on the server; AccountCallback kind 2 posts "logout" to resultLive on success. */
    public void logout() {
        loadingLive.setValue(true);
        api.getService().logout().enqueue(new AccountCallback<>(this, 2));
    }

    /** Moves the account to another country; AccountCallback kind 3 posts the new currency data. */
    public void updateCountry(String countryCode) {
        loadingLive.setValue(true);
        api.getService().updateCountry(countryCode).enqueue(new AccountCallback<>(this, 3));
    }
}
