/*
 * Under the MeasurementServiceConnection's lock, clears its connecting flag. Only if the client is
 * not yet connected does it log and pass the MeasurementService to client.onServiceConnected.
 */
package unnamed;

public final class ServiceConnectRunnable implements Runnable {
  public final MeasurementService connection;
  public final MeasurementServiceConnection service;

  public ServiceConnectRunnable(MeasurementServiceConnection service, MeasurementService connection) {
    this.service = service;
    this.connection = connection;
  }

  @Override
  public final void run() {
    synchronized (service) {
      MeasurementServiceConnection.setConnecting(service, false);
      if (!service.client.isConnected()) {
        service.client.app.getLogger().verbose().log("Connected to remote service");
        this.service.client.onServiceConnected(this.connection);
      }
    }
  }
}
