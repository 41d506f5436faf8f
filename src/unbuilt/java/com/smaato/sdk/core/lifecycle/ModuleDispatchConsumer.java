/*
 * Lets one Consumer class stand for five actions by storing a target and a case number. accept()
 * casts both the target and the argument to what the chosen case needs, then calls a static helper
 * or a builder setter. Indexes 0 to 3 are explicit, and every other value falls through to the
 * MediaFile.Builder setter.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class ModuleDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Must be of the type the chosen case casts it to, or accept() throws ClassCastException.
     */
    public final Object target;

    public ModuleDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ActivityLifecycle.d((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                EventListenerNotifications.n((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 2:
                RichMediaLightModuleInterface.o((RichMediaLightModuleInterface) this.target, (DiRegistry) obj);
                return;
            // Sets the companion's expanded height from a Float argument; a null passes the cast.
            case 3:
                ((Companion.Builder) this.target).setExpandedHeight((Float) obj);
                return;
            // Any index other than 0 to 3, including a negative one, ends here.
            default:
                ((MediaFile.Builder) this.target).setId((String) obj);
                return;
        }
    }
}
