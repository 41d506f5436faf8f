package viewmodels

/** Holds how to make a screen's view-model factory, from the holder itself. */
class ViewModelFactoryHolder(@JvmField val factoryCreator: (ViewModelFactoryHolder) -> Any)
