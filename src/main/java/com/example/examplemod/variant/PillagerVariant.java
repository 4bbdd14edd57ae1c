/*
 * Pillager variants, each with a fixed int id. byId maps an id back to its constant and turns any
 * unknown id, such as 5, into NORMAL.
 */
package com.example.examplemod.variant;

public enum PillagerVariant {
    NORMAL(0),
    GOLD(1),
    DIAMOND(2);

    private final int id;

    PillagerVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static PillagerVariant byId(int id) {
        for (PillagerVariant variant : values()) {
            if (variant.id == id) {
                return variant;
            }
        }
        return NORMAL;
    }
}
