// Stand-in for the Smaato ads SDK's DI factory type: what makes one binding's value.
package com.smaato.sdk.core.di;

public interface ClassFactory {

    Object get(DiConstructor constructor);
}
