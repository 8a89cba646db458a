/*
 * Declares one factory method that builds a DataView2 from a DataViewKey.
 */
package unnamed;

public interface DataKeyResolverContract {
    DataView2 create(DataViewKey viewKey);
}
