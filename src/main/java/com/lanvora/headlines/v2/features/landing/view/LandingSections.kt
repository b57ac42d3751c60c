package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

// The custom landing page's sections (LandingViewContent), in the public form of the expanded
// TopSection/MainSection/AnimatedTextSection/BottomSection pieces of this package.

@Composable
internal fun LandingHeader(appLanding: AppLandingModel, doAction: (LandingAction) -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(appLanding.headerTitle, Modifier.weight(1f), color = Color.White, style = typography.h6)
        IconButton(onClick = TopSectionSettingsAction(doAction)) {
            Icon(painterResource(R.drawable.ic_settings), null, tint = Color.White)
        }
    }
}

@Composable
internal fun LandingDescription(appLanding: AppLandingModel, modifier: Modifier) {
    val animatedText = appLanding.textAnimation ?: return
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // Spanish shows the text as styled HTML, other languages play the Lottie animation
        if (Locale.current.language == "es") {
            Text(
                AnnotatedString.fromHtml(animatedText.text), Modifier.padding(start = 42.dp, end = 20.dp), maxLines = 3,
                style = typography.h1.copy(color = Color.White, fontSize = 36.64.sp, fontWeight = FontWeight.Black, lineHeight = 45.sp)
            )
        } else {
            val result = rememberLottieComposition(LottieCompositionSpec.Url(animatedText.url))
            val textAnimProgress = animateLottieCompositionAsState(result.value, clipSpec = LottieClipSpec.Progress(0.3f), iterations = Int.MAX_VALUE)
            LottieAnimation(
                result.value, remember(textAnimProgress) { AnimatedTextProgress(textAnimProgress) }, Modifier.fillMaxSize(),
                maintainOriginalImageBounds = true, alignment = Alignment.Center, contentScale = ContentScale.None
            )
        }
    }
}

@Composable
internal fun LandingVideo(appLanding: AppLandingModel, modifier: Modifier) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val exoPlayerForeground = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(appLanding.videoUrl))
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
        }
    }
    DisposableEffect(lifecycleOwner) { ExoPlayerEffect(lifecycleOwner, exoPlayerForeground)(this) }
    val background = rememberLottieComposition(LottieCompositionSpec.Url(appLanding.backgroundAnimation))
    val foreground = rememberLottieComposition(LottieCompositionSpec.Url(appLanding.foregroundAnimation))
    val backgroundAnimProgress = animateLottieCompositionAsState(background.value, iterations = LottieConstants.IterateForever)
    val foregroundAnimProgress = animateLottieCompositionAsState(foreground.value, iterations = LottieConstants.IterateForever)
    val corners = RoundedCornerShape(22.5.dp)
    ConstraintLayout(modifier.fillMaxWidth()) {
        val (backgroundRef, videoRef, foregroundRef) = createRefs()
        Box(Modifier.constrainAs(backgroundRef, ForegroundVideoConstraints(videoRef)).padding(top = 18.dp).fillMaxWidth().wrapContentSize()) {
            LottieAnimation(background.value, BackgroundAnimProgress(backgroundAnimProgress), Modifier.fillMaxSize(), maintainOriginalImageBounds = true)
        }
        Box(Modifier.width(157.56488.dp).height(270.11127.dp).constrainAs(videoRef, ContentBoxConstraints).clip(corners), contentAlignment = Alignment.Center) {
            AndroidView(PlayerViewFactory(exoPlayerForeground), Modifier.fillMaxSize().clip(corners))
        }
        Box(Modifier.fillMaxWidth().fillMaxHeight().constrainAs(foregroundRef, BackgroundAnimConstraints(backgroundRef)), contentAlignment = Alignment.Center) {
            LottieAnimation(foreground.value, ForegroundAnimProgress(foregroundAnimProgress), Modifier.fillMaxSize(), maintainOriginalImageBounds = true)
        }
    }
}

@Composable
internal fun LandingFooter(appLanding: AppLandingModel, doAction: (LandingAction) -> Unit, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Button(BottomSectionFirstItemClick(doAction, appLanding), Modifier.fillMaxWidth().height(56.dp)) { BottomSectionFirstItemButtonContent(appLanding)(this) }
        Button(BottomSectionSecondItemClick(doAction, appLanding), Modifier.fillMaxWidth().height(56.dp)) { BottomSectionSecondItemButtonContent(appLanding)(this) }
    }
}
