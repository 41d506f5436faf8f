/*
 * Wraps a composable lambda and its saved changed flags as a two-argument function that, when
 * called with a composer, renders the content through ContentLayout.render.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import core.UnitValue;

import functions.BinaryFunction;

public final class ComposableContentLambda implements BinaryFunction {
    public final ComposableLambda content;
    public final int changedFlags;

    public ComposableContentLambda(ComposableLambda content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets the low bit, so saved flags of 6 reach updateChangedFlags as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda composableLambda = this.content;
        ContentLayout.render(composableLambda, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
