package unnamed;

import android.util.Log;

public final class PersistedLogTask implements Runnable {
    public final ServiceLogger logger;
    public final int index;
    public final String message;
    public final Object first;
    public final Object second;
    public final Object third;

    public PersistedLogTask(ServiceLogger serviceLogger, int severityNumber, String messageNewFormat, Object first, Object second, Object third) {
        this.logger = serviceLogger;
        this.index = severityNumber;
        this.message = messageNewFormat;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        final PersistedConfig config = logger.service.getPersistedConfig();
        if (config.isInitialized()) {
            if (ServiceLogger.getLogModeChar(logger) == '\u0000') {
                char mode;
                if (logger.service.getSettings().isClientMode()) {
                    logger.service.prepare();
                    mode = 'C';
                } else {
                    logger.service.prepare();
                    mode = 'c';
                }
                ServiceLogger.setLogModeChar(logger, mode);
            }

            if (ServiceLogger.getLogVersion(logger) < 0L) {
                logger.service.getSettings().loadVersion();
                ServiceLogger.setLogVersion(logger, 46000L);
            }

            final char logType = "".charAt(index);
            final char logMode = ServiceLogger.getLogModeChar(logger);
            final long logVersion = ServiceLogger.getLogVersion(logger);
            final String finalizedMessage = ServiceLogger.formatMessage(true, message, first, second, third);
            final String versionedMessage = new StringBuilder(finalizedMessage.length() + 24).append("2").append(logType).append(logMode).append(logVersion).append(":").append(finalizedMessage).toString();
            final String possiblyTruncateMessage = (versionedMessage.length() > 1024) ? versionedMessage.substring(0, Math.min(versionedMessage.length(), 1024)) : versionedMessage;
            HealthMonitorStore persistStore = config.persistStore;
            if (persistStore != null) {
                persistStore.writeSample(possiblyTruncateMessage, 1L);
            }
        } else {
            Log.println(Log.ERROR, logger.getTag(), "Persisted config not initialized. Not logging error/warn");
        }
    }
}
