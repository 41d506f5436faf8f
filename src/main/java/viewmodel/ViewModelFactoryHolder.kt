package viewmodel

/** Makes a screen's view-model factory when first asked. */
interface ViewModelFactoryHolder {
    val factoryProducer: (ViewModelFactoryHolder) -> Any
}
