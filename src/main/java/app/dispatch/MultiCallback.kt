/*
 * Routes callbacks from many Android and library listener interfaces through one class, where the
 * integer mode fixed at construction picks the branch and the target field is cast to the object
 * that branch acts on. Accessibility commands either swipe-dismiss a view or close a drawer.
 * Window-inset callbacks either pad a navigation rail or pass the insets to the behaviours of
 * coordinator-layout children. Menu hover callbacks post delayed submenu actions on the popup's
 * handler and cancel them again. Retrofit responses and failures update view models: one plan
 * detail, a country list, web page content, or a paged list whose items grow page by page while
 * LiveData fields report loading, emptiness, completion and errors. Most methods cast target
 * without a check, so a target that does not match the branch being run throws at the cast.
 */
package app.dispatch

import androidx.core.view.accessibility.AccessibilityViewCommand
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.material.navigationrail.NavigationRailView
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.CmsPageModel
import com.zalrofen.liveapp.data.model.ContestHistoryModel
import com.zalrofen.liveapp.data.model.ContestPlanDetailModel
import com.zalrofen.liveapp.data.model.ContestPlanModel
import com.zalrofen.liveapp.data.model.CountryResponse
import com.zalrofen.liveapp.data.model.PagedResponse
import com.zalrofen.liveapp.data.model.PurchasedTicketModel
import app.viewmodel.ContestPlanDetailViewModel
import app.viewmodel.ContestHistoryViewModel
import app.viewmodel.ContestPlansViewModel
import app.viewmodel.ContestResultViewModel
import app.viewmodel.NotificationsViewModel
import app.viewmodel.PrizeDistributionViewModel
import app.viewmodel.PurchasedTicketsViewModel
import app.viewmodel.WebContentViewModel
import app.viewmodel.SignUpViewModel
import app.viewmodel.WinnersViewModel
import events.EventCallback
import store.DataFlow
import functions.UnaryCallback
import menu.CascadingPopup
import androidx.appcompat.view.menu.MenuBuilder
import menu.HoverSubmenuAction
import store.UpdateMessage
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import store.DataStore
import store.SingleProcessDataStore
import text.StringUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import java.util.ArrayList
import java.util.Objects

/**
 * One callback object shared by many listeners; [mode] selects the behaviour
 * and [target] holds the object the callback acts on.
 */
class MultiCallback : MenuBuilder.Callback, OnApplyWindowInsetsListener, ViewUtils.OnApplyWindowInsetsListener,
    Callback<Any?>, DiagnosticsCallback, AccessibilityViewCommand, MenuItemHoverListener, DataStore, EventCallback {

    /**
     * Set by the two-argument and UnaryCallback constructors and left null by the mode-only one.
     * As a mutable JvmField it can also be assigned from outside after construction. While it is
     * null, any branch that casts it fails.
     */
    @JvmField
    var target: Any? = null

    /**
     * Chooses the branch in perform, onFailure and onResponse, and the other methods ignore it. In
     * perform, 16 selects swipe-dismiss and every other value selects the drawer. In the Retrofit
     * methods, any value outside 5 to 13 falls through to the WinnersViewModel branch.
     */
    @JvmField
    val mode: Int

    /**
     * Leaves target null, so target has to be assigned before any method that casts it is called.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(target: Any?, mode: Int) {
        this.target = target
        this.mode = mode
    }

    // Mode 20 wraps the callback that produces replacement data.
    constructor(produceNewData: UnaryCallback) : this(20) {
        target = produceNewData
    }

    /**
     * Runs an accessibility command on view and returns true only when the command took effect. In
     * mode 16 the view is swiped away, and in any other mode the drawer that holds the view is
     * closed.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return when (mode) {
            16 -> {
                val swipeDismissBehavior: SwipeDismissBehavior<*> =
                    target as SwipeDismissBehavior<*>
                // When canSwipeDismissView rejects the view, the command is reported as not handled
                // and nothing moves.
                if (!swipeDismissBehavior.canSwipeDismissView(view)) {
                    return false
                }
                val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // Example: with direction 1 on a 300 px wide LTR view the offset is -300, which
                // puts the view wholly past the left edge. Direction 0 in LTR gives +300.
                val direction = swipeDismissBehavior.swipeDismissDirection
                // The view is shifted a full width off one side: left when direction is 0 in RTL
                // or 1 in LTR, and right otherwise. It is then made transparent before the
                // listener is told.
                view.offsetLeftAndRight(if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) -view.width else view.width)
                // The view is hidden and moved but not removed from its parent here.
                view.alpha = 0.0f
                val listener = swipeDismissBehavior.listener
                // With no listener set, the view still ends up moved and transparent and the
                // command still returns true.
                if (listener != null) {
                    listener.onDismiss(view)
                }
                true
            }
            else -> {
                val drawerLayout: DrawerLayout = target as DrawerLayout
                // The command is not handled when the drawer is closed or locked open.
                // Otherwise closeDrawer(view, true) closes it.
                if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == DrawerLayout.LOCK_MODE_LOCKED_OPEN) return false
                // The second argument asks DrawerLayout to animate the close instead of snapping
                // shut.
                drawerLayout.closeDrawer(view, true)
                true
            }
        }
    }

    /**
     * Exposes the flow of the SingleProcessDataStore held in target.
     */
    override fun data(): DataFlow? {
        return (target as SingleProcessDataStore).dataFlow
    }

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        // Wraps transform in an UpdateMessage, passing null and 0 for its other two arguments, and
        // returns whatever the store's updateData produces.
        return (target as SingleProcessDataStore).updateData(UpdateMessage(transform, null, 0))
    }

    /**
     * The cast only checks that target is a NavigationView and throws if it is not. Returning
     * false reports the selection as not handled by this callback.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        target as NavigationView
        return false
    }

    /**
     * Cancels only the action that onItemHoverEnter posted with this menu as its token. Actions
     * posted for other menus stay queued.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Logs the same debug line for every diagnostic code and ignores data.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the install result code to its name for the log, then hands the code to the
     * ProfileInstallReceiver in target. A code with no name, such as 9, logs an empty message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val resultMesage: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors with data as the throwable. Data may be null
        // here, but any other non-Throwable value makes the cast throw before anything is logged.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultMesage, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMesage)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    /**
     * Adds the system-bar insets to the rail's padding on the top, bottom and start sides. Each
     * side is decided by its own override or, when that override is null, by fitsSystemWindows.
     * End padding is applied unchanged. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val navigationRailView: NavigationRailView = target as NavigationRailView
        val topOverride: Boolean? = navigationRailView.topInsetOverride
        // Example: with topInsetOverride null, fitsSystemWindows true and a 24 px status bar, a
        // top padding of 8 becomes 32. An override of false skips the top inset even when
        // fitsSystemWindows is true.
        val fitTop: Boolean = topOverride ?: navigationRailView.fitsSystemWindows
        if (fitTop) {
            padding.top += systemBars.top
        }
        val bottomOverride: Boolean? = navigationRailView.bottomInsetOverride
        val fitBottom: Boolean = bottomOverride ?: navigationRailView.fitsSystemWindows
        if (fitBottom) {
            padding.bottom += systemBars.bottom
        }
        val startOverride: Boolean? = navigationRailView.startInsetOverride
        val fitStart: Boolean = startOverride ?: navigationRailView.fitsSystemWindows
        if (fitStart) {
            // Start is the right edge in RTL and the left edge in LTR, so the inset added is the
            // one on the side where the rail begins.
            padding.start += if (ViewUtils.isLayoutRtl(view)) systemBars.right else systemBars.left
        }
        // Relative padding keeps start and end tied to the layout direction rather than to left
        // and right.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    /**
     * Does its work only when the insets differ from those stored on the CoordinatorLayout, as
     * judged by Objects.equals. It then stores them, sets up status-bar drawing and offers them to
     * child behaviours. It always returns the insets it received, not what the behaviours left
     * over.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var impl = insets
        val coordinatorLayout: CoordinatorLayout = target as CoordinatorLayout
        val s1: WindowInsetsCompat? = coordinatorLayout.storedInsets
        // Equal insets arriving again cause no change and no relayout.
        if (!Objects.equals(s1, insets)) {
            coordinatorLayout.storedInsets = insets
            // Example: a top inset of 24 turns status-bar background drawing on, and 0 turns it
            // off.
            val hasTopInset = insets.systemWindowInsetTop > 0
            coordinatorLayout.drawsStatusBarBackground = hasTopInset
            // The layout is marked as not drawing only when it has neither a status-bar background
            // to paint nor a background of its own.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.background == null)
            // Insets that are already consumed are not offered to any child.
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                var i = 0
                while (true) {
                    if (i >= childCount) {
                        break
                    }
                    val childAt = coordinatorLayout.getChildAt(i)
                    // Children that do not fit system windows are skipped, whatever behaviour they
                    // carry.
                    if (childAt.fitsSystemWindows) {
                        val layoutParams = childAt.layoutParams as CoordinatorLayout.LayoutParams
                        // Each behaviour gets the insets left by the ones before it, until one
                        // consumes them.
                        val behavior = layoutParams.behavior
                        if (behavior != null) {
                            impl = behavior.onApplyWindowInsets(coordinatorLayout, childAt, impl)
                            if (impl.isConsumed()) break
                        }
                    }
                    i++
                }
            }
            // Layout is requested after any change to the stored insets, even when no behaviour
            // ran.
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    /**
     * Ends a failed request for the view model picked by mode. In modes 5 and 7 nothing happens.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (mode) {
            5, 7 -> {
            }
            // Branches 6, 8 to 12 and the default one clear their flags and report errors in the
            // same way. The page counter is not changed, so the next request asks for the same
            // page again.
            6 -> {
                val home: ContestHistoryViewModel = target as ContestHistoryViewModel
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                // Only a failure on page 1 switches on the empty state. After a later page fails,
                // the items already loaded stay in place.
                if (home.page == 1) home.emptyLive.value = true
                // The throwable's message is shown when it has one, and the fixed network error
                // text otherwise.
                home.errorMessageLive.value = t.message ?: "Network error"
            }
            8 -> {
                val home: ContestPlansViewModel = target as ContestPlansViewModel
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                if (home.page == 1) home.emptyLive.value = true
                home.errorMessageLive.value = t.message ?: "Network error"
            }
            9 -> {
                val home: ContestResultViewModel = target as ContestResultViewModel
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                if (home.page == 1) home.emptyLive.value = true
                home.errorMessageLive.value = t.message ?: "Network error"
            }
            10 -> {
                val home: NotificationsViewModel = target as NotificationsViewModel
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                if (home.page == 1) home.emptyLive.value = true
                home.errorMessageLive.value = t.message ?: "Network error"
            }
            11 -> {
                val home: PrizeDistributionViewModel = target as PrizeDistributionViewModel
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                if (home.page == 1) home.emptyLive.value = true
                home.errorMessageLive.value = t.message ?: "Network error"
            }
            12 -> {
                val home: PurchasedTicketsViewModel = target as PurchasedTicketsViewModel
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                if (home.page == 1) home.emptyLive.value = true
                home.errorMessageLive.value = t.message ?: "Network error"
            }
            13 -> {
                // This model has no paging. It only stops its loading indicator and shows the
                // network_error string resource, not the throwable's message.
                val home: WebContentViewModel = target as WebContentViewModel
                home.loadingLive.value = false
                home.messageLive.value = R.string.network_error
            }
            else -> {
                val home: WinnersViewModel = target as WinnersViewModel
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                if (home.page == 1) home.emptyLive.value = true
                home.errorMessageLive.value = t.message ?: "Network error"
            }
        }
    }

    /**
     * Dispatches on mode: 7 fills a contest plan detail, 5 sets the country list and 13 sets web
     * page content. Every other mode merges one page of a paged list into the target view model's
     * items.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (mode) {
            7 -> {
                // A missing body or missing data ends the call here with no state change. This
                // branch does not touch any loading flag.
                val model = (response.body() as ApiResponse<*>?)?.data as ContestPlanDetailModel? ?: return
                val home: ContestPlanDetailViewModel = target as ContestPlanDetailViewModel
                home.categoryNameLive.value = model.categoryName
                home.fromCode = model.currencySymbol
                home.toCode = model.currencyCode
                home.totalPrizeLive.value = home.formatAmount(model.totalPrize.toString())
                home.entryFeeLive.value = home.formatAmount(model.ticketPrice.toString())
                home.ticketsSoldLive.value = model.ticketsSold
                home.totalTicketsLive.value = model.totalTickets
                home.winnersLive.value = model.totalWinners.toString()
                home.firstPrizeLive.value = home.formatAmount(model.firstPrize.toString())
                // Example: 45 sold out of 100 gives the text 45/100.
                home.soldOfTotalLive.value = "${model.ticketsSold}/${model.totalTickets}"
                home.totalTicketsTextLive.value = model.totalTickets.toString()
                // The ticket price is kept unformatted here and formatted in entryFeeLive.
                home.input = model.ticketPrice.toString()
                // With 0 total tickets and 0 sold this is true, while the status check below
                // requires totalTickets above 0.
                home.soldOutLive.value = model.ticketsSold >= model.totalTickets
                // rate, lastValue and decimals keep the raw first prize, total prize and winner
                // count.
                home.rate = model.firstPrize
                home.lastValue = model.totalPrize
                home.decimals = model.totalWinners
                // Gives the whole-number percentage sold, rounded down, and the guard avoids
                // dividing by zero. Example: 7 sold out of 9 gives 77.
                val progress = if (model.totalTickets > 0) model.ticketsSold * 100 / model.totalTickets else 0
                // Cases are checked top to bottom and the first match wins. Example: 89 percent
                // gives limited tickets at level 2, 90 gives only left at level 3, 39 gives live
                // at level 0, and a full house with a total above 0 gives sold out at level 4.
                val finalStatus = when {
                    model.totalTickets > 0 && model.ticketsSold >= model.totalTickets -> R.string.status_sold_out to 4
                    progress >= 90 -> R.string.status_only_left to 3
                    progress >= 70 -> R.string.status_limited_tickets to 2
                    progress >= 40 -> R.string.status_selling_fast to 1
                    else -> R.string.status_live to 0
                }
                home.statusLive.value = finalStatus.first
                home.statusLevelLive.value = finalStatus.second
            }
            5 -> {
                // Countries are set only when the HTTP call succeeded and the body reports success
                // with data. Otherwise the list keeps its previous value and no error is shown.
                val model = response.body() as ApiResponse<*>?
                if (response.isSuccessful && model != null && model.success && model.data != null) {
                    (target as SignUpViewModel).countriesLive.value = (model.data as CountryResponse).countries
                }
            }
            // Merges one page of contest history into items. Page 1 replaces the list, and each
            // page adds only entries whose contestId is not already present. The page counter then
            // either advances or the list is marked finished.
            6 -> {
                val home: ContestHistoryViewModel = target as ContestHistoryViewModel
                val mutableLiveData = home.emptyLive
                // items is cast to a mutable ArrayList and changed in place, so the view model's
                // own list is the one that grows across pages.
                val arrayList: ArrayList<Any> = home.items as ArrayList<Any>
                // Flags are cleared before the body is checked, so the success path and the error
                // path both leave the list idle.
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                val orderHistoryModel: ApiResponse<*>? = response.body() as ApiResponse<*>?
                if (response.isSuccessful && orderHistoryModel != null && orderHistoryModel.success && orderHistoryModel.data != null) {
                    val query: List<ContestHistoryModel> =
                        (orderHistoryModel.data as PagedResponse<*>).items as List<ContestHistoryModel>
                    // On page 1 the earlier items are dropped, so the list holds only this
                    // response's entries.
                    if (home.page == 1) {
                        arrayList.clear()
                    }
                    // Each incoming item is compared with every kept item, including items added
                    // earlier from this same page, so repeats within one page are dropped too.
                    // Example: kept ids 1 and 2 with incoming 2, 3 and 3 leave 1, 2 and 3.
                    for (product in query) {
                        var duplicate = false
                        if (!arrayList.isEmpty()) {
                            for (existing in arrayList) {
                                if ((existing as ContestHistoryModel).contestId == product.contestId) {
                                    duplicate = true;break
                                }
                            }
                        }
                        if (!duplicate) arrayList.add(product)
                    }
                    // Observers receive a copy, so later pages do not change a list they already
                    // hold.
                    home.stateLive.value = ArrayList(arrayList)
                    // Example: with a total of 25, page 1 brings 20 items and page becomes 2, then
                    // page 2 brings 5 more and 25 >= 25 sets finished. Dropped duplicates keep the
                    // count lower, so it can stay below total while page keeps advancing.
                    if (arrayList.size >= (orderHistoryModel.data as PagedResponse<*>).total) {
                        home.finished = true
                        home.dataLive.value = true
                    } else {
                        home.page++
                    }
                    // The empty state follows the merged list, so it is true only when nothing is
                    // kept.
                    mutableLiveData.value = arrayList.isEmpty()
                } else {
                    // On a failed response only page 1 switches on the empty state. The server's
                    // message is preferred over the fixed text.
                    if (home.page == 1) mutableLiveData.value = true
                    val message = orderHistoryModel?.message ?: "Unable to load results"
                    home.errorMessageLive.value = message
                }
            }
            // Uses the same merge as the history branch, except that an item counts as a duplicate
            // only when both planId and categoryId match. The same plan can therefore appear once
            // for each category.
            8 -> {
                val home: ContestPlansViewModel = target as ContestPlansViewModel
                val mutableLiveData = home.emptyLive
                val arrayList: ArrayList<Any> = home.items as ArrayList<Any>
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                val orderHistoryModel: ApiResponse<*>? = response.body() as ApiResponse<*>?
                if (response.isSuccessful && orderHistoryModel != null && orderHistoryModel.success && orderHistoryModel.data != null) {
                    val query: List<ContestPlanModel> =
                        (orderHistoryModel.data as PagedResponse<*>).items as List<ContestPlanModel>
                    if (home.page == 1) {
                        arrayList.clear()
                    }
                    for (product in query) {
                        var duplicate = false
                        if (!arrayList.isEmpty()) {
                            for (existing in arrayList) {
                                val existingPlan = existing as ContestPlanModel
                                if (existingPlan.planId == product.planId && existingPlan.categoryId == product.categoryId) {
                                    duplicate = true;break
                                }
                            }
                        }
                        if (!duplicate) arrayList.add(product)
                    }
                    home.stateLive.value = ArrayList(arrayList)
                    if (arrayList.size >= (orderHistoryModel.data as PagedResponse<*>).total) { home.finished = true; home.dataLive.value = true } else home.page++
                    mutableLiveData.value = arrayList.isEmpty()
                } else {
                    if (home.page == 1) mutableLiveData.value = true
                    val message = orderHistoryModel?.message ?: "Unable to load plans"
                    home.errorMessageLive.value = message
                }
            }
            // Appends the page with no duplicate check. Any item repeated across pages is kept
            // twice and counts toward total.
            9 -> {
                val home: ContestResultViewModel = target as ContestResultViewModel
                val mutableLiveData = home.emptyLive
                val arrayList: ArrayList<Any> = home.items as ArrayList<Any>
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                val orderHistoryModel: ApiResponse<*>? = response.body() as ApiResponse<*>?
                if (response.isSuccessful && orderHistoryModel != null && orderHistoryModel.success && orderHistoryModel.data != null) {
                    val query = (orderHistoryModel.data as PagedResponse<*>).items as Collection<Any>
                    if (home.page == 1) {
                        arrayList.clear()
                    }
                    arrayList.addAll(query)
                    home.stateLive.value = ArrayList(arrayList)
                    if (arrayList.size >= (orderHistoryModel.data as PagedResponse<*>).total) {
                        home.finished = true
                        home.dataLive.value = true
                    } else {
                        home.page++
                    }
                    mutableLiveData.value = arrayList.isEmpty()
                } else {
                    if (home.page == 1) mutableLiveData.value = true
                    val message = orderHistoryModel?.message ?: "Unable to load results"
                    home.errorMessageLive.value = message
                }
            }
            // Appends the page with no duplicate check, like the results branch.
            10 -> {
                val home: NotificationsViewModel = target as NotificationsViewModel
                val mutableLiveData = home.emptyLive
                val arrayList: ArrayList<Any> = home.items as ArrayList<Any>
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                val orderHistoryModel: ApiResponse<*>? = response.body() as ApiResponse<*>?
                if (response.isSuccessful && orderHistoryModel != null && orderHistoryModel.success && orderHistoryModel.data != null) {
                    val query = (orderHistoryModel.data as PagedResponse<*>).items as Collection<Any>
                    if (home.page == 1) {
                        arrayList.clear()
                    }
                    arrayList.addAll(query)
                    home.stateLive.value = ArrayList(arrayList)
                    if (arrayList.size >= (orderHistoryModel.data as PagedResponse<*>).total) home.finished = true else home.page++
                    if (home.finished) home.dataLive.value = true
                    mutableLiveData.value = arrayList.isEmpty()
                } else {
                    if (home.page == 1) mutableLiveData.value = true
                    val message = orderHistoryModel?.message ?: "Unable to load notifications"
                    home.errorMessageLive.value = message
                }
            }
            // Appends with no duplicate check. Unlike the other list branches, this one sets
            // emptyLive before the paging check, never sets dataLive, and changes nothing and
            // shows no message when a later page fails.
            11 -> {
                val home: PrizeDistributionViewModel = target as PrizeDistributionViewModel
                val mutableLiveData = home.emptyLive
                val arrayList: ArrayList<Any> = home.items as ArrayList<Any>
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                val orderHistoryModel: ApiResponse<*>? = response.body() as ApiResponse<*>?
                if (response.isSuccessful && orderHistoryModel != null && orderHistoryModel.success && orderHistoryModel.data != null) {
                    val query = (orderHistoryModel.data as PagedResponse<*>).items as Collection<Any>
                    if (home.page == 1) {
                        arrayList.clear()
                    }
                    arrayList.addAll(query)
                    home.stateLive.value = ArrayList(arrayList)
                    mutableLiveData.value = arrayList.isEmpty()
                    if (arrayList.size >= (orderHistoryModel.data as PagedResponse<*>).total) home.finished = true else home.page++
                } else if (home.page == 1) {
                    mutableLiveData.value = true
                    val message = orderHistoryModel?.message ?: "No prize distribution found"
                    home.errorMessageLive.value = message
                }
            }
            // Uses the same merge as the history branch, with the three-field match below deciding
            // which tickets are duplicates.
            12 -> {
                val home: PurchasedTicketsViewModel = target as PurchasedTicketsViewModel
                val mutableLiveData = home.emptyLive
                val arrayList: ArrayList<Any> = home.items as ArrayList<Any>
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                val orderHistoryModel: ApiResponse<*>? = response.body() as ApiResponse<*>?
                if (response.isSuccessful && orderHistoryModel != null && orderHistoryModel.success && orderHistoryModel.data != null) {
                    val query: List<PurchasedTicketModel> =
                        (orderHistoryModel.data as PagedResponse<*>).items as List<PurchasedTicketModel>
                    if (home.page == 1) {
                        arrayList.clear()
                    }
                    for (product in query) {
                        var duplicate = false
                        if (!arrayList.isEmpty()) {
                            for (existing in arrayList) {
                                val existingTicket = existing as PurchasedTicketModel
                                // Tickets count as the same only when contestId, planId and
                                // ticketNumber all match.
                                if (existingTicket.contestId == product.contestId && existingTicket.planId == product.planId && existingTicket.ticketNumber == product.ticketNumber) {
                                    duplicate = true;break
                                }
                            }
                        }
                        if (!duplicate) arrayList.add(product)
                    }
                    home.stateLive.value = ArrayList(arrayList)
                    if (arrayList.size >= (orderHistoryModel.data as PagedResponse<*>).total) {
                        home.finished = true
                        home.dataLive.value = true
                    } else {
                        home.page++
                    }
                    mutableLiveData.value = arrayList.isEmpty()
                } else {
                    if (home.page == 1) mutableLiveData.value = true
                    val message = orderHistoryModel?.message ?: "Unable to load tickets"
                    home.errorMessageLive.value = message
                }
            }
            // Loading is cleared first. Blank content shows the empty_content message and leaves
            // contentLive unchanged. Any failed response, or a body without success and data,
            // shows server_error.
            13 -> {
                val home: WebContentViewModel = target as WebContentViewModel
                home.loadingLive.value = false
                val pageModel: ApiResponse<*>? = response.body() as ApiResponse<*>?
                if (response.isSuccessful && pageModel != null && pageModel.success && pageModel.data != null) {
                    val content = (pageModel.data as CmsPageModel).content
                    if (StringUtils.isBlank(content))
                        home.messageLive.value = R.string.empty_content
                    else home.contentLive.value = content
                } else home.messageLive.value = R.string.server_error
            }
            else -> {
                // Every mode not matched above, including any value outside 5 to 13, lands here
                // and is treated as a WinnersViewModel list with no duplicate check.
                val home: WinnersViewModel = target as WinnersViewModel
                val mutableLiveData = home.emptyLive
                val arrayList: ArrayList<Any> = home.items as ArrayList<Any>
                home.loading = false
                home.refreshingLive.value = false
                home.loadingMoreLive.value = false
                val orderHistoryModel: ApiResponse<*>? = response.body() as ApiResponse<*>?
                if (response.isSuccessful && orderHistoryModel != null && orderHistoryModel.success && orderHistoryModel.data != null) {
                    val query = (orderHistoryModel.data as PagedResponse<*>).items as Collection<Any>
                    if (home.page == 1) {
                        arrayList.clear()
                    }
                    arrayList.addAll(query)
                    home.stateLive.value = ArrayList(arrayList)
                    if (arrayList.size >= (orderHistoryModel.data as PagedResponse<*>).total) {
                        home.finished = true
                        home.dataLive.value = true
                    } else {
                        home.page++
                    }
                    mutableLiveData.value = arrayList.isEmpty()
                } else {
                    if (home.page == 1) mutableLiveData.value = true
                    val message = orderHistoryModel?.message ?: "Unable to load winners"
                    home.errorMessageLive.value = message
                }
            }
        }
    }

    /**
     * Clears pending messages, finds the hovered menu among the showing menus, and posts a submenu
     * action that runs 200 ms later. If the menu is not among the showing menus, nothing is
     * posted.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = target as CascadingPopup
        val frame: Handler = popup.handler
        // A null token removes the callbacks and messages posted for every menu, so at most one
        // action posted here is pending at a time.
        frame.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        // The search compares by identity (===), not equals. The loop ends with index -1 when none
        // of the showing menus is this one.
        while (true) {
            if (index >= size) {
                index = -1;break
            }
            if (menu === menus[index].menu) {
                break
            }
            index++
        }
        if (index == -1) return
        // The popup after the hovered one, if any, is handed to the delayed action.
        val nextInfo = if (menus.size > index + 1) menus[index + 1] else null
        // The menu is the token here because onItemHoverExit() removes callbacks by that same
        // token. The action runs 200 ms after the hover unless another hover or the exit clears it.
        frame.postAtTime(
            HoverSubmenuAction(this, nextInfo, item, menu, 2),
            menu,
            SystemClock.uptimeMillis() + 200
        )
    }
}
