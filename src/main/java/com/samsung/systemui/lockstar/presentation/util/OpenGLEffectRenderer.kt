package com.samsung.systemui.lockstar.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Log
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws the uploaded texture into a Surface through OpenGL ES 2.0, one fragment shader per unlock
 * effect. Positions and sizes in pixels; the colour of the colour effects marks what is not yet
 * revealed, the texture what is. Each render call draws one frame and swaps it to the surface.
 */
class OpenGLEffectRenderer(private val context: Context) {
    private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE
    var surfaceWidth = 0
        private set
    var surfaceHeight = 0
        private set
    private var textureId = 0
    private val programs = HashMap<String, Int>()
    private val quad: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().apply { put(QUAD).position(0) }

    fun initialize(surface: Surface, width: Int, height: Int): Boolean {
        surfaceWidth = width
        surfaceHeight = height
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            Log.e(TAG, "eglInitialize failed")
            return false
        }
        val attribs = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            Log.e(TAG, "eglChooseConfig failed")
            release()
            return false
        }
        eglContext = EGL14.eglCreateContext(
            display, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, intArrayOf(EGL14.EGL_NONE), 0)
        if (eglContext == EGL14.EGL_NO_CONTEXT || eglSurface == EGL14.EGL_NO_SURFACE ||
            !EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)
        ) {
            Log.e(TAG, "EGL context or surface setup failed")
            release()
            return false
        }
        GLES20.glViewport(0, 0, width, height)
        return true
    }

    fun updateTexture(bitmap: Bitmap) {
        if (!makeCurrent()) return
        if (textureId == 0) {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            textureId = ids[0]
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
    }

    fun renderMosaicEffect(blockSize: Float) = draw("mosaic", "uA" to blockSize)

    fun renderRippleEffect(radius: Float, edgeFade: Float, frequency: Float, amplitude: Float) =
        draw("ripple", "uA" to radius, "uB" to edgeFade, "uC" to frequency, "uD" to amplitude)

    fun renderWarpEffect(frequency: Float, intensity: Float, directionX: Float, directionY: Float) =
        draw("warp", "uA" to frequency, "uB" to intensity, "uC" to directionX, "uD" to directionY)

    fun renderGlitchEffect(time: Float, intensity: Float, chromaticAberration: Float, scanlineIntensity: Float, noiseAmount: Float) =
        draw("glitch", "uA" to time, "uB" to intensity, "uC" to chromaticAberration, "uD" to scanlineIntensity, "uE" to noiseAmount)

    fun renderWaveEffect(time: Float, amplitude: Float, frequency: Float) =
        draw("wave", "uA" to time, "uB" to amplitude, "uC" to frequency)

    fun renderSwirlEffect(centerX: Float, centerY: Float, angle: Float, radius: Float, intensity: Float) =
        draw("swirl", "uA" to centerX, "uB" to centerY, "uC" to angle, "uD" to radius, "uE" to intensity)

    fun renderWiperEffect(angle: Float, centerX: Float, centerY: Float, maxDistance: Float, progress: Float, color: Long) =
        draw("wiper", "uA" to angle, "uB" to centerX, "uC" to centerY, "uD" to maxDistance, "uE" to progress, color = color)

    /** Shape 0 spreads a circle, any other value a square. */
    fun renderCircleEffect(radius: Float, centerX: Float, centerY: Float, shape: Int, color: Long) =
        draw("circle", "uA" to radius, "uB" to centerX, "uC" to centerY, "uD" to shape.toFloat(), color = color)

    /** Fills the screen in stages bands, alternating direction, as progress goes 0 to 1. */
    fun renderPaintEffect(progress: Float, brushSize: Float, color: Long, stages: Int) =
        draw("paint", "uA" to progress, "uB" to brushSize, "uC" to stages.coerceAtLeast(1).toFloat(), color = color)

    fun release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            if (eglContext != EGL14.EGL_NO_CONTEXT && makeCurrent()) {
                if (textureId != 0) GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
                programs.values.forEach { GLES20.glDeleteProgram(it) }
            }
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (eglSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, eglSurface)
            if (eglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, eglContext)
            EGL14.eglTerminate(display)
        }
        textureId = 0
        programs.clear()
        display = EGL14.EGL_NO_DISPLAY
        eglContext = EGL14.EGL_NO_CONTEXT
        eglSurface = EGL14.EGL_NO_SURFACE
    }

    private fun makeCurrent(): Boolean =
        eglSurface != EGL14.EGL_NO_SURFACE && EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)

    private fun draw(effect: String, vararg uniforms: Pair<String, Float>, color: Long = 0L) {
        if (!makeCurrent()) return
        val program = programs.getOrPut(effect) { buildProgram(FRAGMENT_HEAD + EFFECTS.getValue(effect) + "}") }
        if (program == 0) return
        GLES20.glUseProgram(program)
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uSize"), surfaceWidth.toFloat(), surfaceHeight.toFloat())
        GLES20.glUniform4f(
            GLES20.glGetUniformLocation(program, "uColor"),
            ((color shr 16) and 0xFF) / 255f, ((color shr 8) and 0xFF) / 255f,
            (color and 0xFF) / 255f, ((color shr 24) and 0xFF) / 255f
        )
        for ((name, value) in uniforms) GLES20.glUniform1f(GLES20.glGetUniformLocation(program, name), value)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        EGL14.eglSwapBuffers(display, eglSurface)
    }

    private fun buildProgram(fragment: String): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX))
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragment))
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] == 0) {
            Log.e(TAG, "Program link failed: " + GLES20.glGetProgramInfoLog(program))
            GLES20.glDeleteProgram(program)
            return 0
        }
        return program
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    companion object {
        private const val TAG = "OpenGLEffectRenderer"
        private val QUAD = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

        private const val VERTEX = """
            attribute vec2 aPosition;
            varying vec2 vUv;
            void main() {
                vUv = vec2(aPosition.x + 1.0, 1.0 - aPosition.y) * 0.5;
                gl_Position = vec4(aPosition, 0.0, 1.0);
            }"""

        // vUv and p (pixels) run from the top left corner.
        private const val FRAGMENT_HEAD = """
            precision mediump float;
            varying vec2 vUv;
            uniform sampler2D uTexture;
            uniform vec2 uSize;
            uniform vec4 uColor;
            uniform float uA, uB, uC, uD, uE;
            float hash(float n) { return fract(sin(n) * 43758.5453); }
            void main() {
                vec2 uv = vUv;
                vec2 p = vUv * uSize;
                vec4 tex = texture2D(uTexture, uv);
                vec4 fill = vec4(uColor.rgb * uColor.a, uColor.a);
            """

        private val EFFECTS = mapOf(
            "mosaic" to """
                vec2 block = max(uA, 1.0) / uSize;
                gl_FragColor = texture2D(uTexture, (floor(uv / block) + 0.5) * block);""",
            "ripple" to """
                vec2 d = uv - 0.5;
                float dist = length(d);
                vec2 shifted = uv + normalize(d + 0.0001) * sin(dist * uC * 6.2832) * uD;
                float edge = 1.0 - smoothstep(uA - 0.1 * uB - 0.001, uA, dist);
                gl_FragColor = texture2D(uTexture, shifted) * edge;""",
            "warp" to """
                vec2 phase = uv.yx * uA + vec2(uC, uD);
                gl_FragColor = texture2D(uTexture, uv + sin(phase * 6.2832) * uB);""",
            "glitch" to """
                float band = floor(uv.y * 24.0);
                float shift = step(1.0 - uB * 0.3, hash(band + floor(uA))) * (hash(band * 7.0 + uA) - 0.5) * uE * 0.2;
                vec2 g = vec2(uv.x + shift, uv.y);
                float ca = uC * 0.01;
                vec4 c = vec4(texture2D(uTexture, g + vec2(ca, 0.0)).r, texture2D(uTexture, g).g,
                    texture2D(uTexture, g - vec2(ca, 0.0)).b, texture2D(uTexture, g).a);
                c.rgb *= 1.0 - uD * 0.5 * (0.5 + 0.5 * sin(p.y * 3.1416));
                gl_FragColor = c;""",
            "wave" to """
                gl_FragColor = texture2D(uTexture, vec2(uv.x + sin(uv.y * uC * 6.2832 + uA) * uB, uv.y));""",
            "swirl" to """
                vec2 d = p - vec2(uA, uB);
                float f = max(1.0 - length(d) / max(uD, 1.0), 0.0);
                float a = uC * uE * 0.5 * f * f;
                vec2 r = vec2(d.x * cos(a) - d.y * sin(a), d.x * sin(a) + d.y * cos(a));
                gl_FragColor = texture2D(uTexture, (vec2(uA, uB) + r) / uSize);""",
            "wiper" to """
                vec2 d = p - vec2(uB, uC);
                float swept = mod(atan(d.y, d.x) - 4.712389, 6.2832);
                float shown = step(swept, uE * 6.2832) * step(length(d), uD + 1.0);
                gl_FragColor = mix(fill, tex, max(shown, step(1.0, uE)));""",
            "circle" to """
                vec2 d = abs(p - vec2(uB, uC));
                float dist = uD < 0.5 ? length(d) : max(d.x, d.y);
                gl_FragColor = mix(tex, fill, smoothstep(uA - 2.0, uA, dist));""",
            "paint" to """
                float bandHeight = uSize.y / uC;
                float index = floor(p.y / bandHeight);
                float local = clamp(uA * uC - index, 0.0, 1.0);
                float x = mod(index, 2.0) < 0.5 ? p.x : uSize.x - p.x;
                float reach = local * (uSize.x + uB);
                gl_FragColor = mix(fill, tex, 1.0 - smoothstep(reach - uB, reach, x));"""
        )
    }
}
