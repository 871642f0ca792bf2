package com.zl.game.fruitstar;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
