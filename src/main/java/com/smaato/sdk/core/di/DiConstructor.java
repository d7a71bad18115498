package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public final class DiConstructor {
    private final Map<Class<?>, ClassFactory> factories = new HashMap<>();

    public void register(Class<?> type, ClassFactory factory) {
        factories.put(type, factory);
    }

    // Runs the factory registered for the type; null where none is registered.
    public <T> T get(Class<T> type) {
        ClassFactory factory = factories.get(type);
        return factory == null ? null : type.cast(factory.get(this));
    }
}
