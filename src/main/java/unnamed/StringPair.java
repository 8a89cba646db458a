/*
 * Pair of strings printed as the first, a comma and space, then the second: ("a", "bc") gives "a,
 * bc" from a builder presized to 1 + 2 + 2 = 5, and a null prints as "null".
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public String toString() {
        String str = this.first;
        String str2 = this.second;
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 2 + String.valueOf(str2).length());
        sb.append(str);
        sb.append(", ");
        sb.append(str2);
        return sb.toString();
    }
}
