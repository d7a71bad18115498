/*
 * Builds one object and gets the DiConstructor, so it can fetch its own dependencies.
 */
package com.smaato.sdk.core.di;

public interface ClassFactory {
    Object get(DiConstructor diConstructor);
}
