/*
 * Empty class implementing androidx.appcompat.view.menu.i with no members of its own.
 */
package unnamed;

public class MenuHost implements androidx.appcompat.view.menu.i {

}
