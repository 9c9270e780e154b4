/*
 * Shows an actor's items in a three-column grid with category tabs above it. setup builds
 * ActorDetailsViewModel from the hosting TvActorActivity's intent extras. onViewCreated then shows
 * loading, starts the crew-items request, registers the view model as the tab listener and wires
 * the grid. The request reports to CrewDetailsSuccessHandler or CrewDetailsErrorHandler.
 * onViewModelReady observes the tabs LiveData through TabDataObserver, which builds the tab row,
 * and filteredItems feeds the grid through ViewObserver. Tapping an item logs an analytics event
 * and opens TvDetailsActivity with that item.
 */
package app.actordetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.databinding.TabsPagerBinding
import app.di.ActivityBoundFragment
import app.network.ViewModelFactory
import app.repo.CategoryMapper
import app.tv.base.BaseTvViewModel
import app.tv.ui.ItemAdapter
import app.ui.binding.ViewObserver
import auth.login.actions.SecondaryResultObserver
import com.google.android.material.tabs.TabLayout
import com.ixronia.player.data.models.Item
import com.ixronia.vod.R
import com.ixronia.vod.ui.tv.actor.TvActorActivity
import com.ixronia.vod.ui.tv.details.TvDetailsActivity

/**
 * Fragment hosting an actor's filmography.
 *
 *  - Tab click → view model applies the right slice of items.
 *  - Item click → analytics row + dispatch to TvDetailsActivity.
 */
class ActorDetailsFragment : ActivityBoundFragment<androidx.databinding.ViewDataBinding, BaseTvViewModel>() {

    lateinit var actorGridAdapter: ItemAdapter
    private var actorDetailsViewModel: ActorDetailsViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_tv_actor
    override fun getViewModel(): ActorDetailsViewModel? = actorDetailsViewModel

    override fun setup() {
        // The cast means this fragment only works inside TvActorActivity; any other host throws
        // ClassCastException here.
        val activity = requireActivity() as TvActorActivity
        val extras = activity.intent.extras
        val factory = ViewModelFactory(this, extras, ActorDetailsFragment::class.java)
        actorDetailsViewModel = ViewModelProvider(this, factory).get(ActorDetailsViewModel::class.java)
    }


    override fun onViewModelReady(model: BaseTvViewModel) {
        this.viewModel?.tabs?.observe(viewLifecycleOwner, SecondaryResultObserver(6, TabDataObserver(this) as (Any?) -> Unit))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let { vm ->
            vm.showLoadingState()
            // Empties the grid before the request starts, so no stale items show while loading.
            vm.filteredItems.value = ArrayList<Item>()
            // The subscription is kept in disposables4, which the view model disposes in
            // onCleared, so the request is dropped together with the view model.
            vm.disposables4.add(
                vm.subscribeObservable(
                    vm.userRepository.fetchCrewItems(vm.crewId),
                    SuccessConsumer(0, CrewDetailsSuccessHandler(vm)),
                    ErrorConsumer(
                        0,
                        CrewDetailsErrorHandler(vm),
                    ),
                ),
            )
        }
        (binding as TabsPagerBinding).tabs.addOnTabSelectedListener(viewModel as TabLayout.BaseOnTabSelectedListener<*>?)
        (binding as TabsPagerBinding).fragment = this
        actorGridAdapter = ItemAdapter { item ->
            if (viewModel != null) {
                val eventParams = CategoryMapper.toAnalyticsMap(item)
                eventParams[EventParameter.EntryPoint] = "Details"
                AnalyticsDispatcher.dispatch(
                    record = EventRecord(AnalyticsEvent.ViewContentPage, eventParams),
                )
            }

            val intent = Intent(activity, TvDetailsActivity::class.java)
            intent.putExtra("content", item)
            startActivity(intent)
        }
        (binding as TabsPagerBinding).itemsList.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = actorGridAdapter
        }
        viewModel?.filteredItems?.observe(viewLifecycleOwner, ViewObserver(this, 3))
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
