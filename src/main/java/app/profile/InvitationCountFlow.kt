package app.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the size of each upstream list, counting a missing list as zero.
internal class InvitationCountFlow(private val upstream: Flow<List<*>?>) : Flow<Int> {
    /**
     * Each upstream value is mapped as it arrives; none is dropped or merged.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(InvitationCountCollector(collector))

    private class InvitationCountCollector(
        private val collector: FlowCollector<Int>
    ) : FlowCollector<List<*>?> {
        // Null becomes 0, so an empty list and a missing list emit the same count.
        override suspend fun emit(value: List<*>?) = collector.emit(value?.size ?: 0)
    }
}
