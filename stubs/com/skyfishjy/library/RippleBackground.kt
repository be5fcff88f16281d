// Stand-in for com.skyfishjy ripple background (not served here): a layout that draws expanding, fading
// circles behind its children while started.
package com.skyfishjy.library

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * Layout attributes are ignored here: colour, ring count and cycle length stay fixed, unlike the
 * library, which reads them from XML.
 */
class RippleBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF1E6FE8.toInt() }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)
    }

    fun startRippleAnimation() {
        if (!animator.isStarted) animator.start()
    }

    fun stopRippleAnimation() {
        animator.cancel()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!animator.isStarted) return
        val max = minOf(width, height) / 2f
        for (i in 0 until RINGS) {
            val f = (phase + i.toFloat() / RINGS) % 1f
            paint.alpha = ((1 - f) * 200).toInt()
            canvas.drawCircle(width / 2f, height / 2f, max * f, paint)
        }
    }

    private companion object {
        const val RINGS = 3
    }
}
