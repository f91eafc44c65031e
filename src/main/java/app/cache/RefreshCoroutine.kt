package app.cache

import android.util.Log
import app.resource.Resource

private const val TAG = "BaseListVM"

suspend fun <T> refresh(viewModel: ListViewModelBase<T>): Resource<Unit> {

    // Load items from network
    val resource = viewModel.fetchItems()

    // With no data, the fetch status is returned and nothing is saved or marked refreshed.
    val items = resource.data ?: return resource.mapToUnit()

    // Save the loaded items
    viewModel.saveItems(items)
    viewModel.refreshForOrganization()

    Log.v(TAG, "successfully loaded ${items.size} data from network")
    return resource.mapToUnit()
}

/** The refresh as a suspending function, for BaseViewModel's live data builder. */
class RefreshCoroutine<T>(private val viewModel: ListViewModelBase<T>) : suspend () -> Resource<Unit> {
    override suspend fun invoke() = refresh(viewModel)
}
