package unnamed

/**
 * Has no members, so subclasses inherit no state or behaviour.
 */
abstract class ViewModelBase {}
