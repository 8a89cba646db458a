/*
 * Mutable builder for an ElementList message. Getters read straight from the wrapped instance.
 * Each setter first calls copyOnWrite, so a message already handed out is not changed, then calls
 * ElementList's static setter and returns the builder for chaining.
 */
package unnamed;

public final class ElementBuilder extends
        GeneratedMessageLite.Builder<ElementList, ElementBuilder> implements
        ElementListOrBuilder {
    public ElementBuilder() {
        // Starts from the shared default instance; the first setter copies it before any write.
        super(ElementList.getDefaultInstance());
    }

    public final DeviceSettings getElement(final int index) {
        return ((ElementList) instance).getElement(index);
    }

    public final java.lang.String getTitle() {
        return ((ElementList) instance).getTitle();
    }

    public final int getElementCount() {
        return ((ElementList) instance).getElementCount();
    }

    public final ElementBuilder setTitle(java.lang.String value) {
        this.copyOnWrite();
        ElementList.setTitle((ElementList)this.instance, value);
        return this;
    }

    public final ElementBuilder setElement(int i, DeviceSettings value) {
        this.copyOnWrite();
        ElementList.setElement((ElementList)this.instance, i, value);
        return this;
    }
}
