// Stand-in for Compose UI's ComposeUiNode (Compose UI is not in the build): the companion's setters
// set the node's measure policy, density and layout direction.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {

    Companion Companion = new Companion();

    void setMeasurePolicy(MeasurePolicy measurePolicy);

    void setDensity(Density density);

    void setLayoutDirection(LayoutDirection layoutDirection);

    final class Companion {

        public Function2<ComposeUiNode, MeasurePolicy, Unit> getSetMeasurePolicy() {
            return (node, policy) -> { node.setMeasurePolicy(policy); return Unit.INSTANCE; };
        }

        public Function2<ComposeUiNode, Density, Unit> getSetDensity() {
            return (node, density) -> { node.setDensity(density); return Unit.INSTANCE; };
        }

        public Function2<ComposeUiNode, LayoutDirection, Unit> getSetLayoutDirection() {
            return (node, direction) -> { node.setLayoutDirection(direction); return Unit.INSTANCE; };
        }
    }
}
