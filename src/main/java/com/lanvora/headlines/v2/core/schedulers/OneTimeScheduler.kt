package com.lanvora.headlines.v2.core.schedulers

interface OneTimeScheduler {
    fun schedule(scheduler: OneTimeWorkerScheduler)
}
