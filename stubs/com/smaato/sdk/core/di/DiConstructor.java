// Stand-in for the Smaato ads SDK's DI container, which factories read other bindings from; plain.
package com.smaato.sdk.core.di;

public class DiConstructor {
}
