package unnamed;

public final class CharEncoder extends Encoder {
    @Override
    public int encodeChar(char c, StringBuilder b) {
        if (c == 32) {
            b.append('\u0003');
            return 1;
        }

        if (c >= 48 && c <= 57) {
            b.append((char) (c - 48 + 4));
            return 1;
        }

        if (c >= 97 && c <= 122) {
            b.append((char) (c - 97 + 14));
            return 1;
        }

        if (c < 32) {
            // e.g. backspace
            b.append('\0');
            b.append(c);
            return 2;
        } else if (c <= 47) {
            b.append('\u0001');
            b.append((char) (c - 33));
            return 2;

        } else if (c <= 64) {
            b.append('\u0001');
            b.append((char) (c - 58 + 15));
            return 2;

        } else if (c >= 91 && c <= 95) {
            b.append('\u0001');
            b.append((char) (c - 91 + 22));
            return 2;

        } else if (c == 96) {
            b.append('\u0002');
            b.append((char) (c - 96));
            return 2;

        } else if (c <= 90) {
            b.append('\u0002');
            b.append((char) (c - 65 + 1));
            return 2;

        } else if (c <= 127) {
            b.append('\u0002');
            b.append((char) (c - 123 + 27));
            return 2;
        }

        b.append("");
        return encodeChar((char) (c - 128), b) + 2;
    }

    @Override
    public int getCharWidth() {
        return 2;
    }
}
