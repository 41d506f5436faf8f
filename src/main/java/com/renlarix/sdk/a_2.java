/*
 * Casts the single argument to AdmMediaType and passes it to AdController.d, so that static call
 * fits the one-argument function type.
 */
package com.renlarix.sdk;

import com.renlarix.sdk.network.model.AdmMediaType;

public final class a_2 implements functions.OneArgFunction {
    @Override
    public final Object invoke(Object argument) {
        return AdController.d((AdmMediaType)argument);
    }
}
