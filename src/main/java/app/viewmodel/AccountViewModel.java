package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrofen.liveapp.data.model.CountryModel;

import app.api.ApiClient;

public final class AccountViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    /**
     * Every field starts without a value. profileLive and walletLive carry Booleans and
     * settingsLive the country list, while the rest carry strings.
     */
    public final MutableLiveData<Boolean> profileLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> walletLive   = new MutableLiveData<>();
    public final MutableLiveData<String>  ticketsLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  historyLive  = new MutableLiveData<>();
    public final MutableLiveData<List<CountryModel>> settingsLive = new MutableLiveData<>();

    /** Deletes the account; AccountCallback kind 0 clears walletLive and posts the outcome. */
    public void deleteAccount() {
        walletLive.setValue(true);
        api.getService().deleteAccount().enqueue(new AccountCallback<>(this, 0));
    }

    /** Requests the country list; AccountCallback kind 1 posts it to settingsLive. */
    public void loadCountries() {
        walletLive.setValue(true);
        api.getService().getCountries().enqueue(new AccountCallback<>(this, 1));
    }

    /** Logs out on the server; AccountCallback kind 2 posts "logout" to ticketsLive on success. */
    public void logout() {
        walletLive.setValue(true);
        api.getService().logout().enqueue(new AccountCallback<>(this, 2));
    }

    /** Moves the account to another country; AccountCallback kind 3 posts the new currency data. */
    public void updateCountry(String countryCode) {
        walletLive.setValue(true);
        api.getService().updateCountry(countryCode).enqueue(new AccountCallback<>(this, 3));
    }
}
