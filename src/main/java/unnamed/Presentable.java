/*
 * Something that can display a presentation model of type R through present.
 */
package unnamed;

public interface Presentable<R extends PresentationModel> {

    public void present(R r);
}
