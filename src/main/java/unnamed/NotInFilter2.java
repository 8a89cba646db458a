/*
 * Query filter that matches items whose field value is present and not in the filter's array of
 * values. If the array contains null, nothing matches. An item without the field never matches.
 */
package unnamed;

public class NotInFilter2 extends ComparisonFilter {
    public NotInFilter2(final Field2 field2, final FieldValue containsValue) {
        super(field2, QueryFilter.Operator.NOT_IN, containsValue);
        InternalAssertions.check(ValueUtils.isArray(containsValue), "NotInFilter expects an ArrayValue");
    }

    @Override
    public boolean matches(final SortableItem sortableItem) {
        if (ValueUtils.contains(this.getValue().getArrayValue(), ValueUtils.NULL_VALUE)) {
            return false;
        }
        final FieldValue resolve = sortableItem.resolve(this.getField());
        return resolve != null && !ValueUtils.contains(this.getValue().getArrayValue(), resolve);
    }
}
