/*
 * Bundles a column scope with the item list, both lock-screen flags and the action callback, and
 * on invoke renders LandingScreenContentItems as an extension on that scope, passing the values in
 * constructor order.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

internal class LandingScreenContentItemsRecompose(
    private val scope: ColumnScope,
    private val items: List<ListItemModel>,
    private val isLockScreenEnabled: Boolean,
    private val isLockScreenHardDisabled: Boolean,
    private val doAction: (LandingAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        scope.LandingScreenContentItems(
            items,
            isLockScreenEnabled,
            isLockScreenHardDisabled,
            doAction,
        )
    }
}
