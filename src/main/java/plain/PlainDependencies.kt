package plain

/** The app's plain dependencies: built without arguments, kept as one instance. */
class PlainDependencies
