/*
 * Stores the fetched crew items on the view model and publishes the tabs built from them, which
 * TabDataObserver then turns into the tab row.
 */
package app.actordetails

import app.helpers.AppHelpers
import com.ixronia.vod.data.model.crew_details.CrewDetailsResponse

class CrewDetailsSuccessHandler(
    private val viewModel: ActorDetailsViewModel,
) : (CrewDetailsResponse) -> Unit {
    override fun invoke(crewDetailsResponse: CrewDetailsResponse) {
        viewModel.stopLoading()
        viewModel.allItems = crewDetailsResponse.items
        viewModel.stopLoading()
        viewModel.tabs.value = AppHelpers.buildTabs(viewModel.allItems ?: emptyList()) as List<app.browse.BrowseTab>
    }
}
