/*
 * Contract for building a ChartListener from a RenderContext and a LayerContext.
 */
package unnamed;

public interface SessionFactory3 {

   ChartListener create(RenderContext renderContext, LayerContext layerContext);
}
