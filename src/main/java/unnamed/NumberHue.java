/*
 * Wraps one int; equality, hash and text form all come from that value alone.
 */
package unnamed;

public final class NumberHue
extends BaseObject {
    public int value;

    public final int component1() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NumberHue)) {
            return false;
        }
        // The parameter is recast to NumberHue so its value can be compared.
        object = (NumberHue)object;
        return this.value == ((NumberHue)object).value;
    }

    @Override
    public int hashCode() {
        // The value itself is the hash, so equal values always hash alike.
        return this.value;
    }

    @Override
    public String toString() {
        return "NumberHue(value=" + this.value + ")";
    }
}
