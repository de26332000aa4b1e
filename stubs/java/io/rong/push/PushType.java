// Stand-in for RongCloud Push (io.rong.push): no push service can be reached; it keeps the config and listener it is given.
// Covers: the push channels.
package io.rong.push;

public enum PushType {RONG, HUAWEI, XIAOMI, MEIZU, OPPO, VIVO, GOOGLE_FCM, HONOR}
