package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    /**
     * A [Property] to control the alpha of all children in a [ViewGroup].
     */
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    /**
     * Returns the alpha stored in the group's tag, or 1 if none has been set.
     */
    @Override
    public Float get(ViewGroup viewGroup) {
        // Children added after the last set keep their own alpha, since only the tag remembers the
        // value.
        Float alpha = (Float)viewGroup.getTag(R.id.CHILDREN_ALPHA);
        return alpha != null ? alpha : 1F;
    }

    /**
     * Stores the alpha in the group's tag and applies it to every child.
     */
    @Override
    public void set(ViewGroup viewGroup, Float alpha) {
        // Unboxing a null alpha throws NullPointerException here, before the tag changes.
        float value = alpha;
        viewGroup.setTag(R.id.CHILDREN_ALPHA, Float.valueOf(value));
        int count = viewGroup.getChildCount();
        int views = count - 1;

        // An empty group runs no iterations but still stores the tag.
        for (int tag = 0; tag <= views; ++tag) {
            viewGroup.getChildAt(tag).setAlpha(value);
        }

    }
}
