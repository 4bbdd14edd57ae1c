/*
 * Vindicator variants with the fixed int ids 0 to 3. byId returns the matching constant and falls
 * back to NORMAL for any other id, for example 4 or -1.
 */
package com.example.examplemod.variant;

public enum VindicatorVariant {
    NORMAL(0),
    GOLD(1),
    DIAMOND(2),
    CHEF(3);

    private final int id;

    VindicatorVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static VindicatorVariant byId(int id) {
        for (VindicatorVariant variant : values()) {
            if (variant.id == id) {
                return variant;
            }
        }
        return NORMAL;
    }
}
