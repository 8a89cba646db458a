/*
 * Each call gets the HttpCall it reports on, plus either a response or an IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * 用于处理来自网络操作的成功/错误回调
 */
public interface ResponseCallback {
  void onResponse(HttpCall call, HttpResponse response);

  void onFailure(HttpCall call, IOException e);
}
