/*
 * Holds immutable rewind parameters that can only be made through the nested Builder. The Builder
 * defaults to Bottom, the Normal duration of 200 ms, and a decelerating interpolator. The getters
 * are package-private, so only code in the card stack package can read a setting.
 */
package com.quavator.hqnews.view.flycardview;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * How a rewound card comes back: from which side, how long, with which interpolator.
 */
public class RewindAnimationSetting {
    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    /**
     * Private, so every instance comes from Builder.build().
     */
    private RewindAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    Direction getDirection() {
        return direction;
    }

    int getDuration() {
        return duration;
    }

    Interpolator getInterpolator() {
        return interpolator;
    }

    public static class Builder {
        private Direction direction = Direction.Bottom;
        private int duration = Duration.Normal.duration;
        /**
         * Each Builder makes its own interpolator, and every setting built from that Builder
         * shares this one instance.
         */
        private Interpolator interpolator = new DecelerateInterpolator();

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        /**
         * Not checked: any int is kept as given, zero and negative included.
         */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        /**
         * Copies the current values, so setter calls made after build do not change a setting
         * already built.
         */
        public RewindAnimationSetting build() {
            return new RewindAnimationSetting(direction, duration, interpolator);
        }
    }
}
