/*
 * Plays a one-shot unlock transition on a session object from the host, picking one effect by the
 * configured type. A coroutine started in the constructor loads settings from a flow into mutable
 * fields and then keeps collecting that flow. Until the first load succeeds, isEnabled stays false
 * and every start request is skipped. Each start cancels the previous animator and renderer, then
 * builds a ValueAnimator whose update listener turns progress into a transform through
 * UnlockAnimationCalculator. It applies that transform to the session directly or draws it through
 * an OpenGLEffectRenderer bound to the session's surface. Renderer-based effects fall back to a
 * fade when setup fails.
 */
package com.samsung.systemui.splugins.briralia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import com.samsung.systemui.briralia.domain.usecase.animation.GetUnlockAnimationDataFlow
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import briralia.ComposeLayoutSetter
import briralia.DebugLogger
import briralia.SubScreenUtils

/**
 * All mutable state lives on the instance. The nested listener classes and the data collector are
 * each handed this instance, and the fields are written both from the init coroutine and from the
 * setters below.
 */
class UnlockAnimationControllerImpl(
    private val context: Context,
    private val getUnlockAnimationDataFlow: GetUnlockAnimationDataFlow,
    private val coroutineScope: CoroutineScope,
) : UnlockAnimationControllerInterface {
    companion object {
        private const val TAG = "UnlockAnimationController"
        /**
         * Duration in ms used only for the fade that replaces a renderer effect when the session
         * cannot capture a bitmap. Such fades also use the LINEAR interpolator instead of the
         * configured one.
         */
        private const val NO_BITMAP_FADE_ANIM_DURATION = 350L
    }

    /**
     * Resolved on first use, which happens only in getDisplaySize when the session gave no usable
     * size.
     */
    private val windowManager: WindowManager by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    /**
     * The animator from the most recent start, kept so stopUnlockAnimation can cancel it. It is
     * cleared only by stopUnlockAnimation, not when an animation finishes by itself.
     */
    private var currentAnimator: Animator? = null
    /**
     * Set only while createUnlockAnimation runs, so every getDisplaySize call made while building
     * one animator sees the session's size. Outside that window it is null and getDisplaySize
     * falls back to the window manager.
     */
    private var sessionDisplaySize: Point? = null

    // OpenGL renderer for effects
    internal var openGLRenderer: OpenGLEffectRenderer? = null

    /**
     * Chooses the branch in createUnlockAnimation. It is never loaded from the flow in this class;
     * only setAnimationType changes it.
     */
    private var currentAnimationType = UnlockAnimationDefaults.DEFAULT_TYPE
    /**
     * Duration in ms used for every animation start, whatever the caller passes. Only
     * setAnimationDuration changes it.
     */
    private var currentAnimationDuration = 800L
    /**
     * Stays false until the init coroutine reads the first emission. Start requests made before
     * then return without animating and without calling either callback.
     */
    internal var isEnabled = false
    /**
     * Handed unchanged to calculateSlide on every frame; which string values it accepts is decided
     * there.
     */
    private var currentSlideDirection: String = "DOWN"
    internal var currentMosaicMaxBlockSize: Float = 32.0f
    internal var currentSpreadShape: Int = 0
    internal var currentSpreadColor: Long = 0xFF000000L
    internal var currentWiperColor: Long = 0xFF000000L
    internal var currentPaintColor: Long = 0xFF000000L
    internal var currentPaintStages: Int = 4
    internal var currentGlitchIntensity: Float = 1.0f
    internal var currentSwirlDirection: Int = 0
    internal var currentBounceIntensity: Float = 1.4f
    internal var currentBounceSegmentCount: Int = 4
    internal var currentBounceDecayRatio: Float = 0.4f
    /**
     * Read on each frame by most update listeners, so a change during an animation takes effect on
     * the next frame. The four-argument fade instead keeps the value it captured when it was
     * created.
     */
    internal var currentInterpolator: AnimationInterpolator = AnimationInterpolator.EASE_IN_OUT
    /**
     * When false, starts are skipped whenever SubScreenUtils.isSubScreen reports true for the
     * context.
     */
    internal var isSubScreenEnabled: Boolean = true

    init {
        Log.d(
            TAG,
            "UnlockAnimationControllerImpl initialized with animation type: $currentAnimationType, duration: $currentAnimationDuration, direction: $currentSlideDirection",
        )

        // Runs on the Main dispatcher, so these field writes happen on the main thread. The
        // coroutine stays alive as long as the injected scope, because the collect call at the end
        // does not return until the flow completes.
        coroutineScope.launch(Dispatchers.Main) {
            try {
                // invoke() builds the flow, and first() suspends until its first value and then
                // stops that collection. If the flow completes without emitting, first() throws
                // NoSuchElementException, which the catch below logs.
                val initialData =
                    getUnlockAnimationDataFlow
                        .invoke()
                        .first()
                isEnabled = initialData.enabled
                currentInterpolator = AnimationInterpolator.fromStringOrDefault(initialData.interpolator)
                currentMosaicMaxBlockSize = initialData.mosaicMaxBlockSize
                currentSpreadShape = initialData.spreadShape
                currentSpreadColor = initialData.spreadColor
                currentWiperColor = initialData.wiperColor
                currentPaintColor = initialData.paintColor
                currentPaintStages = initialData.paintStages
                currentGlitchIntensity = initialData.glitchIntensity
                currentSwirlDirection = initialData.swirlDirection
                isSubScreenEnabled = initialData.subScreenEnabled
                currentBounceIntensity = initialData.bounceIntensity
                currentBounceSegmentCount = initialData.bounceSegmentCount
                currentBounceDecayRatio = initialData.bounceDecayRatio

                // Apply bounce parameters to UnlockAnimationCalculator
                UnlockAnimationCalculator.bounceIntensity = currentBounceIntensity
                // These three values are written into UnlockAnimationCalculator itself rather than
                // into per-animation parameters, so they apply to every later calculation made
                // through it. This block sets them only from the first emission.
                UnlockAnimationCalculator.bounceSegmentCount = currentBounceSegmentCount
                UnlockAnimationCalculator.bounceDecayRatio = currentBounceDecayRatio

                Log.d(
                    TAG,
                    "Initial unlock animation data loaded: enabled=$isEnabled, wiperColor=0x${currentWiperColor.toString(16)}, bounceIntensity=$currentBounceIntensity, bounceSegmentCount=$currentBounceSegmentCount, bounceDecayRatio=$currentBounceDecayRatio",
                )
            } catch (e: Exception) {
                // On failure every field keeps its declared default, including isEnabled = false.
                // Execution still goes on to the collect call below.
                Log.e(TAG, "Error loading initial unlock animation data", e)
            }

            // A second invoke() creates a new flow for ongoing updates, and each emission is
            // handled by UnlockAnimationDataCollector, which receives this controller. Exceptions
            // thrown while collecting are outside the try above and are not caught here.
            getUnlockAnimationDataFlow.invoke().collect(UnlockAnimationDataCollector(this@UnlockAnimationControllerImpl))
        }
    }

    /**
     * Calculates the fingerprint sensor icon position as a fraction of the screen height,
     * based on millimetre dimensions.
     */
    private fun calculateFingerprintCenterY(screenHeight: Float): Float {
        // applyDimension with COMPLEX_UNIT_MM returns pixels per millimetre for this display,
        // computed as xdpi / 25.4. For an xdpi of 508 that gives 20, so scaledIconSize below is
        // 216 px.
        val scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, context.getResources().getDisplayMetrics())
        val scaledIconSize = 10.8f * scale
        val baseline = ComposeLayoutSetter.affineSum(scale, 4f, scaledIconSize, 13.77f * scale)
        val iconTop = baseline - scaledIconSize / 2
        // The result is one minus the icon top divided by the screen height. For example, if the
        // baseline came to 400 px on a 2400 px tall screen with a 216 px icon, iconTop is 292 and
        // the return value is 1 − 292/2400 ≈ 0.878.
        return 1.0f - iconTop / screenHeight
    }

    private fun createSlideAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        // Read once when the animator is built, which happens inside createUnlockAnimation, so the
        // session's own size is used when it reported one.
        val displaySize = getDisplaySize()
        val screenWidth = displaySize.x.toFloat()
        val screenHeight = displaySize.y.toFloat()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    DebugLogger.log("Slide Animation started - direction: $currentSlideDirection")
                    onAnimationStart?.run()
                }

                override fun onAnimationEnd(animation: Animator) {
                    DebugLogger.log("Slide Animation ended - direction: $currentSlideDirection")
                    onAnimationEnd?.run()
                }
            },
        )
        // progress is animatedFraction, which has already passed through the ValueAnimator's own
        // interpolator. That interpolator is left at ValueAnimator's default accelerate-decelerate
        // curve, and calculateSlide applies currentInterpolator on top of it.
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            val transform =
                UnlockAnimationCalculator.calculateSlide(
                    progress,
                    currentSlideDirection,
                    screenWidth,
                    screenHeight,
                    currentInterpolator,
                )
            session.setAlpha(transform.alpha)
            session.setTranslation(transform.translateX, transform.translateY)
            // Each frame calls applyTransaction after its setters; every session-driven animator
            // in this class follows the same order.
            session.applyTransaction()
        }
        return animator
    }

    /**
     * Passes currentInterpolator by value, so a fade created here keeps the interpolator that was
     * current at creation even if the field changes mid-animation.
     */
    private fun createFadeAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator = createFadeAnimation(session, duration, currentInterpolator, onAnimationStart, onAnimationEnd)

    private fun createFadeAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        interpolator: AnimationInterpolator,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        // FadeAnimationListener receives only the caller's two callbacks, not the session or this
        // controller.
        animator.addListener(FadeAnimationListener(onAnimationStart, onAnimationEnd))
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // Only alpha is set on each frame; a fade never touches translation or scale.
            session.setAlpha(UnlockAnimationCalculator.calculateFade(progress, interpolator).alpha)
            session.applyTransaction()
        }
        return animator
    }

    private fun createMosaicAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        // Every renderer effect starts the same way. It captures the current content, gets the
        // session's Surface, creates and initializes a renderer on it, and uploads the capture as
        // a texture. Each step that fails returns a fade instead.
        var bitmap = session.captureSurfaceBitmap()

        // A missing capture gives the short 350 ms LINEAR fade. The later failures below keep the
        // configured duration and interpolator.
        if (bitmap == null) {
            Log.d(
                TAG,
                "Failed to get bitmap, falling back to FADE animation with reduced duration and linear interpolator",
            )
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }
        Log.d(TAG, "Using bitmap from SystemUI: ${bitmap.width}x${bitmap.height}")

        val surface = session.getSurface()
        // Without a Surface the renderer has nothing to draw into, so a fade with the configured
        // duration is returned.
        if (surface == null) {
            Log.e(TAG, "Failed to get Surface from session, falling back to FADE animation")
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        try {
            val renderer = OpenGLEffectRenderer(context)
            // Stored before initialize, so the shared field names the renderer during setup. Every
            // failure path below sets it back to null, so stopUnlockAnimation and the listeners
            // see null rather than a half-set-up renderer.
            openGLRenderer = renderer

            val displaySize = getDisplaySize()

            // Sized to what getDisplaySize returns, which is the session's size when it reported
            // one, not the bitmap's size.
            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                Log.e(TAG, "Failed to initialize OpenGL renderer, falling back to FADE animation")
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            // A HARDWARE-config bitmap keeps its pixels in graphics memory and cannot be read
            // directly, so a software ARGB_8888 copy is made for the upload. The hardware original
            // is recycled only when the copy succeeds.
            if (bitmap!!.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap?.recycle()
                }
                bitmap = softwareBitmap
            }
            // If the copy failed, bitmap is null here and no texture is uploaded. The bitmap is
            // recycled right after upload, so this relies on updateTexture having finished with it
            // once it returns.
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }
        } catch (e: Exception) {
            // Any exception during setup, including one from updateTexture, drops the renderer
            // reference and returns a fade with the configured duration.
            Log.e(TAG, "Exception initializing OpenGL renderer", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        // The listener receives the session, both callbacks and this controller, through which it
        // can reach openGLRenderer.
        animator.addListener(MosaicAnimationListener(session, onAnimationStart, this, onAnimationEnd))
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // currentMosaicMaxBlockSize is read on every frame, so a changed value applies to the
            // next frame of a running animation.
            val transform =
                UnlockAnimationCalculator.calculateMosaic(
                    progress,
                    currentMosaicMaxBlockSize,
                    currentInterpolator,
                )
            try {
                // Exceptions are logged per frame, so one failed draw does not stop the animator.
                // A null renderer, as after stopUnlockAnimation, simply skips drawing.
                openGLRenderer?.renderMosaicEffect(transform.blockSize)
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering mosaic effect", e)
            }
        }
        return animator
    }

    private fun createExpandAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        // 1. Dimension Setup
        val displaySize = getDisplaySize()
        val screenWidth = displaySize.x.toFloat()
        val screenHeight = displaySize.y.toFloat()

        // 2. Animator Setup
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)

        animator.addListener(ExpandAnimationListener(onAnimationStart, onAnimationEnd))

        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            val transform =
                UnlockAnimationCalculator.calculateExpand(
                    progress,
                    screenWidth,
                    screenHeight,
                    currentInterpolator,
                )
            session.setAlpha(transform.alpha)
            session.setScale(transform.scale, transform.scale)
            session.setTranslation(transform.translateX, transform.translateY)
            session.applyTransaction()
        }
        return animator
    }

    private fun createRippleAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        // Same capture, surface, renderer and upload steps and the same fade fallbacks as the
        // mosaic effect. Only the listener class and the per-frame draw call differ.
        var bitmap = session.captureSurfaceBitmap()

        if (bitmap == null) {
            Log.d(
                TAG,
                "Failed to get bitmap, falling back to FADE animation with reduced duration and linear interpolator",
            )
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }
        Log.d(TAG, "Using bitmap from SystemUI: ${bitmap.width}x${bitmap.height}")

        val surface = session.getSurface()
        if (surface == null) {
            Log.e(TAG, "Failed to get Surface from session, falling back to FADE animation")
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        try {
            val renderer = OpenGLEffectRenderer(context)
            openGLRenderer = renderer

            val displaySize = getDisplaySize()

            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                Log.e(TAG, "Failed to initialize OpenGL renderer, falling back to FADE animation")
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap.recycle()
                }
                bitmap = softwareBitmap
            }
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception initializing OpenGL renderer", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        animator.addListener(RippleAnimationListener(session, onAnimationStart, this, onAnimationEnd))
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // Unlike mosaic, no user setting feeds this transform; it depends only on progress and
            // the interpolator.
            val transform = UnlockAnimationCalculator.calculateRipple(progress, currentInterpolator)
            try {
                openGLRenderer?.renderRippleEffect(
                    transform.radius,
                    transform.edgeFade,
                    transform.frequency,
                    transform.amplitude,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering ripple effect", e)
            }
        }
        return animator
    }

    private fun createWarpAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        // Same setup and fallbacks as the mosaic effect, with WarpAnimationListener and a warp
        // draw whose direction comes from the calculator on each frame.
        var bitmap = session.captureSurfaceBitmap()

        if (bitmap == null) {
            Log.d(
                TAG,
                "Failed to get bitmap, falling back to FADE animation with reduced duration and linear interpolator",
            )
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }
        Log.d(TAG, "Using bitmap from SystemUI: ${bitmap.width}x${bitmap.height}")

        val surface = session.getSurface()
        if (surface == null) {
            Log.e(TAG, "Failed to get Surface from session, falling back to FADE animation")
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        try {
            val renderer = OpenGLEffectRenderer(context)
            openGLRenderer = renderer

            val displaySize = getDisplaySize()

            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                Log.e(TAG, "Failed to initialize OpenGL renderer, falling back to FADE animation")
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap.recycle()
                }
                bitmap = softwareBitmap
            }
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception initializing OpenGL renderer", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        animator.addListener(WarpAnimationListener(session, onAnimationStart, this, onAnimationEnd))
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            val transform = UnlockAnimationCalculator.calculateWarp(progress, currentInterpolator)
            try {
                openGLRenderer?.renderWarpEffect(
                    transform.frequency,
                    transform.intensity,
                    transform.directionX,
                    transform.directionY,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering warp effect", e)
            }
        }
        return animator
    }

    private fun createGlitchAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        var bitmap = session.captureSurfaceBitmap()

        if (bitmap == null) {
            Log.d(
                TAG,
                "Failed to get bitmap, falling back to FADE animation with reduced duration and linear interpolator",
            )
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }
        Log.d(TAG, "Using bitmap from SystemUI: ${bitmap.width}x${bitmap.height}")

        val surface = session.getSurface()
        if (surface == null) {
            Log.e(TAG, "Failed to get Surface from session, falling back to FADE animation")
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        try {
            val renderer = OpenGLEffectRenderer(context)
            openGLRenderer = renderer

            val displaySize = getDisplaySize()

            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                Log.e(TAG, "Failed to initialize OpenGL renderer, falling back to FADE animation")
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap.recycle()
                }
                bitmap = softwareBitmap
            }
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception initializing OpenGL renderer", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        animator.addListener(GlitchAnimationListener(session, onAnimationStart, this, onAnimationEnd))
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // The glitch transform also depends on currentGlitchIntensity, which is read on every
            // frame.
            val transform =
                UnlockAnimationCalculator.calculateGlitch(
                    progress,
                    currentGlitchIntensity,
                    currentInterpolator,
                )
            try {
                openGLRenderer?.renderGlitchEffect(
                    transform.time,
                    transform.intensity,
                    transform.chromaticAberration,
                    transform.scanlineIntensity,
                    transform.noiseAmount,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering glitch effect", e)
            }
        }
        return animator
    }

    private fun createWaveAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        var bitmap = session.captureSurfaceBitmap()

        if (bitmap == null) {
            Log.d(
                TAG,
                "Failed to get bitmap, falling back to FADE animation with reduced duration and linear interpolator",
            )
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }
        Log.d(TAG, "Using bitmap from SystemUI: ${bitmap.width}x${bitmap.height}")

        val surface = session.getSurface()
        if (surface == null) {
            Log.e(TAG, "Failed to get Surface from session, falling back to FADE animation")
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        try {
            val renderer = OpenGLEffectRenderer(context)
            openGLRenderer = renderer

            val displaySize = getDisplaySize()

            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                Log.e(TAG, "Failed to initialize OpenGL renderer, falling back to FADE animation")
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap.recycle()
                }
                bitmap = softwareBitmap
            }
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception initializing OpenGL renderer", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        animator.addListener(WaveAnimationListener(session, onAnimationStart, this, onAnimationEnd))
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // calculateWave takes no user settings, only progress and the interpolator. The setup
            // above matches the mosaic effect.
            val transform = UnlockAnimationCalculator.calculateWave(progress, currentInterpolator)
            try {
                openGLRenderer?.renderWaveEffect(
                    transform.time,
                    transform.amplitude,
                    transform.frequency,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering wave effect", e)
            }
        }
        return animator
    }

    private fun createSwirlAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        var bitmap = session.captureSurfaceBitmap()

        if (bitmap == null) {
            Log.d(
                TAG,
                "Failed to get bitmap, falling back to FADE animation with reduced duration and linear interpolator",
            )
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }
        Log.d(TAG, "Using bitmap from SystemUI: ${bitmap.width}x${bitmap.height}")

        val surface = session.getSurface()
        if (surface == null) {
            Log.e(TAG, "Failed to get Surface from session, falling back to FADE animation")
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        // Computed outside the try, unlike most effects above, because the update listener needs
        // it as a fallback size after setup.
        val displaySize = getDisplaySize()

        try {
            val renderer = OpenGLEffectRenderer(context)
            openGLRenderer = renderer

            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                Log.e(TAG, "Failed to initialize OpenGL renderer, falling back to FADE animation")
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap.recycle()
                }
                bitmap = softwareBitmap
            }
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception initializing OpenGL renderer", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        animator.addListener(SwirlAnimationListener(session, onAnimationStart, this, onAnimationEnd))
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // Prefer the renderer's surface size, falling back to the display size
            val renderer = openGLRenderer
            // The renderer's surface size is used while a renderer exists. Once openGLRenderer is
            // cleared, the display size captured above is used, although the draw below is then
            // skipped.
            val width = renderer?.surfaceWidth ?: displaySize.x
            val height = renderer?.surfaceHeight ?: displaySize.y
            val screenWidth = width.toFloat()
            val screenHeight = height.toFloat()
            // The swirl is centred at half width and half height. The boolean argument is true
            // only when currentSwirlDirection is 0; any other value gives false.
            val transform =
                UnlockAnimationCalculator.calculateSwirl(
                    progress,
                    screenWidth,
                    screenHeight,
                    0.5f,
                    0.5f,
                    currentSwirlDirection == 0,
                    currentInterpolator,
                )
            // The renderer takes the centre in pixels, so the same 0.5 fractions are converted
            // here. A 1080×2400 surface gives (540, 1200).
            val centerX = screenWidth * 0.5f
            val centerY = screenHeight * 0.5f
            try {
                openGLRenderer?.renderSwirlEffect(
                    centerX,
                    centerY,
                    transform.angle,
                    transform.radius,
                    transform.intensity,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering swirl effect", e)
            }
        }
        return animator
    }

    private fun createWiperAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        // Same capture, surface and renderer fallbacks as the other effects, but these early
        // fallbacks are not logged; only the catch below logs.
        var bitmap = session.captureSurfaceBitmap()

        if (bitmap == null) {
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }

        val surface = session.getSurface()
        if (surface == null) {
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val displaySize = getDisplaySize()
        val screenWidth = displaySize.x.toFloat()
        val screenHeight = displaySize.y.toFloat()

        try {
            val renderer = OpenGLEffectRenderer(context)
            openGLRenderer = renderer

            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap.recycle()
                }
                bitmap = softwareBitmap
            }
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }

            // The progress-0 frame is drawn during setup, before the animator starts, so the
            // surface already shows the wiper's starting state before the first update. A failure
            // in this draw is logged and the effect still proceeds.
            val initialTransform =
                UnlockAnimationCalculator.calculateWiper(
                    0f,
                    screenWidth,
                    screenHeight,
                    currentInterpolator,
                )
            try {
                openGLRenderer?.renderWiperEffect(
                    initialTransform.angle,
                    initialTransform.centerX,
                    initialTransform.centerY,
                    initialTransform.maxDistance,
                    initialTransform.progress,
                    currentWiperColor,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering initial wiper background", e)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Wiper Animation: Exception initializing OpenGL renderer", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)

        // Besides the session and callbacks, the listener gets the screen dimensions and this
        // controller.
        animator.addListener(
            WiperAnimationListener(
                screenWidth,
                screenHeight,
                this,
                session,
                onAnimationStart,
                onAnimationEnd,
            ),
        )

        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            val transform =
                UnlockAnimationCalculator.calculateWiper(
                    progress,
                    screenWidth,
                    screenHeight,
                    currentInterpolator,
                )
            try {
                // Logs on every frame, with the color in hexadecimal.
                Log.d(TAG, "Rendering wiper effect with color: 0x${currentWiperColor.toString(16)}")
                // currentWiperColor is read on every frame, so a color change lands on the next
                // frame.
                openGLRenderer?.renderWiperEffect(
                    transform.angle,
                    transform.centerX,
                    transform.centerY,
                    transform.maxDistance,
                    transform.progress,
                    currentWiperColor,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering wiper effect", e)
            }
        }

        return animator
    }

    private fun createCircleAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        var bitmap = session.captureSurfaceBitmap()

        if (bitmap == null) {
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }

        val surface = session.getSurface()
        if (surface == null) {
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val displaySize = getDisplaySize()

        try {
            val renderer = OpenGLEffectRenderer(context)
            openGLRenderer = renderer

            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap.recycle()
                }
                bitmap = softwareBitmap
            }
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }

            val screenWidth = displaySize.x.toFloat()
            val screenHeight = displaySize.y.toFloat()
            val fixCircleCenterPosition = 0.5f
            // The circle is centred horizontally at 0.5 and vertically at
            // calculateFingerprintCenterY times 0.78. With the 0.878 from that method's example,
            // the fraction is about 0.685.
            val fixCircleCenterYFraction = calculateFingerprintCenterY(screenHeight) * 0.78f

            // As with the wiper, the progress-0 frame is drawn before the animator starts, and a
            // failure in this draw does not abandon the effect.
            val initialTransform =
                UnlockAnimationCalculator.calculateCircle(
                    0f,
                    screenWidth,
                    screenHeight,
                    fixCircleCenterPosition,
                    fixCircleCenterYFraction,
                    interpolator = currentInterpolator,
                )
            try {
                openGLRenderer?.renderCircleEffect(
                    initialTransform.radius,
                    initialTransform.centerX,
                    initialTransform.centerY,
                    currentSpreadShape,
                    currentSpreadColor,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering initial circle background", e)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Circle Animation: Exception initializing OpenGL renderer", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        // Recomputed here because the values inside the try are out of scope. Both sets come from
        // the same display size and the same method, so the initial frame and the animation share
        // one centre.
        val screenWidth = displaySize.x.toFloat()
        val screenHeight = displaySize.y.toFloat()
        val fixCircleCenterPosition = 0.5f
        val fixCircleCenterYFraction = calculateFingerprintCenterY(screenHeight) * 0.78f

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)

        // CircleAnimationListener also receives both centre fractions along with the dimensions.
        animator.addListener(
            CircleAnimationListener(
                screenWidth,
                screenHeight,
                fixCircleCenterPosition,
                fixCircleCenterYFraction,
                this,
                session,
                onAnimationStart,
                onAnimationEnd,
            ),
        )

        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction

            val transform =
                UnlockAnimationCalculator.calculateCircle(
                    progress,
                    screenWidth,
                    screenHeight,
                    fixCircleCenterPosition,
                    fixCircleCenterYFraction,
                    interpolator = currentInterpolator,
                )

            try {
                // currentSpreadShape and currentSpreadColor are read on every frame.
                openGLRenderer?.renderCircleEffect(
                    transform.radius,
                    transform.centerX,
                    transform.centerY,
                    currentSpreadShape,
                    currentSpreadColor,
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering circle effect", e)
            }
        }

        return animator
    }

    /**
     * Setup matches the other renderer effects, but the animator lifecycle is handled by an inline
     * listener instead of a separate class.
     */
    private fun createPaintAnimation(
        session: UnlockAnimationSession,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        var bitmap = session.captureSurfaceBitmap()

        if (bitmap == null) {
            return createFadeAnimation(
                session,
                NO_BITMAP_FADE_ANIM_DURATION,
                AnimationInterpolator.LINEAR,
                onAnimationStart,
                onAnimationEnd,
            )
        }

        val surface = session.getSurface()
        if (surface == null) {
            Log.e(TAG, "Failed to get Surface from session, falling back to FADE animation")
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val displaySize = getDisplaySize()

        try {
            val renderer = OpenGLEffectRenderer(context)
            openGLRenderer = renderer

            if (!renderer.initialize(surface, displaySize.x, displaySize.y)) {
                Log.e(TAG, "Failed to initialize OpenGL renderer for paint effect, falling back to FADE animation")
                openGLRenderer = null
                return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
            }
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (softwareBitmap != null) {
                    bitmap.recycle()
                }
                bitmap = softwareBitmap
            }
            bitmap?.let {
                renderer.updateTexture(it)
                it.recycle()
            }

            try {
                // Draws the starting paint frame during setup with 0 as the first argument and the
                // same 200 used in every later call.
                openGLRenderer?.renderPaintEffect(0.0f, 200.0f, currentPaintColor, currentPaintStages)
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering initial paint background", e)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception initializing OpenGL renderer for paint effect", e)
            openGLRenderer = null
            return createFadeAnimation(session, duration, onAnimationStart, onAnimationEnd)
        }

        val screenWidth = displaySize.x.toFloat()
        val screenHeight = displaySize.y.toFloat()
        // Passed unchanged to calculatePaint along with the stage count.
        val paintType = "TOP_TO_BOTTOM"

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration

        animator.addListener(
            object : AnimatorListenerAdapter() {
                // On cancel the renderer is released here. The end event follows and notifies the
                // caller once.
                override fun onAnimationCancel(animation: Animator) {
                    openGLRenderer?.release()
                    openGLRenderer = null
                }

                // Full alpha is restored on the session first. The renderer is then released and
                // the field cleared before onAnimationEnd runs, so a new start made from inside
                // that callback finds no leftover renderer.
                override fun onAnimationEnd(animation: Animator) {
                    session.setAlpha(1.0f)
                    session.applyTransaction()

                    openGLRenderer?.release()
                    openGLRenderer = null
                    onAnimationEnd?.run()
                }

                // Redraws the starting frame and sets the session to full alpha before the
                // caller's start callback runs.
                override fun onAnimationStart(animation: Animator) {
                    try {
                        openGLRenderer?.renderPaintEffect(
                            0.0f,
                            200.0f,
                            currentPaintColor,
                            currentPaintStages,
                        )
                    } catch (e: Exception) {
                        Log.e(TAG, "Error rendering paint background in onAnimationStart", e)
                    }

                    session.setAlpha(1.0f)
                    session.applyTransaction()
                    onAnimationStart?.run()
                }
            },
        )

        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // Each of these fields is read once per frame, so calculatePaint and renderPaintEffect
            // get the same stage count even if the field changes meanwhile.
            val paintColor = currentPaintColor
            val paintStages = currentPaintStages
            val transform =
                UnlockAnimationCalculator.calculatePaint(
                    progress,
                    screenWidth,
                    screenHeight,
                    paintType,
                    paintStages,
                    currentInterpolator,
                )
            try {
                // The calculator's alpha goes into the first argument, the slot that held 0 in the
                // starting frame.
                openGLRenderer?.renderPaintEffect(transform.alpha, 200.0f, paintColor, paintStages)
            } catch (e: Exception) {
                Log.e(TAG, "Error rendering paint effect", e)
            }
        }
        return animator
    }

    private fun createUnlockAnimation(
        session: Any,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ): Animator {
        // Anything other than an UnlockAnimationSession throws ClassCastException here, before
        // this method changes any state.
        val unlockSession = session as UnlockAnimationSession

        // Catches Throwable rather than Exception, so linkage errors such as a missing method on
        // the session also become null. Zero or negative dimensions also yield null, which sends
        // getDisplaySize to the window manager.
        sessionDisplaySize =
            try {
                val width = unlockSession.getDisplayWidth()
                val height = unlockSession.getDisplayHeight()
                if (width > 0 && height > 0) Point(width, height) else null
            } catch (e: Throwable) {
                Log.w(TAG, "getDisplayWidth/Height not supported on this SystemUI", e)
                null
            }

        // SPREAD maps to the circle effect. Every branch returns an animator, because each creator
        // falls back to a fade internally when its setup fails.
        val animator =
            when (currentAnimationType) {
                UnlockAnimationType.FADE -> createFadeAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.SLIDE -> createSlideAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.EXPAND -> createExpandAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.WAVE -> createWaveAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.MOSAIC -> createMosaicAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.RIPPLE -> createRippleAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.WARP -> createWarpAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.SPREAD -> createCircleAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.WIPER -> createWiperAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.PAINT -> createPaintAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.GLITCH -> createGlitchAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
                UnlockAnimationType.SWIRL -> createSwirlAnimation(unlockSession, duration, onAnimationStart, onAnimationEnd)
            }

        // Cleared as soon as the creator returns. The animators keep the sizes they read during
        // creation, and the next start reads the session's size afresh.
        sessionDisplaySize = null
        return animator
    }

    /**
     * Uses the session size when set. Otherwise it uses the default display's real size, which is
     * the full display size without system bars subtracted.
     */
    private fun getDisplaySize(): Point {
        sessionDisplaySize?.let { return it }
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return size
    }

    override fun startUnlockAnimation(
        session: Any,
        duration: Long?,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ) {
        // A null duration is replaced by the configured one. The value is then ignored by the
        // overload anyway, which uses the configured duration.
        startUnlockAnimation(session, duration ?: currentAnimationDuration, onAnimationStart, onAnimationEnd)
    }

    /**
     * Does the actual work; the duration argument appears only in the log below.
     */
    fun startUnlockAnimation(
        session: Any,
        duration: Long,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?,
    ) {
        // Returns before stopping anything, so a disabled controller leaves a previous animator
        // running and calls neither callback.
        if (!isEnabled) {
            Log.d(TAG, "startUnlockAnimation: animation is disabled, skipping")
            return
        }
        if (!isSubScreenEnabled && SubScreenUtils.isSubScreen(context)) {
            Log.d(TAG, "startUnlockAnimation: sub-screen animation disabled, skipping")
            return
        }

        // With setAnimationDuration(500) and a request of 300, the log shows
        // requested_duration=300 and using_duration=500, and the animator lasts 500 ms.
        val actualDuration = currentAnimationDuration
        Log.d(
            TAG,
            "startUnlockAnimation: type=$currentAnimationType, requested_duration=$duration, using_duration=$actualDuration",
        )
        // Must come before createUnlockAnimation, because the creators assign the new renderer to
        // openGLRenderer and a stop made afterwards would release that new one. Cancelling the old
        // animator also fires its listeners' cancel and end events.
        stopUnlockAnimation()

        val animator = createUnlockAnimation(session, actualDuration, onAnimationStart, onAnimationEnd)
        // Stored before start, so a stop triggered from the start callback, which start runs
        // synchronously, already finds this animator.
        currentAnimator = animator
        animator.start()
    }

    /**
     * Takes effect on the next start; a running animation keeps its type.
     */
    fun setAnimationType(type: UnlockAnimationType) {
        currentAnimationType = type
        Log.d(TAG, "Animation type changed to: $currentAnimationType")
    }

    /**
     * Takes effect on the next start. A negative value makes setDuration throw when the next
     * animator is built.
     */
    fun setAnimationDuration(duration: Long) {
        currentAnimationDuration = duration
        Log.d(TAG, "Animation duration changed to: $currentAnimationDuration ms")
    }

    /**
     * Unlike type and duration, a running slide picks this up on its next frame.
     */
    fun setSlideDirection(direction: String) {
        currentSlideDirection = direction
        Log.d(TAG, "Slide direction changed to: $currentSlideDirection")
    }

    /**
     * Stores the control points in UnlockAnimationCalculator itself, so they affect every
     * animation computed through it. Exceptions are logged and not rethrown.
     */
    fun setCubicBezierInterpolator(
        p1X: Float,
        p1Y: Float,
        p2X: Float,
        p2Y: Float,
    ) {
        try {
            UnlockAnimationCalculator.setCustomCubicBezier(p1X, p1Y, p2X, p2Y)
            Log.d(TAG, "Cubic Bezier control points updated: P1($p1X, $p1Y), P2($p2X, $p2Y)")
        } catch (e: Exception) {
            Log.e(TAG, "Error setting cubic bezier interpolator", e)
        }
    }

    /**
     * With nothing running, both steps do nothing because of the null-safe calls.
     */
    override fun stopUnlockAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null

        // Runs after cancel; when a cancel or end listener has already cleared openGLRenderer,
        // this line does nothing.
        openGLRenderer?.release()
        openGLRenderer = null
    }
}
