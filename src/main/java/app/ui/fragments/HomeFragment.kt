package app.ui.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.zalrofen.liveapp.data.model.CategoryModel
import com.zalrofen.liveapp.databinding.FragmentHomeBinding
import com.zalrofen.liveapp.ui.activity.IndexedHolder
import app.adapter.ComponentHolder
import preferences.AppPreferences
import app.viewmodel.HomeViewModel
import app.viewmodel.HomeResultHandler

/**
 * Main Home screen fragment of the application.
 *
 * Displays live contests, upcoming contests, tabbed contest categories,
 * and countdown timers. Manages the timer lifecycle
 * and adapts UI according to the current home state.
 */
class HomeFragment : Fragment() {

    var binding: FragmentHomeBinding? = null
    lateinit var viewModel: HomeViewModel
    var contestId: Int = 0
    var contestName: String = ""
    var categories: List<CategoryModel> = emptyList()
    var countDownTimer: CountDownTimer? = null
    lateinit var preferences: AppPreferences
    var tabMediator: TabLayoutMediator? = null

    /**
     * Throws outside the view lifecycle, so observers must only run while the view exists.
     */
    val requireBinding: FragmentHomeBinding
        get() = binding ?: throw IllegalStateException("Binding accessed after onDestroyView")

    /**
     * Creates the fragment view by initializing its binding and inflating the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    /**
     * Releases view references when the fragment view is destroyed.
     */
    override fun onDestroyView() {
        // The countdown is cancelled and the tab mediator detached before the binding is dropped,
        // so neither keeps working against a destroyed view.
        countDownTimer?.cancel()
        tabMediator?.detach()
        binding = null
        super.onDestroyView()
    }

    /**
     * Initializes the view model and preferences, configures the pager,
     * observes the home state and starts loading contests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        preferences = AppPreferences.getInstance(requireContext())

        requireBinding.viewPager.apply {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            // ViewPager2's first child is its internal RecyclerView. It may be absent, hence the
            // safe call.
            getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        }

        viewModel.homeStateLive.observe(viewLifecycleOwner, DelegatingObserver(HomeStateObserver(this, 0),2))
        viewModel.liveContestLive.observe(viewLifecycleOwner, DelegatingObserver(HomeStateObserver(this, 1),2))
        viewModel.upcomingContestLive.observe(viewLifecycleOwner, DelegatingObserver(HomeStateObserver(this, 2),2))
        viewModel.categoriesLive.observe(viewLifecycleOwner, DelegatingObserver(HomeStateObserver(this, 3),2))
        viewModel.emptyLive.observe(viewLifecycleOwner, DelegatingObserver(HomeStateObserver(this, 4),2))
        viewModel.errorLive.observe(viewLifecycleOwner, DelegatingObserver(HomeStateObserver(this, 5),2))

        loadContests()
    }

    /**
     * Initiates loading of available contests from the data source.
     */
    private fun loadContests() {
        viewModel.emptyLive.value = false
        viewModel.launchRequest(
            viewModel.api.contestService().getContestStatus(),
            viewModel.loadingLive,
            viewModel.errorLive,
            defaultMessage = "Unable to load contests",
            onComplete = null,
            success = HomeResultHandler(0, viewModel)
        )
    }

    /**
     * Builds one contest plans page per category and binds the tabs to the pager.
     */
    fun showCategories(categoryList: List<CategoryModel>) {
        // One ContestPlansFragment is built per category in list order, so tab i matches
        // categoryList[i]. contestId and contestName are read now, so they must be set before this
        // call.
        val fragments = categoryList.map { category ->
            ContestPlansFragment().apply {
                arguments = Bundle().apply {
                    putInt("CONTEST_ID", this@HomeFragment.contestId)
                    putString("CONTEST_NAME", this@HomeFragment.contestName)
                    putInt("CATEGORY_ID", category.category_id)
                    putString("CATEGORY_NAME", category.category_name)
                }
            }
        }
        val adapter = ComponentHolder(this)
        fragments.forEachIndexed { index, fragment ->
            adapter.addFragment(fragment, categoryList[index].category_name)
        }

        // Setting a new adapter replaces every previous category page.
        requireBinding.viewPager.adapter = adapter
        (requireBinding.viewPager.getChildAt(0) as? RecyclerView)?.setNestedScrollingEnabled(false)
        // The old mediator is detached before the new one attaches, so the tabs are never bound to
        // two mediators.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            requireBinding.tabLayout,
            requireBinding.viewPager,
            IndexedHolder(adapter, 1)
        )
        tabMediator?.attach()
    }

    /**
     * Restarts the countdown timer for the given remaining seconds.
     */
    fun startCountdown(remainingTime: Long) {
        // The previous timer is cancelled so only one countdown runs at a time.
        countDownTimer?.cancel()
        // Negative seconds clamp to 0. Seconds become milliseconds, for example 90 s becomes 90000
        // ms.
        val safeTime = if (remainingTime < 0) 0L else remainingTime
        countDownTimer = HomeCountdownTimer(this, safeTime * 1000).start()
    }

    /**
     * Shows the app bar, the category tabs and the pager.
     */
    fun showContent() {
        requireBinding.layoutAppBar.visibility = View.VISIBLE
        requireBinding.layoutEmptyState.visibility = View.GONE
        requireBinding.tabLayout.visibility = View.VISIBLE
        requireBinding.tvCategoriesTitle.visibility = View.VISIBLE
        requireBinding.viewPager.visibility = View.VISIBLE
    }

    /**
     * Displays empty state when contest or category data is unavailable.
     */
    fun showEmptyState(message: String?) {
        // The empty state stops the countdown and hides the timer text as well.
        countDownTimer?.cancel()
        requireBinding.tvTimer.visibility = View.GONE
        requireBinding.layoutAppBar.visibility = View.GONE
        requireBinding.layoutEmptyState.visibility = View.VISIBLE
        requireBinding.tabLayout.visibility = View.GONE
        requireBinding.tvCategoriesTitle.visibility = View.GONE
        requireBinding.viewPager.visibility = View.GONE
        requireBinding.tvEmptyMessage.text = message.orEmpty()
    }
}
