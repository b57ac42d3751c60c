/*
 * Setting showKebabMenu to false hides the kebab menu that CarouselConstraintContent draws from
 * that same state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

/*
 * Used to dismiss KebabMenu
 * */
private class DismissKebabMenu(
    val lockScreenStates: LockScreenStates,
) : () -> Unit {
    override fun invoke() {
        lockScreenStates.showKebabMenu.value = false
    }
}
