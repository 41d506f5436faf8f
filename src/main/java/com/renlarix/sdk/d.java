/*
 * Casts the single argument to AdmMediaType and returns AdController.b's result for it through the
 * one-argument function type.
 */
package com.renlarix.sdk;

import com.renlarix.sdk.network.model.AdmMediaType;

public final class d implements functions.OneArgFunction {
    @Override
    public final Object invoke(Object argument) {
        return AdController.b((AdmMediaType)argument);
    }
}
