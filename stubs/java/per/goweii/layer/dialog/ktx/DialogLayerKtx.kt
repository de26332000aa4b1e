// Stand-in for Layer 1.x Kotlin helpers (per.goweii.layer.dialog.ktx) written from the app's
// callers (utils/DialogUtilsEx.kt): short forms of DialogLayer setters that keep the chain's type.
package per.goweii.layer.dialog.ktx

import androidx.annotation.LayoutRes
import per.goweii.layer.core.Layer
import per.goweii.layer.dialog.DialogLayer

fun <T : DialogLayer> T.contentView(@LayoutRes layoutId: Int): T {
    setContentView(layoutId)
    return this
}

fun <T : DialogLayer> T.backgroundDimDefault(): T {
    setBackgroundDimDefault()
    return this
}

fun <T : DialogLayer> T.contentAnimator(creator: Layer.AnimatorCreator?): T {
    setContentAnimator(creator)
    return this
}
