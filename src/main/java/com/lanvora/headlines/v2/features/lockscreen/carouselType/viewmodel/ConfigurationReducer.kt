/*
 * Orbit reducer that keeps a configuration model and a tooltip flag, then hands the whole state
 * change to viewModel.reduceConfiguration along with the reducer context.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ConfigurationReducer(
    private val viewModel: CarouselLockScreenViewModel,
    private val config: LockScreenConfigurationModel,
    private val shouldShowCustomizeTopicsToolTip: Boolean,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    /**
     * Whatever state reduceConfiguration returns becomes the new view state.
     */
    override fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState =
        viewModel.reduceConfiguration(state, config, shouldShowCustomizeTopicsToolTip)
}
