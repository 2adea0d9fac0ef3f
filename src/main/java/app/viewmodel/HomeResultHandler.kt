/*
 * Chains the home screen's requests. Kind 0 reads the contest status and decides which request, if
 * any, follows. Kind 1 publishes a live contest and then requests categories, kind 2 publishes an
 * upcoming contest, and any other kind publishes the categories. Each follow-up goes through
 * launchRequest with a new handler for the next kind, and all of them share owner's loadingLive
 * and errorLive.
 */
package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.CategoryModel
import com.zalrofen.liveapp.data.model.ContestStatusModel
import com.zalrofen.liveapp.data.model.HomeState
import com.zalrofen.liveapp.data.model.LiveContestModel
import com.zalrofen.liveapp.data.model.UpcomingContestModel

/** Success handlers for [HomeViewModel]'s four request kinds. */
internal class HomeResultHandler(private val kind: Int, private val owner: HomeViewModel) : ResultCallback {
    override fun invoke(response: ApiResponse<*>, data: Any?): Any {
        when (kind) {
            0 -> {
                val status = data as ContestStatusModel?
                when {
                    status == null -> {
                        // A null status sets emptyLive true and skips both follow-up requests.
                        owner.emptyLive.value = true
                        owner.errorLive.value = "Contest status unavailable"
                    }
                    // The counts are checked in order, so live wins over upcoming and upcoming
                    // wins over resultPending; for example, live 0, upcoming 2 and resultPending 1
                    // fetches the upcoming contest.
                    status.live > 0 -> owner.launchRequest(
                        owner.api.service().liveContest,
                        owner.loadingLive,
                        owner.errorLive,
                        defaultMessage = "No live contest found",
                        success = HomeResultHandler(1, owner)
                    )
                    status.upcoming > 0 -> owner.launchRequest(
                        owner.api.service().upcomingContest,
                        owner.loadingLive,
                        owner.errorLive,
                        defaultMessage = "No upcoming contest found",
                        success = HomeResultHandler(2, owner)
                    )
                    // With no live or upcoming contest, no further request is made and the state
                    // is set directly.
                    status.resultPending > 0 -> owner.homeStateLive.value = HomeState.RESULT_PENDING
                    else -> owner.homeStateLive.value = HomeState.NO_CONTEST
                }
            }
            // A null contest does nothing, so homeStateLive keeps its earlier value and categories
            // are not requested.
            1 -> (data as LiveContestModel?)?.let {
                owner.liveContestLive.value = it
                owner.homeStateLive.value = HomeState.LIVE
                owner.launchRequest(
                    owner.api.service().categories,
                    owner.loadingLive,
                    owner.errorLive,
                    defaultMessage = "No categories found",
                    onComplete = ActionRunner(owner, 0),
                    success = HomeResultHandler(3, owner)
                )
            }
            2 -> (data as UpcomingContestModel?)?.let {
                owner.upcomingContestLive.value = it
                owner.homeStateLive.value = HomeState.UPCOMING
            }
            else -> (data as List<CategoryModel>? ?: emptyList()).let {
                owner.categoriesLive.value = it
                owner.emptyLive.value = it.isEmpty()
            }
        }
        return Unit
    }
}
