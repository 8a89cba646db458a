package unnamed

/**
 * Has no members, so subclasses inherit no state or behaviour.
 */
internal abstract class ViewModelBase {}
