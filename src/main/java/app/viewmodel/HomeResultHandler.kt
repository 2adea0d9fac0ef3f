package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.CategoryModel
import com.zalrofen.liveapp.data.model.ContestStatusModel
import com.zalrofen.liveapp.data.model.HomeState
import com.zalrofen.liveapp.data.model.LiveContestModel
import com.zalrofen.liveapp.data.model.UpcomingContestModel

/** Success handlers for [ReportViewModel]'s four request kinds. */
internal class HomeResultHandler(private val kind: Int, private val owner: ReportViewModel) : ResultCallback {
    override fun invoke(response: ApiResponse<*>, data: Any?): Any {
        when (kind) {
            0 -> {
                // Checks run in priority order: live, upcoming, result pending. With live=1 and
                // upcoming=2, only the live contest is requested.
                val status = data as ContestStatusModel?
                when {
                    status == null -> {
                        // A null status sets loadingLive true and skips both follow-up requests.
                        owner.loadingLive.value = true
                        owner.fourthLive.value = "Contest status unavailable"
                    }
                    status.live > 0 -> owner.launchRequest(
                        owner.api.service().liveContest,
                        owner.thirdLive,
                        owner.fourthLive,
                        defaultMessage = "No live contest found",
                        success = HomeResultHandler(1, owner)
                    )
                    status.upcoming > 0 -> owner.launchRequest(
                        owner.api.service().upcomingContest,
                        owner.thirdLive,
                        owner.fourthLive,
                        defaultMessage = "No upcoming contest found",
                        success = HomeResultHandler(2, owner)
                    )
                    status.resultPending > 0 -> owner._homeState.value = HomeState.RESULT_PENDING
                    else -> owner._homeState.value = HomeState.NO_CONTEST
                }
            }
            // Null data leaves the home state unchanged and skips the category request.
            1 -> (data as LiveContestModel?)?.let {
                owner.sixthLive.value = it
                owner._homeState.value = HomeState.LIVE
                // Categories are chained after the live contest, so they are never fetched for
                // upcoming or pending states.
                owner.launchRequest(
                    owner.api.service().categories,
                    owner.thirdLive,
                    owner.fourthLive,
                    defaultMessage = "No categories found",
                    onComplete = ActionRunner(owner, 0),
                    success = HomeResultHandler(3, owner)
                )
            }
            2 -> (data as UpcomingContestModel?)?.let {
                owner.secondLive.value = it
                owner._homeState.value = HomeState.UPCOMING
            }
            else -> (data as List<CategoryModel>? ?: emptyList()).let {
                owner.seventhLive.value = it
                owner.loadingLive.value = it.isEmpty()
            }
        }
        return Unit
    }
}
