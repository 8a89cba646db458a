/*
 * Immutable pair of a name and a list of items, built through Builder; the getters carry FieldTag
 * number 1 for the name and 2 for the items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaggedList {
  public final String name;
  public final List<TaggedListItem> items;
  static {
    newBuilder().build();
  }

  public TaggedList(String name, List<TaggedListItem> items) {
    this.name = name;
    this.items = items;
  }

  public static



  Builder newBuilder() {
    return new Builder();
  }

  @FieldTag(tag = 2)
  public List<TaggedListItem> getItems() {
    return items;
  }

  @FieldTag(tag = 1)
  public String getName() {
    return name;
  }


  public static
  final
  class Builder {
    /**
     * These defaults give an empty name and an empty list when the setters are skipped.
     */
    public String name = "";
    public List<TaggedListItem> items = new ArrayList<TaggedListItem>();


    public Builder() {
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setItems(List<TaggedListItem> items) {
      this.items = items;
      return this;
    }

    public TaggedList build() {

      // The read-only view stops callers changing items through the TaggedList, but it wraps the
      // builder's list, so later changes to that list show through; a null passed to setItems
      // fails here.
      return new TaggedList(name, Collections.unmodifiableList(items));
    }
  }

}
