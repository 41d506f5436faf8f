package components

/** A module of the app; [Delegate] hands work on to it. */
interface Component {
    class Delegate(val component: Component)
}
