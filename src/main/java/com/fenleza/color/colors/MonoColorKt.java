package com.fenleza.color.colors;

/**
 * A single color; kind is its ARGB value.
 */
public final class MonoColorKt {
    public final int kind;

    public MonoColorKt(int kind) {
        this.kind = kind;
    }
}
