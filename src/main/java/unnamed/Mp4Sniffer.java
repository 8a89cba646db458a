package unnamed;

import java.io.IOException;

/**
 * Sniffs input data for an mp4 file with a compatible ftyp brand, telling fragmented and
 * unfragmented files apart.
 */
public final class Mp4Sniffer {

    private static final int SEARCH_LENGTH = 4 * 1024;

    // ftyp
    private static final int TYPE_ftyp = 0x66747970;
    // moov
    private static final int TYPE_moov = 0x6d6f6f76;
    // moof
    private static final int TYPE_moof = 0x6d6f6f66;
    // mvex
    private static final int TYPE_mvex = 0x6d766578;

    public static final int[] COMPATIBLE_BRANDS = new int[]{};

    /**
     * Sniffs for a fragmented file.
     *
     * @see #sniffInternal(ExtractorInput, boolean, boolean)
     */
    public static boolean sniff(ExtractorInput input) throws IOException {
        return sniffInternal(input, true, false);
    }

    public static boolean sniffInternal(
            ExtractorInput input, boolean sniffFragmented, boolean acceptHeic) throws IOException {
        long inputLength = input.getLength();
        int bytesToSearch = (int) (inputLength == -1 || inputLength > SEARCH_LENGTH ? SEARCH_LENGTH : inputLength);
        ByteReader scratchBuffer = new ByteReader(64);

        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            // Read an atom header.
            int headerSize = 8;
            scratchBuffer.reset(headerSize);
            boolean success = input.peekFullyOrEnd(scratchBuffer.getData(), 0, 8, true);
            if (!success) {
                break;
            }
            long atomSize = scratchBuffer.readUnsignedInt();
            int atomType = scratchBuffer.readInt();
            if (atomSize == 1) {
                // A 64-bit atom size follows the atom type.
                input.peekFully(scratchBuffer.getData(), 8, 8);
                headerSize = 16;
                scratchBuffer.setLimit(16);
                atomSize = scratchBuffer.readLong();
            } else if (atomSize == 0) {
                // The atom extends to the end of the file.
                atomSize = input.getLength();
                if (atomSize != -1) {
                    atomSize = atomSize - input.getPeekPosition() + headerSize;
                }
            }
            if (atomSize < headerSize) {
                // The file is invalid because the atom size is too small.
                return false;
            }
            bytesSearched += headerSize;

            if (atomType == TYPE_moov) {
                // Extend the search length over the moov atom's contents.
                bytesToSearch += (int) atomSize;
                if (inputLength != -1 && bytesToSearch > inputLength) {
                    // Make sure we don't exceed the file size.
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            if (atomType == TYPE_moof || atomType == TYPE_mvex) {
                isFragmented = true;
                break;
            }
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                // We've exhausted our search length.
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            if (atomType == TYPE_ftyp) {
                // Parse ftyp at the top level to check for compatibility.
                if (atomDataSize < 8) {
                    // The ftyp atom is too small.
                    return false;
                }

                scratchBuffer.reset(atomDataSize);
                input.peekFully(scratchBuffer.getData(), 0, atomDataSize);
                int atomBrandsCount = atomDataSize / 4;
                for (int i = 0; i < atomBrandsCount; i++) {
                    if (i == 1) {
                        // This index refers to the minorVersion, not a brand, so skip it.
                        scratchBuffer.skipBytes(4);
                    } else {
                        if (isCompatibleBrand(scratchBuffer.readInt(), acceptHeic)) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                if (!foundGoodFileType) {
                    // The types were not compatible.
                    return false;
                }
            } else {
                // We don't care about this atom, so skip it.
                if (atomDataSize != 0) {
                    input.advancePeekPosition(atomDataSize);
                }
            }
        }

        // The file matches if it has a compatible brand and its fragmented state is the one asked for.
        return foundGoodFileType && sniffFragmented == isFragmented;
    }

    /**
     * Sniffs for an unfragmented file.
     *
     * @see #sniffInternal(ExtractorInput, boolean, boolean)
     */
    public static boolean sniffUnfragmented(ExtractorInput input, boolean acceptHeic) throws IOException {
        return sniffInternal(input, false, acceptHeic);
    }

    /**
     * @return whether an atom is a compatible brand.
     */
    public static boolean isCompatibleBrand(int brand, boolean acceptHeic) {
        // Accept all brands starting '3gp'.
        if (brand >>> 8 == 0x336770) {
            return true;
        }

        // Accept 'heic' only when asked to.
        if (brand == 0x68656963 && acceptHeic) {
            return true;
        }

        for (int compatibleBrand : COMPATIBLE_BRANDS) {
            if (compatibleBrand == brand) {
                return true;
            }
        }
        return false;
    }

}
