/*
 * Stores each select clause instead of registering it at once, then doSelect shuffles the stored
 * clauses, registers them in that random order and runs the base select, so a clause's place in
 * the select block gives it no priority.
 */
package kotlinx.coroutines.selects

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {
    private val clausesToRegister: MutableList<ClauseData> = arrayListOf()

    final override suspend fun doSelect(): R {
        try {
            clausesToRegister.shuffle()
            for (clauseData in clausesToRegister) clauseData.register(false)
        } finally {
            // Runs even if a registration throws, so the list starts empty for later use.
            clausesToRegister.clear()
        }
        return super.doSelect()
    }

    final override fun SelectClause0.invoke(block: suspend () -> R) {
        clausesToRegister.add(ClauseData(clauseObject, regFunc, processResFunc, PARAM_CLAUSE_0, block, onCancellationConstructor))
    }
    final override fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        clausesToRegister.add(ClauseData(clauseObject, regFunc, processResFunc, null, block, onCancellationConstructor))
    }
}
