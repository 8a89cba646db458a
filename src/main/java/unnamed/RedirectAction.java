package unnamed;

/**
 * Where a page of the connection guide can send the user next: the guide for another way of
 * connecting the ergometer.
 */
public enum RedirectAction {
    COMMOD,
    USB,
    S4
}
