// Stand-in for orbit-mvi's org.orbitmvi.orbit.annotation.OrbitExperimental opt-in marker.
package org.orbitmvi.orbit.annotation

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class OrbitExperimental
