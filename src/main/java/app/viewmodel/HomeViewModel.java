/*
 * Holds home screen state in separate observable fields: the home state, the upcoming and live
 * contests, the categories, and the loading, error and empty signals. It extends ApiViewModel and
 * declares no methods of its own. ActionRunner kind 0 sets emptyLive to true.
 */
package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import com.zalrofen.liveapp.data.model.CategoryModel;
import com.zalrofen.liveapp.data.model.HomeState;
import com.zalrofen.liveapp.data.model.LiveContestModel;
import com.zalrofen.liveapp.data.model.UpcomingContestModel;

public final class HomeViewModel extends ApiViewModel {

    public final MutableLiveData<HomeState> homeStateLive  = new MutableLiveData<>();
    public final MutableLiveData<UpcomingContestModel> upcomingContestLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive  = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyLive  = new MutableLiveData<>();
    public final MutableLiveData<LiveContestModel> liveContestLive  = new MutableLiveData<>();
    public final MutableLiveData<List<CategoryModel>>  categoriesLive = new MutableLiveData<>();
}
