// Stand-in for RongCloud Push (io.rong.push): no push service can be reached; it keeps the config and listener it is given.
// Covers: the push config and its builder.
package io.rong.push.pushconfig;

public class PushConfig {
    private final boolean hwPush;

    private PushConfig(boolean hwPush) {
        this.hwPush = hwPush;
    }

    public boolean isHWPushEnabled() {
        return hwPush;
    }

    public static class Builder {
        private boolean hwPush;

        public Builder enableHWPush(boolean enable) {
            hwPush = enable;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(hwPush);
        }
    }
}
