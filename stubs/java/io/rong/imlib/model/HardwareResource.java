// Stand-in for RongCloud IMLib (io.rong.imlib), a host service with no reachable server: a local, in-memory IM.
// Covers: the hardware resource kinds.
package io.rong.imlib.model;

public class HardwareResource {
    public enum ResourceType {VIDEO, AUDIO}
}
