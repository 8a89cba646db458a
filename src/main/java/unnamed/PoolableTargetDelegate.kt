/*
 * Forwards image request results and clears to the wrapped target while keeping a reference count
 * of the bitmap each delegate shows, unless the counter is a dl1, in which case results pass
 * straight through. Every counting path runs m on the incoming bitmap before handing the drawable
 * to the target, then k afterwards, so the new bitmap is counted before the one it replaces is
 * released.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

/** Target delegate that keeps the reference counts of the shown bitmaps up to date. */
internal class PoolableTargetDelegate(
    private val target: we4<*>,
    private val referenceCounter: rp,
    private val eventListener: tq1,
    private val logger: gg3?,
) : jx6() {

    override fun d(): we4<*> = target

    override fun a() {
        if (referenceCounter is dl1) {
            d().k()
        } else {
            m(null)
            d().k()
            k(null)
        }
    }

    override fun e(drawable: Drawable?, bitmap: Bitmap?) {
        if (referenceCounter is dl1) {
            d().i(drawable)
        } else {
            m(bitmap)
            d().i(drawable)
            k(bitmap)
        }
    }

    override suspend fun error(result: gq1) {
        val countsReferences = referenceCounter !is dl1
        if (countsReferences) m(null)
        val target: ex6 = d()
        val transition = result.b().K()
        // When the request's transition is wf7.a_5, the result goes straight to the target's g;
        // otherwise the transition runs only on an fg7 target, wrapped by the listener's f and i
        // calls.
        if (transition != wf7.a_5) {
            if (target is fg7) {
                eventListener.f(result.b())
                transition.a(target, result)
                eventListener.i(result.b())
            } else {
                // The skipped transition is logged only when the request's p().l() is non-null and
                // the logger accepts DEBUG.
                if (result.b().p().l() != null && logger != null && logger.a() <= Log.DEBUG) {
                    logger.b("TargetDelegate", Log.DEBUG,
                        "Ignoring '$transition' as '$target' does not implement coil.transition.TransitionTarget.", null)
                }
                target.g(result.a())
            }
        } else {
            target.g(result.a())
        }
        // m(null) above does nothing, but k(null) still stores null for this delegate and releases
        // the bitmap it replaced.
        if (countsReferences) k(null)
    }

    override suspend fun success(result: pu6) {
        val bitmap = (result.a() as? BitmapDrawable)?.bitmap
        val countsReferences = referenceCounter !is dl1
        if (countsReferences) m(bitmap)
        val target: ex6 = d()
        val transition = result.b().K()
        if (transition != wf7.a_5) {
            if (target is fg7) {
                eventListener.f(result.b())
                transition.a(target, result)
                eventListener.i(result.b())
            } else {
                if (result.b().p().l() != null && logger != null && logger.a() <= Log.DEBUG) {
                    logger.b("TargetDelegate", Log.DEBUG,
                        "Ignoring '$transition' as '$target' does not implement coil.transition.TransitionTarget.", null)
                }
                target.f(result.a())
            }
        } else {
            target.f(result.a())
        }
        if (countsReferences) k(bitmap)
    }

    /** Stores [bitmap] for this delegate on the view and releases the bitmap it replaces. */
    private fun k(bitmap: Bitmap?) {
        val previous = g.h(d().h()).b(this, bitmap)
        if (previous != null) {
            // Nothing is released when b returns no earlier bitmap for this delegate.
            referenceCounter.b(previous)
        }
    }

    /** Counts one more reference to [bitmap]. */
    private fun m(bitmap: Bitmap?) {
        if (bitmap != null) {
            referenceCounter.c(bitmap)
        }
    }
}
