// Stand-in for Layer 1.x Kotlin helpers (per.goweii.layer.core.ktx) written from the app's callers
// (utils/DialogUtilsEx.kt): lambda forms of the Layer listeners; each returns the same layer so a
// chain keeps its type.
package per.goweii.layer.core.ktx

import android.view.View
import androidx.annotation.IdRes
import per.goweii.layer.core.Layer

/** Dismisses the layer when any of these views is clicked. */
fun <T : Layer> T.onClickToDismiss(@IdRes vararg viewIds: Int): T {
    addOnClickToDismissListener(*viewIds)
    return this
}

/** Runs [block] (with the layer as receiver) when the view with this id is clicked. */
fun <T : Layer> T.onClick(@IdRes viewId: Int, block: T.(View) -> Unit): T {
    val self = this
    addOnClickListener({ _, v -> self.block(v) }, viewId)
    return this
}

/** Runs [block] once the layer is on screen (its views can be looked up). */
fun <T : Layer> T.onShow(block: T.() -> Unit): T {
    val self = this
    addOnShowListener(object : Layer.OnShowListener {
        override fun onPreShow(layer: Layer) {}
        override fun onPostShow(layer: Layer) {
            self.block()
        }
    })
    return this
}

/** Runs [block] when the layer starts to close, before it leaves the screen. */
fun <T : Layer> T.onPreDismiss(block: T.() -> Unit): T {
    val self = this
    addOnDismissListener(object : Layer.OnDismissListener {
        override fun onPreDismiss(layer: Layer) {
            self.block()
        }

        override fun onPostDismiss(layer: Layer) {}
    })
    return this
}
