package com.belmedor.areabusassistant.tongliao;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
