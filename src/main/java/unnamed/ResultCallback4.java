package unnamed;

/**
 * Receives a result.
 */
public interface ResultCallback4<ResultT>
{
    /**
     * Called with the delivered result.
     *
     * @param result the result
     */
    void onResult( ResultT result );
}
