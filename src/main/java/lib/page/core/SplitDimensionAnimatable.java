/*
 * Joins two independent float animatables, one per axis, into a single Lottie animatable value. It
 * counts as static only when both axes are static. createAnimation builds each axis's own keyframe
 * animation and combines the two in a split-dimension path animation.
 */
package lib.page.core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;

public class SplitDimensionAnimatable implements AnimatableValue {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public SplitDimensionAnimatable(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(xDimension.createAnimation(), yDimension.createAnimation());
    }

    @Override
    public List getKeyframes() {
        // There is no combined keyframe list, since each axis keeps its own keyframes;
        // createAnimation is the way to animate this value.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
