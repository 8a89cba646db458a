/*
 * Two constant layout ids, inlined at compile time wherever they are referenced.
 */
package unnamed;

public final class ResourceIds22 {
    public static final int footerLayoutId = 2131624254;
    public static final int headerLayoutId = 2131624255;
}
