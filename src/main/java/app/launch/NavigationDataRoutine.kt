/*
 * Loads the data for one deep link through NavigationViewModel.loadTarget, publishes the resulting
 * Resource to the given LiveData, then calls failWithDetails with the view model's database.
 */
package app.launch

import androidx.lifecycle.MutableLiveData
import app.deeplink.DeepLink
import app.resource.Resource
import app.resource.failWithDetails
import kotlinx.coroutines.CoroutineScope

class NavigationDataRoutine(
    private val viewModel: NavigationViewModel,
    private val target: DeepLink,
    private val result: MutableLiveData<Resource<DeepLink>>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val resource = viewModel.loadTarget(target)
        result.value = resource
        failWithDetails(viewModel.database)
    }
}
