// Stand-in for the RenlaRix ads SDK's internal callback; plain.
package com.renlarix.sdk.internal;

public interface Callback<T> {
    void call(T value);
}
