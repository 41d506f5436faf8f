package functions;

/** A function of one value, as the ad SDK's hubs name it: the app's UnaryFunction. */
public interface OneArgFunction extends UnaryFunction {
}
