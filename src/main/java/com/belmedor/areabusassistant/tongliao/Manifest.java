/*
 * Exposes the package's JPUSH_MESSAGE permission name as a compile-time string constant.
 */
package com.belmedor.areabusassistant.tongliao;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.belmedor.areabusassistant.tongliao.permission.JPUSH_MESSAGE";
    }
}
