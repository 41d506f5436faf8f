/*
 * A ClassFactory that either builds a value from a stored module object and the DI constructor, or
 * returns a fixed Application, depending on a code set at construction.
 */
package app.factory;

import android.app.Application;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BannerModuleFactory implements ClassFactory {
    public final int type;
    public final Object target;

    public BannerModuleFactory(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        int type = this.type;
        // Any nonzero code returns the stored target as an Application and ignores the
        // constructor. Only code 0 delegates.
        if (type != 0) {
            return (Application) this.target;
        }
        return BannerModuleInterface.c((BannerModuleInterface) this.target, diConstructor);
    }
}
