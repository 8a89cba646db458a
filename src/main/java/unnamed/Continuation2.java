package unnamed;

/**
 * 待续操作接口
 */
public interface Continuation2<T> {

    /**
     * 获取协程上下文
     */
    lj0 getContext();

    /**
     * 恢复执行
     */
    void resumeWith(Object result);

}
