/*
 * Applies the home screen's observed values to HomeFragment, one instance per LiveData with
 * caseIndex 0 to 5: home state, live contest, upcoming contest, categories, empty flag and error.
 * Branches 1 and 2 write contestId and contestName into the fragment, and showCategories copies
 * these into each ContestPlansFragment's arguments. Branch 3 caches the category list so that
 * branch 1 can rebuild the tabs later. Arrival order therefore matters: the pages get whichever
 * contest id was stored when they were last built.
 */
package app.ui.fragments

import android.view.View
import app.functions.UnaryCallback
import util.CurrencyFormatter
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.CategoryModel
import com.zalrofen.liveapp.data.model.HomeState
import com.zalrofen.liveapp.data.model.LiveContestModel
import com.zalrofen.liveapp.data.model.UpcomingContestModel

/**
 * Observer that reacts to Home screen state changes.
 *
 * According to the current state, this observer updates UI visibility,
 * shows contest or category information, displays empty or error states,
 * and applies home screen specific data to the view.
 */
class HomeStateObserver(private val fragment: HomeFragment, private val caseIndex: Int) : UnaryCallback {
    /**
     * Invokes the selected internal action associated with this observer or listener.
     */
    override fun invoke(p1: Any?): Any? {
        // caseIndex 5 and any other index fall to the else branch.
        return when (caseIndex) {
            0 -> {
                // A null state reaches the else branch below and throws. Only the four named
                // states are handled.
                val homeState = p1 as HomeState?
                when (homeState) {
                    // A live contest shows the content layout, so tabs that were already built
                    // stay visible while the categories load.
                    HomeState.LIVE -> fragment.showContent()

                    // An upcoming contest keeps the app bar visible and hides the tabs, pager and
                    // empty-state view, so no message appears.
                    HomeState.UPCOMING -> {
                        fragment.requireBinding.layoutAppBar.visibility = View.VISIBLE
                        fragment.requireBinding.layoutEmptyState.visibility = View.GONE
                        fragment.requireBinding.tabLayout.visibility = View.GONE
                        fragment.requireBinding.tvCategoriesTitle.visibility = View.GONE
                        fragment.requireBinding.viewPager.visibility = View.GONE
                    }

                    // RESULT_PENDING and NO_CONTEST both go through showEmptyState, which also
                    // cancels the countdown and hides tvTimer.
                    HomeState.RESULT_PENDING -> fragment.showEmptyState(
                        fragment.getString(
                            R.string.result_announce_soon
                        )
                    )

                    HomeState.NO_CONTEST -> fragment.showEmptyState(
                        fragment.getString(
                            R.string.no_upcoming_contest
                        )
                    )

                    else -> throw NoWhenBranchMatchedException()
                }

                Unit

                }
            1 -> {
                val liveContest = p1 as LiveContestModel?
                liveContest?.let {
                    // These fields must be set before showCategories below, because each page
                    // reads CONTEST_ID and CONTEST_NAME from them when it is built.
                    fragment.contestId = it.contestId
                    fragment.contestName = it.contestName
                    fragment.requireBinding.tvContestName.text = fragment.contestName
                    fragment.requireBinding.tvPrize.text =
                        CurrencyFormatter.format(it.totalPrize, CurrencyFormatter.currencyCode(
                            fragment.preferences
                        ))
                    fragment.requireBinding.tvStatus.text = fragment.getString(R.string.live)
                    fragment.requireBinding.tvTimerLabel.text =
                        fragment.getString(R.string.contest_ends)
                    fragment.requireBinding.tvTimer.visibility = View.VISIBLE
                    // startCountdown cancels any running timer, clamps negative values to 0 and
                    // converts seconds to milliseconds: 90 seconds becomes 90000 ms, and -5
                    // seconds becomes 0.
                    fragment.startCountdown(it.remainingSeconds.toLong())
                    // If branch 3 already cached categories, the pages were built with an earlier
                    // contestId, so rebuilding here passes the live contest's id. With an empty
                    // cache, branch 3 builds the pages when the categories arrive.
                    if (fragment.categories.isNotEmpty()) {
                        fragment.showCategories(fragment.categories)
                        fragment.showContent()
                    }
                }

                Unit

                }
            2 -> {
                val upcomingContest = p1 as UpcomingContestModel?
                upcomingContest?.let {
                    // Unlike branch 1, this branch does not rebuild the tabs. It only overwrites
                    // the id that any later showCategories will use.
                    fragment.contestId = it.contestId
                    fragment.contestName = it.contestName
                    fragment.requireBinding.tvContestName.text = fragment.contestName
                    fragment.requireBinding.tvPrize.text = fragment.getString(R.string.coming_soon)
                    fragment.requireBinding.tvStatus.text = fragment.getString(R.string.upcoming)
                    fragment.requireBinding.tvTimerLabel.text =
                        fragment.getString(R.string.next_contest_starts)
                    fragment.requireBinding.tvTimer.visibility = View.VISIBLE
                    fragment.startCountdown(it.remainingSeconds.toLong())
                }

                Unit

                }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val categories = p1 as List<CategoryModel>?
                if (categories?.let{ it.isNotEmpty()
                    } == true) {
                    // The cache lets branch 1 rebuild the pages when a live contest arrives later.
                    // A null or empty list goes to the empty state, which also cancels the
                    // countdown.
                    fragment.categories = categories
                    fragment.showCategories(categories)
                    fragment.showContent()
                } else {
                    fragment.showEmptyState(fragment.getString(R.string.no_upcoming_contest))
                }

               Unit

                }
            4 -> {
                // The cast is non-null, so null throws. HomeFragment.loadContests writes false
                // before each request, and false arrives here and does nothing.
                val isEmpty = p1 as Boolean
                if (isEmpty) {
                    fragment.showEmptyState(fragment.getString(R.string.no_upcoming_contest))
                }

                Unit

                }
            else -> {
                // A null message is allowed, and showEmptyState shows it as empty text through
                // orEmpty().
                fragment.showEmptyState(p1 as String?)

                Unit

                }
        }
    }

}
