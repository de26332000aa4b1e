// Stand-in for Layer 1.x (per.goweii.layer.core.anim): an animator creator that makes no
// animators, so the layer appears and disappears at once.
package per.goweii.layer.core.anim;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import per.goweii.layer.core.Layer;

public class NullAnimatorCreator implements Layer.AnimatorCreator {
    @Nullable
    @Override
    public Animator createInAnimator(@NonNull View target) {
        return null;
    }

    @Nullable
    @Override
    public Animator createOutAnimator(@NonNull View target) {
        return null;
    }
}
