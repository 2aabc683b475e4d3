/*
 * Maps each ad container to the SDK ad objects shown in it and destroys them when the container
 * detaches from its window or when hideAll runs. Only a container's first track call registers the
 * detach listener; later calls append to its list. Each release path removes entries before
 * destroying, and runCatching keeps one failing destroy from skipping the rest.
 */
package ej.tallalio.common.newAd

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import f6.c_2

/**
 * App-level "which ad containers currently hold live ads" map, keyed by container.
 * Released via [hideAll]; auto-cleared when the container detaches.
 */
object ShownAds {
    private val main = Handler(Looper.getMainLooper())
    private val live = mutableMapOf<ViewGroup, MutableList<c_2>>()

    fun track(container: ViewGroup, handle: c_2) {
        val list = live[container]
        if (list != null) {
            list += handle
            return
        }
        live[container] = mutableListOf(handle)
        container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                container.removeOnAttachStateChangeListener(this)
                live.remove(container)?.forEach { runCatching { it.destroy() } }
            }
        })
    }

    fun hideAll() {
        // Clearing runs on the main thread, where view detach callbacks also arrive.
        main.post {
            val all = live.values.flatMap { it }
            live.clear()
            all.forEach { runCatching { it.destroy() } }
        }
    }
}
