package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * The references and guidelines of the default lock screen's ConstraintLayout, handed to its
 * sections together.
 */
internal data class LockScreenRefs(
    val toolTipRef: ConstrainedLayoutReference,
    val toolTipTextRef: ConstrainedLayoutReference,
    val lowerRef: ConstrainedLayoutReference,
    val clearAllButtonRef: ConstrainedLayoutReference,
    val notificationsRef: ConstrainedLayoutReference,
    val topRightRef: ConstrainedLayoutReference,
    val mainRef: ConstrainedLayoutReference,
    val unlockTextRef: ConstrainedLayoutReference,
    val leftBottomImageRef: ConstrainedLayoutReference,
    val rightBottomImageRef: ConstrainedLayoutReference,
    val leftBottomTextRef: ConstrainedLayoutReference,
    val rightBottomTextRef: ConstrainedLayoutReference,
    val chipsRef: ConstrainedLayoutReference,
    val lowerScreenXGuidelineStart: ConstraintLayoutBaseScope.VerticalAnchor,
    val lowerScreenYGuideLineTop: ConstraintLayoutBaseScope.HorizontalAnchor,
    val lowerScreenXGuidelineEnd: ConstraintLayoutBaseScope.VerticalAnchor,
    val screenXGuidelineStart: ConstraintLayoutBaseScope.VerticalAnchor,
    val screenYGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    val screenXGuidelineEnd: ConstraintLayoutBaseScope.VerticalAnchor,
)
