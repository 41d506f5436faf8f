package functions;

/** A function of no value, as the ad SDK's hubs name it: the app's SupplierThunk. */
public interface NoArgFunction extends SupplierThunk {
}
