package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField protected val flow: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // Implemented by subclasses: emits this operator's values into the given collector
    abstract suspend fun j(collector: FlowCollector<T>)

    /*
    * Here we use standard collect + channel if flow operator has to be executed in a different dispatcher
    */
    final suspend override fun collect(collector: FlowCollector<T>) {
        // Only an operator without its own buffer (OPTIONAL_CHANNEL) may run in the collector's
        // coroutine. Any other capacity needs a channel.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // The collector's context combined with this operator's context. Elements from this
            // operator's context take effect.
            val newContext = collectContext.newCoroutineContext(context) // compute resulting context
            /*
             * Does context really changes?
             * It may be the case if both previous and outer contexts are empty,
             * then the resulting context is the same empty context.
             * If so, we can just perform "collect"
             */
            if (newContext == collectContext) return j(collector)
            /*
             * Here we can enforce an undispatched flow if both outer and inner contexts
             * have the same dispatcher (or no dispatchers)
             */
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // The same interceptor means no thread switch is needed. Only the other context
                // elements change, so no channel or extra coroutine is used.
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Every remaining case takes the standard collect + channel path, including a real buffer
        // or a different dispatcher.
        super.collect(collector)
    }

    /**
     * Precondition: newContext has the same ContinuationInterceptor as the caller's
     * coroutineContext.
     */
    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // Emissions go back to the collector's own context unless it only sends to a channel or drops values
        val originalContextCollector =
            if (collector !is SendingCollector<*> && collector !is NopCollector) UndispatchedContextCollector(collector, coroutineContext)
            else collector
        // j runs in newContext. Emissions through the wrapper return to the caller's context.
        return withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) { j(it) }
    }

    /**
     * A producer already exists here, so values are sent straight into its channel.
     */
    public final suspend override fun collectTo(scope: ProducerScope<T>) = j(SendingCollector(scope))

    final override fun toString(): String = "${flow.toString()} -> ${super.toString()}"
}
