package components;

/**
 * Creates one component from the container's dependencies.
 */
public interface InstanceFactory {

    Object create(DependencyContainer container);
}
