package unnamed;

/**
 * Encodes characters as symbol values and writes them in groups of three.
 */
public final class FrameCodec extends Encoder {

    @Override
    public void process(ByteCursor bs) {
        StringBuilder sb = new StringBuilder();
        while (bs.hasMoreCharacters()) {
            char b = bs.getCurrentChar();
            bs.pos ++;
            mapSymbol(b, sb);
            if (sb.length() % 3 == 0) {
                writeTriplet(bs, sb);
                int si  = CharUtils.lookAheadTest(bs.getMessage(), bs.pos, frameSize());
                if (si != frameSize()) {
                    bs.signalEncoderChange(0);
                    break;
                }
            }
        }
        finish(bs, sb);
    }

    // Appends the symbol value of the character; unsupported characters append nothing
    @Override
    public int mapSymbol(char c, StringBuilder sb) {
        switch (c) {
            case ' ':
                sb.append('\u0003');
                break;
            case '\r':
                sb.append('\0');
                break;
            case '*':
                sb.append('\u0001');
                return 1;
            case '>':
                sb.append('\u0002');
                break;
            default:
                int cy = c;
                if (48 <=c && c<=57) {
                    sb.append((char)(cy - 48 + 4));
                } else if (65 <= c && c <= 90) {
                    sb.append((char)(cy - 65 + 14));
                } else {
                    CharUtils.illegalCharacter(c);
                }
                break;
        }
        return 1;
    }

    @Override
    public int frameSize() {
        return 3;
    }

    @Override
    public void finish(ByteCursor bs, StringBuilder sb) {
        bs.updateSymbolInfo();
        ByteBuf frame = bs.getSymbolInfo();
        int remaining = frame.getDataCapacity() - bs.getCodewordCount();
        int processedBytes = sb.length();
        bs.pos -= processedBytes;

        if (bs.getRemainingCharacters() > 1 || remaining > 1 || !(bs.getRemainingCharacters() == (remaining))) {
            bs.writeCodeword('þ');
        }
        if(bs.getNewEncoding() < 0) {
            bs.signalEncoderChange(0);
        }
    }
}
