/*
 * Dependency-injection factory that returns the boolean given to its constructor, boxed as a
 * Boolean, and ignores the DiConstructor.
 */
package app.sdk.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class HttpsOnlyFactory implements ClassFactory {

    public final boolean value;

    public HttpsOnlyFactory(boolean enableHttpsOnly) {
        this.value = enableHttpsOnly;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        return value;
    }
}
