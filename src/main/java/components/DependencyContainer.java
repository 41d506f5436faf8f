package components;

/**
 * Hands out the components that an InstanceFactory needs.
 */
public interface DependencyContainer {
}
