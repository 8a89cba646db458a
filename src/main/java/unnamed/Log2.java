package unnamed;

public final class Log2 {

    public static Log3 logger;

    public static final VoidResult log(final String s, final Object o) {
        NullChecks.checkParameter(s, "tag");
        final Log3 logger = Log2.logger;
        if (logger == null) {
            return null;
        }
        logger.debug(s, o);
        return VoidResult.INSTANCE;
    }
}
