// Stand-in for the PelsaNor web service (part of the stub server in this folder): a request that
// ends in an HTTP error status with a JSON message.
package server;

final class HttpFailure extends RuntimeException {
    final int status;

    HttpFailure(int status, String message) {
        super(message);
        this.status = status;
    }
}
