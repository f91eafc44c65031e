package app.cache

import android.util.Log
import app.resource.Resource

private const val TAG = "BaseListVM"

suspend fun <T> refresh(viewModel: BaseListViewModel<T>): Resource<Unit> {

    // Load items from network
    val resource = viewModel.fetchItems()

    // With no data, the fetch status is returned and nothing is saved or marked refreshed.
    val items = resource.data ?: return resource.mapToUnit()

    // Save the loaded items
    viewModel.saveItems(items)
    viewModel.onRefreshed()

    Log.v(TAG, "successfully loaded ${items.size} data from network")
    return resource.mapToUnit()
}
